package com.ralrolor.dzokhn.ui.home.supply.purchase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.ui.home.supply.purchase.bean.PurchaseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    private PurchaseActivity a;
    private RecyclerView list;

    @Test
    public void filtersPagesAndOpensDetail() {
        StubServer s = TestServer.reset();
        a = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        list = a.findViewById(R.id.recyclerView_purchase);
        await(10);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout_purchase)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(12);

        ((EditText) a.findViewById(R.id.edt_purchase_search)).setText("玉米");
        click(R.id.btn_purchase_search);
        await(2);
        ((EditText) a.findViewById(R.id.edt_purchase_search)).setText("");
        click(R.id.btn_purchase_search);
        await(10);

        click(R.id.ll_purchase_class);
        pick(R.id.lv_content, "粮油");
        TestServer.await(() -> position(R.id.lv_content, "小米") >= 0);
        pick(R.id.lv_content, "全部");
        await(4);

        click(R.id.ll_purchase_production);
        pick(R.id.lv_content, "长安区");
        TestServer.await(() -> position(R.id.lv_content, "建北街道") >= 0);
        pick(R.id.lv_content, "全部");
        await(3);
        assertEquals("26", s.lastRequest("/gqdt/getPurchaseList").str("areaId"));
        assertEquals("长安区", ((TextView) a.findViewById(R.id.tv_purchase_production)).getText().toString());

        click(R.id.ll_purchase_rank);
        click(R.id.tv_time);
        await(3);
        assertEquals("收购小米", row(0).getGoodsName());

        click(R.id.iv_purchase_more);
        ((RadioButton) popup(R.id.rb_three1)).setChecked(true);
        popup(R.id.btn_true).performClick();
        await(2);
        assertEquals("每月采购", s.lastRequest("/gqdt/getPurchaseList").str("frequency"));
        assertEquals("每月采购", row(1).getFrequency());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(PurchaseProductActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
    }

    private void await(int rows) {
        TestServer.await(() -> list.getAdapter().getItemCount() == rows && rows == ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    private PurchaseBean.DataBean.RecordsBean row(int i) {
        return (PurchaseBean.DataBean.RecordsBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(i);
    }

    private void click(int id) {
        View v = a.findViewById(id);
        (v != null ? v : popup(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the entry with the name in a picker popup's grid, once the grid holds it. */
    private void pick(int grid, String name) {
        TestServer.await(() -> position(grid, name) >= 0);
        RecyclerView rv = (RecyclerView) popup(grid);
        rv.findViewHolderForAdapterPosition(position(grid, name)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int position(int grid, String name) {
        View rv = popup(grid);
        List<?> data = rv == null ? List.of() : ((BaseQuickAdapter<?, ?>) ((RecyclerView) rv).getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            Object o = data.get(i);
            String n = o instanceof AddressBean.DataBean ? ((AddressBean.DataBean) o).getName()
                    : ((com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.CateGoryBean.DataBean) o).getName();
            if (name.equals(n)) {
                return i;
            }
        }
        return -1;
    }

    private View popup(int id) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i).findViewById(id) != null) {
                return views.get(i).findViewById(id);
            }
        }
        return null;
    }
}

package com.ralrolor.dzokhn.ui.home.agricultural;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyListBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.ProductDetailsActivity;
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
public class AgriculturalActivityTest {

    private AgriculturalActivity a;
    private RecyclerView list;

    @Test
    public void filtersPagesAndOpensDetail() {
        StubServer s = TestServer.reset();
        a = Robolectric.buildActivity(AgriculturalActivity.class).setup().get();
        list = a.findViewById(R.id.recyclerView_agricultural);
        await(10);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(12);

        ((EditText) a.findViewById(R.id.edt_agricultural_search)).setText("拖拉机");
        click(R.id.btn_agricultural_search);
        await(3);
        assertEquals("1", s.lastRequest("/gqdt/getAgriculturalInfoList").str("pageNum"));
        ((EditText) a.findViewById(R.id.edt_agricultural_search)).setText("");
        click(R.id.btn_agricultural_search);
        await(10);

        click(R.id.ll_supply_class);
        TestServer.await(() -> s.lastRequest("/util/getCateGoryList") != null);
        assertEquals("2", s.lastRequest("/util/getCateGoryList").str("infotype"));
        pick(R.id.lv_content, "农机");
        TestServer.await(() -> position(R.id.lv_content, "拖拉机") >= 0);
        pick(R.id.lv_content, "全部");
        await(5);

        click(R.id.ll_agricultural_rank);
        click(R.id.tv_peace);
        await(5);
        assertEquals("二手拖拉机", row(0).getGoodsName());

        click(R.id.iv_supply_more);
        ((EditText) popup(R.id.edt_supply_price_low)).setText("10000");
        ((EditText) popup(R.id.edt_supply_price_high)).setText("50000");
        popup(R.id.btn_true).performClick();
        await(3);
        assertEquals("大棚拖拉机", row(0).getGoodsName());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("id"));
        assertEquals("2", detail.getStringExtra("type"));
    }

    private void await(int rows) {
        TestServer.await(() -> list.getAdapter().getItemCount() == rows && rows == ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    private SupplyListBean.DataBean.RecordsBean row(int i) {
        return (SupplyListBean.DataBean.RecordsBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(i);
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

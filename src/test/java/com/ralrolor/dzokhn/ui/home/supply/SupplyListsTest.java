/*
 * Robolectric tests that drive SupplyActivity, PurchaseActivity and AgriculturalActivity against
 * the stub server. They cover the first page and load-more paging, keyword search, the category
 * and area picker popups, sorting, the price and more filters, and opening a row's detail; further
 * cases cover switching titles after recreate, choosing an area again from its crumb, tapping a
 * row during a reload, and a failed load-more. Each test sets the shared fields a and list, and
 * then uses await to wait for an exact row count. Sent parameters are read back through
 * s.lastRequest(path).str(name). click, pick and position find views inside popup windows through
 * popup, which searches the window manager's roots from the newest one.
 */
package com.ralrolor.dzokhn.ui.home.supply;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.ui.home.agricultural.AgriculturalActivity;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.ui.home.supply.purchase.PurchaseActivity;
import com.ralrolor.dzokhn.ui.home.supply.purchase.PurchaseProductActivity;
import com.ralrolor.dzokhn.ui.home.supply.purchase.bean.PurchaseBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.CateGoryBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyListBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.ProductDetailsActivity;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.SupplyActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import backend.StubServer;

/** The supply, purchase and agricultural lists with their filter popups. */
@RunWith(RobolectricTestRunner.class)
public class SupplyListsTest {

    /**
     * Set by each test; list must also be assigned before await or row are called, since both read
     * its adapter.
     */
    private Activity a;
    private RecyclerView list;

    @Test
    public void supplyListFiltersPagesAndOpensDetail() {
        StubServer s = TestServer.reset();
        a = Robolectric.buildActivity(SupplyActivity.class).setup().get();
        list = a.findViewById(R.id.recyclerView_supply);
        // The first page holds 10 rows. autoLoadMore plus two seconds of looper time lets the
        // refresh layout fire its load, and the second page brings the total to 12 with pageNum
        // "2".
        await(10);
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(12);
        assertEquals("2", s.lastRequest("/gqdt/getSupplyList").str("pageNum"));

        ((EditText) a.findViewById(R.id.edt_supply_search)).setText("白菜");
        // The keyword narrows the list to 3 rows; clearing the box and searching again restores
        // the 10-row first page.
        click(R.id.btn_supply_search);
        await(3);
        ((EditText) a.findViewById(R.id.edt_supply_search)).setText("");
        click(R.id.btn_supply_search);
        await(10);

        // Picking the 蔬菜 category loads its sub-categories into the same grid, and 全部 then chooses
        // the whole category. That sends category "1", labels the filter 蔬菜 and leaves 6 rows.
        click(R.id.ll_supply_class);
        pick(R.id.lv_content, "蔬菜");
        TestServer.await(() -> position(R.id.lv_content, "白菜") >= 0);
        pick(R.id.lv_content, "全部");
        await(6);
        assertEquals("1", s.lastRequest("/gqdt/getSupplyList").str("category"));
        assertEquals("蔬菜", ((TextView) a.findViewById(R.id.tv_supply_class)).getText().toString());

        // The area picker drills down three levels; choosing the community sends areaId "29" and
        // leaves 2 rows.
        click(R.id.ll_supply_production);
        pick(R.id.lv_content, "长安区");
        pick(R.id.lv_content, "建北街道");
        pick(R.id.lv_content, "谈固社区");
        await(2);
        assertEquals("29", s.lastRequest("/gqdt/getSupplyList").str("areaId"));

        // The tv_peace sort sends sortedId "3" and puts 小白菜 first.
        click(R.id.ll_supply_rank);
        click(R.id.tv_peace);
        await(2);
        assertEquals("3", s.lastRequest("/gqdt/getSupplyList").str("sortedId"));
        assertEquals("小白菜", ((SupplyListBean.DataBean.RecordsBean) row(0)).getGoodsName());

        // Only the low price is filled in, and the request then carries maxPrice "99999"; rb_two
        // is sent as updateDay "3". One row remains.
        click(R.id.iv_supply_more);
        ((EditText) popup(R.id.edt_supply_price_low)).setText("1.2");
        ((RadioButton) popup(R.id.rb_two)).setChecked(true);
        popup(R.id.btn_true).performClick();
        await(1);
        assertEquals("娃娃菜", ((SupplyListBean.DataBean.RecordsBean) row(0)).getGoodsName());
        StubServer.Req r = s.lastRequest("/gqdt/getSupplyList");
        assertEquals("99999", r.str("maxPrice"));
        assertEquals("3", r.str("updateDay"));

        // Row 0 is now item id 2, so its detail intent carries id "2" and type "1".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("1", detail.getStringExtra("type"));

        // The second title switches to the demand page, which has four tabs and hides the supply
        // list.
        click(R.id.tab_tv_top_title2);
        assertEquals(4, ((SlidingTabLayout) a.findViewById(R.id.tabLayout)).getTabCount());
        assertFalse(a.findViewById(R.id.recyclerView_supply).isShown());
    }

    @Test
    public void purchaseListFiltersPagesAndOpensDetail() {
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

        // Choosing 全部 one level below 长安区 keeps the district itself, so areaId is "26" and the
        // label reads 长安区.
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
        assertEquals("收购小米", ((PurchaseBean.DataBean.RecordsBean) row(0)).getGoodsName());

        // rb_three1 is sent as frequency 每月采购, and the second visible row has that frequency.
        click(R.id.iv_purchase_more);
        ((RadioButton) popup(R.id.rb_three1)).setChecked(true);
        popup(R.id.btn_true).performClick();
        await(2);
        assertEquals("每月采购", s.lastRequest("/gqdt/getPurchaseList").str("frequency"));
        assertEquals("每月采购", ((PurchaseBean.DataBean.RecordsBean) row(1)).getFrequency());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(PurchaseProductActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
    }

    @Test
    public void agriculturalListFiltersPagesAndOpensDetail() {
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
        // A new search restarts paging at pageNum "1" even though page 2 was loaded before.
        assertEquals("1", s.lastRequest("/gqdt/getAgriculturalInfoList").str("pageNum"));
        ((EditText) a.findViewById(R.id.edt_agricultural_search)).setText("");
        click(R.id.btn_agricultural_search);
        await(10);

        click(R.id.ll_supply_class);
        // Opening the category picker here requests categories with infotype "2", not the supply
        // categories.
        TestServer.await(() -> s.lastRequest("/util/getCateGoryList") != null);
        assertEquals("2", s.lastRequest("/util/getCateGoryList").str("infotype"));
        pick(R.id.lv_content, "农机");
        TestServer.await(() -> position(R.id.lv_content, "拖拉机") >= 0);
        pick(R.id.lv_content, "全部");
        await(5);

        click(R.id.ll_agricultural_rank);
        click(R.id.tv_peace);
        await(5);
        assertEquals("二手拖拉机", ((SupplyListBean.DataBean.RecordsBean) row(0)).getGoodsName());

        // A price range of 10000 to 50000 leaves 3 rows, with 大棚拖拉机 first.
        click(R.id.iv_supply_more);
        ((EditText) popup(R.id.edt_supply_price_low)).setText("10000");
        ((EditText) popup(R.id.edt_supply_price_high)).setText("50000");
        popup(R.id.btn_true).performClick();
        await(3);
        assertEquals("大棚拖拉机", ((SupplyListBean.DataBean.RecordsBean) row(0)).getGoodsName());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("id"));
        // Agricultural items open the same detail screen as supplies, but with type "2".
        assertEquals("2", detail.getStringExtra("type"));
    }

    @Test
    public void supplyTitlesSwitchAfterReselectAndRecreate() {
        TestServer.reset();
        ActivityController<SupplyActivity> c = Robolectric.buildActivity(SupplyActivity.class).setup();
        a = c.get();
        // Tapping the already-selected title first checks that reselection does not break the
        // switch that follows.
        click(R.id.tab_tv_top_title);
        click(R.id.tab_tv_top_title2);
        assertTrue(a.findViewById(R.id.tabLayout).isShown());
        a = c.recreate().get();
        // one supply and one demand fragment; the demand tabs are children of the latter
        assertEquals(2, c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseFragment).count());
        click(R.id.tab_tv_top_title);
        assertTrue(a.findViewById(R.id.recyclerView_supply).isShown());
        click(R.id.tab_tv_top_title2);
        assertEquals(4, ((SlidingTabLayout) a.findViewById(R.id.tabLayout)).getTabCount());
        assertTrue(a.findViewById(R.id.tabLayout).isShown());
    }

    @Test
    public void supplyOriginTownCanBeChosenAgainFromItsCrumb() {
        StubServer s = TestServer.reset();
        a = Robolectric.buildActivity(SupplyActivity.class).setup().get();
        list = a.findViewById(R.id.recyclerView_supply);
        await(10);
        click(R.id.ll_supply_production);
        pick(R.id.lv_content, "长安区");
        pick(R.id.lv_content, "建北街道");
        TestServer.await(() -> position(R.id.lv_content, "谈固社区") >= 0);
        ((RecyclerView) popup(R.id.lv_top)).findViewHolderForAdapterPosition(1).itemView.performClick();
        pick(R.id.lv_content, "建北街道");
        pick(R.id.lv_content, "谈固社区");
        await(3);
        assertEquals("29", s.lastRequest("/gqdt/getSupplyList").str("areaId"));
    }

    @Test
    public void agriculturalRowTapWhileReloadingAndFailedLoadMore() {
        StubServer s = TestServer.reset();
        a = Robolectric.buildActivity(AgriculturalActivity.class).setup().get();
        list = a.findViewById(R.id.recyclerView_agricultural);
        await(10);
        // The row view is captured before the search so that it can be tapped while the reload is
        // still pending; the test then expects only the normal 10 rows.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        a.findViewById(R.id.btn_agricultural_search).performClick();
        row.performClick(); // before the new page arrives
        await(10);

        // Turns the first stored agricultural record's minPrice into a non-number, which breaks
        // every list request that follows.
        JsonObject first = s.list("supply", "agriculturals").get(0).getAsJsonObject();
        first.addProperty("minPrice", "?"); // the stand-in now answers every list request with a failure
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once page 2 has been requested and has failed, the refresh layout must return to
        // RefreshState.None instead of staying in its loading state.
        TestServer.await(() -> "2".equals(s.lastRequest("/gqdt/getAgriculturalInfoList").str("pageNum")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
        // After the value is restored, the retry asks for page 2 again and reaches 12 rows, so the
        // failed load did not advance the page counter.
        first.addProperty("minPrice", "35000");
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(12);
        assertEquals("2", s.lastRequest("/gqdt/getAgriculturalInfoList").str("pageNum"));
    }

    /**
     * Requires both the adapter's item count and its data size to equal rows, so any header,
     * footer or empty view added by the adapter makes the condition fail.
     */
    private void await(int rows) {
        TestServer.await(() -> list.getAdapter().getItemCount() == rows && rows == ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    private Object row(int i) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(i);
    }

    /**
     * Falls back to popup windows when the id is not in the activity's own layout, for example the
     * sort options.
     */
    private void click(int id) {
        View v = a.findViewById(id);
        (v != null ? v : popup(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the entry with the name in a picker popup's grid, once the grid holds it. */
    private void pick(int grid, String name) {
        // The position is looked up again after the wait because the grid's data can be replaced
        // while the wait runs.
        TestServer.await(() -> position(grid, name) >= 0);
        RecyclerView rv = (RecyclerView) popup(grid);
        rv.findViewHolderForAdapterPosition(position(grid, name)).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns -1 when no popup holds the grid; every entry that is not an AddressBean.DataBean is
     * cast to CateGoryBean.DataBean.
     */
    private int position(int grid, String name) {
        View rv = popup(grid);
        List<?> data = rv == null ? List.of() : ((BaseQuickAdapter<?, ?>) ((RecyclerView) rv).getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            Object o = data.get(i);
            String n = o instanceof AddressBean.DataBean ? ((AddressBean.DataBean) o).getName()
                    : ((CateGoryBean.DataBean) o).getName();
            if (name.equals(n)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Walks the window roots from last to first, so when several popups contain the id, the one
     * added most recently wins.
     */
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

/*
 * Checks the favourites and history screens against seeded stub-server rows. record appends an
 * entry with userId 1, an infotype and a goodsId to a "supply" list. tab clicks one of three tabs
 * and waits until the visible fragment's list holds the expected row count. open clicks a row and
 * returns the intent it started, whose target class and extras the tests check. The favourites
 * test covers paging, swipe removal and the per-tab targets; the history test covers the
 * logged-out toast, ordering and recreation.
 */
package com.ralrolor.dzokhn.ui.mine.lovehistory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.supply.purchase.PurchaseProductActivity;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyListBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.ProductDetailsActivity;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoveHistoryTest {

    private StubServer s;
    private FragmentActivity a;

    private void login() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000001")).token);
    }

    private void record(String list, int type, int goodsId) {
        JsonObject f = new JsonObject();
        // s.nextId gives each seeded row its own id; the row goes under the given list name,
        // "favorites" or "visits" here.
        f.addProperty("id", s.nextId());
        f.addProperty("userId", 1);
        f.addProperty("infotype", type);
        f.addProperty("goodsId", goodsId);
        s.list("supply", list).add(f);
    }

    /** The list of the shown tab, once it holds the number of rows. */
    private RecyclerView tab(int tabId, int rows) {
        a.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A one-slot array lets the lambda store the list it finds; the scan keeps the last
        // visible fragment that has a view.
        RecyclerView[] rv = new RecyclerView[1];
        TestServer.await(() -> {
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.getView() != null) {
                    rv[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            // Rows are counted from the adapter's data, not from laid-out children, so rows off
            // screen count too.
            return rv[0] != null && data(rv[0]).getData().size() == rows;
        });
        return rv[0];
    }

    private static BaseQuickAdapter<?, ?> data(RecyclerView rv) {
        // SwipeRecyclerView wraps the adapter it was given; getOriginAdapter returns that inner
        // BaseQuickAdapter, whose getData holds the beans.
        return (BaseQuickAdapter<?, ?>) ((com.yanzhenjie.recyclerview.SwipeRecyclerView) rv).getOriginAdapter();
    }

    private Intent open(RecyclerView rv, int position) {
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        // Rows with a swipe menu keep their content under swipe_content, and its first child is
        // clicked so the row's own handler runs; other rows are clicked directly.
        View content = row.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_content);
        (content != null ? ((ViewGroup) content).getChildAt(0) : row).performClick();
        // Returns null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void favouritesPageRemoveAndOpenPerTab() {
        s = TestServer.reset();
        login();
        // Twelve type-1 favourites with goodsId 12 down to 1, plus one of type 2 and one of type
        // 3, give 14 rows, 12 of them in the gong tab.
        for (int id = 12; id >= 1; id--) {
            record("favorites", 1, id);
        }
        record("favorites", 2, 4);
        record("favorites", 3, 13);
        a = Robolectric.buildActivity(LoveActivity.class).setup().get();
        // The first page shows 10 of the 12; autoLoadMore on the enclosing SmartRefreshLayout plus
        // two seconds of looper time bring in the other 2.
        RecyclerView gong = tab(R.id.tv_gong, 10);
        ((SmartRefreshLayout) ((View) gong.getParent())).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab(R.id.tv_gong, 12);

        View row = gong.findViewHolderForAdapterPosition(0).itemView;
        SwipeMenuView right = row.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        // The first child of the right swipe menu removes the row: the server keeps 13 of 14
        // entries and the tab shows 10 rows again.
        right.getChildAt(0).performClick();
        TestServer.await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        tab(R.id.tv_gong, 10);
        assertEquals(13, s.list("supply", "favorites").size());
        assertEquals("娃娃菜", ((SupplyListBean.DataBean.RecordsBean) data(gong).getData().get(0)).getGoodsName());
        Intent detail = open(gong, 0);
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("1", detail.getStringExtra("type"));

        // Each other tab has one row, and its id extra equals the goodsId seeded for that
        // infotype: 4 for type 2, 13 for type 3, the latter also with disable true.
        detail = open(tab(R.id.tv_cai, 1), 0);
        assertEquals(PurchaseProductActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("id"));
        detail = open(tab(R.id.tv_nong, 1), 0);
        assertEquals("13", detail.getStringExtra("id"));
        assertEquals("2", detail.getStringExtra("type"));
        assertTrue(detail.getBooleanExtra("disable", false));
    }

    @Test
    public void historyListsVisitsAndNeedsLogin() {
        s = TestServer.reset();
        a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // With no token stored the screen shows the login toast.
        TestServer.await(() -> "请先注册或登录".equals(ShadowToast.getTextOfLatestToast()));

        login();
        record("visits", 1, 3);
        record("visits", 1, 8);
        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class).setup();
        a = history.get();
        RecyclerView gong = tab(R.id.tv_gong, 2);
        assertEquals("红富士苹果", ((SupplyListBean.DataBean.RecordsBean) data(gong).getData().get(0)).getGoodsName());
        // Position 1 opens goods 3, the first visit seeded, so the later visit, 8, is listed
        // first.
        assertEquals("3", open(gong, 1).getStringExtra("id"));
        tab(R.id.tv_cai, 0);
        tab(R.id.tv_nong, 0);

        a = history.recreate().get();
        tab(R.id.tv_gong, 2);
        // After recreate, fragment_container holds one fragment, so restoring state doesn't stack
        // a second copy.
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_container).count());
    }
}

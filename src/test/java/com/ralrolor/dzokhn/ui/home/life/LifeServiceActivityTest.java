/*
 * Robolectric tests covering three flows: tapping each tile on the life-service screen, the first
 * pay-grid item and the phone icon on the pay screen each start MyWebCommonActivity and leave a
 * sticky LifeBean with a title and URL. The web screen shows whatever LifeBean was posted before
 * it was built. The opened helper reads both the next started intent and the latest sticky
 * LifeBean, so it has to run right after each click, before the next click queues another intent.
 * The last test also checks the gas-price screen's title and that its back icon finishes it.
 */
package com.ralrolor.dzokhn.ui.home.life;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.dz.qi.QiActivity;
import com.ralrolor.dzokhn.ui.home.life.adapter.LifeBean;
import com.ralrolor.dzokhn.ui.home.pay.PayActivity;
import com.ycbjie.webviewlib.X5WebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifeServiceActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    /**
     * Asserts that the next started activity is the web screen, then returns the LifeBean most
     * recently posted sticky, which is where the tapped tile's title and URL end up.
     */
    private static LifeBean opened(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MyWebCommonActivity.class.getName(), next.getComponent().getClassName());
        return EventBus.getDefault().getStickyEvent(LifeBean.class);
    }

    @Test
    public void eachTileOpensItsPage() {
        LifeServiceActivity a = Robolectric.setupActivity(LifeServiceActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The tiles appear asynchronously, so reading children before all eight are laid out would
        // index past the end.
        TestServer.await(() -> rv.getChildCount() == 8);
        assertEquals("实时天气", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_home_gv_item)).getText().toString());
        // Expected host for each tile in list order, so hosts[i] belongs to child i; several tiles
        // share the same host.
        String[] hosts = {"www.heweather.com", "map.baidu.com", "map.baidu.com", "map.baidu.com", "bd.58.com",
                "map.baidu.com", "map.baidu.com", "trains.ctrip.com"};
        for (int i = 0; i < 8; i++) {
            String name = ((TextView) rv.getChildAt(i).findViewById(R.id.tv_home_gv_item)).getText().toString();
            rv.getChildAt(i).performClick();
            LifeBean page = opened(a);
            assertEquals(name, page.getTitle());
            // The URL is the failure message, so a mismatch prints the full address, and the
            // trailing slash keeps a longer host that shares the prefix from passing.
            assertTrue(page.getUrl(), page.getUrl().startsWith("https://" + hosts[i] + "/"));
        }
    }

    @Test
    public void webScreenShowsThePostedPage() {
        // Posted sticky before the activity is built, so the title and URL the screen shows can
        // only come from this event.
        EventBus.getDefault().postSticky(new LifeBean("燃气安全", "file:///android_asset/html/homeOne.html"));
        MyWebCommonActivity a = Robolectric.setupActivity(MyWebCommonActivity.class);
        assertEquals("燃气安全", ((TextView) a.findViewById(R.id.tab_tv_top_title)).getText().toString());
        assertEquals("file:///android_asset/html/homeOne.html", ((X5WebView) a.findViewById(R.id.web_view)).getUrl());
    }

    @Test
    public void topUpOpensThePhonePageAndGasPricesShowTheirPage() {
        PayActivity pay = Robolectric.setupActivity(PayActivity.class);
        GridView grid = pay.findViewById(R.id.gv_pay);
        // The view for position 0 is built fresh and passed along as the clicked view; the id
        // argument 0 is not checked by these assertions.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals("http://123.sogou.com/mrecharge/wapindex", opened(pay).getUrl());
        pay.findViewById(R.id.iv_pay_phone).performClick();
        assertEquals("手机充值", opened(pay).getTitle());

        QiActivity qi = Robolectric.setupActivity(QiActivity.class);
        assertEquals("用气公示", ((TextView) qi.findViewById(R.id.tab_tv_top_title)).getText().toString());
        // The left title-bar icon is the back control, and the test checks that it finishes the
        // screen.
        qi.findViewById(R.id.tab_iv_left).performClick();
        assertTrue(qi.isFinishing());
    }
}

/*
 * Drives MainActivity's home screen with Robolectric against a freshly reset test server and
 * checks which screen each grid tile, news block and picture opens. Each test first stores a login
 * token or leaves it out, then waits for auto-login and the news feed before tapping anything. The
 * private helpers tap a tile or view, let pending work run, and return the next started activity,
 * or null when nothing was started. Role-dependent tiles are checked for an inspector, a plain
 * user and a logged-out visitor.
 */
package com.ralrolor.dzokhn.ui.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.login.LoginActivity;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.ui.home.activation.ActivationOneActivity;
import com.ralrolor.dzokhn.ui.home.agricultural.AgriculturalActivity;
import com.ralrolor.dzokhn.ui.home.dz.MonitoringActivity;
import com.ralrolor.dzokhn.ui.home.dz.qi.QiActivity;
import com.ralrolor.dzokhn.ui.home.gas.DzGasPayActivity;
import com.ralrolor.dzokhn.ui.home.gas.GasPollingHomeActivity;
import com.ralrolor.dzokhn.ui.home.life.LifeServiceActivity;
import com.ralrolor.dzokhn.ui.home.life.MyWebCommonActivity;
import com.ralrolor.dzokhn.ui.home.life.adapter.LifeBean;
import com.ralrolor.dzokhn.ui.home.news.NewsDetailActivity;
import com.ralrolor.dzokhn.ui.home.news.NewsListActivity;
import com.ralrolor.dzokhn.ui.home.pay.PayActivity;
import com.ralrolor.dzokhn.ui.home.peopleinfo.DzPeopleInfoOneActivity;
import com.ralrolor.dzokhn.ui.home.peopleinfo.DzPeopleOverActivity;
import com.ralrolor.dzokhn.ui.home.repairnew.EqOverActivity;
import com.ralrolor.dzokhn.ui.home.repairnew.RepairOneActivity;
import com.ralrolor.dzokhn.ui.home.supply.SupplyHomeActivity;
import com.ralrolor.dzokhn.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Reset before every test, so server data changed by one test never reaches another.
     */
    private StubServer s;
    /**
     * Set by start; the helpers that find, tap or click views need it first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        s = TestServer.reset();
    }

    /**
     * A null phone stores no token, so the screen behaves as logged out.
     */
    private void start(String phone) {
        if (phone != null) {
            // The token is saved under the key "tokon" exactly as spelled, before the activity
            // starts, so auto-login sees it.
            SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone(phone)).token);
        }
        main = Robolectric.setupActivity(MainActivity.class);
        // Both requests must have been sent; tapping earlier could act on a screen that has no
        // user or news data yet.
        TestServer.await(() -> s.lastRequest("/user/autoLogin") != null && s.lastRequest("/home/getIndexNews") != null);
        // A filled second news line shows that the news reply has reached the view.
        TestServer.await(() -> ((TextView) main.findViewById(R.id.tv_news_context_two)).getText().length() > 0);
    }

    private GridView grid(int id) {
        // Only gv_home is looked up from the root; the other grids are found inside the
        // xbanner_gvhome view, so ids are resolved within that container.
        return id == R.id.gv_home ? main.findViewById(id) : main.findViewById(R.id.xbanner_gvhome).findViewById(id);
    }

    private Intent tap(int gridId, int position) {
        GridView g = grid(gridId);
        // The view comes fresh from the adapter, and the position is passed again as the item id,
        // so the click listener gets the same arguments a real tap on that cell gives.
        g.performItemClick(g.getAdapter().getView(position, null, g), position, position);
        // An await on a condition that is true at once is used as a pause point before the started
        // activity is read.
        TestServer.await(() -> true);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Used for tiles whose screen opens only after a server reply. The one-element array gives the
     * lambda a slot it can assign, so each poll stores a newly started intent and the first
     * non-null one is kept.
     */
    private Intent tapAndWait(int gridId, int position) {
        Intent[] next = {tap(gridId, position)};
        TestServer.await(() -> next[0] != null || (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return next[0];
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        TestServer.await(() -> true);
        return shadowOf(main).getNextStartedActivity();
    }

    private static String toast() {
        // Reads the text view inside the app's custom toast layout; plain toasts are read with
        // getTextOfLatestToast instead.
        TextView custom = ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast);
        return custom.getText().toString();
    }

    private static void assertOpens(Class<?> cls, Intent intent) {
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        // Compares the full class name, so a same-named screen in another package does not pass.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void tilesOpenTheirScreensForAnInspectorWithNoRepairContact() {
        // This phone's account is the inspector, whose role is saved as 800 once auto-login
        // finishes; tiles are only tapped after that.
        start("13800000002");
        TestServer.await(() -> SpUtils.get(main, "user_role", 0).equals(800));
        assertOpens(MonitoringActivity.class, tap(R.id.gv_home2, 0));
        assertOpens(ActivationOneActivity.class, tap(R.id.gv_home2, 1));
        Intent eqOver = tapAndWait(R.id.gv_home2, 2);
        assertOpens(EqOverActivity.class, eqOver);
        // For the inspector the repair tile opens the equipment overview with code 1, while a
        // plain user gets RepairOneActivity.
        assertEquals(1, eqOver.getIntExtra("code", 0));
        Intent polling = tap(R.id.gv_home2, 3);
        assertOpens(GasPollingHomeActivity.class, polling);
        assertEquals(3, polling.getIntExtra("idCode", 0));
        Intent over = tapAndWait(R.id.gv_home2, 4);
        assertOpens(DzPeopleOverActivity.class, over);
        // The extra carries the id 101 returned by the server, so this tile also waits for a reply
        // before starting its screen.
        assertEquals(101, over.getIntExtra("mId", 0));
        assertOpens(DzGasPayActivity.class, tap(R.id.gv_home2, 5));
        assertOpens(QiActivity.class, tap(R.id.gv_home2, 6));
        assertOpens(LifeServiceActivity.class, tap(R.id.gv_home2, 7));

        assertOpens(ActivationOneActivity.class, tap(R.id.gv_home, 0));
        assertOpens(RepairOneActivity.class, tap(R.id.gv_home, 1));
        assertOpens(PayActivity.class, tap(R.id.gv_home, 2));
        // Position 3 of the lower grid starts nothing and only shows a not-yet-open toast;
        // position 4 is not checked.
        assertNull(tap(R.id.gv_home, 3));
        assertEquals("暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
        assertOpens(AgriculturalActivity.class, tap(R.id.gv_home, 5));
        assertOpens(SupplyHomeActivity.class, tap(R.id.gv_home, 6));
        assertOpens(LifeServiceActivity.class, tap(R.id.gv_home, 7));
    }

    @Test
    public void plainUserIsRefusedInspectionRepairsAndRegistersFirst() {
        start("13800000001");
        // The inspection tile is refused for a plain user with a custom toast and starts no
        // screen.
        assertNull(tap(R.id.gv_home2, 3));
        assertEquals("您没有权限进行安全巡检", toast());
        assertOpens(RepairOneActivity.class, tapAndWait(R.id.gv_home2, 2));
        // A plain user is sent to the first registration step rather than the overview the
        // inspector gets.
        assertOpens(DzPeopleInfoOneActivity.class, tapAndWait(R.id.gv_home2, 4));
    }

    @Test
    public void loggedOutTilesOpenLogin() {
        start(null);
        // Positions 1, 6 and 7 are left out of the loop; only the listed tiles are expected to
        // need a login.
        for (int position : new int[]{0, 2, 3, 4, 5}) {
            assertOpens(LoginActivity.class, tap(R.id.gv_home2, position));
        }
        // The tile leaves a sticky login event whose message is "3" for the login screen to read.
        assertEquals("3", EventBus.getDefault().getStickyEvent(loginBean.class).getMessage());
        assertOpens(LoginActivity.class, click(R.id.iv_complain));
        // When logged out, the repair tiles must not query repair or equipment user info before
        // sending the user to login.
        assertNull(s.lastRequest("/equipment/getEquipRepairUserInfo"));
        assertNull(s.lastRequest("/equipment/selectTEquipmentUserInfo"));
    }

    @Test
    public void newsBlockAndPicturesOpenTheirPages() {
        start(null);
        Intent list = click(R.id.rl_news_two);
        assertOpens(NewsListActivity.class, list);
        assertEquals(1, list.getIntExtra("code", 0));
        assertEquals(1, click(R.id.ll_news_one).getIntExtra("id", 0));
        // Tapping the second tab starts nothing; it swaps the headline shown in the news title
        // view.
        click(R.id.tv_news_two);
        assertEquals("电代煤补贴申请流程说明", ((TextView) main.findViewById(R.id.tv_news_title)).getText().toString());
        Intent detail = click(R.id.iv_news);
        assertOpens(NewsDetailActivity.class, detail);
        assertEquals(3, detail.getIntExtra("id", 0));
        assertOpens(NewsListActivity.class, click(R.id.tv_news_more));

        assertOpens(MyWebCommonActivity.class, click(R.id.iv_home_one));
        // The first picture posts the homeTwo page and the second posts homeOne, as sticky
        // LifeBean events read by the web screen.
        assertEquals("file:///android_asset/html/homeTwo.html", EventBus.getDefault().getStickyEvent(LifeBean.class).getUrl());
        click(R.id.iv_home_two);
        assertEquals("file:///android_asset/html/homeOne.html", EventBus.getDefault().getStickyEvent(LifeBean.class).getUrl());
    }

    @Test
    public void withNoNewsOfTheFirstTabTheSecondStillShowsAndTapsOpenNothing() {
        // asList gives a live view of the server's news array, so this removes every type 1 item
        // from the server's data before the screen loads.
        s.list("home", "news").asList().removeIf(n -> n.getAsJsonObject().get("type").getAsInt() == 1);
        start(null);
        // With no items for the first tab, both the first news row and the news picture must open
        // nothing instead of failing.
        assertNull(click(R.id.ll_news_one));
        assertNull(click(R.id.iv_news));
    }
}

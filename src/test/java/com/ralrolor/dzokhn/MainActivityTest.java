package com.ralrolor.dzokhn;

import static com.ralrolor.dzokhn.WelcomeActivityTest.click;
import static com.ralrolor.dzokhn.WelcomeActivityTest.find;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.entity.MainBackBean;
import com.ralrolor.dzokhn.login.LoginActivity;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.service.DownloadService;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.HomeApi;
import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer s;

    @Before
    public void setUp() {
        s = TestServer.reset();
        Constants.setFlagFirstMain(0);
    }

    private MainActivity start() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TestServer.await(() -> s.lastRequest("/util/checkVersion") != null && s.lastRequest("/notice/getSysNotice") != null);
        return main;
    }

    @Test
    public void homeTabShowsDateTilesAndNewsAndMineTabAsksForLogin() {
        MainActivity main = start();
        CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        assertEquals(2, tabs.getTabCount());
        assertEquals("首页", tabs.getTitleView(0).getText().toString());
        assertEquals("我的", tabs.getTitleView(1).getText().toString());
        assertEquals(TimeUtils.getCurrentTimeByWeek(), ((TextView) main.findViewById(R.id.tab_tv_right)).getText().toString());
        android.widget.GridView tiles = main.findViewById(R.id.xbanner_gvhome).findViewById(R.id.gv_home2);
        assertEquals(8, tiles.getAdapter().getCount());
        TextView newsOne = main.findViewById(R.id.tv_news_context_one);
        TestServer.await(() -> newsOne.getText().length() > 0);
        assertTrue(((TextView) main.findViewById(R.id.tv_news_context_two)).getText().length() > 0);

        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("11", EventBus.getDefault().getStickyEvent(loginBean.class).getMessage());
    }

    @Test
    public void afterALogoutEveryTapOnTheMineTabAsksForLogin() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000001")).token);
        MainActivity main = start();
        CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        View mineTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        mineTab.performClick();
        SpUtils.put(main, "tokon", "");
        EventBus.getDefault().post(new MainBackBean("4")); // what the mine tab's logout does
        for (int i = 0; i < 2; i++) {
            mineTab.performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void newerVersionOffersTheUpdateOnceAndStartsTheDownload() {
        HomeApi.setVersion(s, 2, "修复已知问题", false);
        MainActivity main = start();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(pop);
        assertNotNull(find(pop.getContentView(), "修复已知问题"));
        pop.getContentView().findViewById(R.id.btn_update_ok).performClick();
        assertEquals(DownloadService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        assertFalse(pop.isShowing());
        assertEquals(1, Constants.getFlagFirstMain());
    }

    @Test
    public void sameVersionShowsNoUpdate() {
        start();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void blockingNoticeClosesTheAppOnConfirm() {
        HomeApi.setNotice(s, 1, "停气通知", "明日8点至12点停气检修", false);
        MainActivity main = start();
        TestServer.await(() -> find(main.getWindow().getDecorView(), "明日8点至12点停气检修") != null);
        click(main, "我知道了");
        assertTrue(main.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = start();
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

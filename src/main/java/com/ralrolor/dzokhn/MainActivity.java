/*
 * Hosts the app's two-tab main screen: a CommonTabLayout drives a FragmentCacheManager that swaps
 * HomeFragment and Mine2Fragment into the fl_main container, and the second tab is blocked until
 * LoginManager reports a login. On start it also fills the tab bar, sets the launcher badge to
 * zero, limits hot-patch queries with SharedPreferences counters, and fetches a version check and
 * a system notice, each of which may open a popup. Other screens can switch tabs through
 * MainBackBean EventBus events or the targetTab intent extra; tab switches set the tab bar and the
 * fragment manager together so the two stay in step.
 */
package com.ralrolor.dzokhn;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.entity.MainBackBean;
import com.ralrolor.dzokhn.entity.TabEntity;
import com.ralrolor.dzokhn.entity.UpdateAppBean;
import com.ralrolor.dzokhn.login.LoginActivity;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.manger.FragmentCacheManager;
import com.ralrolor.dzokhn.manger.LoginManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.HomeFragment;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.NoticeBean;
import com.ralrolor.dzokhn.ui.home.repairnew.RepairOneActivity;
import com.ralrolor.dzokhn.ui.mine.Mine2Fragment;
import com.ralrolor.dzokhn.utils.AppUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.TimeUtils;
import com.ralrolor.dzokhn.weight.ActionCommonPopwindow;
import com.ralrolor.dzokhn.weight.DialogPopWindow;
import com.taobao.sophix.SophixManager;
import com.tot.badges.IconBadgeNumManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.tl_main)
    CommonTabLayout tlMain;
    private static final String TAG = "MainActivity";
    public static final int TAB_INDEX = 0;
    public static final int TAB_MINE = 1;
    /**
     * Fragment cache key last shown through a tab selection or the targetTab extra.
     */
    private int mCurrentTab = TAB_INDEX;//当前tab
    private int last = -1;
    /**
     * Maps a tab position to a fragment cache key; initView adds 0 and 1, so position and key are
     * currently the same number.
     */
    private List<Integer> index = new ArrayList<>();//需要展示的tab标识
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Icon arrays are indexed by tab position and run parallel to the array_main_tab strings.
     */
    private int[] tabUnselect = {R.drawable.icon_tab_home_uncheck2, R.drawable.icon_tab_mine_uncheck2};
    private int[] tabSelect = {R.drawable.icon_tab_home2, R.drawable.icon_tab_mine2};
    private FragmentCacheManager manager;
    TextView textView ;

    /**
     * Called on the main thread for each MainBackBean: code "1" shows the Mine tab, "4" shows the
     * Home tab, and "2" opens RepairOneActivity without changing tabs; any other code is ignored.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void loginBack(MainBackBean bean){
        if(bean.getCode().equals("1")){
            tlMain.setCurrentTab(1);
            manager.setCurrentFragment(1);
        }else if(bean.getCode().equals("2")){
            UiManager.switcher(this, RepairOneActivity.class);
        }else if(bean.getCode().equals("4")){
            tlMain.setCurrentTab(0);
            manager.setCurrentFragment(0);
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        index.add(TAB_INDEX);
        index.add(TAB_MINE);
        String[] stringArray = getResources().getStringArray(R.array.array_main_tab);
        // array_main_tab must not have more entries than the two icon arrays, or tabSelect[i] goes
        // out of bounds.
        for (int i = 0; i < stringArray.length; i++) {
            tabEntities.add(new TabEntity(stringArray[i], tabSelect[i], tabUnselect[i]));
        }
        tlMain.setTabData(tabEntities);
        // This put must come before initSophix, which reads the same key back as hotDate1 and
        // compares it with the stored hot_date_two.
        SpUtils.put(this,"hot_date", TimeUtils.getCurrentTimeByWeek());
        initBadge();
        initSophix();
        getNotice();

    }

    private String hotDate1 ;
    private String hotDate2 ;
    private int hotNum ;

    /**
     * Allows at most 11 patch queries while hot_date stays equal to hot_date_two. Example: on
     * first run hot_date_two is "--", so the else branch stores hot_date as hot_date_two and
     * resets the counter without querying; on later launches with the same hot_date the counter
     * goes 0→1 … 10→11 with one query each, and at 11 the check hotNum<=10 fails. A new hot_date
     * value resets the cycle, again without a query on that launch.
     */
    private void initSophix() {
        hotDate1 = (String) SpUtils.get(this,"hot_date","");
        hotDate2 = (String) SpUtils.get(this,"hot_date_two","--");
        Log.e("MainActivity", "initSophix: hotDate1:--"+hotDate1+"--hotDate2--"+hotDate2 );
        if(hotDate1.equals(hotDate2)){
            hotNum =   (int)SpUtils.get(this,"hot_num",0);
            Log.e("MainActivity", "initSophix: hotNum:--"+hotNum );
            if(hotNum<=10){
                SophixManager.getInstance().queryAndLoadNewPatch();
                hotNum = hotNum+1 ;
                SpUtils.put(this,"hot_num",hotNum);
            }

        }else{
            SpUtils.put(this,"hot_num", 0);
            SpUtils.put(this,"hot_date_two",hotDate1);
        }
    }

    /**
     * 初始化logo数字
     */
    private void initBadge() {
        // setIconBadgeNum takes a Notification, so an empty one is built just to pass along with
        // the badge count of 0.
        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setContentTitle("")
                .setContentText("")
                .setSmallIcon(R.drawable.ic_launcher_background);
        Notification notification = builder.build();
        IconBadgeNumManager mIconBadgeNumManager = new IconBadgeNumManager();
        // Failures to set the badge are printed and otherwise ignored, so startup carries on.
        try {
            mIconBadgeNumManager.setIconBadgeNum(getApplication(), notification, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        //fragment缓存
        manager = new FragmentCacheManager();
        // Fragments are placed into fl_main; keys 0 and 1 below must match the values stored in
        // index.
        manager.setUp(this, R.id.fl_main);//将被fragment替换掉的控件id
        manager.addFragmentToCache(0,HomeFragment.class);
        manager.addFragmentToCache(1,Mine2Fragment.class);
        // Home is shown first; the targetTab check further down may move to Mine.
        manager.setCurrentFragment(0);
        tlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Mine needs a login: without one, a sticky loginBean("11") is posted so
                // LoginActivity can still receive it after it registers, LoginActivity is opened,
                // the tab bar is put back on Home, and the fragment is left unchanged.
                if ((position == TAB_MINE)) {
                    boolean login = LoginManager.isLogin(MainActivity.this);
                    if (!login) {
                        //需要登录的页面，被拦截
                        EventBus.getDefault().postSticky(new loginBean("11"));
                        UiManager.switcher(MainActivity.this, LoginActivity.class);
                        tlMain.setCurrentTab(TAB_INDEX);
                        return;
                    }
                }
                mCurrentTab = index.get(position);
                manager.setCurrentFragment(mCurrentTab);


            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab shows its fragment again through the same cache key.
                manager.setCurrentFragment(index.get(position));

            }
        });
        // A targetTab of TAB_MINE is honoured only when logged in; otherwise the Home fragment set
        // above stays, matching the tab-click guard.
        int targetTab = getIntent().getIntExtra("targetTab", TAB_INDEX);
        if (targetTab == TAB_MINE && LoginManager.isLogin(this)) {
            tlMain.setCurrentTab(TAB_MINE);
            mCurrentTab = index.get(TAB_MINE);
            manager.setCurrentFragment(mCurrentTab);
        }
        checkVersion();

    }

    private int firstJump = 0;

    /**
     * 跳转首页到对应tab
     *
     * @param context
     * @param targetTab (0,1)
     */
    public static void startMainWithTab(Context context, int targetTab,boolean  f) {
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing MainActivity in the task;
        // initData reads the targetTab extra. The boolean parameter is not read.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("targetTab", targetTab);
        context.startActivity(intent);

    }


    /**
     * 检查更新
     */
    private void checkVersion() {
        int code = AppUtils.getVersionCode(this);
        // Sends systemType "0" and the installed version code; a successful reply with data opens
        // the update popup, and errors are only logged.
        RxHttp.get("/util/checkVersion")
                .add("systemType", "0")
                .add("version", code + "")
                .asClass(UpdateAppBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSucess() && result.getData() != null) {
                        showDialog(result.getData().isMustUpdate(), result.getData().getVersionDescribe());
                    }
                }, throwable -> {
                    Log.e(TAG, "checkVersion: " + throwable.getMessage());
                });
    }


    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. Example: a press at 10000 ms with firstTime 0
        // gives a gap over 2000, so a toast shows and firstTime becomes 10000; a press at 11500
        // (gap 1500) exits, while one at 12500 (gap 2500) shows the toast again.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            com.ralrolor.dzokhn.utils.T.showShort(this, "再按一次退出程序");
            firstTime = secondTime;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 更新弹窗
     * @param b 是否强制更新
     * @param s 版本描述
     */
    private void showDialog(boolean b, String s) {
        //只在首次进入主页时弹出更新提示
        if (Constants.getFlagFirstMain() == 0) {
            // The popup opens 2000 ms later and is anchored to flMain; b tells DialogPopWindow
            // whether the update is mandatory.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new DialogPopWindow(MainActivity.this, b, s).showPopupWindow(flMain);
                }
            }, 2000);
        }
        // The flag is set whether or not a popup was scheduled, so later version checks in the
        // same process show nothing.
        Constants.setFlagFirstMain(1);
    }


    private void getNotice() {
        // Asks for the system notice with portType 1 and moduleType 1; a reply with code 1 and
        // non-null data opens the notice popup, and errors are only logged.
        RxHttp.get("/notice/getSysNotice")
                .add("portType",1)
                .add("moduleType",1)
                .asClass(NoticeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeBeanBaseEntity -> {
                    if((noticeBeanBaseEntity.getCode() == 1)&&(noticeBeanBaseEntity.getData() != null)){
                        actionNoticeDialog(noticeBeanBaseEntity.getData().getTitle(),noticeBeanBaseEntity.getData().getContent(),noticeBeanBaseEntity.getData().isCloseFlag());
                    }
                },throwable -> {
                    Log.e("Rx", "getNotice: "+throwable.getMessage() );
                });
    }

    private void actionNoticeDialog(String title, String content, boolean closeFlag) {
        // The notice cannot be closed by dragging, tapping outside or pressing back, so one of its
        // two callbacks must be used.
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(new ActionCommonPopwindow(this,title,content,new ActionCommonPopwindow.OnIssClickListion(){

                    @Override
                    public void goGo() {
                        // When closeFlag is false, this button closes MainActivity instead of only
                        // dismissing the notice.
                        if(!closeFlag){
                            finish();
                        }

                    }

                    // The second callback takes no action.
                    @Override
                    public void goDie() {

                    }
                }))
                .show();
    }


}

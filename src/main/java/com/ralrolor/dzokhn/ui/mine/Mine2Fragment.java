/*
 * Builds the profile tab: it fetches the user's profile, shows the nickname, avatar and favorite
 * count, and routes taps on its rows to other screens or dialogs. The profile is loaded in
 * initData and again whenever a loginBean arrives or a MainBackBean with code "1" arrives; both
 * paths first re-read the token saved under the key "tokon". A successful load also decides
 * whether the repair-worker row is shown and sets hasAc, which the my-repair row checks on click.
 * Each onResume fetches the in-progress repair count and starts analytics page tracking, which
 * onPause ends. Logout posts a MainBackBean with code "4" so other subscribers can react.
 */
package com.ralrolor.dzokhn.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.app.BaseApplication;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.entity.MainBackBean;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.manger.DataCleanManager;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.mine.bean.MineBean;
import com.ralrolor.dzokhn.ui.mine.bean.RepairNumBean;
import com.ralrolor.dzokhn.ui.mine.lovehistory.HistoryActivity;
import com.ralrolor.dzokhn.ui.mine.lovehistory.LoveActivity;
import com.ralrolor.dzokhn.ui.mine.myrepair.RepairManActivity;
import com.ralrolor.dzokhn.ui.mine.setting.AboutMeActivity;
import com.ralrolor.dzokhn.ui.mine.setting.ChangePhoneActivity;
import com.ralrolor.dzokhn.ui.mine.setting.FeedBackActivity;
import com.ralrolor.dzokhn.ui.mine.setting.LoginPasswordActivity;
import com.ralrolor.dzokhn.ui.mine.setting.MyRepair2Activity;
import com.ralrolor.dzokhn.utils.BitmapUtils;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.ShowDialogUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * @description 我的
 */
public class Mine2Fragment extends BaseFragment {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.rl_love)
    RelativeLayout rlLove;
    @BindView(R.id.rl_repair)
    RelativeLayout rlRepair;
    @BindView(R.id.tv_love_number)
    TextView tvLoveNumber;
    @BindView(R.id.tv_repair_number)
    TextView tvRepairNumber;
    @BindView(R.id.tv_repair)
    TextView tvRepair;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.ll_mine_top)
    LinearLayout llMineTop;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.ll_setting_mine)
    LinearLayout llSettingMine;
    @BindView(R.id.ll_setting_change_phone)
    LinearLayout llSettingChangePhone;
    @BindView(R.id.ll_setting_login_password)
    LinearLayout llSettingLoginPassword;
    @BindView(R.id.ll_setting_myrepair)
    LinearLayout llSettingMyrepair;
    @BindView(R.id.btn_setting_logout)
    Button btnSettingLogout;
    @BindView(R.id.rl_setting_mine)
    RelativeLayout rlSettingMine;
    @BindView(R.id.rl_setting_change_phone)
    RelativeLayout rlSettingChangePhone;
    @BindView(R.id.rl_setting_login_password)
    RelativeLayout rlSettingLoginPassword;
    @BindView(R.id.rl_setting_myrepair)
    RelativeLayout rlSettingMyrepair;
    @BindView(R.id.rl_setting_clean)
    RelativeLayout rlSettingClean;
    @BindView(R.id.tv_setting_cache)
    TextView tvSettingCache;
    @BindView(R.id.rl_setting_above_me)
    RelativeLayout rlSettingAboveMe;
    @BindView(R.id.tv_mine_login)
    TextView tvMineLogin;
    @BindView(R.id.iv_mine_photo)
    RoundedImageView ivMinePhoto;
    @BindView(R.id.iv_myrepair)
    ImageView ivMyrepair;
    @BindView(R.id.iv_repair)
    ImageView ivRepair;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_s1)
    ImageView ivS1;
    @BindView(R.id.iv_s2)
    ImageView ivS2;
    @BindView(R.id.iv_s3)
    ImageView ivS3;
    @BindView(R.id.iv_s4)
    ImageView ivS4;
    @BindView(R.id.iv_s5)
    ImageView ivS5;

    /**
     * Root view inflated in onCreateView, kept so the same instance is returned and bound.
     */
    private View view;
    /**
     * Last token read from preferences under "tokon"; every load path re-reads it first, so a
     * token saved just before a login event is picked up.
     */
    private String token;
    /**
     * False until a successful profile load copies isHaveEquip into it; until then the my-repair
     * row only shows a toast.
     */
    private boolean hasAc;          // 是否有设备

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view;
        // binding must come after inflation so every @BindView field points into this layout.
        view = inflater.inflate(R.layout.fragment_mine3, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    protected void initView() {
        super.initView();
        tabTvTopTitle.setText(R.string.str_top_mine);
    }

    /**
     * Any loginBean triggers a reload, whatever it contains; MAIN thread mode is needed because
     * the reload updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(loginBean tzMessage) {
        token = (String) SpUtils.get(getActivity(), "tokon", "");
        getPersonData(token);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess2(MainBackBean tzMessage) {
        // Only code "1" reloads; other codes are ignored here, including the "4" that userLogout
        // posts.
        if (tzMessage.getCode().equals("1")) {
            token = (String) SpUtils.get(getActivity(), "tokon", "");
            getPersonData(token);
        }
    }

    protected void initData() {
        super.initData();
        token = (String) SpUtils.get(getActivity(), "tokon", "");
        getPersonData(token);
        // The cache size is computed once, at data init; if it throws, the label keeps its layout
        // text and only the stack trace is printed.
        try {
            tvSettingCache.setText(DataCleanManager.getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all listed ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_history, R.id.rl_love, R.id.rl_setting_myrepair, R.id.tab_iv_left, R.id.rl_repair, R.id.rl_setting_mine, R.id.rl_setting_change_phone, R.id.rl_setting_login_password,
            R.id.rl_setting_clean, R.id.rl_setting_above_me, R.id.btn_setting_logout, R.id.rl_setting_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_love://  收藏
                UiManager.switcher(getActivity(), LoveActivity.class);
                break;
            case R.id.tv_history://  浏览足迹
                UiManager.switcher(getActivity(), HistoryActivity.class);
                break;
            case R.id.rl_setting_mine:
                UiManager.switcher(getActivity(), MineActivity.class);
                break;
            case R.id.rl_setting_change_phone:
                UiManager.switcher(getActivity(), ChangePhoneActivity.class);
                break;
            case R.id.rl_setting_login_password:
                UiManager.switcher(getActivity(), LoginPasswordActivity.class);
                break;
            case R.id.rl_setting_myrepair:
                // hasAc comes from the last successful profile load, so the row opens the activity
                // only for users reported as having equipment.
                if (hasAc) {
                    UiManager.switcher(getActivity(), MyRepair2Activity.class);
                } else {
                    T.showShort(getActivity(), R.string.str_setting_cache_sucess2);
                }
                break;
            case R.id.btn_setting_logout:
                userLogout();
                break;
            case R.id.rl_setting_feedback:
                UiManager.switcher(getActivity(), FeedBackActivity.class);
                break;
            case R.id.rl_setting_clean://清理缓存
                cleanCache();
                break;
            case R.id.rl_setting_above_me://关于我们
                UiManager.switcher(getActivity(), AboutMeActivity.class);
                break;
            case R.id.rl_repair://我的报修
                UiManager.switcher(getActivity(), RepairManActivity.class);
                break;
        }
    }

    // 清空缓存
    private void cleanCache() {
        // Asks for confirmation first; the clearing itself runs synchronously on the click, before
        // the progress dialog appears.
        ShowDialogUtils.CreateDialog(getActivity()
                , getString(R.string.str_setting_cache_clean)
                , getString(R.string.str_yes), getString(R.string.str_no), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowDialogUtils.closeDg(getActivity());
                        DataCleanManager.clearAllCache(getActivity());
                        ShowDialogUtils.CreateProgressDialog(getActivity());
                        // Posting to the decor view runs the runnable on the main thread after
                        // 2000 ms, so the progress dialog stays up a fixed two seconds however
                        // long the clearing took, then the label is reset.
                        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ShowDialogUtils.closeDg(getActivity());
                                T.showShort(getActivity(), R.string.str_setting_cache_sucess);
                                tvSettingCache.setText("0k");
                            }
                        }, 2000);

                    }
                });
    }

    /**
     * Shows a confirmation dialog; only the confirm button logs out, and declining does nothing
     * here.
     */
    private void userLogout() {
        // 退出登录
        ShowDialogUtils.CreateDialog(getActivity()
                , getString(R.string.str_is_logout)
                , getString(R.string.str_yes), getString(R.string.str_no), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowDialogUtils.closeDg(getActivity());
                        //退出账户
                        BaseApplication.getInstance().logout(getActivity());
                        // Code "4" tells other EventBus subscribers the user logged out; this
                        // fragment's own handler ignores it, so the profile is not reloaded here.
                        EventBus.getDefault().post(new MainBackBean("4"));

                    }
                });
    }

    // 网络请求个人信息
    private void getPersonData(String token) {
        // The loading dialog opens on subscribe and closes in doFinally, which runs after success,
        // error or disposal, so it is closed on every path; observeOn moves both callbacks to the
        // main thread so they can touch views.
        RxHttp.get("/user/getMine")
                .asClass(MineBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(getActivity());
                })
                .doFinally(() -> {
                    // 加载动画消失
                    DialogManager.closeLoading(getActivity());
                })
                .subscribe(bean -> {
                    // Three outcomes: success with a nickname fills the profile; success with no
                    // data or no nickname shows a greeting; a failed reply resets the logged-out
                    // look. On success the login text is disabled, and on failure it is enabled
                    // again.
                    if (bean.isSucess()) {
                        tvMineLogin.setEnabled(false);
                        if (bean.getData() != null && bean.getData().getNickName() != null) {
                            tvMineLogin.setText(bean.getData().getNickName());//昵称
                            tvMineLogin.setTextColor(getResources().getColor(R.color.black));
                            // The avatar is loaded only for a non-blank URL; otherwise the current
                            // image stays as it is.
                            if (StringUtils.isNotBlank(bean.getData().getHeadPicture())) {//头像信息
                                BitmapUtils.bitmap(getActivity(), ivMinePhoto, bean.getData().getHeadPicture());
                            }
                            // The phone number is saved to preferences under "phone" on each
                            // successful load.
                            SpUtils.put(getActivity(), "phone", bean.getData().getPhone());
                            // For example, isIsWorker true shows the repair-worker row and false
                            // hides it with GONE, so it takes no layout space.
                            if (bean.getData().isIsWorker()) {
                                rlRepair.setVisibility(View.VISIBLE);
                            } else {
                                rlRepair.setVisibility(View.GONE);
                            }
                            hasAc = bean.getData().isHaveEquip();
                            // Concatenating with "" turns the count into text, so setText cannot
                            // treat a number as a string resource id.
                            tvLoveNumber.setText(bean.getData().getFavoriteNum() + "");//收藏的个数

                        } else
                            tvMineLogin.setText("您好");
                    } else {
                        ivMinePhoto.setImageResource(R.mipmap.logo222);
                        tvMineLogin.setEnabled(true);
                        tvMineLogin.setText("登录 / 注册");
                    }
                }, (e) -> {
                    // A network or parsing error gives the same logged-out look as a failed reply,
                    // plus an error toast.
                    ivMinePhoto.setImageResource(R.mipmap.logo222);
                    tvMineLogin.setEnabled(true);
                    tvMineLogin.setText("登录 / 注册");
                    T.showShort(getActivity(), R.string.str_http_error);
                });
    }

    // 获取我的报修数量
    private void getRepairNum() {
        // Unlike the profile request, this one shows no loading dialog; tableSuffix is parsed with
        // Integer.valueOf, which throws NumberFormatException while the request is being built if
        // Constants.YUN_TABLE is not numeric.
        RxHttp.get(Constants.YUN + "/user/getRepairingCount")
                .add("tableSuffix", Integer.valueOf(Constants.YUN_TABLE))
                .asClass(RepairNumBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 1 means success and data holds the count; any other code shows the
                    // server's message as a toast.
                    if (bean.getCode() == 1) {
                        // 返回成功
                        tvRepairNumber.setText(bean.getData() + "");
                    } else {
                        CustomToast.showToast(getActivity(), bean.getMessage());
                    }
                }, (e) -> {
                    // Errors are only logged, so the count keeps its previous text.
                    Log.e("Mine2Fragment", "getRepairNum: error -->" + e.getMessage());
                });

    }


    @Override
    public void onResume() {
        // Fetching here refreshes the repair count each time the fragment resumes, not only on
        // first load.
        super.onResume();
        // 获取我的报修数量
        getRepairNum();
        // The page name must match the one passed to onPageEnd in onPause so the analytics start
        // and end pair up.
        MobclickAgent.onPageStart("我的"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的"); //统计页面
    }

}

/*
 * Shows the same three-tab screen as HistoryActivity under a different title, with every tab
 * fragment constructed with 1. initView creates the fragments, drops whatever the fragment manager
 * already holds and shows the first tab. onViewClicked recolours the tabs and switches fragments,
 * or finishes on the left icon. ft is opened by the caller and committed inside switchFragment, so
 * a switch is valid only right after a new transaction has begun. Tabs are hidden and shown rather
 * than replaced, so each keeps its instance while the screen lives.
 */
package com.ralrolor.dzokhn.ui.mine.lovehistory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.ui.mine.lovehistory.fragment.CaiFragment;
import com.ralrolor.dzokhn.ui.mine.lovehistory.fragment.GongFragment;
import com.ralrolor.dzokhn.ui.mine.lovehistory.fragment.NongFragment;

import java.util.ArrayList;

public class LoveActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;
    @BindView(R.id.tv_gong)
    TextView tvGong;
    @BindView(R.id.tv_cai)
    TextView tvCai;
    @BindView(R.id.tv_nong)
    TextView tvNong;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    private String[] strings;

    /**
     * Opened by initView or onViewClicked and committed by switchFragment; nothing else uses it.
     */
    private FragmentTransaction ft;
    private FragmentManager fm;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private CaiFragment mCaiFragment;
    private GongFragment mGongFragment;
    private NongFragment mNongFragment;


    /**
     * Shares its layout with HistoryActivity, so the bound ids in both classes must match it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_love2;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("我的收藏");
        // Each fragment gets 1 here, where HistoryActivity passes 2.
        mGongFragment = new GongFragment(1);
        mCaiFragment = new CaiFragment(1);
        mNongFragment = new NongFragment(1);
        fm = getSupportFragmentManager();
        // The removals below and the first add travel in this transaction and commit together
        // inside switchFragment.
        ft = fm.beginTransaction();
        // The tabs the system restored on a recreate give way to the new ones.
        for (Fragment fragment : fm.getFragments()) {
            ft.remove(fragment);
        }
        // The first tab opens without any colour change, so its starting colours come from the
        // layout.
        switchFragment(mGongFragment);
    }

    @OnClick({R.id.tab_iv_left, R.id.tv_gong, R.id.tv_cai, R.id.tv_nong, R.id.tab_tv_right})
    public void onViewClicked(View view) {
        // Begins a fresh transaction on every click, because the previous one was already
        // committed and cannot take more steps.
        ft = fm.beginTransaction();
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.tv_gong:
                // The selected tab is drawn in R.color.tab and the other two in
                // R.color.black_title.
                tvGong.setTextColor(getResources().getColor(R.color.tab));
                tvCai.setTextColor(getResources().getColor(R.color.black_title));
                tvNong.setTextColor(getResources().getColor(R.color.black_title));
                switchFragment(mGongFragment);
                break;
            case R.id.tv_cai:
                tvCai.setTextColor(getResources().getColor(R.color.tab));
                tvGong.setTextColor(getResources().getColor(R.color.black_title));
                tvNong.setTextColor(getResources().getColor(R.color.black_title));
                switchFragment(mCaiFragment);
                break;
            case R.id.tv_nong:
                tvNong.setTextColor(getResources().getColor(R.color.tab));
                tvCai.setTextColor(getResources().getColor(R.color.black_title));
                tvGong.setTextColor(getResources().getColor(R.color.black_title));
                switchFragment(mNongFragment);
                break;
            case R.id.tab_tv_right:
                break;
        }
    }

    /**
     * A blank Fragment that no code here adds, so the first switch hides it and adds the Gong
     * fragment.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * The first visit to a tab adds its fragment and later visits only show it, hiding the current
     * one each time. For example, Gong, then Nong, then Gong: add Gong; hide Gong and add Nong;
     * hide Nong and show Gong. Selecting the current tab hides and shows that same fragment within
     * one transaction.
     */
    private void switchFragment(Fragment fragment) {
        if (!fragment.isAdded()) {    // 先判断是否被add过
            ft.hide(currentFragment).add(R.id.fragment_container, fragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            ft.hide(currentFragment).show(fragment).commit(); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
    }
}

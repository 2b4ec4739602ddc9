/*
 * Hosts three complaint-feedback fragments in one container and switches between them from a
 * bottom navigation bar or from EventBus events. initView builds the fragment list once, shows
 * index 0, then installs the tab listener. Every switch replaces the container's content with the
 * fragment at the given index. The tab ids map to indices 0, 1 and 2, and the two event handlers
 * select a tab and show its fragment directly.
 */
package com.ralrolor.dzokhn.ui.home.dz;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.ui.home.dz.adapter.MonitoringStateBean;
import com.ralrolor.dzokhn.ui.home.dz.bean.DzMonitoring;
import com.ralrolor.dzokhn.ui.home.dz.fragment.DzAllFragment;
import com.ralrolor.dzokhn.ui.home.dz.fragment.DzDetailFragment;
import com.ralrolor.dzokhn.ui.home.dz.fragment.DzMineFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonitoringActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.fl_dz)
    FrameLayout flDz;
    @BindView(R.id.bnv_dz)
    BottomNavigationView bnvDz;

    /**
     * Fixed order: 0 all, 1 mine, 2 detail; switchFragment indexes this list, so it must be filled
     * before the first switch.
     */
    private List<Fragment> mFragments;

    /**
     * Same instance as index 1 in mFragments.
     */
    private DzMineFragment mDzMineFragment;
    public static int MID;

    /**
     * Runs on the main thread, as fragment transactions and view changes require; any DzMonitoring
     * post returns the screen to the first tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBack(DzMonitoring message) {
        bnvDz.setSelectedItemId(R.id.navigation_all);
        switchFragment(0);
    }

    /**
     * Any MonitoringStateBean post selects the mine tab and shows the fragment at index 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMine(MonitoringStateBean message) {
        bnvDz.setSelectedItemId(R.id.navigation_mine);
        switchFragment(1);
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monitoring;
    }

    @Override
    protected void initView() {
        super.initView();

        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("投诉反馈");

        mDzMineFragment = new DzMineFragment();
        mFragments = new ArrayList<>();
        mFragments.add(new DzAllFragment());
        mFragments.add(mDzMineFragment);
        mFragments.add(new DzDetailFragment());
        // Shows the first fragment before the listener is attached, so the initial screen does not
        // depend on a tab-selection callback.
        switchFragment(0);
        setFragmentSelectedListener();
        tabIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setFragmentSelectedListener() {
        bnvDz.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_all:
                        switchFragment(0);
                        break;
                    case R.id.navigation_mine://mine
                        switchFragment(1);
                        break;
                    case R.id.navigation_me://me
                        switchFragment(2);
                        break;
                }
                // Returning true marks the tapped item as selected even for an id not handled
                // above; in that case the shown fragment stays unchanged.
                return true;
            }
        });
    }

    /**
     * replace removes whatever fragment the container holds and adds the chosen one. The same
     * instances are reused, so reselecting a tab re-adds an existing fragment object. commit is
     * asynchronous, so the change appears after the current main-thread work finishes.
     */
    private void switchFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_dz, mFragments.get(position));
        transaction.commit();
    }
}

/*
 * Shows a screen with a top title bar, a content frame and a bottom bar, and swaps two fragments
 * in the frame as bottom-bar items are tapped. onCreate inflates the layout, binds the views,
 * styles the status bar and then calls initView. initView reuses any fragments the fragment
 * manager already holds under their class-name tags, adds only the first one, and registers the
 * bottom-bar callbacks. Each switch goes through changeFragment, which hides one fragment and
 * shows or first adds the other; the centre button opens a popup that onDestroy closes.
 */
package com.ralrolor.dzokhn.ui.home.supply;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.supply.mypost.MyPostFragment;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.SupplyHomeFragment;
import com.ralrolor.dzokhn.weight.BottomBar;
import com.ralrolor.dzokhn.weight.PopupMenuUtil;

/**
 * @Describe 供求信息大厅
 */
public class SupplyHomeActivity extends AppCompatActivity {

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    ImageView tabIvRight;
    @BindView(R.id.fl_tab_container)
    FrameLayout flTabContainer;
    @BindView(R.id.bottomBar)
    BottomBar bottomBar;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.view_top)
    LinearLayout viewTop;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;

    private ImageView mCenterImage;//最下面栏中间位置

    private FragmentManager fm;
    private FragmentTransaction ft;

    private SupplyHomeFragment supplyHomeFragment;
    private MyPostFragment myPostFragment;

    private boolean isHome = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_supply_home);
        ButterKnife.bind(this);
        // Makes the bars transparent with dark status icons; titleBar pads view_top so it is not
        // drawn under the status bar.
        ImmersionBar.with(this).barColor(R.color.transparent)
                .statusBarDarkFont(true)
                .titleBar(R.id.view_top).init();

        initView();
    }

    private void initView() {
        // 最下面栏要点击的那个中间的图标
        mCenterImage = (ImageView) findViewById(R.id.center_img);

        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("供求信息大厅");
        //融入Fragment
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        // After recreation the fragment manager has already restored its fragments, so looking
        // them up by tag reuses them instead of stacking a second copy.
        supplyHomeFragment = (SupplyHomeFragment) fm.findFragmentByTag(SupplyHomeFragment.class.getName());
        myPostFragment = (MyPostFragment) fm.findFragmentByTag(MyPostFragment.class.getName());
        // This fragment is not added here; changeFragment adds it the first time the fourth item
        // is tapped.
        if (myPostFragment == null) {
            myPostFragment = new MyPostFragment();
        }
        if (supplyHomeFragment == null) {
            supplyHomeFragment = new SupplyHomeFragment();
            ft.add(R.id.fl_tab_container, supplyHomeFragment, SupplyHomeFragment.class.getName());
        }
        ft.commit();
        bottomBar.setOnBottombarOnclick(new BottomBar.OnBottonbarClick() {
            @Override
            public void onFirstClick() {
                changeFragment(myPostFragment, supplyHomeFragment);

            }

            @Override
            public void onFouthClick() {
                changeFragment(supplyHomeFragment, myPostFragment);

            }

            @Override
            public void onCenterClick() {
                PopupMenuUtil.getInstance()._show(SupplyHomeActivity.this, mCenterImage);
            }
        });
    }


    @OnClick({R.id.tab_iv_right, R.id.tab_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
           case R.id.tab_iv_left:
                 finish();
            break;
        }
    }

    //Fragment切换实现
    private void changeFragment(Fragment hiddenFragment, Fragment showFragment) {
        // Starts a new transaction each time because the one in ft has already been committed and
        // cannot be committed again.
        ft = fm.beginTransaction();
        // If the first item is tapped before the other fragment was ever added, there is nothing
        // to hide, so only the show step runs.
        if (hiddenFragment.isAdded()) {
            ft.hide(hiddenFragment);
        }
        // The class-name tag matches the lookup in initView, so this fragment is found again after
        // recreation.
        if (!showFragment.isAdded()) { // 先判断是否被add过
            ft.add(R.id.fl_tab_container, showFragment, showFragment.getClass().getName()).commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            ft.show(showFragment).commit(); // 隐藏当前的fragment，显示下一个
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the popup that onCenterClick shows, so it does not stay up once this activity is
        // gone.
        PopupMenuUtil.getInstance()._close();
    }
}

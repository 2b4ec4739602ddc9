/*
 * Shows a screen with two title tabs above one container, and switches the container between a
 * SupplyFragment and a DemandFragment. initView sets the tab text and styling with the first tab
 * selected. It then obtains both fragments, reusing any that the FragmentManager already holds
 * under their class-name tags. onViewClicked closes the screen from the left icon, or, for a tab
 * title, calls changeFragment and swaps the bold and color styling between the two titles.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply;

import android.graphics.Typeface;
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
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.demand.DemandFragment;

public class SupplyActivity extends BaseActivity {


    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_top_title2)
    TextView tabTvTopTitle2;
    @BindView(R.id.tab_iv_right)
    ImageView tabIvRight;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;


    private SupplyFragment supplyFragment;
    private DemandFragment demandFragment;
    private FragmentManager fm;
    /**
     * Holds the latest transaction. It is replaced before every use, because a committed
     * transaction cannot be reused.
     */
    private FragmentTransaction ft;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply;
    }

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText("供应大厅");
        tabTvTopTitle2.setText("我的供应");
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        // These starting styles mark the first title as selected, matching the SupplyFragment that
        // is shown first.
        tabTvTopTitle2.setTextColor(getResources().getColor(R.color.text_color_gray));
        tabTvTopTitle.setTextColor(getResources().getColor(R.color.black_text));
        tabTvTopTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Only supplyFragment is added at start. demandFragment is created here but is first added
        // on a tab switch in changeFragment.
        // Fragments restored by the FragmentManager after recreation are looked up by tag and reused.
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        supplyFragment = (SupplyFragment) fm.findFragmentByTag(SupplyFragment.class.getName());
        demandFragment = (DemandFragment) fm.findFragmentByTag(DemandFragment.class.getName());
        if (demandFragment == null) {
            demandFragment = new DemandFragment();
        }
        if (supplyFragment == null) {
            supplyFragment = new SupplyFragment();
            // Tagging with the class name is what lets the lookups above find this fragment after
            // recreation. When a restored fragment is found, the transaction begun above is simply
            // left uncommitted.
            ft.add(R.id.frameLayout, supplyFragment, SupplyFragment.class.getName()).commit();
        }
    }

    @OnClick({R.id.tab_iv_left, R.id.tab_tv_top_title, R.id.tab_tv_top_title2,R.id.tab_iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            // The first title passes demandFragment as from and supplyFragment as to. Tapping it
            // while supply already shows changes nothing: demand is either not added or already
            // hidden, and showing a visible fragment has no effect.
            case R.id.tab_tv_top_title:
                changeFragment(demandFragment, supplyFragment);
                tabTvTopTitle.setTextColor(getResources().getColor(R.color.black_text));
                tabTvTopTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTvTopTitle2.setTextColor(getResources().getColor(R.color.text_color_gray));
                tabTvTopTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.tab_tv_top_title2:
                changeFragment(supplyFragment, demandFragment);
                tabTvTopTitle2.setTextColor(getResources().getColor(R.color.black_text));
                tabTvTopTitle2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTvTopTitle.setTextColor(getResources().getColor(R.color.text_color_gray));
                tabTvTopTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
    }


    /**
     * Both arguments must be non-null, which initView guarantees. For example, a first tap on the
     * second title passes supply as from and demand as to. Supply is added, so it is hidden, and
     * demand is not yet added, so it is added. A later tap on the first title hides demand and
     * shows supply, so neither fragment is recreated.
     */
    private void changeFragment(Fragment from, Fragment to) {
        ft = fm.beginTransaction();
        if (from.isAdded()) {
            ft.hide(from);
        }
        if (!to.isAdded()) {
            // This tag must match the one initView searches for, so that the fragment is found
            // again after recreation.
            ft.add(R.id.frameLayout, to, to.getClass().getName()).commit();
        } else {
            ft.show(to).commit();
        }
    }
}

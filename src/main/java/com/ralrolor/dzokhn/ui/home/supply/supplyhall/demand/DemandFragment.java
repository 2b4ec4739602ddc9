/*
 * Shows four child list pages in a swipeable ViewPager with a SlidingTabLayout tab strip above it.
 * onCreateView inflates the layout and binds the two views. initView then fills the page list and
 * builds the matching titles. It sets an adapter over the child fragment manager and only after
 * that links the tab strip to the pager.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.demand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseFragment;

import java.util.ArrayList;

public class DemandFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Page order here is the tab order: index 0 is DemandOneFragment, index 3 is
     * DemandFourFragment.
     */
    private ArrayList<Fragment> mFragments=new ArrayList<>();
    private String[] strings;
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_demand,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        //添加碎片
        mFragments.add(new DemandOneFragment());
        mFragments.add(new DemandTwoFragment());
        mFragments.add(new DemandThreeFragment());
        mFragments.add(new DemandFourFragment());
        // Titles pair with mFragments by index, so both arrays must keep the same length and
        // order.
        strings=new String[]{
          getString(R.string.str_supply_one),
          getString(R.string.str_supply_two),
          getString(R.string.str_supply_three),
          getString(R.string.str_supply_four),
        };
        //设置viewPager
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            // Returns the instances already in mFragments instead of creating new ones, so a
            // position always maps to the same fragment object.
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Needs the adapter set first, since the tab strip reads the pager's pages and labels each
        // one with strings[position].
        tabLayout.setViewPager(viewPager,strings);
    }
}

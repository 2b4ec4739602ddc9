/*
 * Shows a screen with a back icon, a title and three swipeable tab pages backed by accept,
 * solution and finish fragments. initView relies on the @BindView fields already being filled,
 * which RepairManActivity_ViewBinding does; it then builds the fragment list and the matching
 * title array and hands both to the SlidingTabLayout together with the ViewPager. A tap on the
 * back icon closes the screen.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.ui.mine.myrepair.fragment.RepairAcceptFragment;
import com.ralrolor.dzokhn.ui.mine.myrepair.fragment.RepairFinishFragment;
import com.ralrolor.dzokhn.ui.mine.myrepair.fragment.RepairSolutionFragment;

import java.util.ArrayList;

public class RepairManActivity extends BaseActivity {

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Order matters: each fragment is labelled by the title at the same index in strings.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] strings;

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText(R.string.str_repair_man_title);

        mFragments.add(new RepairAcceptFragment());
        mFragments.add(new RepairSolutionFragment());
        mFragments.add(new RepairFinishFragment());


        // Three titles for three fragments, in the same accept, solution, finish order as
        // mFragments above.
        strings = new String[]{
                getString(R.string.str_repair_accept),
                getString(R.string.str_repair_solution),
                getString(R.string.str_repair_finish)};
        // Passing this activity and the fragment list lets the tab layout build the pager's
        // adapter itself, so no adapter is set on viewPager anywhere in this class.
        tabLayout.setViewPager(viewPager, strings, this, mFragments);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_man;
    }


    /**
     * Bound to the back icon; ends the activity, so the previous screen shows again.
     */
    @OnClick(R.id.tab_iv_left)
    public void onViewClicked() {
        finish();
    }
}

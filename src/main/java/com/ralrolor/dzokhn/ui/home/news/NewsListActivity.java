/*
 * Two-tab news list. Two fragments and their titles are handed together to SlidingTabLayout, which
 * links them to the ViewPager, and the intent's code extra picks which tab opens first.
 */
package com.ralrolor.dzokhn.ui.home.news;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;

import java.util.ArrayList;

public class NewsListActivity extends BaseActivity {
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private int code;
    private String[] strings;
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText("动态要闻");
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        // A missing extra gives 0, the first tab; 1 opens the second.
        code = getIntent().getIntExtra("code", 0);
        mFragments.add(new NewsOneFragment());
        mFragments.add(new NewsTwoFragment());
        // Titles must follow the order of mFragments, since position i in both arrays is one tab.
        strings = new String[]{getString(R.string.str_dingzhou1), getString(R.string.str_dingzhou2)};
        tabLayout.setViewPager(viewPager, strings, this, mFragments);
        // Runs after setViewPager, once the tabs exist to be selected.
        tabLayout.setCurrentTab(code);
    }


    @OnClick(R.id.tab_iv_left)
    public void onViewClicked() {
     finish();
    }
}

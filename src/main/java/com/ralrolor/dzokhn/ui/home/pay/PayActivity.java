/*
 * Payment screen: it sets up the title bar, builds a grid, and routes taps on the grid cell or the
 * phone image to the same web page screen. Both routes post a sticky LifeBean carrying a title and
 * an address, then start MyWebCommonActivity. initView fills the title bar, and initData fills the
 * grid.
 */
package com.ralrolor.dzokhn.ui.home.pay;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.bean.HomeGridViewBean;
import com.ralrolor.dzokhn.ui.home.life.MyWebCommonActivity;
import com.ralrolor.dzokhn.ui.home.life.adapter.LifeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 缴费充值
 */

public class PayActivity extends BaseActivity {
    @BindView(R.id.iv_pay_phone)
    ImageView ivPayPhone;
    @BindView(R.id.iv_pay_water)
    ImageView ivPayWater;
    @BindView(R.id.iv_pay_electric)
    ImageView ivPayElectric;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.gv_pay)
    GridView gvPay;
    /**
     * Holds a single entry, so position 0 is the only cell that can be tapped.
     */
    private List<HomeGridViewBean> mGvlist = new ArrayList<>();
    private PayGridViewAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("缴费充值");
    }

    @Override
    protected void initData() {
        super.initData();
        initGridview();
    }

    /**
     * 初始化 gridView
     */
    private void initGridview() {
        HomeGridViewBean homeGridViewBean;
        homeGridViewBean = new HomeGridViewBean();
        homeGridViewBean.setGvurl(R.mipmap.bg_pay_phone);// 话费
        mGvlist.add(homeGridViewBean);
        adapter = new PayGridViewAdapter(this, mGvlist);
        gvPay.setAdapter(adapter);
        gvPay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Posted before switching screens; a sticky event is kept on the bus after
                    // posting, so the web screen that starts next can still receive it.
                    EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_home_gv_pay_phone), "http://123.sogou.com/mrecharge/wapindex"));
                    UiManager.switcher(PayActivity.this, MyWebCommonActivity.class);
                }
            }
        });
    }

    /**
     * The phone image repeats the grid cell's action; the switch chooses by view id.
     */
    @OnClick({R.id.tab_iv_left, R.id.iv_pay_phone, R.id.iv_pay_water, R.id.iv_pay_electric})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_phone:
                EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_home_gv_pay_phone), "http://123.sogou.com/mrecharge/wapindex"));
                UiManager.switcher(this, MyWebCommonActivity.class);
                break;
            case R.id.tab_iv_left:
                // The back arrow closes this screen and returns to the one below it.
                finish();
                break;
        }
    }
}

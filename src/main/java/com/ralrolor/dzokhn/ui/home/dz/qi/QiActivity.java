/*
 * Shows a fixed screen titled 用气公示 whose only behaviour is the back arrow closing the activity;
 * its two view fields are filled by QiActivity_ViewBinding.
 */
package com.ralrolor.dzokhn.ui.home.dz.qi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;

/**
 * 说明：用气公示
 */
public class QiActivity extends BaseActivity {
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;


    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("用气公示");

        // A plain listener is set here rather than through @OnClick, so the binding class attaches
        // no click handler to this view.
        tabIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qi;
    }
}

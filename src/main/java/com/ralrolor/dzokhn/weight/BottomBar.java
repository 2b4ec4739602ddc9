/*
 * A bottom tab bar that inflates its layout into itself and routes taps on the first, fourth and
 * centre areas to one OnBottonbarClick listener. Taps on the first and fourth areas also swap the
 * icon and text colour of the two tabs, so only one of them looks selected. The centre tap changes
 * no highlight. With no listener set, taps do nothing at all.
 */
package com.ralrolor.dzokhn.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrolor.dzokhn.R;

public class BottomBar extends LinearLayout {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 第一个 部分 和 图表
     */
    private LinearLayout mFirst_bottom;

    /**
     * 第二个 部分 和 图表
     */
    private LinearLayout mSecond_bottom;

    /**
     * 第三个 部分 和 图表
     */
    private LinearLayout mThird_bottom;

    /**
     * 第四个 部分 和 图表
     */
    private LinearLayout mFouth_bottom;


    private FrameLayout mCenter_bottom;

    private ImageView ivone, ivtwo;
    private TextView tvone, tvtwo;

    public BottomBar(Context context) {
        super(context);
        init(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // 初始化方法
    private void init(Context context) {
        mContext = context;
        // Attaching to this view puts the layout's children inside the bar, so findViewById in
        // initId can find them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, this, true);
        initId();
        onBottomBarClick();
    }

    /**
     * Must run after the layout is inflated; only the first, fourth and centre areas, plus the two
     * tabs' icons and labels, are looked up here.
     */
    private void initId() {

        mFirst_bottom = (LinearLayout) findViewById(R.id.first);

        mFouth_bottom = (LinearLayout) findViewById(R.id.fouth);
        mCenter_bottom = (FrameLayout) findViewById(R.id.center);

        ivone = findViewById(R.id.tab_home_click);
        ivtwo = findViewById(R.id.iv_my_publish);
        tvone = findViewById(R.id.tab_home_text);
        tvtwo = findViewById(R.id.tv_my_publish);
    }

    private void onBottomBarClick() {


        // Selects the first tab: its icon and text use the tab colour, and the fourth tab turns
        // gray; the highlight changes only when a listener is set.
        mFirst_bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnBottonbarClick != null) {
                    ivone.setImageResource(R.mipmap.ic_hall);
                    tvone.setTextColor(getResources().getColor(R.color.tab));

                    ivtwo.setImageResource(R.mipmap.ic_add_gray);
                    tvtwo.setTextColor(getResources().getColor(R.color.gray_text));
                    mOnBottonbarClick.onFirstClick();
                }
            }
        });

        // The reverse of the first tab: the fourth tab is highlighted and the first turns gray
        // before the listener is called.
        mFouth_bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBottonbarClick != null) {
                    ivone.setImageResource(R.mipmap.ic_hall_uncheck);
                    tvone.setTextColor(getResources().getColor(R.color.gray_text));

                    ivtwo.setImageResource(R.mipmap.ic_addadd_uncheck);
                    tvtwo.setTextColor(getResources().getColor(R.color.tab));

                    mOnBottonbarClick.onFouthClick();
                }

            }
        });


        mCenter_bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnBottonbarClick != null) {

                    mOnBottonbarClick.onCenterClick();


                }

            }
        });


    }


    public interface OnBottonbarClick {
        public void onFirstClick();

        public void onFouthClick();

        /**
         * 中间点击方法
         */
        public void onCenterClick();
    }

    private OnBottonbarClick mOnBottonbarClick;

    /**
     * Can be set after construction, because the click handlers read the field only when a tap
     * happens.
     */
    public void setOnBottombarOnclick(OnBottonbarClick mOnBottonbarClick) {
        this.mOnBottonbarClick = mOnBottonbarClick;
    }
}

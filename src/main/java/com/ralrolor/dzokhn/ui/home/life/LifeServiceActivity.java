/*
 * Shows a four-column grid of eight life-service entries, each with a name from string resources
 * and an icon, and opens a web page for the tapped entry. The list is built once in initView. A
 * tap posts a sticky LifeBean on EventBus carrying the entry's title and a fixed web address, then
 * starts MyWebCommonActivity, which reads that bean to know what to load and which title to show.
 * The order matters: the post must come before the screen switch so the new screen finds the event
 * when it subscribes.
 */
package com.ralrolor.dzokhn.ui.home.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.life.adapter.LifeAdapter;
import com.ralrolor.dzokhn.ui.home.life.adapter.LifeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 生活服务
 * 1.实时天气
 * 2.附近银行
 * 3.附近景点
 * 4.公交
 * 5.同城交易
 * 6.超市百货
 * 7.药店医疗
 * 8.火车
 * <p>
 **/
public class LifeServiceActivity extends BaseActivity {


    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;

    private LifeAdapter adapter;
    /**
     * Holds the eight entries in grid order. The index in this list is the position the click
     * handler switches on, so reordering the adds below changes which page each tile opens.
     */
    private List<LifeBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_service;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("生活服务");
        // Each block pairs a name string with an icon, and the order of the blocks fixes the tile
        // positions from 0 to 7.
        LifeBean bean = new LifeBean();
        bean.setName(getString(R.string.str_life_one));
        bean.setIc(R.mipmap.ic_life_one);
        list.add(bean);
        LifeBean bean1 = new LifeBean();
        bean1.setName(getString(R.string.str_life_two));
        bean1.setIc(R.mipmap.ic_life_two);
        list.add(bean1);
        LifeBean bean2 = new LifeBean();
        bean2.setName(getString(R.string.str_life_three));
        bean2.setIc(R.mipmap.ic_life_three);
        list.add(bean2);
        LifeBean bean3 = new LifeBean();
        bean3.setName(getString(R.string.str_life_four));
        bean3.setIc(R.mipmap.ic_life_four);
        list.add(bean3);
        LifeBean bean4 = new LifeBean();
        bean4.setName(getString(R.string.str_life_five));
        bean4.setIc(R.mipmap.ic_life_five);
        list.add(bean4);
        LifeBean bean5 = new LifeBean();
        bean5.setName(getString(R.string.str_life_six));
        bean5.setIc(R.mipmap.ic_life_six);
        list.add(bean5);
        LifeBean bean6 = new LifeBean();
        bean6.setName(getString(R.string.str_life_seven));
        bean6.setIc(R.mipmap.ic_life_seven);
        list.add(bean6);
        LifeBean bean7 = new LifeBean();
        bean7.setName(getString(R.string.str_life_eight));
        bean7.setIc(R.mipmap.ic_life_enght);
        list.add(bean7);


        // Four columns, so the eight entries fill exactly two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        // The adapter gets the list after all eight entries have been added, so the grid is
        // complete from its first layout.
        adapter = new LifeAdapter(list);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        //item 点击
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each case uses the same string resource as the tile at that position for the
                // title, so the web screen's heading matches the tapped label. A position without
                // a case does nothing.
                switch (position) {
                    case 0:
                        //天气
                        EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_life_one),
                                "https://www.heweather.com/weather/dingzhou-101090219.html"));
                        // The switch happens only after the post, because the next screen reads
                        // its title and address from that event.
                        UiManager.switcher(LifeServiceActivity.this, MyWebCommonActivity.class);
                        break;
                    case 1:
                        //银行
                        EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_life_two),
                                "https://map.baidu.com/search/%E9%93%B6%E8%A1%8Catm/@12783710.534503816,4617817.220000002,11.15z?querytype=s&da_src=shareurl&wd=%E9%93%B6%E8%A1%8Catm&c=1232&src=0&pn=0&sug=0&l=11&b=(12705029.481946563,4581875.070076338;12862391.587061068,4653759.369923665)&from=webmap&biz_forward=%7B%22scaler%22:1,%22styles%22:%22pl%22%7D&device_ratio=1"));
                        UiManager.switcher(LifeServiceActivity.this, MyWebCommonActivity.class);
                        break;
                    case 2:
                        //景点
                        EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_life_three),
                                "https://map.baidu.com/search/%E6%97%85%E6%B8%B8%E6%99%AF%E7%82%B9/@12807930.91,4624273.87,13z?querytype=s&c=1232&wd=%E6%97%85%E6%B8%B8%E6%99%AF%E7%82%B9&da_src=shareurl&on_gel=1&l=13&gr=1&b=(12786074.91,4614289.87;12829786.91,4634257.87)&pl_data_type=scope&pl_price_section=0,%2B&pl_sort_rule=0&pl_discount2_section=0,%2B&pl_groupon_section=0,%2B&pl_cater_book_pc_section=0,%2B&pl_hotel_book_pc_section=0,%2B&pl_ticket_book_flag_section=0,%2B&pl_movie_book_section=0,%2B&pl_business_type=scope&pn=0&device_ratio=1"));
                        UiManager.switcher(LifeServiceActivity.this, MyWebCommonActivity.class);
                        break;
                    case 3:
                        //公交
                        EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_life_four),
                                "https://map.baidu.com/search/%E5%85%AC%E4%BA%A4/@12807930.91,4624273.87,13z?querytype=s&da_src=shareurl&wd=%E5%85%AC%E4%BA%A4&c=1232&src=0&pn=0&sug=0&l=13&b=(12786074.91,4614289.87;12829786.91,4634257.87)&from=webmap&biz_forward=%7B%22scaler%22:1,%22styles%22:%22pl%22%7D&device_ratio=1"));
                        UiManager.switcher(LifeServiceActivity.this, MyWebCommonActivity.class);
                        break;
                    case 4:
                        //同城
                        EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_life_five),
                                "https://bd.58.com/shenghuo.shtml?PGTID=0d3000cb-001a-dd47-020a-242cd9abb570&ClickID=1"));
                        UiManager.switcher(LifeServiceActivity.this, MyWebCommonActivity.class);
                        break;
                    case 5:
                        //超市
                        EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_life_six),
                                "https://map.baidu.com/search/%E8%B6%85%E5%B8%82%E7%99%BE%E8%B4%A7/@12807930.91,4624273.87,13z?querytype=s&da_src=shareurl&wd=%E8%B6%85%E5%B8%82%E7%99%BE%E8%B4%A7&c=1232&src=0&pn=0&sug=0&l=13&b=(12786074.91,4614289.87;12829786.91,4634257.87)&from=webmap&biz_forward=%7B%22scaler%22:1,%22styles%22:%22pl%22%7D&device_ratio=1"));
                        UiManager.switcher(LifeServiceActivity.this, MyWebCommonActivity.class);
                        break;
                    case 6:
                        //药店医疗
                        EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_life_seven),
                                "https://map.baidu.com/search/%E8%8D%AF%E5%BA%97%E5%8C%BB%E7%96%97/@12807930.91,4624273.87,13z?querytype=s&da_src=shareurl&wd=%E8%8D%AF%E5%BA%97%E5%8C%BB%E7%96%97&c=1232&src=0&pn=0&sug=0&l=13&b=(12786074.91,4614289.87;12829786.91,4634257.87)&from=webmap&biz_forward=%7B%22scaler%22:1,%22styles%22:%22pl%22%7D&device_ratio=1"));
                        UiManager.switcher(LifeServiceActivity.this, MyWebCommonActivity.class);
                        break;

                    case 7:
                        //火车
                        EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_life_eight),
                                "https://trains.ctrip.com/pages/"));
                        UiManager.switcher(LifeServiceActivity.this, MyWebCommonActivity.class);
                        break;


                }
            }
        });


    }


    /**
     * The back arrow closes the screen.
     */
    @OnClick(R.id.tab_iv_left)
    public void onViewClicked() {
        finish();
    }
}

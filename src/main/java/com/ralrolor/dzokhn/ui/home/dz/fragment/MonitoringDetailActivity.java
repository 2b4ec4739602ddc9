/*
 * Screen that shows one record, fetched by the id passed in the launching Intent. initView sets
 * the bar title and back button, prepares a one-column list of image entries, reads the id and
 * starts the request. getDetail loads the record over HTTP and fills the text views on the main
 * thread; the type id picks which extra rows are filled. On a non-success code the server message
 * is shown, and on any request error a generic message is shown.
 */
package com.ralrolor.dzokhn.ui.home.dz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.ui.home.dz.adapter.MineMonitoringDetailBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.DetailListAdapter;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MonitoringDetailActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tv_mt_detail_title)
    TextView tvMtDetailTitle;
    @BindView(R.id.tv_mt_detail_id)
    TextView tvMtDetailId;
    @BindView(R.id.tv_mt_detail_date)
    TextView tvMtDetailDate;
    @BindView(R.id.tv_mt_detail_context)
    TextView tvMtDetailContext;
    @BindView(R.id.recyclerView_mt)
    RecyclerView recyclerViewMt;
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tv_mt_detail_remark)
    TextView tvMtDetailRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_question_state)
    TextView tvQuestionState;
    @BindView(R.id.tv_question_state2_title)
    TextView tvQuestionState2Title;
    @BindView(R.id.tv_question_state2)
    TextView tvQuestionState2;
    @BindView(R.id.tv_time_show)
    TextView tvTimeShow;
    @BindView(R.id.tv_question_state3_title)
    TextView tvQuestionState3Title;
    @BindView(R.id.tv_question_state3)
    TextView tvQuestionState3;

    /**
     * Adapter for the image list; created in initRecycleView before the request starts, so it
     * exists by the time a response arrives.
     */
    private DetailListAdapter mAdapter;
    /**
     * Single list instance shared with the adapter; responses clear and refill it rather than
     * replacing it.
     */
    private List<String> list_detail = new ArrayList<>();
    /**
     * Record id sent with the request; 0 when the Intent carries no "id" extra.
     */
    private int mId;

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("投诉详情");
        // The list must be set up before getDetail runs, because the response handler updates
        // mAdapter.
        initRecycleView();
        mId = getIntent().getIntExtra("id", 0);

        getDetail();

        tabIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void initRecycleView() {
        // A GridLayoutManager with span count 1 gives one entry per row, the same layout as a
        // vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mAdapter = new DetailListAdapter(list_detail);
        recyclerViewMt.setAdapter(mAdapter);
        recyclerViewMt.setLayoutManager(manager);
    }


    private void getDetail(){
        // GET request carrying the record id and the table suffix from Constants; the response
        // body is parsed into MineMonitoringDetailBean.
        RxHttp.get(Constants.YUN + "/sentiment/getSentimentIdInfo")
                .add("id", mId)
                .add("tableSuffix", String.valueOf(Constants.YUN_TABLE))
                .asClass(MineMonitoringDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 1 counts as success; any other code shows the server message and
                    // leaves the views unchanged.
                    if (bean.getCode()==1){
                        // Prefixing with an empty string turns whatever getTitle returns into a
                        // String for setText.
                        tvMtDetailTitle.setText(""+bean.getData().getTitle());
                        tvMtDetailId.setText("编号："+bean.getData().getSerial());
                        tvMtDetailDate.setText(""+bean.getData().getCreateTime());

                        tvQuestionState.setText(bean.getData().getSentimentTypeName());
                        // Type 1 hides the second row; types 2 and 3 fill it with a company or
                        // equipment name; type 4 fills it with the brand and also fills and shows
                        // the third row. For any other id both rows stay as the layout set them.
                        if (bean.getData().getSentimentTypeId()==1){
                            tvQuestionState2.setVisibility(View.GONE);
                            tvQuestionState2Title.setVisibility(View.GONE);
                        }else {
                            if (bean.getData().getSentimentTypeId()==2){
                                tvQuestionState2Title.setText("燃气公司");
                                tvQuestionState2.setText(bean.getData().getGasCompanyName());
                            }else if (bean.getData().getSentimentTypeId()==3){
                                tvQuestionState2Title.setText("设备厂家");
                                tvQuestionState2.setText(bean.getData().getEquipTypeName());
                            }else if (bean.getData().getSentimentTypeId()==4){
                                tvQuestionState2Title.setText("品牌型号");
                                tvQuestionState2.setText(bean.getData().getBrand());
                                tvQuestionState3Title.setText("设备类型");
                                tvQuestionState3.setText(bean.getData().getDeviceType());
                                tvQuestionState3Title.setVisibility(View.VISIBLE);
                                tvQuestionState3.setVisibility(View.VISIBLE);
                            }
                        }

                        tvMtDetailContext.setText(""+bean.getData().getDetails());

                        // The reply section is shown only when the reply text is not blank;
                        // otherwise llRemark keeps its layout visibility.
                        if (StringUtils.isNotBlank(bean.getData().getReplyInfo())){
                            llRemark.setVisibility(View.VISIBLE);
                            tvMtDetailRemark.setText(bean.getData().getReplyInfo());
                            tvTimeShow.setText(bean.getData().getReplyTime());
                        }

                        // The list is emptied on every successful response, and the new image
                        // entries are copied in and the adapter refreshed only when the record has
                        // an image list.
                        list_detail.clear();
                        if (bean.getData().getImgs()!=null){
                            list_detail.addAll(bean.getData().getImgs());
                            mAdapter.setNewInstance(list_detail);
                            mAdapter.notifyDataSetChanged();
                        }
                    }else {
                        T.showShort(MonitoringDetailActivity.this,bean.getMessage());
                    }
                },throwable -> T.showShort(MonitoringDetailActivity.this,"请求失败，请稍后重试"));
    }

    @Override
    protected int getLayoutId() {
        // Layout for this screen; it must contain every id bound by the fields above.
        return R.layout.activity_monitoring_detail;
    }
}

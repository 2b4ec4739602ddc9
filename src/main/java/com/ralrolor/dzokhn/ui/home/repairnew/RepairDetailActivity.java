/*
 * Shows one repair order. initView reads the order id from the intent and loads the detail over
 * HTTP. initInfo then fills the labels and the photo grid, and the repair status decides whether
 * the cancel or the remark button is offered. The trace, cancel and remark buttons open further
 * screens, passing either the loaded bean or the id. A DetailBackBean event runs the same request
 * again on the main thread. The id and the last loaded bean are the state these steps share.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.DetailBackBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.RepairDetailBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.DetailListAdapter;
import com.ralrolor.dzokhn.utils.CustomToast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * @describe: 维修-报修记录-报修详情（待受理、已沟通可取消，待评价可评价，均可查看报修跟踪）
 */
public class RepairDetailActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tv_detail_state)
    TextView tvDetailState;
    @BindView(R.id.tv_detail_no)
    TextView tvDetailNo;
    @BindView(R.id.tv_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.tv_detail_content)
    TextView tvDetailContent;
    @BindView(R.id.tv_detail_brand)
    TextView tvDetailBrand;
    @BindView(R.id.tv_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_detail_code)
    TextView tvDetailCode;
    @BindView(R.id.tv_detail_explain)
    TextView tvDetailExplain;
    @BindView(R.id.ll_detail_cancel)
    LinearLayout llDetailCancel;
    @BindView(R.id.tv_detail_cancel)
    TextView tvDetailCancel;
    @BindView(R.id.recyclerView_detail_img)
    RecyclerView recyclerViewDetailImg;
    @BindView(R.id.btn_detail_cancel)
    Button btnDetailCancel;
    @BindView(R.id.btn_detail_remark)
    Button btnDetailRemark;

    /**
     * Order id read from the intent extra, or 0 if the extra is absent. Every detail request and
     * the cancel and remark screens use it.
     */
    private int id;
    /**
     * Null until the first successful load, which is why the trace branch checks it before opening
     * a screen.
     */
    private RepairDetailBean.DataBean mBean;
    /**
     * This same list instance is handed to the adapter, so clearing and refilling it changes what
     * the grid shows.
     */
    private List<String> list_detail = new ArrayList<>();
    private DetailListAdapter mAdapter;

    // 取消或评价后刷新详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void detailBack(DetailBackBean bean) {
        getDetail();
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_record_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("报修详情");
        // The adapter is created and attached before getDetail runs, because initInfo calls
        // mAdapter and would hit null otherwise.
        mAdapter = new DetailListAdapter(list_detail);
        recyclerViewDetailImg.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewDetailImg.setAdapter(mAdapter);

        // A missing extra yields 0, and the request is still sent with id 0.
        id = getIntent().getIntExtra("id", 0);
        getDetail();
    }

    private void getDetail() {
        // The loading dialog opens on subscribe and closes in doFinally, so it is dismissed on
        // success and on error alike. Network and parse errors are only logged, and the user sees
        // no message.
        RxHttp.get(Constants.YUN + "/equipment/getEquRepairInfoById")
                .add("id", id)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(RepairDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    // Only a reply with code 1 and non-null data fills the page. Any other reply
                    // shows the server message and leaves the previous contents on screen.
                    if (bean.getCode() == 1 && bean.getData() != null) {
                        initInfo(bean.getData());
                    } else {
                        CustomToast.showToast(this, bean.getMessage());
                    }
                }, throwable -> Log.e("RepairDetailActivity", "getDetail: error -->" + throwable.getMessage()));
    }

    private void initInfo(RepairDetailBean.DataBean bean) {
        // Stored first so that the trace button can hand this bean on to the next screen.
        mBean = bean;
        tvDetailNo.setText(bean.getRepairOrderNo());
        tvDetailTime.setText(bean.getCreateTime());
        tvDetailContent.setText(bean.getAstTypeName());
        tvDetailBrand.setText(bean.getBrandName());
        tvDetailType.setText(bean.getEquTypeName());
        tvDetailCode.setText(bean.getFaultSource());
        tvDetailExplain.setText(bean.getReportFaultExplain());
        // All optional parts are hidden before the switch. A reload after a status change, say
        // from 0 to 4, therefore does not leave the cancel button showing.
        llDetailCancel.setVisibility(View.GONE);
        btnDetailCancel.setVisibility(View.GONE);
        btnDetailRemark.setVisibility(View.GONE);
        // Status 0 or 1 offers cancel, status 2 offers the remark button, status 3 adds nothing,
        // and status 4 shows the cancel reason. Any other value keeps the previous state text.
        switch (bean.getRepairStatus()) {
            case 0:
                tvDetailState.setText("待受理");
                btnDetailCancel.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvDetailState.setText("已沟通，待维修");
                btnDetailCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvDetailState.setText("待评价");
                btnDetailRemark.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvDetailState.setText("已完成");
                break;
            case 4:
                tvDetailState.setText("已取消");
                llDetailCancel.setVisibility(View.VISIBLE);
                tvDetailCancel.setText(bean.getCancelReason());
                break;
        }
        list_detail.clear();
        // A null image list leaves the grid empty instead of throwing.
        if (bean.getRepairImgs() != null) {
            list_detail.addAll(bean.getRepairImgs());
        }
        // setNewInstance receives list_detail itself, and notifyDataSetChanged then redraws the
        // grid.
        mAdapter.setNewInstance(list_detail);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tab_iv_left, R.id.btn_detail_trace, R.id.btn_detail_cancel, R.id.btn_detail_remark})
    public void onViewClicked(View view) {
        // One map serves every branch, and only the tapped button's keys are put into it.
        Map<String, Object> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_detail_trace:
                // Skips the tap if no load has succeeded yet, since there is then no bean to pass.
                if (mBean != null) {
                    params.put("bean", mBean);
                    UiManager.switcher(this, params, RepairTraceActivity.class);
                }
                break;
            case R.id.btn_detail_cancel:
                // The cancel and remark screens receive only the id, not the loaded bean.
                params.put("id", id);
                UiManager.switcher(this, params, CancelRepairActivity.class);
                break;
            case R.id.btn_detail_remark:
                params.put("id", id);
                UiManager.switcher(this, params, RepairRemrakActivity.class);
                break;
        }
    }
}

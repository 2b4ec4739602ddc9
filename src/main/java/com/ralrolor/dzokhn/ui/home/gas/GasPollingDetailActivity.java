/*
 * Shows one gas inspection record read-only. It takes an id from the starting intent, fetches the
 * record from the server and fills the text views and the image list from it. initView sets up the
 * recycler before getDetail runs, because the response handler writes into mDetailListAdapter. The
 * request's Disposable is kept so onDestroy can cancel it, and a loading dialog covers the screen
 * while the request is in flight.
 */
package com.ralrolor.dzokhn.ui.home.gas;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasDetailBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.DetailListAdapter;
import com.ralrolor.dzokhn.utils.CustomToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description:燃气巡检 - 详情
 */
public class GasPollingDetailActivity extends BaseActivity {
    /**
     * Holds the image entries shown in recyclerViewIc; the adapter is built on this same list, and
     * getDetail appends to it.
     */
    private List<String> list_img = new ArrayList<>();
    private DetailListAdapter mDetailListAdapter;
    /**
     * Set when getDetail subscribes; onDestroy checks it for null before disposing.
     */
    private Disposable mDetailDisposable;

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_ic_dian_one)
    TextView tvIcDianOne;
    @BindView(R.id.tv_haha_dian_one)
    TextView tvHahaDianOne;
    @BindView(R.id.tv_dian_number_one)
    TextView tvDianNumberOne;
    @BindView(R.id.ll_dian_one)
    LinearLayout llDianOne;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_gas_polling_code)
    EditText edtGasPollingCode;
    @BindView(R.id.btn_gas_polling)
    Button btnGasPolling;
    @BindView(R.id.tv_gas_polling_address)
    TextView tvGasPollingAddress;
    /**
     * The edt fields are bound as TextView on this screen, and getDetail is the only code here
     * that writes them.
     */
    @BindView(R.id.edt_gas_polling_address_detail)
    TextView edtGasPollingAddressDetail;
    @BindView(R.id.sp_gas_polling_type)
    TextView spGasPollingType;
    @BindView(R.id.sp_gas_polling_brand)
    TextView spGasPollingBrand;
    @BindView(R.id.edt_gas_polling_people)
    TextView edtGasPollingPeople;
    @BindView(R.id.edt_gas_polling_id)
    TextView edtGasPollingId;
    @BindView(R.id.edt_gas_polling_phone)
    TextView edtGasPollingPhone;
    @BindView(R.id.sp_gas_polling_eq_statue)
    TextView spGasPollingEqStatue;
    @BindView(R.id.edt_gas_polling_abnormal_detail)
    TextView edtGasPollingAbnormalDetail;
    @BindView(R.id.recyclerView_ic)
    RecyclerView recyclerViewIc;
    @BindView(R.id.ll_gas_detail)
    LinearLayout llGasDetail;
    @BindView(R.id.sp_gas_polling_eq_time)
    TextView spGasPollingEqTime;

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("巡检详情");

        initRecycler();

        // A missing id extra falls back to 0, which is still sent to the server as the record id.
        getDetail(getIntent().getIntExtra("id", 0));
    }

    /**
     * 初始化图片列表
     */
    private void initRecycler() {
        mDetailListAdapter = new DetailListAdapter(list_img);
        recyclerViewIc.setAdapter(mDetailListAdapter);
    }

    /**
     * 详情
     */
    private void getDetail(int id) {
        // Queries the record by id together with the table suffix from Constants, and parses the
        // body into a GasDetailBean.
        mDetailDisposable = RxHttp.get(Constants.GET_GAS_POLLING_DETAIL)
                .add("id", id)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(GasDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())

                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })

                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        // Code 1 with no data leaves the form empty and shows no message.
                        if (bean.getData() != null) {//表号
                            // Prepending an empty string turns the value into text, so setText
                            // displays it and never takes an int as a string resource id.
                            edtGasPollingCode.setText("" + bean.getData().getDeviceNum());
                            // Joins the five region names from the getters in this order with no
                            // separator, so parts A, B, C, D, E show as ABCDE.
                            tvGasPollingAddress.setText(bean.getData().getProName() + bean.getData().getCityName() + bean.getData().getCountyName() + bean.getData().getTownName() + bean.getData().getVillageName());
                            edtGasPollingAddressDetail.setText(bean.getData().getAddress());//补充地址
                            spGasPollingType.setText(bean.getData().getDeviceType());//表类型
                            spGasPollingBrand.setText(bean.getData().getDeviceBrand());//燃气表品牌
                            edtGasPollingPeople.setText(bean.getData().getUserName());//用户姓名
                            edtGasPollingId.setText(bean.getData().getCardId());//身份证号
                            edtGasPollingPhone.setText("" + bean.getData().getUserPhone());//电话号码
                            spGasPollingEqStatue.setText(bean.getData().getAlarmReasonName());
                            edtGasPollingAbnormalDetail.setText(bean.getData().getAlarmDescription());//异常描述
                            spGasPollingEqTime.setText(bean.getData().getCreateTime());

                            // Files are appended to list_img, which the adapter already wraps;
                            // setNewInstance and notifyDataSetChanged then redraw the list with
                            // them.
                            list_img.addAll(bean.getData().getFiles());
                            mDetailListAdapter.setNewInstance(list_img);
                            mDetailListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        CustomToast.showToast(this, bean.getMessage());
                    }
                }, e -> {
                    CustomToast.showToast(this, "请求失败，请稍后再试");
                });

    }

    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a request still in flight, so its callbacks do not write to this
        // activity's views after destruction; doFinally still closes the loading dialog on
        // disposal.
        if (mDetailDisposable != null) {
            mDetailDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_polling_detail;
    }
}

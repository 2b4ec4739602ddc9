/*
 * Shows one gas-device repair record for reading only. initView sets the title and attaches two
 * image lists to their RecyclerViews. It then fetches the record whose id came in the launching
 * Intent. The RxHttp request shows a loading dialog while it is pending. On the main thread it
 * copies response fields into the bound views and appends the alarm photos and the repair photos
 * to the two lists behind the adapters. The request's Disposable is kept in a field so onDestroy
 * can cancel it when the screen goes away.
 */
package com.ralrolor.dzokhn.ui.home.gas.repair;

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

public class GasRepairDetailActivity extends BaseActivity {


    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_gas_polling_code)
    EditText edtGasPollingCode;
    @BindView(R.id.btn_gas_polling)
    Button btnGasPolling;
    @BindView(R.id.tv_gas_polling_address)
    TextView tvGasPollingAddress;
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
    @BindView(R.id.sp_gas_polling_eq_time)
    TextView spGasPollingEqTime;
    @BindView(R.id.ll_gas_detail)
    LinearLayout llGasDetail;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_ic_dian_one)
    TextView tvIcDianOne;
    @BindView(R.id.tv_haha_dian_one)
    TextView tvHahaDianOne;
    @BindView(R.id.tv_dian_number_one)
    TextView tvDianNumberOne;
    @BindView(R.id.recyclerView_ic)
    RecyclerView recyclerViewIc;
    @BindView(R.id.edt_gas_polling_repair_detail)
    EditText edtGasPollingRepairDetail;
    @BindView(R.id.iv_left_two)
    ImageView ivLeftTwo;
    @BindView(R.id.tv_ic_dian_two)
    TextView tvIcDianTwo;
    @BindView(R.id.tv_haha_dian_two)
    TextView tvHahaDianTwo;
    @BindView(R.id.tv_dian_number_two)
    TextView tvDianNumberTwo;
    @BindView(R.id.recyclerView_repair_ic)
    RecyclerView recyclerViewRepairIc;
    @BindView(R.id.ll_dian_one)
    LinearLayout llDianOne;
    @BindView(R.id.sp_gas_polling_eq_repair_time)
    TextView spGasPollingEqRepairTime;

    /**
     * Backs mDetailListAdapter; it starts empty and gains items only when getDetail's response
     * arrives, so the first layout shows no images.
     */
    private List<String> imgList = new ArrayList<>();
    private DetailListAdapter mDetailListAdapter;

    /**
     * A separate list for repair photos, so the two galleries never share items; it backs
     * mDetailListAdapter2.
     */
    private List<String> repairImgList = new ArrayList<>();
    private DetailListAdapter mDetailListAdapter2;

    /**
     * Held only so onDestroy can dispose the detail request if it is still running.
     */
    private Disposable mDetailDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_repair_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("维修处理");
        initRecycler();
        // A missing "id" extra yields 0, so the request is still sent with id=0 rather than
        // skipped. initRecycler must run first because the response writes into the adapters'
        // lists.
        getDetail(getIntent().getIntExtra("id", 0));
    }

    private void initRecycler() {
        mDetailListAdapter = new DetailListAdapter(imgList);
        recyclerViewIc.setAdapter(mDetailListAdapter);

        mDetailListAdapter2 = new DetailListAdapter(repairImgList);
        recyclerViewRepairIc.setAdapter(mDetailListAdapter2);
    }

    private void getDetail(int id) {
        // The subscription starts at once. doOnSubscribe shows the loading dialog and doFinally
        // closes it after success, error or disposal, so the dialog is dismissed on every path,
        // including cancellation from onDestroy. observeOn delivers the callbacks on the main
        // thread, which the view updates below need.
        mDetailDisposable = RxHttp.get(Constants.GET_GAS_POLLING_DETAIL)
                .add("id", id)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(GasDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    // Only a code of 1 counts as success; any other code shows the server's
                    // message and leaves the views as laid out. A success with null data changes
                    // nothing and shows no message.
                    if (bean.getCode() == 1) {
                        if (bean.getData() != null) {
                            // Appending "" turns the value into text; a null reference would
                            // appear as "null".
                            edtGasPollingCode.setText(bean.getData().getDeviceNum() + "");

                            // The five region names are joined with no separator, so parts A, B,
                            // C, D and E appear as "ABCDE". A null part appears as the text
                            // "null".
                            tvGasPollingAddress.setText(bean.getData().getProName() +
                                    bean.getData().getCityName() + bean.getData().getCountyName()
                                    + bean.getData().getTownName() + bean.getData().getVillageName());
                            edtGasPollingAddressDetail.setText(bean.getData().getAddress());
                            spGasPollingType.setText(bean.getData().getDeviceType());
                            spGasPollingBrand.setText(bean.getData().getDeviceBrand());
                            edtGasPollingPeople.setText(bean.getData().getUserName());

                            edtGasPollingId.setText(bean.getData().getCardId());
                            edtGasPollingPhone.setText(bean.getData().getUserPhone() + "");
                            spGasPollingEqStatue.setText(bean.getData().getAlarmReasonName());

                            edtGasPollingAbnormalDetail.setText(bean.getData().getAlarmDescription());
                            spGasPollingEqTime.setText(bean.getData().getCreateTime());

                            edtGasPollingRepairDetail.setText(bean.getData().getRepairDescription());
                            spGasPollingEqRepairTime.setText(bean.getData().getRepairTime());
                            // A null file list throws here. RxJava passes that exception to the
                            // error callback, so the generic failure toast appears even though the
                            // fields above are already filled.
                            imgList.addAll(bean.getData().getFiles());
                            // The adapter is handed the same list instance it was built with and
                            // is then told to redraw every row.
                            mDetailListAdapter.setNewInstance(imgList);
                            mDetailListAdapter.notifyDataSetChanged();

                            // Same handling as the alarm photos, but for the second gallery; a
                            // null list here also goes to the error callback after the first
                            // gallery is filled.
                            repairImgList.addAll(bean.getData().getRepairPhotoList());
                            mDetailListAdapter2.setNewInstance(repairImgList);
                            mDetailListAdapter2.notifyDataSetChanged();
                        }
                    } else {
                        CustomToast.showToast(this, bean.getMessage());
                    }
                }, e -> {
                    // Network or parsing failures and exceptions thrown inside the success
                    // callback all end up here; only a generic toast is shown, not the cause.
                    CustomToast.showToast(this, "请求失败，请稍后再试");
                });
    }

    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        // The title-bar back arrow closes the screen; the click is wired by
        // GasRepairDetailActivity_ViewBinding.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels the request so its callbacks cannot write to the views of a finished
        // activity. The null check covers destruction before getDetail has run.
        if (mDetailDisposable != null) {
            mDetailDisposable.dispose();
        }
        super.onDestroy();
    }
}

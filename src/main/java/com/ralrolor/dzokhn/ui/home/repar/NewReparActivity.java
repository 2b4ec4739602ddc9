/*
 * Shows an equipment repair form for an equipment code taken from the launching Intent. On start
 * it requests the equipment's details to prefill the form and the fault list to fill the spinner;
 * tapping the address field loads the area list into a popup, and an address object received over
 * EventBus replaces the shown address and its code. Submitting posts the form fields together with
 * acId and addressCode, which the earlier loads set, and on success switches to the success
 * screen. Failures surface as short toasts.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.repar.adapter.SpinerFalutAdapter;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.ui.home.repar.bean.NewFaultBean;
import com.ralrolor.dzokhn.ui.home.repar.bean.NewRepairInfoBean;
import com.ralrolor.dzokhn.ui.home.repar.bean.RepairInfoBean;
import com.ralrolor.dzokhn.ui.home.repar.bean.SubmitRepairBean;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.weight.AddressPopWindow;
import com.ralrolor.dzokhn.weight.ClearEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class NewReparActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.edt_repar_code)
    EditText edtReparCode;
    @BindView(R.id.edt_repar_address)
    TextView edtReparAddress;
    @BindView(R.id.sp_repar_reason)
    Spinner spinner;
    @BindView(R.id.edt_repar_reason)
    EditText edtReparReason;
    @BindView(R.id.edt_repar_person)
    ClearEditText edtReparPerson;
    @BindView(R.id.edt_repar_phone)
    ClearEditText edtReparPhone;
    @BindView(R.id.btn_new_repar)
    Button btnNewRepar;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.edt_repar_type)
    TextView edtReparType;
    @BindView(R.id.edt_repar_type2)
    TextView edtReparType2;
    @BindView(R.id.edt_repar_address_detail)
    EditText edtReparAddressDetail;
    /**
     * Location id sent as locationId on submit; set from the equipment details and overwritten by
     * a later address event, whichever arrives last.
     */
    private String addressCode;
    /**
     * Dictionary value of the chosen fault, sent as faultId; stays null until the fault list has
     * loaded and setSpinner runs.
     */
    private String spannerId;
    private String spanner;//故障
    private SubmitRepairBean bean;
    private SpinerFalutAdapter adapter;
    /**
     * Filled by getFaultList; the spinner adapter reads it, and list positions line up with
     * spinner positions.
     */
    private List<NewFaultBean.DataBean> list_sp = new ArrayList<>();
    private String code;
    private String acId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_repar;

    }

    protected boolean enableEventBus() {
        return true;
    }

    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("设备报修");
        // Both loads start here without waiting for each other, so their responses may arrive in
        // either order.
        code = getIntent().getStringExtra("code");
        getRepairInfo(code);
        getFaultList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress(AddressBean.DataBean bean) {
        if (bean != null) {
            edtReparAddress.setText(bean.getName() + "");
            addressCode = bean.getId() + "";


        }
    }

    private void setSpinner() {
        adapter = new SpinerFalutAdapter(this, list_sp);
        spinner.setAdapter(adapter);
        // Selection is set before the listener is attached, so spannerId is filled directly from
        // the first entry; this requires list_sp to hold at least one item.
        spinner.setSelection(0, true);     //设置默认选中项
        spannerId = list_sp.get(0).getDictValue() + "";
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // spanner keeps the display text of the row, while spannerId takes the dictionary
                // value at the same position in list_sp.
                spanner = parent.getItemAtPosition(position).toString();
                spannerId = list_sp.get(position).getDictValue() + "";   //内容
            }

            public void onNothingSelected(AdapterView<?> parent) {
                spanner = parent.getItemAtPosition(0).toString();
            }
        });
        spinner.setVisibility(View.VISIBLE);

    }

    /**
     * One handler serves four views; the binding routes their clicks here and the switch
     * dispatches on view id.
     */
    @OnClick({R.id.tab_iv_left, R.id.btn_new_repar, R.id.edt_repar_address, R.id.tv_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.edt_repar_address:
                getCityList();
                break;
            case R.id.btn_new_repar:
                // Only contact name and phone are checked for emptiness; the code, fault text and
                // address are sent as they stand.
                if (StringUtils.isEmpty(edtReparPerson.getText().toString())) {
                    T.showShort(this, "请输入联系人");
                    return;
                }
                if (StringUtils.isEmpty(edtReparPhone.getText().toString())) {
                    T.showShort(this, "请输入联系电话");
                    return;
                }
                // The fault id comes from spannerId rather than from the spinner, so it reflects
                // the last selection the listener recorded.
                submitRepairInfo(edtReparCode.getText().toString(), spannerId, edtReparReason.getText().toString(), edtReparPerson.getText().toString(), edtReparPhone.getText().toString());
                break;
            case R.id.tv_call_phone:
                if (StringUtils.isNotBlank(tvCallPhone.getText().toString())) {
                    callPhone(tvCallPhone.getText().toString());
                }
                break;

        }
    }

    private void getCityList() {
        // The loading dialog opens on subscribe and doFinally closes it after either success or
        // error.
        RxHttp.get("/util/getAreaList")
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    // The server message is toasted whether or not the call succeeded; only on
                    // success does the area popup open, anchored to llTop.
                    T.showShort(this, bean.getMessage());
                    if (bean.isSucess()) {
                        new AddressPopWindow(this, bean.getData()).showPopupWindow(llTop);
                    }

                }, e -> T.showShort(this, R.string.str_http_error));
    }

    private void getFaultList() {
        // Runs without a loading dialog and judges success by code equal to 1 rather than by
        // isSucess.
        RxHttp.get("/util/getAllFaultList")
                .asClass(NewFaultBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        // Entries are appended to list_sp before setSpinner builds a new adapter
                        // over the whole list.
                        list_sp.addAll(bean.getData());
                        setSpinner();
                    } else {
                        T.showShort(this, bean.getMessage());
                    }

                }, e -> T.showShort(this, R.string.str_http_error));
    }

    private void getRepairInfo(String code) {
        RxHttp.get("/home/getEquipInfo")
                .add("equipCoding", code)
                .asClass(NewRepairInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    // Prefills only when the response succeeds and carries data; otherwise nothing
                    // is prefilled and acId and addressCode keep whatever they held.
                    if (bean.isSucess()&&bean.getData()!=null) {
                        acId = bean.getData().getId() + "";
                        edtReparCode.setText(bean.getData().getEquipCoding());
                        edtReparAddress.setText(bean.getData().getLocationAddr());
                        edtReparPerson.setText(bean.getData().getName());
                        edtReparPhone.setText(bean.getData().getTelPhone());
                        edtReparAddress.setSelected(true);
                        edtReparType.setText(bean.getData().getRemouldTypeName());
                        // Brand and type names are joined with no separator, e.g. brand X and type
                        // Y show as XY.
                        edtReparType2.setText(bean.getData().getEquipBrandName()+bean.getData().getEquipTypeName());
                        edtReparAddressDetail.setText(bean.getData().getDetailAddr());
                        // Sets addressCode from the equipment's location, so a submit without
                        // picking an address still sends the prefilled location.
                        addressCode= bean.getData().getLocationId()+"";
                    } else {
                        T.showShort(this, bean.getMessage());
                    }

                }, e -> T.showShort(this, R.string.str_http_error));
    }

    private void submitRepairInfo(String code, String faultId, String faultDescribe, String name, String telPhone) {
        // Posts a form; addressCode and acId come from earlier responses and the detail address is
        // read from its field at call time, not passed in.
        RxHttp.postForm("/home/postRepair")
                .add("id", acId)
                .add("equipCoding", code)
                .add("faultId", faultId)
                .add("faultDescribe", faultDescribe)
                .add("name", name)
                .add("telPhone", telPhone)
                .add("locationId", addressCode)
                .add("detailAddr", edtReparAddressDetail.getText().toString())
                .asClass(RepairInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    // The message is toasted for every completed response; on success the success
                    // screen opens, and this activity is not finished here.
                    T.showShort(this, bean.getMessage());
                    if (bean.isSucess()) {
                        UiManager.switcher(this, NewReparSuccessActivity.class);
                    }

                }, e -> T.showShort(this, R.string.str_http_error));
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

}

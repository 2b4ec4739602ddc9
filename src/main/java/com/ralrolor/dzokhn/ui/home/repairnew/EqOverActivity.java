/*
 * Lets the user add a repair contact or, when started with operationCode 2, edit or delete an
 * existing one. initView reads the intent extras and, in edit mode, fills the form from a
 * PeopleInfoBean.DataBean. Tapping the address field loads an area list and shows a picker popup.
 * addressBack then receives the chosen area over EventBus, stores its code and marks the address
 * as changed. Submitting checks the four inputs, builds an AddPeopleInfoBean and sends it as JSON
 * to the add or update endpoint; on success the screen shows the server message and closes.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.AddPeopleInfoBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.AddressNewBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.PeopleBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.PeopleInfoBean;
import com.ralrolor.dzokhn.ui.home.repairnew.event.UpdateCurrentUserEvent;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.weight.AddressPopNewWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class EqOverActivity extends BaseActivity {


    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;
    @BindView(R.id.edt_repair_name)
    EditText edtRepairName;
    @BindView(R.id.edt_repair_phone)
    EditText edtRepairPhone;
    @BindView(R.id.edt_repair_id)
    EditText edtRepairId;
    @BindView(R.id.edt_repair_address)
    TextView edtRepairAddress;
    @BindView(R.id.btn_repair_submit)
    Button btnRepairSubmit;
    /**
     * A value of 2 means edit an existing record. Any other value, including the default 0 when
     * the extra is absent, means add.
     */
    private int operationCode;
    private PeopleInfoBean.DataBean dataBean;
    private AddPeopleInfoBean mBean;
    /**
     * Long code of the last area picked in the popup; it stays null until addressBack runs.
     */
    private String addressCode;
    /**
     * Set only in edit mode when a new area is picked, so an update fills the area fields only if
     * the user changed the address.
     */
    private boolean isUpdate;

    /**
     * Caller flag: when it is 1, a successful add opens RepairOneActivity before this screen
     * finishes.
     */
    private int code;
    /**
     * Runs on the main thread because it writes to a view; the + "" turns the name and the long
     * code into strings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBack(AddressNewBean.DataBean addressInfo) {
        edtRepairAddress.setText(addressInfo.getName() + "");
        addressCode = addressInfo.getLongCode() + "";
        if (operationCode == 2){
            isUpdate = true;
        }
    }

    /**
     * Turns on EventBus handling for this screen in BaseActivity, which addressBack needs in order
     * to receive picked areas.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("添加报修人信息");
        // Missing extras default to 0, so code is not 1 and operationCode is not 2 unless the
        // caller sets them.
        code = getIntent().getIntExtra("code", 0);

        operationCode = getIntent().getIntExtra("operationCode", 0);

        if (operationCode == 2) {
            tabTvTopTitle.setText("修改报修人信息");
            tabTvRight.setText("删除");
            // Edit mode needs the caller to pass a dataBean extra, since the lines below read it
            // directly.
            dataBean = (PeopleInfoBean.DataBean) getIntent().getSerializableExtra("dataBean");
            edtRepairName.setText(dataBean.getName());
            edtRepairPhone.setText(dataBean.getPhone());
            edtRepairId.setText(dataBean.getIdCard());
            // The five area parts are joined with no separator, so they show as one run of text.
            edtRepairAddress.setText(dataBean.getProvince()+dataBean.getCity()+dataBean.getCounty()+dataBean.getTown()+dataBean.getVillage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repar_new;
    }

    @OnClick({R.id.tab_iv_left,R.id.btn_repair_submit, R.id.tab_tv_right, R.id.edt_repair_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only loads the area list here; the area the user picks arrives later in addressBack.
            case R.id.edt_repair_address:
                getCityList();
                break;
            case R.id.btn_repair_submit:

                // The checks run in order and stop at the first failure, so one tap shows at most
                // one toast.
                if (StringUtils.isEmpty(edtRepairName.getText().toString().trim())) {
                    CustomToast.showToast(this, "请输入联系人姓名");
                    return;
                }
                if (StringUtils.isEmpty(edtRepairPhone.getText().toString().trim())) {
                    CustomToast.showToast(this, "请输入联系人联系电话");
                    return;
                }
                // The ID must be exactly 18 characters after trimming: 17 or 19 characters are
                // rejected, and the characters themselves are not checked.
                if (StringUtils.isEmpty(edtRepairId.getText().toString().trim()) || edtRepairId.getText().toString().trim().length() != 18) {
                    CustomToast.showToast(this, "请输入正确的身份证号");
                    return;
                }
                if (StringUtils.isEmpty(edtRepairAddress.getText().toString().trim())) {
                    CustomToast.showToast(this, "请选择地址");
                    return;
                }
                // A new bean is built on each submit, so nothing from an earlier attempt carries
                // over.
                mBean = new AddPeopleInfoBean();
                mBean.setName(edtRepairName.getText().toString().trim());
                mBean.setPhone(edtRepairPhone.getText().toString().trim());
                mBean.setIdCard(edtRepairId.getText().toString().trim());
                mBean.setTableSuffix(Constants.YUN_TABLE);
                if (operationCode == 2) {
                    if (dataBean != null){
                        // Adding 0L widens the int id to long; for example, 42 becomes 42L.
                        mBean.setId(dataBean.getId() + 0L);
                    }

                    // Without a newly picked area, the area code and the five area names stay
                    // unset in the bean sent for the update.
                    if (isUpdate){
                        mBean.setAreaLongcode(addressCode);
                        // Area names are read from SpUtils with an empty-string default at submit
                        // time, not at the moment the area was picked.
                        mBean.setProvince((String) SpUtils.get(EqOverActivity.this, "sheng",""));
                        mBean.setCity((String) SpUtils.get(EqOverActivity.this, "city",""));
                        mBean.setCounty((String) SpUtils.get(EqOverActivity.this, "xian",""));
                        mBean.setTown((String) SpUtils.get(EqOverActivity.this, "zhen",""));
                        mBean.setVillage((String) SpUtils.get(EqOverActivity.this, "cun",""));
                    }

                    updatePeopleInfo(mBean);
                } else {
                    // A new contact is sent with check set to false, and its area fields are
                    // filled whether or not isUpdate is set.
                    mBean.setCheck(false);
                    mBean.setAreaLongcode(addressCode);
                    mBean.setProvince((String) SpUtils.get(EqOverActivity.this, "sheng",""));
                    mBean.setCity((String) SpUtils.get(EqOverActivity.this, "city",""));
                    mBean.setCounty((String) SpUtils.get(EqOverActivity.this, "xian",""));
                    mBean.setTown((String) SpUtils.get(EqOverActivity.this, "zhen",""));
                    mBean.setVillage((String) SpUtils.get(EqOverActivity.this, "cun",""));
                    addPeopleInfo(mBean);
                }


                break;
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.tab_tv_right:
                // Delete works only in edit mode with a record loaded; in any other case the right
                // tab does nothing.
                if (operationCode == 2 && dataBean != null) {
                    // The record is deleted only after the user confirms this dialog.
                    DialogManager.showCommonDialogClick(this, "是否要删除本条信息？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            deleteUser(dataBean.getId());
                        }
                    });

                }

                break;

        }
    }

    @SuppressLint("CheckResult")
    private void addPeopleInfo(AddPeopleInfoBean mBean) {
        // The whole bean goes as a JSON string in one form field, and the table suffix is also
        // sent as a separate field.
        String json = GsonUtil.toJson(mBean);
        RxHttp.postForm(Constants.YUN + "/equipment/addEquipRepairUser")
                .add("json", json)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(PeopleBean.class)//解析
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })
                .subscribe(r -> {
                    // The server message is shown for any code, but only code 1 counts as success
                    // and closes the screen, so a failed save keeps the form open for another try.
                    CustomToast.showToast(this, r.getMessage());
                    if (r.getCode() == 1) {
                        if (code == 1) {
                            UiManager.switcher(EqOverActivity.this, RepairOneActivity.class);
                        }
                        finish();
                    }
                }, throwable -> {
                    Log.e("Rx", "getEdu: error -->" + throwable.getMessage());
                    T.showShort(this, R.string.str_http_error);
                });

    }

    @SuppressLint("CheckResult")
    private void updatePeopleInfo(AddPeopleInfoBean mBean) {
        String json = GsonUtil.toJson(mBean);
        RxHttp.postForm(Constants.YUN + "/equipment/updateEquipRepairUser")
                .add("json", json)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(PeopleBean.class)//解析
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })
                .subscribe(r -> {
                    CustomToast.showToast(this, r.getMessage());
                    if (r.getCode() == 1) {
                        if (dataBean != null){
                            // UpdateCurrentUserEvent is posted only when the edited record is the
                            // checked one, which tells subscribers that the checked contact
                            // changed.
                            if (dataBean.isCheck()){
                                EventBus.getDefault().post(new UpdateCurrentUserEvent());
                            }
                        }

                        finish();
                    }
                }, throwable -> {
                    Log.e("Rx", "getEdu: error -->" + throwable.getMessage());
                    T.showShort(this, R.string.str_http_error);
                });

    }

    @SuppressLint("CheckResult")
    private void deleteUser(int id) {
        // Sends the id as a GET parameter and shows no loading dialog. On code 1 the screen
        // finishes, and the message toast appears in every case.
        RxHttp.get(Constants.YUN + "/equipment/deleteEquRepairUser")
                .add("id", id)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (r.getCode() == 1) {
                        finish();
                    }
                    CustomToast.showToast(this, r.getMessage());
                }, throwable -> {
                    Log.e("Rx", "getEdu: error -->" + throwable.getMessage());
                    T.showShort(this, R.string.str_http_error);
                });

    }

    @SuppressLint("CheckResult")
    private void getCityList() {
        RxHttp.get(Constants.YUN + "/equipment/getAreaList")
                .add("tableSuffix", 3)
                .asClass(AddressNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(EqOverActivity.this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(EqOverActivity.this);
                })
                .subscribe(r -> {
                    // The response message is shown even on success; the picker popup appears only
                    // for code 1, anchored to the address field.
                    T.showShort(this, r.getMessage());
                    if (r.getCode() == 1) {
                        new AddressPopNewWindow(EqOverActivity.this, r.getData()).showPopupWindow(edtRepairAddress);
                    }
                }, throwable -> {
                    // A network failure here shows a generic error message.
                    T.showShort(this, R.string.str_http_error);
                });

    }
}

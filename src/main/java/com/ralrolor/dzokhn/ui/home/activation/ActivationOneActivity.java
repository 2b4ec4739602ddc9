/*
 * Collects a household owner's details, checks them in a fixed order and hands a TbEquipUserVo to
 * ActivationTwoActivity. initView attaches listeners to the ID and name fields that call
 * getUserInfo to verify the person; the phone fields only show a warning when they lose focus.
 * Tapping the address field loads the area list through getCityList and shows AddressPopNewWindow.
 * Address items posted on EventBus arrive in getAddress or addressBack, which set the shown name
 * and addressCode. Every network call opens a loading dialog on subscribe, closes it in doFinally,
 * and handles its result on the main thread.
 */
package com.ralrolor.dzokhn.ui.home.activation;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.entity.MainBackBean;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.activation.bean.NewAcvationBean;
import com.ralrolor.dzokhn.ui.home.activation.bean.TbEquipUserVo;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.AddressNewBean;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.utils.RegexUtils;
import com.ralrolor.dzokhn.utils.ShowDialogUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.weight.AddressPopNewWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class ActivationOneActivity extends BaseActivity {
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_ac_name)
    EditText edtAcName;
    @BindView(R.id.edt_ac_id)
    EditText edtAcId;
    @BindView(R.id.edt_ac_address)
    TextView edtAcAddress;
    @BindView(R.id.edt_ac_address_more)
    EditText edtAcAddressMore;
    @BindView(R.id.edt_ac_area)
    EditText edtAcArea;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_phone_code)
    EditText edtAcPhoneCode;
    @BindView(R.id.btn_phone_code)
    Button btnPhoneCode;
    @BindView(R.id.edt_ac_special_phone)
    EditText edtAcSpecialPhone;
    @BindView(R.id.btn_ac_activation)
    Button btnAcActivation;
    @BindView(R.id.rg_activation)
    RadioGroup rgActivation;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    /**
     * mName, mId, mAddress and mAcArea are read from their fields only when the activation button
     * is pressed, not as the user types.
     */
    private String mName;
    private String mId;
    private String mCode;
    private String mAddress;
    private String mAcArea;
    /**
     * Rebuilt from scratch each time validation passes on the activation button.
     */
    private TbEquipUserVo bean;
    /**
     * Set only by getAddress or addressBack. If no address event has arrived, it stays null and is
     * copied into the bean as the location code as-is.
     */
    private String addressCode;
    /**
     * Keeps its last value when neither radio button is checked. It starts as false, so an
     * untouched group sends false.
     */
    private boolean hotAir=false;
    /**
     * The ll_gone_one and ll_gone_two rows, with their edit texts, are made visible by activa when
     * the server reports a differing detail address or heat area.
     */
    @BindView(R.id.tv_gone_one)
    TextView tvGoneOne;
    @BindView(R.id.edt_error_one)
    EditText edtErrorOne;
    @BindView(R.id.ll_gone_one)
    LinearLayout llGoneOne;
    @BindView(R.id.tv_gone_two)
    TextView tvGoneTwo;
    @BindView(R.id.edt_error_two)
    EditText edtErrorTwo;
    @BindView(R.id.ll_gone_two)
    LinearLayout llGoneTwo;
    /**
     * Free-text detail address, read from edtAcAddressMore at click time.
     */
    private String addressInfo;
    /**
     * Receives what=100 from the "是" button of the overwrite dialog in activa. handleMessage
     * returns false for every message.
     */
    Handler mhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:

                    break;
            }
            return false;
        }
    });
    /**
     * Rebuilt in activa for each conflict response; it lists the mismatched parts before the
     * question text.
     */
    private StringBuilder tip;

    /**
     * Delivered on the main thread, so it can set the TextView directly. A null bean is ignored,
     * and the id is turned into text with +"".
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress(AddressBean.DataBean bean) {
        if (bean != null) {
            edtAcAddress.setText(bean.getName() + "");
            addressCode=bean.getId() + "";
        }
    }
    /**
     * Takes the long code, not the id, as addressCode. AddressNewBean is also the type getCityList
     * passes to AddressPopNewWindow.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBack(AddressNewBean.DataBean bean) {
            edtAcAddress.setText(bean.getName() + "");
            addressCode=bean.getLongCode() + "";
    }
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activation_one;
    }

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText("填写用户信息");
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        checkID();

    }

    /**
     * Verification can start from either side. It fires when the ID text reaches exactly 18
     * characters while the name is not blank, or when the name loses focus while the ID has 18
     * characters. Each time a condition is met, a new request goes out. For example, typing the
     * 18th digit with a name entered calls getUserInfo, but typing a 19th character does not.
     */
    private void checkID() {
        edtAcId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 18) {
                    if (StringUtils.isNotBlank(edtAcName.getText().toString()))
                        getUserInfo(edtAcName.getText().toString(), edtAcId.getText().toString());
                }
            }
        });
        edtAcName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && edtAcId.length() == 18) {
                    getUserInfo(edtAcName.getText().toString(), edtAcId.getText().toString());
                }
            }
        });
        edtAcPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Only shows a toast; it blocks nothing, because onViewClicked runs its own
                    // checks. An empty field also triggers this toast when it loses focus.
                    if (edtAcPhone.length() < 11) {
                        T.showShort(ActivationOneActivity.this, "请输入正确的手机号");
                    }
                }
            }
        });

        edtAcSpecialPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Same pattern for the landline: fewer than 7 characters only warns.
                    if (edtAcSpecialPhone.length() < 7) {
                        T.showShort(ActivationOneActivity.this, "请输入正确的座机号");
                    }
                }
            }
        });
    }


    @OnClick({R.id.tab_iv_left, R.id.btn_ac_activation, R.id.edt_ac_address, R.id.btn_phone_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_ac_activation:
                // All values are re-read at click time, so edits made after an earlier failed
                // attempt are picked up.
                mName = edtAcName.getText().toString();
                mId = edtAcId.getText().toString();
                addressInfo=edtAcAddressMore.getText().toString();
                mAddress = edtAcAddress.getText().toString();
                mAcArea = edtAcArea.getText().toString();
                // Checks run in this order; the first failure shows its toast and returns, so only
                // one message appears per tap.
                if (StringUtils.isBlank(mName)) {
                    T.showShort(ActivationOneActivity.this, "请输入户主姓名");
                    return;
                }
                // Length is checked first, then isIDCard18 checks the format. Both failures show
                // the same message.
                if (StringUtils.isBlank(mId) || mId.length() != 18) {
                    T.showShort(ActivationOneActivity.this, "请输入正确的身份证号");
                    return;
                }
                if (!RegexUtils.isIDCard18(mId)) {
                    T.showShort(ActivationOneActivity.this, "请输入正确的身份证号");
                    return;
                }
                // Also rejects the case where the address view still shows the "请选择地址" prompt
                // text.
                if (StringUtils.isBlank(mAddress) || "请选择地址".equals(mAddress)) {
                    T.showShort(ActivationOneActivity.this, "请选择地址");
                    return;
                }
                if (StringUtils.isBlank(mAcArea)) {
                    T.showShort(ActivationOneActivity.this, "请输入安装面积");
                    return;
                }

                // At least one of mobile or landline is required. Mobile length is not checked
                // here, unlike in the btn_phone_code branch.
                if (StringUtils.isBlank(edtAcPhone.getText().toString()) && StringUtils.isBlank(edtAcSpecialPhone.getText().toString())) {
                    T.showShort(ActivationOneActivity.this, "请输入手机号码或电话号码");
                    return;
                }

                // A landline, if given, needs at least 7 characters: "12345" is rejected, while an
                // empty landline passes because a mobile number was given.
                if (edtAcSpecialPhone.getText().length()>0&&edtAcSpecialPhone.getText().length() < 7) {
                    T.showShort(ActivationOneActivity.this, "请输入正确的电话号码");
                    return;
                }
                // Both radio buttons are tested separately. If neither is checked, hotAir keeps
                // its previous value.
                if (rbYes.isChecked()){
                    hotAir = true;
                }
                if (rbNo.isChecked()){
                    hotAir = false;
                }
                bean = new TbEquipUserVo();
                bean.setName(mName);
                bean.setIdCard(mId);
                // Region names come from SpUtils with "" as the default and are cast to String.
                bean.setProvince((String)SpUtils.get(ActivationOneActivity.this,"sheng",""));
                bean.setCity((String)SpUtils.get(ActivationOneActivity.this,"city",""));
                bean.setCountryName((String)SpUtils.get(ActivationOneActivity.this,"xian",""));
                bean.setTownName((String)SpUtils.get(ActivationOneActivity.this,"zhen",""));
                bean.setVilageName((String)SpUtils.get(ActivationOneActivity.this,"cun",""));
                bean.setLocationLongCode(addressCode);
                bean.setDetailAddr(addressInfo);
                bean.setHeatArea(mAcArea);
                bean.setTelPhone(edtAcPhone.getText().toString().trim());
                bean.setCode(edtAcPhoneCode.getText().toString().trim());
                bean.setLandPhone(edtAcSpecialPhone.getText().toString().trim());
                // Constants.YUN_TABLE is turned into text with +"".
                bean.setTableSuffix(Constants.YUN_TABLE+"");
                // ActivationTwoActivity receives the bean under "bean" and the hot-air flag under
                // "isHot". finish closes this screen right after the switch.
                Map<String,Object> map=new HashMap<>();
                map.put("bean",bean);
                map.put("isHot",hotAir);
                UiManager.switcher(this,map, ActivationTwoActivity.class);
                finish();
                break;
            case R.id.btn_phone_code:
                // Requires exactly 11 characters. A blank number or any other length shows
                // str_givemephone and sends no request.
                String phone = edtAcPhone.getText().toString();
                if (StringUtils.isBlank(phone) || phone.length() != 11) {
                    T.showShort(this, R.string.str_givemephone);
                    return;
                }
                getPhoneCode(phone);
                break;
            // The address TextView acts as a button that loads the area list.
            case R.id.edt_ac_address:
                getCityList();
                break;
        }
    }

    /**
     * Posts the form to /home/postEquipUser with the region ids from Constants and the hotAir
     * field, which is not a parameter. On a successful reply that carries an id, it stores the
     * remould id, posts MainBackBean("1") and opens ActivationTwoActivity with id, remouldName and
     * remouldId. On a successful reply without an id, it treats the data as fields that differ
     * from an earlier entry. On an unsuccessful reply, it shows the server message in a
     * single-button dialog. A network error shows a toast and writes a log line.
     */
    @SuppressLint("CheckResult")
    private void activa(String name, String idCard, String detailAddr, String heatArea, String telPhone, String code, String landPhone, boolean haveConfirm) {
        RxHttp.postForm("/home/postEquipUser")
                .add("name", name)
                .add("idCard", idCard)
                .add("countryId", Constants.getCountryId())
                .add("townId", Constants.getTownId())
                .add("vilageId", Constants.getVilageId())
                .add("locationId", Constants.getLocationId())
                .add("detailAddr", detailAddr)
                .add("heatArea", heatArea)
                .add("telPhone", telPhone)
                .add("code", code)
                .add("landPhone", landPhone)
                .add("haveConfirm", haveConfirm)
                .add("hotAir",hotAir)
                .asClass(NewAcvationBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(ActivationOneActivity.this))
                .doFinally(() -> DialogManager.closeLoading(ActivationOneActivity.this))
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        if (StringUtils.isNotBlank(bean.getData().getId())) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", bean.getData().getId());
                            map.put("remouldName", bean.getData().getRemouldName());
                            map.put("remouldId", bean.getData().getRemouldId());
                            Constants.setRemoudleId(bean.getData().getRemouldId());
                            EventBus.getDefault().post(new MainBackBean("1"));
                            UiManager.switcher(ActivationOneActivity.this, map, ActivationTwoActivity.class);

                        } else {
                            // The tip joins the labels of each non-blank mismatch. For example, a
                            // differing location and heat area give "地址,采暖面积", which is followed
                            // by the question text.
                            tip = new StringBuilder();
                            if (StringUtils.isNotBlank(bean.getData().getLocationAddr())) {
                                tip.append("地址,");
                            }
                            if (StringUtils.isNotBlank(bean.getData().getDetailAddr())) {
                                // Each mismatch row shows the server's earlier value so the user
                                // can compare it with what they just entered.
                                llGoneOne.setVisibility(View.VISIBLE);
                                edtErrorOne.setText(bean.getData().getDetailAddr() + "");
                                tip.append("详细地址,");
                            }
                            if (StringUtils.isNotBlank(bean.getData().getHeatArea())) {
                                llGoneTwo.setVisibility(View.VISIBLE);
                                edtErrorTwo.setText(bean.getData().getHeatArea() + "");
                                tip.append("采暖面积");
                            }
                            // The "是" button closes the dialog and sends what=100 to mhandler.
                            ShowDialogUtils.CreateDialog(this,tip.toString()+"与上次填写不一致，需要覆盖吗","是","否",new View.OnClickListener(){

                                @Override
                                public void onClick(View v) {
                                    ShowDialogUtils.closeDg(ActivationOneActivity.this);
                                    mhandler.sendEmptyMessage(100);
                                }
                            });
                        }
                    } else {
                        // The reply was unsuccessful: the server's message is shown with a single
                        // confirm button that only closes the dialog.
                        ShowDialogUtils.CreateDialogSingle(ActivationOneActivity.this,bean.getMessage(),"确定",new View.OnClickListener(){

                            @Override
                            public void onClick(View v) {
                                ShowDialogUtils.closeDg(ActivationOneActivity.this);
                            }
                        });

                    }
                }, throwable -> {
                    T.showShort(ActivationOneActivity.this, R.string.str_http_error);
                    Log.e("RxHttp", "activa: " + throwable.getMessage());

                });
    }

    /**
     * Fetches areas from the Constants.YUN host with a fixed tableSuffix of 3. The server message
     * is shown for every reply, but the popup appears under edtAcAddress only when the code is 1.
     */
    @SuppressLint("CheckResult")
    private void getCityList() {
        RxHttp.get(Constants.YUN+"/equipment/getAreaList")
                .add("tableSuffix", 3)
                .asClass(AddressNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(ActivationOneActivity.this))
                .doFinally(() -> DialogManager.closeLoading(ActivationOneActivity.this))
                .subscribe(bean -> {
                    T.showShort(ActivationOneActivity.this, bean.getMessage());
                    if (bean.getCode() == 1) {
                        AddressPopNewWindow addressPopNewWindow = new AddressPopNewWindow(ActivationOneActivity.this, bean.getData());
                        addressPopNewWindow.showPopupWindow(edtAcAddress);
                    }
                }, throwable -> {
                    T.showShort(ActivationOneActivity.this, R.string.str_http_error);
                });
    }

    /**
     * Sends a verification code to the given number. Any reply that arrives, whatever its message,
     * shows that message and starts the TimeCount countdown on btnPhoneCode. A failed request
     * shows the throwable's message.
     */
    @SuppressLint("CheckResult")
    private void getPhoneCode(String phone) {
        RxHttp.get("/util/sendCodeByPhone")
                .add("phone", phone)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(ActivationOneActivity.this))
                .doFinally(() -> DialogManager.closeLoading(ActivationOneActivity.this))
                .subscribe(entity -> {
                    T.showShort(ActivationOneActivity.this, entity.getMessage());
                    TimeCount(btnPhoneCode);
                }, throwable -> {
                    T.showShort(ActivationOneActivity.this, throwable.getMessage());
                });
    }

    /**
     * Checks the name and ID pair against the Constants.YUN host. Code 1 shows a success toast;
     * any other code shows the server message in a dialog whose button only closes it. Either way
     * the form stays editable and submittable.
     */
    @SuppressLint("CheckResult")
    private void getUserInfo(String name, String idCard) {
        RxHttp.get(Constants.YUN+"/home/getEquipUser")
                .add("idCard", idCard)
                .add("name", name)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(ActivationOneActivity.this))
                .doFinally(() -> DialogManager.closeLoading(ActivationOneActivity.this))
                .subscribe(entity -> {
                    if (entity.getCode() == 1) {
                        T.showShort(ActivationOneActivity.this, "验证身份成功");
                    } else {
                        ShowDialogUtils.showDialog(this, entity.getMessage(), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                ShowDialogUtils.closeDg(ActivationOneActivity.this);

                            }
                        });
                    }
                }, throwable -> {
                    T.showShort(ActivationOneActivity.this, throwable.getMessage());

                });
    }

}

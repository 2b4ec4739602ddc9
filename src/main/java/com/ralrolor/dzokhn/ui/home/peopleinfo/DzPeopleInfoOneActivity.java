/*
 * Runs the first step of a household registration form. On start it requests a system notice and
 * the user's existing record, then either forwards a filled record straight to
 * DzPeopleOverActivity or leaves the form open for entry. Name and ID are checked against the
 * server once the ID reaches 18 characters, and the matched pair is remembered so that submit can
 * reject later edits. Submit validates the fields, builds a UserInfoDataBean from the text plus
 * region names and codes read from SpUtils, and passes it with isSubmit and mId to
 * DzPeopleTwoActivity, while EventBus callbacks fill the address and close the screen.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.location.CityChoiseActivity;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.AreaBackEvent;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.InsuranceEntity;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.NoticeBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.PeopleBackBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.PhoneBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.UserInfoDataBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.UserInfoEntity;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.FocusAbleUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.weight.ActionCommonPopwindow;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class DzPeopleInfoOneActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_ac_name)
    EditText edtAcName;
    @BindView(R.id.edt_ac_id)
    EditText edtAcId;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_area)
    EditText edtAcArea;
    @BindView(R.id.edt_ac_address)
    TextView edtAcAddress;
    @BindView(R.id.edt_ac_address_more)
    EditText edtAcAddressMore;
    @BindView(R.id.btn_ac_activation)
    Button btnAcActivation;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;
    @BindView(R.id.view_no_click)
    View viewNoClick;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    /**
     * Created only by initLocation, and stays null otherwise.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Server record loaded by checkUserInfo; for an existing record, the submit branch forwards it
     * unchanged.
     */
    private UserInfoDataBean mDataBean;
    /**
     * Built fresh on each valid submit of a new record, from the current field text.
     */
    private UserInfoDataBean mDataBeanEdit;
    /**
     * Set true only by a successful checkId response; a mismatch or a network error sets it back
     * to false.
     */
    private boolean iDTrue = false;
    /**
     * Trimmed name and ID that the last successful check matched; submit compares the current ones.
     */
    private String checkedNameId;
    /**
     * True once checkUserInfo finds an existing record. Submit then skips validation, the ID
     * watcher skips the server check, and back leaves without asking.
     */
    private boolean isSubmit = false;
    /**
     * Updated when the phone field loses focus and recomputed from the current text on submit.
     */
    private boolean isPhone = false;
    /**
     * Long code of the last address picked, received in addressBack.
     */
    private String addressCode;
    /**
     * Record id from the server, zero until checkUserInfo returns data, and passed on to every
     * next screen.
     */
    private int mId;
    /**
     * Holds the extras for each navigation; a new map is made before each use, so keys from an
     * earlier screen never carry over.
     */
    private Map<String, Object> mMap;

    //接收三及地址返回信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBack(AreaBackEvent event) {
        // Other area events are ignored, so only the picker opened by getCityList fills this
        // field.
        if (event.getCode() == 5) {
            edtAcAddress.setText("" + event.getName());
            addressCode = event.getLongCode();
            Log.e("Rx", "addressBack: --");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void peopleBack(PeopleBackBean bean) {
        // Any PeopleBackBean closes this screen, whatever it contains.
        finish();
    }

    @Override
    protected boolean enableEventBus() {
        // Returning true opts this activity into EventBus delivery for its two @Subscribe methods.
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dz_people_info_one;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("信息登记");
        tabTvRight.setText("修改申请");
        tabTvRight.setVisibility(View.GONE);
        // The notice request and the record request start together, so their dialogs and responses
        // can arrive in either order.
        getNotice();
        checkUserInfo();
        // Only attaches the ID text watcher and the phone focus listener; no request is sent here.
        checkID();
        getIntent().getIntExtra("iconId", 0);
        getIntent().getIntExtra("taskId", 0);
    }

    /**
     * Reached through the binding's debouncing listeners for all four clickable views.
     */
    @OnClick({R.id.tab_iv_left, R.id.tab_tv_right, R.id.edt_ac_address, R.id.btn_ac_activation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                // A saved record has no unsaved edits to lose, so back leaves at once; otherwise
                // the user must confirm discarding.
                if (isSubmit) {
                    finish();
                } else {
                    DialogManager.showCommonDialogClick(this, "是否要放弃当前编辑的内容？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                }
                break;
            case R.id.tab_tv_right:
                mMap = new HashMap<>();
                mMap.put("code", 1);
                mMap.put("mId", mId);
                UiManager.switcher(DzPeopleInfoOneActivity.this, mMap, EditDzInfoActivity.class);
                break;
            case R.id.edt_ac_address:
                getCityList();
                break;
            case R.id.btn_ac_activation:
                // An existing record is passed on exactly as loaded, without re-reading the locked
                // fields.
                if (isSubmit) {
                    mMap = new HashMap<>();
                    mMap.put("bean", mDataBean);
                    mMap.put("isSubmit", true);
                    mMap.put("mId", mId);
                    UiManager.switcher(DzPeopleInfoOneActivity.this, mMap, DzPeopleTwoActivity.class);
                } else {
                    if (StringUtils.isBlank(edtAcName.getText().toString())) {
                        CustomToast.showToast(this, "请输入户主姓名");
                        return;
                    }
                    if (StringUtils.isBlank(edtAcId.getText().toString())) {
                        CustomToast.showToast(this, "请输入身份证号");
                        return;
                    }
                    // Rejects when no check has passed, or when the current name or ID differ from
                    // the checked pair. Example: a check succeeds for name A with an 18-character
                    // ID, then the user changes the name to B; the joined string for B no longer
                    // equals checkedNameId, so the toast shows even though iDTrue is still true.
                    if (!iDTrue || !(edtAcName.getText().toString().trim() + "\n" + edtAcId.getText().toString().trim()).equals(checkedNameId)) {
                        CustomToast.showToast(this, "请输入正确的姓名与身份证号");
                        return;
                    }
                    // Requires both non-blank text and isPhone. isPhone is recomputed from the
                    // current text here.
                    isPhone = edtAcPhone.length() == 7 || edtAcPhone.length() == 11;
                    // The length test uses the untrimmed text. Example: 11 or 7 characters pass
                    // and 10 shows the phone toast, while setPhone below stores the trimmed text.
                    if (!StringUtils.isBlank(edtAcPhone.getText().toString()) && isPhone) {
                        if (StringUtils.isBlank(edtAcArea.getText().toString())) {
                            CustomToast.showToast(this, "请输入采暖面积");
                            return;
                        }
                        // The prompt text counts as no address, because the location listener
                        // writes that same text when it fails.
                        if (StringUtils.isBlank(edtAcAddress.getText().toString()) || "请选择地址".equals(edtAcAddress.getText().toString().trim())) {
                            CustomToast.showToast(this, "请选择地址");
                            return;
                        }
                        // A new bean is made each time, so values from an earlier attempt never
                        // carry into this one.
                        mDataBeanEdit = new UserInfoDataBean();
                        mDataBeanEdit.setUserName(edtAcName.getText().toString().trim());
                        mDataBeanEdit.setIdNumber(edtAcId.getText().toString().trim());
                        mDataBeanEdit.setPhone(edtAcPhone.getText().toString().trim());
                        mDataBeanEdit.setHeatingArea(edtAcArea.getText().toString().trim());
                        mDataBeanEdit.setAddressName(edtAcAddress.getText().toString().trim());
                        mDataBeanEdit.setAddressInfo(edtAcAddressMore.getText().toString().trim());
                        // Region names and long codes come from SpUtils and default to empty
                        // strings when a key was never stored; addressCode is not used here.
                        mDataBeanEdit.setCityName((String) SpUtils.get(this, "xian", ""));
                        mDataBeanEdit.setTownsName((String) SpUtils.get(this, "zhen", ""));
                        mDataBeanEdit.setStreetName((String) SpUtils.get(this, "cun", ""));
                        mDataBeanEdit.setCityLongcode((String) SpUtils.get(this, "city_id", ""));
                        mDataBeanEdit.setTownsLongcode((String) SpUtils.get(this, "zhen_id", ""));
                        mDataBeanEdit.setStreetLongcode((String) SpUtils.get(this, "cun_id", ""));

                        mMap = new HashMap<>();
                        mMap.put("bean", mDataBeanEdit);
                        mMap.put("isSubmit", false);
                        mMap.put("mId", mId);
                        // isSubmit false tells the next screen that the bean was built from the
                        // form rather than loaded.
                        UiManager.switcher(DzPeopleInfoOneActivity.this, mMap, DzPeopleTwoActivity.class);
                    } else {
                        CustomToast.showToast(this, "请输入11位手机号或7位固话");
                    }
                }

                break;
        }
    }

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

                // Fires only at exactly 18 characters. Editing the name afterwards does not re-run
                // the check; submit compares the name and ID with the checked ones.
                if (s.length() == 18) {
                    // A blank name blocks the check and only shows a toast. The watcher reacts
                    // only to changes in the ID field, so the user must edit the ID again to
                    // retry.
                    if (StringUtils.isNotBlank(edtAcName.getText().toString())) {
                        // checkUserInfo sets isSubmit before initUserInfo fills the ID, so that
                        // programmatic setText, which also fires this watcher, sends no check.
                        if (!isSubmit) {
                            checkId();
                        }
                    } else {
                        CustomToast.showToast(DzPeopleInfoOneActivity.this, "请输入正确的姓名");
                    }
                }
            }
        });
        edtAcPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Runs only when focus leaves the field. Example: 5 characters gives false and a
                // toast, 7 or 11 gives true, and 9 or 12 gives false silently.
                if (!hasFocus) {
                    if (edtAcPhone.length() < 7) {
                        isPhone = false;
                        T.showShort(DzPeopleInfoOneActivity.this, "请输入11位手机号或7位固话号码");
                    } else if (edtAcPhone.length() == 7 || edtAcPhone.length() == 11) {
                        isPhone = true;
                    } else {
                        isPhone = false;
                    }
                }
            }
        });
    }

    private void checkUserInfo() {
        // Posts with no parameters. The loading dialog covers the request's whole lifetime,
        // because doFinally closes it after either success or error.
        RxHttp.postForm("/equipment/selectTEquipmentUserInfo").asClass(UserInfoEntity.class).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                }).doFinally(() -> {
            DialogManager.closeLoading(this);
        }).subscribe(entity -> {
            // Code 1 with null data means no record exists yet, so the form stays editable.
            if (entity.getCode() == 1) {
                if (entity.getData() == null) {
                    rlPeople.setVisibility(View.VISIBLE);
                    isSubmit = false;
                } else {
                    // mId and isSubmit must be set before initUserInfo, so that the ID watcher
                    // skips the check while the fields are being filled.
                    mId = entity.getData().getId();
                    isSubmit = true;
                    mDataBean = entity.getData();
                    initUserInfo(entity.getData());
                    List<TextView> list = new ArrayList<>();
                    list.add(edtAcName);
                    list.add(edtAcId);
                    list.add(edtAcPhone);
                    list.add(edtAcArea);
                    list.add(edtAcAddress);
                    list.add(edtAcAddressMore);
                    // Fields are locked, then this screen is replaced by DzPeopleOverActivity,
                    // which gets code 1 and the record id.
                    FocusAbleUtils.unFocusableEdit(list);

                    mMap = new HashMap<>();
                    mMap.put("code", 1);
                    mMap.put("mId", mId);
                    UiManager.switcher(DzPeopleInfoOneActivity.this, mMap, DzPeopleOverActivity.class);
                    finish();
                }
            } else if (entity.getCode() == 4) {
                // Code 4 shows the maintenance dialog, and the screen closes after the goBack
                // delay.
                dZClose();
                rlPeople.setVisibility(View.VISIBLE);
            } else {
                // Any other code shows the network dialog plus the server's message, and also
                // closes after the delay.
                dZClose2();
                CustomToast.showToast(this, entity.getMessage());
                rlPeople.setVisibility(View.VISIBLE);
            }
        }, e -> {
            // A transport failure takes the same closing path as an unexpected code.
            CustomToast.showToast(this, getString(R.string.str_http_error));
            Log.e("Rx", "getInsurance: error -->" + e.getMessage());
            dZClose2();
            rlPeople.setVisibility(View.VISIBLE);
        });
    }

    private void dZClose() {
        DialogManager.showCommonDialogDz(this, "系统维护中");
        // The delay leaves the dialog visible before finish runs.
        goBack();
    }

    private void getNotice() {
        // Failures are only logged, so the form works without a notice.
        RxHttp.get("/notice/getSysNotice")
                .add("portType", 1)
                .add("moduleType", 2)
                .asClass(NoticeBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            // The popup appears only for code 1 with non-null data.
            if (bean.getCode() == 1 && bean.getData() != null) {
                actionNoticeDialog(bean.getData().getTitle(), bean.getData().getContent(), bean.getData().isCloseFlag());

            }
        }, e -> {
            Log.e("Rx", "getNotice: " + e.getMessage());
        });
    }

    private void actionNoticeDialog(String title, String content, boolean isClose) {
        // Outside touches and back cannot dismiss the popup, so goGo is the way out; goDie does
        // nothing.
        new XPopup.Builder(this).moveUpToKeyboard(false) //设置是否移动到软键盘上面
                .enableDrag(false)  //是否启用拖拽
                .dismissOnTouchOutside(false) //是否点击外部消失
                .dismissOnBackPressed(false) //是否按返回键消失
                .isDestroyOnDismiss(true)  //消失时销毁弹窗资源
                .asCustom(new ActionCommonPopwindow(this, title, content, new ActionCommonPopwindow.OnIssClickListion() {
                    @Override
                    public void goGo() {
                        // When isClose is false, confirming the notice also finishes this
                        // activity.
                        if (!isClose) {
                            finish();
                        }
                    }

                    @Override
                    public void goDie() {

                    }
                }))
                .show();
    }

    private void dZClose2() {
        DialogManager.showCommonDialogDz(this, "网络异常，请稍后重试");
        goBack();
    }

    private void goBack() {
        // Posting on the decor view runs finish on the main thread after 1500 ms, leaving time to
        // see the dialog shown just before.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500l);
    }

    private void initUserInfo(UserInfoDataBean data) {

        edtAcName.setText(data.getUserName());
        edtAcId.setText(data.getIdNumber());
        edtAcPhone.setText(data.getPhone());
        edtAcArea.setText(data.getHeatingArea());
        edtAcAddress.setText(data.getAddressName());
        edtAcAddressMore.setText(data.getAddressInfo());
    }

    private void checkId() {

        // The pair is captured before the request, so checkedNameId records what was actually sent
        // even if the fields change while the request runs.
        String nameId = edtAcName.getText().toString().trim() + "\n" + edtAcId.getText().toString().trim();
        RxHttp.postForm("/equipment/checkIdAndName")
                .add("name", edtAcName.getText().toString().trim())
                .add("idCode", edtAcId.getText().toString().trim())
                .asClass(InsuranceEntity.class).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                }).doFinally(() -> {
            DialogManager.closeLoading(this);
        }).subscribe(entity -> {
            // Only code 1 sets iDTrue. Any other code, or the error path, clears it, which
            // withdraws an earlier success.
            if (entity.getCode() == 1) {
                iDTrue = true;
                checkedNameId = nameId;
            } else {
                iDTrue = false;
                DialogManager.showCommonDialog(this, "姓名与身份证不匹配,请检查后修改");
            }
        }, e -> {
            iDTrue = false;
            CustomToast.showToast(this, getString(R.string.str_http_error));
            Log.e("Rx", "getInsurance: error -->" + e.getMessage());
        });
    }

    private void getCityList() {
        // Stores 5 under path_code before opening the picker; addressBack accepts only events
        // whose code is 5.
        SpUtils.put(this, "path_code", 5);
        UiManager.switcher(DzPeopleInfoOneActivity.this, CityChoiseActivity.class);

    }

    private void getPhone() {

        RxHttp.get("/getUserPhone")
                .asClass(PhoneBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On code 1 the returned phone goes into the field; the focus listener
                    // validates it only when focus leaves, and submit re-checks it.
                    if (bean.getCode() == 1) {
                        edtAcPhone.setText(bean.getData().getPhone());
                    }
                }, e -> {
                    Log.e("Rx", "checkGoods: " + e.getMessage());
                    T.showShort(this, R.string.str_http_error_login);
                });
    }

    /**
     * Handles one fix from initLocation's client. A non-blank address fills the address field,
     * while an error or a null result writes the prompt text that submit treats as no address.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override

        public void onLocationChanged(AMapLocation local) {

            if (null != local) {

                if (local.getErrorCode() == 0) {
                    //定位成功
                    String address = local.getAddress();
                    if (StringUtils.isNotBlank(address)) {
                        edtAcAddress.setText(address);
                    }
                    Log.e("Amap", "定位成功-------- :  " + address);

                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    edtAcAddress.setText("请选择地址");
                    Log.e("Amap", "定位失败-------- :  " + local.getErrorCode() + "--" + local.getErrorInfo());

                }
            } else {

                edtAcAddress.setText("请选择地址");
                Log.e("Amap", "定位失败，loc is null");

            }

        }

    };

    private void initLocation() {


        // Asks for one high-accuracy fix with address lookup and the cache turned off, so the
        // result is a fresh position rather than a stored one.
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(locationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        new AMapLocationClientOption().setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置 单次定位
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        //返回地址信息
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);//关闭定位缓存

        mLocationClient.setLocationOption(option);
        //启动定位
        mLocationClient.startLocation();

    }

    @Override
    public void onBackPressed() {
        // Follows the same rule as the back icon in onViewClicked.
        if (isSubmit) {
            finish();
        } else {
            DialogManager.showCommonDialogClick(this, "是否要放弃当前编辑的内容？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }

    }


}

/*
 * Runs the installer's device-activation form. The isHot extra picks an electric layout, with one
 * or two devices, or a gas layout with one device. Each slot gets a brand and type chosen from
 * server lists in bottom popups, a device code that is scanned or typed and then checked by the
 * server, and photos. Each photo is compressed, uploaded at once, and its returned URL is
 * collected per slot, while imageFiles and fileUrls tie each picture to its file and URL. On
 * submit the fields are validated in order, TbEquipInfo entries are built into a TbEquipUserVo,
 * and it is posted as JSON.
 */
package com.ralrolor.dzokhn.ui.home.activation;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.entity.MainBackBean;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.activation.adapter.ActivationAdapter;
import com.ralrolor.dzokhn.ui.home.activation.adapter.SpinerAdapter;
import com.ralrolor.dzokhn.ui.home.activation.bean.ActivationBean;
import com.ralrolor.dzokhn.ui.home.activation.bean.SpinerItemBean;
import com.ralrolor.dzokhn.ui.home.activation.bean.TbEquipInfo;
import com.ralrolor.dzokhn.ui.home.activation.bean.TbEquipUserVo;
import com.ralrolor.dzokhn.ui.home.repairnew.adapter.BrandListAdapter;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.BrandBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.BrandTypeBean;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.LuBanUtils;
import com.ralrolor.dzokhn.utils.PermissionUtils;
import com.ralrolor.dzokhn.utils.ShowDialogUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.photo.ImagePickerAdapter;
import com.ralrolor.dzokhn.utils.photo.ImagePickerUtils;
import com.ralrolor.dzokhn.utils.photo.SelectDialog;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import top.zibin.luban.OnCompressListener;

/**
 * 首页--设备激活2
 */
public class ActivationTwoActivity extends BaseActivity {
    /**
     * Scanner request codes, one per slot: 100 for device 1, 200 for device 2 and 300 for gas.
     * onActivityResult and checkEq use the same values to choose which code field receives a
     * scanned or checked code.
     */
    private static final int REQUEST_CODE_ONE = 100;
    private static final int REQUEST_CODE_TWO = 200;
    private static final int REQUEST_CODE_THREE = 300;

    private static final String TAG = "ActivationTwoActivity";

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    private ActivationAdapter activationAdapter;

    private List<ActivationBean> list = new ArrayList<>();
    @BindView(R.id.edt_ac_name)
    EditText edtAcName;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.rg_boom)
    RadioGroup rgBoom;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.recyclerView_ic)
    RecyclerView recyclerViewIc;
    @BindView(R.id.btn_ac_activation)
    Button btnAcActivation;
    @BindView(R.id.ll_ac_and_user)
    LinearLayout llAcAndUser;

    /**
     * Photo grid adapter for device 1. It is created with maxImgCount as its limit, and its
     * add-cell callback opens the picker with slot code 1.
     */
    private ImagePickerAdapter adapter;
    private List<ImageItem> itemCList = new ArrayList<>();
    /**
     * itemJList, and likewise itemJList2 and itemJList3, holds only the latest batch returned by
     * the camera or album. It is cleared and refilled on each pick, then appended to the slot's
     * full picture list.
     */
    private List<ImageItem> itemJList = new ArrayList<>();
    /**
     * aLLList holds the pictures shown in the slot 1 grid. aLLListFile holds their compressed
     * files; preview and delete find a picture's file through imageFiles.
     */
    private List<ImageItem> aLLList = new ArrayList<>();
    private List<File> aLLListFile = new ArrayList<>();
    private boolean ismCodeOne = false;
    private boolean isActioning = false;

    @BindView(R.id.recyclerView_ic_dian_one)
    RecyclerView recyclerViewIcDianOne;
    @BindView(R.id.recyclerView_ic_dian_two)
    RecyclerView recyclerViewIcDianTwo;
    /**
     * maxPhoto is the cap the album picker counts down from, by subtracting the pictures already
     * in the slot.
     */
    private int maxImgCount = 3;                                //允许选择图片最大数
    private int maxPhoto = 3;
    @BindView(R.id.sp_dian_one_one)
    TextView spDianOneOne;
    @BindView(R.id.sp_dian_one_two)
    TextView spDianOneTwo;
    @BindView(R.id.sp_dian_two_one)
    TextView spDianTwoOne;
    @BindView(R.id.sp_dian_two_two)
    TextView spDianTwoTwo;
    @BindView(R.id.ll_meter)
    LinearLayout llMeter;
    private BrandListAdapter mAdapter;
    private String picPath;
    @BindView(R.id.btn_dian_zxing_one)
    Button btnDianZxingOne;
    @BindView(R.id.btn_dian_zxing_two)
    Button btnDianZxingTwo;
    @BindView(R.id.edt_ac_scode_dian_one)
    EditText edtAcScodeDianOne;
    @BindView(R.id.edt_ac_scode_dian_two)
    EditText edtAcScodeDianTwo;
    @BindView(R.id.btn_add_ac)
    Button btnAddAc;
    @BindView(R.id.iv_dian_two_cha)
    ImageView ivDianTwoCha;
    @BindView(R.id.ll_dian_two)
    LinearLayout llDianTwo;
    @BindView(R.id.tv_dian_one_name)
    TextView tvDianOneName;
    @BindView(R.id.tv_dian_two_name)
    TextView tvDianTwoName;
    @BindView(R.id.tv_dian_number_one)
    TextView tvDianNumberOne;
    @BindView(R.id.tv_dian_number_two)
    TextView tvDianNumberTwo;
    @BindView(R.id.ll_dian_one)
    LinearLayout llDianOne;
    @BindView(R.id.tv_ic_dian_one)
    TextView tvIcDianOne;
    @BindView(R.id.tv_ic_dian_two)
    TextView tvIcDianTwo;

    @BindView(R.id.sp_type)
    Spinner spType;
    @BindView(R.id.ll_gas)
    LinearLayout llGas;
    @BindView(R.id.ll_one_two)
    LinearLayout llOneTwo;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    private ArrayAdapter adapter_sp;
    private String sp_one_one;
    @BindView(R.id.tv_meter_number)
    TextView tvMeterNumber;
    @BindView(R.id.edt_ac_meter_number)
    EditText edtAcMeterNumber;
    @BindView(R.id.edt_ac_electricity_one)
    EditText edtAcElectricityOne;
    @BindView(R.id.edt_ac_electricity_two)
    EditText edtAcElectricityTwo;

    //燃气区
    @BindView(R.id.btn_zxing)
    Button btnZxing;
    @BindView(R.id.edt_ac_gas)
    EditText edtAcGas;
    @BindView(R.id.edt_ac_scode)
    EditText edtAcScode;
    @BindView(R.id.tv_ic)
    TextView tvIc;
    @BindView(R.id.tv_ic_number)
    TextView tvIcNumber;
    @BindView(R.id.tv_haha)
    TextView tvHaha;
    @BindView(R.id.sp_one)
    TextView spOne;
    @BindView(R.id.sp_two)
    TextView spTwo;
    /**
     * adapter2 drives the device 2 grid and adapter3 the gas grid. Their callbacks pass slot codes
     * 2 and 3 to the picker and read aLLList2 and aLLList3 for preview and delete.
     */
    private ImagePickerAdapter adapter2, adapter3;
    private List<ImageItem> itemCList2 = new ArrayList<>();
    private List<ImageItem> itemJList2 = new ArrayList<>();
    private List<ImageItem> itemCList3 = new ArrayList<>();
    private List<ImageItem> itemJList3 = new ArrayList<>();
    /**
     * Device 2 pictures and their compressed files, paired through imageFiles the same way as slot
     * 1.
     */
    private List<ImageItem> aLLList2 = new ArrayList<>();
    private List<File> aLLListFile2 = new ArrayList<>();

    /**
     * Gas slot pictures and their compressed files; submit in gas mode checks these and
     * aLLListFileUrlGas.
     */
    private List<ImageItem> aLLList3 = new ArrayList<>();
    private List<File> aLLListFile3 = new ArrayList<>();


    private boolean ismCodeTwo = false;//是否查看过设备2
    private boolean ismCodeGas = false;//是否查看过燃气


    @BindView(R.id.tv_haha_dian_one)
    TextView tvHahaDianOne;
    @BindView(R.id.tv_haha_dian_two)
    TextView tvHahaDianTwo;
    @BindView(R.id.edt_ac_name2)
    EditText edtAcName2;
    @BindView(R.id.edt_ac_id)
    EditText edtAcId;
    @BindView(R.id.iv_dian_one_cha)
    ImageView ivDianOneCha;

    private boolean isHotAir;//是否热水器
    /**
     * Starts true. The radio buttons change it: yes hides the meter block and sets it true, no
     * shows the block and sets it false.
     */
    private boolean isRbYes = true;//请告知该户主联系方式 是否有
    private boolean isMyRepairConeTo = false;


    private List<SpinerItemBean.DataBean> list_sp = new ArrayList<>();
    private List<SpinerItemBean.DataBean> list_sp1 = new ArrayList<>();
    private List<SpinerItemBean.DataBean> list_sp2 = new ArrayList<>();
    private List<SpinerItemBean.DataBean> list_sp11 = new ArrayList<>();
    private List<SpinerItemBean.DataBean> list_sp21 = new ArrayList<>();
    private List<SpinerItemBean.DataBean> list_sp_gas1 = new ArrayList<>();
    private List<SpinerItemBean.DataBean> list_sp_gas2 = new ArrayList<>();
    private SpinerAdapter adapter_sp1;
    private SpinerAdapter adapter_sp2;
    private SpinerAdapter adapter_sp11;
    private SpinerAdapter adapter_sp21;
    private SpinerAdapter adapter_sp_gas1;
    private SpinerAdapter adapter_sp_gas2;

    private SpinerItemBean.DataBean mDataBean;
    private String id_sp1;
    private String id_sp2;
    private String id_sp11;
    private String id_sp21;
    private String id_sp_gas1;
    private String id_sp_gas2;

    private String id;
    private String remouldId;
    private String remouldName;
    /**
     * setSpinner sets it to 0 for electric and 1 for gas, and submit writes it as a string into
     * every TbEquipInfo entry.
     */
    private int remouldTypeId; //本地存放的型号type

    private String mCode;
    private String mId;
    private String mName;
    private String mPhone;
    private String mQEname;
    private String mSCode;
    /**
     * Meter number passed in the intent. initView puts it into the meter field, and submit reads
     * the field again, so the installer's edits are what gets sent.
     */
    private String meter;

    /**
     * Server ids picked in the brand and type popups; 0 means nothing has been picked and blocks
     * submit. The gas popups (code 3) also write equipBrandOne and equipTypeOne, so the gas slot
     * and device 1 share these two fields.
     */
    private int equipBrandOne;
    private int equipTypeOne;
    private int equipBrandTwo;
    private int equipTypeTwo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_activation_two;
    }

    /**
     * Sets up the screen from the intent. isHotAir must be set before setSpinner runs, because
     * setSpinner reads it to choose and lock the spinner position and remouldTypeId.
     */
    @Override
    protected void initView() {
        super.initView();

        tabTvTopTitle.setText(R.string.str_ac_info);
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        // The focus listeners are attached before any field is filled, so every code field is
        // checked with the server when it later loses focus.
        checkInput();

        // Prefills the installer's name and phone stored under these keys. The empty-string
        // default leaves the fields blank when nothing has been stored yet.
        edtAcName.setText((String) SpUtils.get(this, "install_person", ""));
        edtAcPhone.setText((String) SpUtils.get(this, "install_phone", ""));

        // isHot decides the whole screen. When true it uses the electric meter label, type 0,
        // spinner position 0 and the two-device section; otherwise the gas setup. ActivationOne
        // sends the owner as a TbEquipUserVo under "bean". My devices ("isMyRepairComeTo") sends
        // the household's remouldId ("1" electric) and meter; the server knows that household.
        isMyRepairConeTo = getIntent().getBooleanExtra("isMyRepairComeTo", false);
        meter = getIntent().getStringExtra("meter");
        isHotAir = getIntent().getBooleanExtra("isHot", "1".equals(getIntent().getStringExtra("remouldId")));
        // Either way this object receives the device entries and the meter number in
        // onViewClicked, just before jiHuo serializes it.
        submitBean = isMyRepairConeTo ? new TbEquipUserVo() : (TbEquipUserVo) getIntent().getSerializableExtra("bean");
        edtAcMeterNumber.setText(meter);
        // First device entry. The type id set just below is replaced at submit by the type id
        // chosen in the popup, so it only holds a value until then.
        submitBeanSon = new TbEquipInfo();

        // The meter label follows the mode, so the one meter field serves as either the electric
        // or the gas meter number.
        if (isHotAir) {
            tvMeterNumber.setText("电表号");

            submitBeanSon.setEquipTypeId("0");
        } else {

            tvMeterNumber.setText("燃气表号");
            submitBeanSon.setEquipTypeId("1");
        }

        // The installer-and-user block stays hidden on this screen whatever the mode.
        llAcAndUser.setVisibility(View.GONE);
        // getAllBrands and initRecyclerView run before setSpinner. initLocation starts a first
        // one-shot location fix, and openImagePicker starts another each time the picker opens.
        getAllBrands();
        initRecyclerView();
        setSpinner();

        initLocation();

        // Choosing yes hides the meter block and records that the owner can be contacted. The
        // isChecked test makes the state follow the button's actual checked state.
        rbYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbYes.isChecked()) {
                    llMeter.setVisibility(View.GONE);
                    isRbYes = true;
                }
            }
        });
        // Choosing no shows the meter block and records that the owner has no contact details.
        rbNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbNo.isChecked()) {
                    llMeter.setVisibility(View.VISIBLE);
                    isRbYes = false;
                }
            }
        });

    }


    private void goGoGo(String name, String phone, String meterNumber, String gasNumber, String brand, String typeId, String scode, List<File> list) {
        isActioning = true;
        RxHttp.postForm("/home/activateEquipInfo")
                .add("equipUserId", id)
                .add("installPerson", name)
                .add("installerPhone", phone)
                .add("remouldTypeId", remouldId)
                .add("electricMeter", meterNumber)//电表号
                .add("gasMeter", gasNumber)//燃气表号
                .add("equipBrand", brand)
                .add("equipTypeId", typeId)
                .add("equipCoding", scode)
                .add("coord", longitudeAndLatitude)
                .add("hasLinkUser", isRbYes)//请告知用户是否有联系方式
                .add("cardName", edtAcName2.getText().toString())
                .add("cardIdCard", edtAcId.getText().toString())
                .addFile("files", list)
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    isActioning = false;
                    T.showShort(this, bean.getMessage());
                    if (bean.isSucess()) {
                        if (isNeedTwo) {
                            handler.sendEmptyMessage(300);
                            isNeedTwo = false;
                        } else {

                            EventBus.getDefault().post(new MainBackBean("1"));
                            UiManager.switcher(this, ActivationSuccessActivity.class);
                        }

                        SpUtils.put(this, "install_person", name);
                        SpUtils.put(this, "install_phone", phone);

                    }
                }, e -> {
                    isActioning = false;
                    T.showShort(this, R.string.str_http_error);
                });
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 300:
                    goGoGo2(edtAcName.getText().toString()
                            , edtAcPhone.getText().toString().trim()
                            , edtAcMeterNumber.getText().toString().trim()
                            , null
                            , edtAcScodeDianTwo.getText().toString()
                            , aLLListFile2);
                    break;
            }
            return false;
        }
    });


    private void goGoGo2(String name, String phone, String meterNumber, String gasNumber, String scode, List<File> list) {

        RxHttp.postForm("/home/activateEquipInfo")
                .add("equipUserId", id)
                .add("installPerson", name)
                .add("installerPhone", phone)
                .add("remouldTypeId", remouldId)
                .add("electricMeter", meterNumber)//电表号
                .add("gasMeter", gasNumber)//燃气表号
                .add("equipBrand", id_sp11)
                .add("equipTypeId", id_sp21)
                .add("equipCoding", scode)
                .add("coord", longitudeAndLatitude)
                .add("hasLinkUser", isRbYes)//请告知用户是否有联系方式
                .add("cardName", edtAcName2.getText().toString())
                .add("cardIdCard", edtAcId.getText().toString())
                .addFile("files", list)
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(ActivationTwoActivity.this);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(ActivationTwoActivity.this);

                    }
                })
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        EventBus.getDefault().post(new MainBackBean("1"));
                        UiManager.switcher(ActivationTwoActivity.this, ActivationSuccessActivity.class);
                    }

                }, e -> {
                    T.showShort(this, R.string.str_http_error);
                });
    }


    /*
    * 激活设备*/
    private void jiHuo() {
        // Sends the whole household record as one form field named json, with the loading dialog
        // shown for the request. The server message is toasted on any reply, and only code 1
        // closes the screen. A network failure shows the generic HTTP error string and leaves the
        // form as it is, so the installer can press submit again.
        String json = GsonUtil.toJson(submitBean);
        RxHttp.postForm(Constants.YUN + "/home/addEquipInfo")
                .add("json", json)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(ActivationTwoActivity.this);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(ActivationTwoActivity.this);
                    }
                })
                .subscribe(entity -> {
                    CustomToast.showToast(this, entity.getMessage());
                    if (entity.getCode() == 1) {
                        finish();
                    }

                }, e -> {
                    T.showShort(this, R.string.str_http_error);
                });
    }

    /**
     * Fetches the brand list for the configured table suffix with the loading dialog shown. On
     * code 1 it opens the brand popup for slot i; otherwise the server message is toasted. Network
     * errors are only logged.
     */
    private void getBrand(int i) {
        RxHttp.get(Constants.YUN + "/equipment/getEquBrandList")
                .add("tableSuffix", String.valueOf(Constants.YUN_TABLE))
                .asClass(BrandBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(ActivationTwoActivity.this);
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                DialogManager.closeLoading(ActivationTwoActivity.this);
            }
        }).subscribe(bean -> {
            if (bean.getCode() == 1) {
                choiceBrand(bean, i);
            } else {
                CustomToast.showToast(this, bean.getMessage());
            }
        }, e -> {
            Log.e("RepairOneActivity", "addPeopleInfo: error -->" + e.getMessage());
        });
    }

    private void choiceBrand(BrandBean bean, int code) {
        // Names are copied in server order, so the position returned by the popup indexes straight
        // back into getData() to find the id. An empty list gives an empty popup, and nothing can
        // be chosen.
        String[] strings = new String[bean.getData().size()];
        for (int i = 0; i < bean.getData().size(); i++) {
            strings[i] = bean.getData().get(i).getBrand();

        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList("选择设备品牌", strings, null, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Codes 1 and 2 are the two electric devices. Code 3 is the gas
                                // slot, which shows its own label but stores the id in
                                // equipBrandOne, like device 1.
                                if (code == 1) {
                                    spDianOneOne.setText(text);
                                    equipBrandOne = bean.getData().get(position).getId();
                                } else if (code == 2) {
                                    spDianTwoOne.setText(text);
                                    equipBrandTwo = bean.getData().get(position).getId();
                                } else if (code == 3) {
                                    spOne.setText(text);
                                    equipBrandOne = bean.getData().get(position).getId();
                                }

                            }
                        })
                .show();
    }


    /*
    * 获取设备型号列表
    * */
    private void getBrandType(int brandId, int code) {
        // Fetches the types of brandId. brandId is 0 when no brand has been picked for the slot,
        // yet the request is still sent and the server's reply decides what appears. Unlike
        // getBrand, no loading dialog is shown, and a network error is toasted as well as logged.
        RxHttp.get(Constants.YUN + "/equipment/getEquTypeByBrandId")
                .add("brandId", brandId)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(BrandTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        choiceBrandType(bean, code);
                    } else {
                        CustomToast.showToast(this, bean.getMessage());
                    }

                }, e -> {
                    CustomToast.showToast(this, e.getMessage());
                    Log.e("RepairOneActivity", "addPeopleInfo: error -->" + e.getMessage());
                });
    }

    private void choiceBrandType(BrandTypeBean bean, int code) {
        // Same position-to-id mapping as choiceBrand: the popup position indexes back into
        // getData() for the type id.
        String[] strings = new String[bean.getData().size()];
        for (int i = 0; i < bean.getData().size(); i++) {
            strings[i] = bean.getData().get(i).getType();

        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList("选择设备型号", strings, null, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Code 1 sets device 1's type and code 2 device 2's. Code 3
                                // updates the gas label but stores the id in equipTypeOne, the
                                // field device 1 uses.
                                if (code == 1) {
                                    spDianOneTwo.setText(text);
                                    equipTypeOne = bean.getData().get(position).getId();
                                } else if (code == 2) {
                                    spDianTwoTwo.setText(text);
                                    equipTypeTwo = bean.getData().get(position).getId();
                                } else if (code == 3) {
                                    spTwo.setText(text);
                                    equipTypeOne = bean.getData().get(position).getId();
                                }
                            }
                        })
                .show();
    }

    //获取所有品牌
    private void getAllBrands() {
        // Loads the brand lists for remouldId with the loading dialog shown. A placeholder with id
        // 0 and a prompt label is put first, so index 0 of each list stands for no choice. Remould
        // ids 1 and 3 fill both electric lists, 2 fills the gas list, and any other value changes
        // nothing.
        RxHttp.get("/util/getAllBrands")
                .add("remouldId", remouldId)
                .asClass(SpinerItemBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(ActivationTwoActivity.this);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(ActivationTwoActivity.this);
                    }
                })
                .subscribe(bean -> {
                    mDataBean = new SpinerItemBean.DataBean();
                    mDataBean.setBrand("请选择品牌");
                    mDataBean.setId(0);

                    if (bean.isSucess()) {
                        if ("1".equals(remouldId) || "3".equals(remouldId)) {
                            list_sp1.clear();
                            list_sp1.add(mDataBean);
                            list_sp1.addAll(bean.getData());
                            adapter_sp1.notifyDataSetChanged();

                            list_sp11.clear();
                            list_sp11.add(mDataBean);
                            list_sp11.addAll(bean.getData());
                            adapter_sp11.notifyDataSetChanged();
                        } else if ("2".equals(remouldId)) {
                            list_sp_gas1.clear();
                            list_sp_gas1.add(mDataBean);
                            list_sp_gas1.addAll(bean.getData());
                            adapter_sp_gas1.notifyDataSetChanged();
                        }
                    } else {
                        T.showShort(this, bean.getMessage());
                    }
                }, e -> T.showShort(this, e.getMessage()));
    }

    private void getTypes(String brandId, int code) {
        RxHttp.get("/util/getTypes")
                .add("id", brandId)
                .asClass(SpinerItemBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(ActivationTwoActivity.this);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(ActivationTwoActivity.this);
                    }
                })
                .subscribe(bean -> {
                    mDataBean = new SpinerItemBean.DataBean();
                    mDataBean.setBrand("请选择型号");
                    mDataBean.setId(0);
                    if (bean.isSucess()) {
                        if ("1".equals(remouldId) || "3".equals(remouldId)) {
                            if (code == 1) {
                                list_sp2.clear();

                                list_sp2.add(mDataBean);
                                list_sp2.addAll(bean.getData());

                                adapter_sp2.notifyDataSetChanged();

                            } else if (code == 2) {
                                list_sp21.clear();
                                list_sp21.add(mDataBean);
                                list_sp21.addAll(bean.getData());
                                adapter_sp21.notifyDataSetChanged();

                            }
                        } else if ("2".equals(remouldId)) {
                            list_sp_gas2.clear();
                            list_sp_gas2.add(mDataBean);
                            list_sp_gas2.addAll(bean.getData());
                            adapter_sp_gas2.notifyDataSetChanged();
                        }
                    } else {
                        T.showShort(this, bean.getMessage());
                    }
                }, e -> T.showShort(this, e.getMessage()));
    }

    /**
     * One handler for all the bound views. Slot codes 1, 2 and 3 route to the scanner and to the
     * brand and type popups, the two toggles add or drop device 2, the back icon closes the
     * screen, and the activation button validates and submits.
     */
    @OnClick({R.id.btn_dian_zxing_one//一号

            , R.id.sp_dian_one_one
            , R.id.sp_dian_one_two//二
            , R.id.sp_dian_two_one
            , R.id.sp_dian_two_two

            , R.id.sp_one
            , R.id.sp_two//燃气灶

            , R.id.iv_dian_one_cha
            , R.id.iv_dian_two_cha
            , R.id.btn_add_ac
            , R.id.tab_iv_left
            , R.id.btn_ac_activation, R.id.btn_zxing//燃气区点击事件
            , R.id.btn_dian_zxing_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_dian_zxing_one:
                zXing(1);
                break;
            case R.id.btn_dian_zxing_two:
                zXing(2);
                break;
            case R.id.btn_zxing:
                zXing(3);
                break;
            case R.id.sp_dian_one_one:
                getBrand(1);
                break;
            case R.id.sp_dian_one_two:
                // Type lists depend on the brand chosen for the same slot: device 1 and the gas
                // slot both pass equipBrandOne, device 2 passes equipBrandTwo.
                getBrandType(equipBrandOne, 1);
                break;
            case R.id.sp_dian_two_one:
                getBrand(2);
                break;
            case R.id.sp_dian_two_two:
                getBrandType(equipBrandTwo, 2);
                break;
            /*燃气灶*/
            case R.id.sp_one:
                getBrand(3);
                break;
            case R.id.sp_two:
                getBrandType(equipBrandOne, 3);
                break;
            // Dropping device 2 hides its section and clears isNeedTwo, so submit validates and
            // sends only device 1. Slot 2's pictures, URLs, code and ids are left as they were and
            // are used again if the section is reopened.
            case R.id.iv_dian_two_cha:
                llDianTwo.setVisibility(View.GONE);
                btnAddAc.setVisibility(View.VISIBLE);
                isNeedTwo = false;
                break;
            // Adding device 2 shows its section and also hides device 1's close icon while two
            // devices are shown.
            case R.id.btn_add_ac:
                llDianTwo.setVisibility(View.VISIBLE);
                btnAddAc.setVisibility(View.GONE);
                ivDianOneCha.setVisibility(View.GONE);
                isNeedTwo = true;
                break;
            // Validation stops at the first problem and shows a toast. The order is installer
            // name, phone and meter number, then the checks for the current mode.
            case R.id.btn_ac_activation:
                if (isActioning) {
                    T.showShort(this, "正在上传中，请勿重复操作");
                    return;
                }
                if (StringUtils.isBlank(edtAcName.getText().toString())) {
                    T.showShort(this, "请输入安装工姓名");
                    return;
                }
                if (StringUtils.isBlank(edtAcPhone.getText().toString())) {
                    T.showShort(this, "请输入安装工电话");
                    return;
                }
                if (StringUtils.isBlank(edtAcMeterNumber.getText().toString())) {
                    T.showShort(this, "请输入电表或燃气表号");
                    return;
                }

                if (isHotAir) {
                    // Electric mode: device 1 needs a brand, a type, a code and at least one
                    // picture, and device 2 needs the same when its section has been added.
                    if (equipBrandOne == 0) {
                        T.showShort(this, "请选择设备品牌");
                        return;
                    }

                    if (equipTypeOne == 0) {
                        T.showShort(this, "请选择设备型号");
                        return;
                    }

                    if (StringUtils.isBlank(edtAcScodeDianOne.getText().toString())) {
                        // With two devices the toast names device 1, so the installer knows which
                        // section to fix.
                        if (isNeedTwo) {
                            T.showShort(this, "请输入设备1编码");
                        } else {
                            T.showShort(this, "请输入设备编码");
                        }
                        return;
                    }
                    if (aLLListFile.size() == 0) {
                        if (isNeedTwo) {
                            T.showShort(this, "请添加设备1图片");
                        } else {
                            T.showShort(this, "请添加设备图片");
                        }
                        return;
                    }
                    // Every picture's file needs an uploaded URL first. For example, 3 compressed
                    // files with 2 URLs back gives 2 < 3, and submit is refused. A picture still
                    // being compressed has no file yet and is not counted on either side.
                    if (aLLListFileUrl.size() < aLLListFile.size()) {
                        T.showShort(this, "图片未上传成功，请删除后重新添加");
                        return;
                    }

                    if (isNeedTwo) {
                        if (equipBrandTwo == 0) {
                            T.showShort(this, "请选择设备2品牌");
                            return;
                        }

                        if (equipTypeTwo == 0) {
                            T.showShort(this, "请选择设备2型号");
                            return;
                        }

                        if (StringUtils.isBlank(edtAcScodeDianTwo.getText().toString())) {
                            T.showShort(this, "请输入设备2编码");
                            return;
                        }

                        if (aLLListFile2.size() == 0) {
                            T.showShort(this, "请添加设备2图片");
                            return;
                        }
                        if (aLLListFileUrl2.size() < aLLListFile2.size()) {
                            T.showShort(this, "图片未上传成功，请删除后重新添加");
                            return;
                        }
                    }

                    // The list is cleared first, so pressing again after a failed post rebuilds
                    // the entries instead of adding duplicates.
                    mInfoList.clear();
                    submitBeanSon.setInstallPerson(edtAcName.getText().toString().trim());
                    submitBeanSon.setInstallerPhone(edtAcPhone.getText().toString().trim());

                    // Ids are stored as strings. equipTypeOne here replaces the "0" or "1" that
                    // initView put into the entry.
                    submitBeanSon.setEquipBrand(equipBrandOne + "");
                    submitBeanSon.setEquipTypeId(equipTypeOne + "");

                    submitBeanSon.setEquipCoding(edtAcScodeDianOne.getText().toString().trim());

                    submitBeanSon.setRemouldTypeId(remouldTypeId + "");
                    // The entry gets the slot's list of uploaded URLs, not the local files; jiHuo
                    // sends only these URLs.
                    submitBeanSon.setFiles(aLLListFileUrl);

                    mInfoList.add(submitBeanSon);

                    if (isNeedTwo) {
                        // A fresh TbEquipInfo for device 2, so filling it does not change the
                        // device 1 entry already in mInfoList. From here on, submitBeanSon refers
                        // to this second object.
                        submitBeanSon = new TbEquipInfo();
                        submitBeanSon.setInstallPerson(edtAcName.getText().toString().trim());
                        submitBeanSon.setInstallerPhone(edtAcPhone.getText().toString().trim());
                        submitBeanSon.setEquipBrand(equipBrandTwo + "");
                        submitBeanSon.setEquipTypeId(equipTypeTwo + "");
                        submitBeanSon.setEquipCoding(edtAcScodeDianTwo.getText().toString().trim());
                        submitBeanSon.setRemouldTypeId(remouldTypeId + "");
                        submitBeanSon.setFiles(aLLListFileUrl2);
                        mInfoList.add(submitBeanSon);
                    }


                    // The meter field is read again at this point, so any edits made after
                    // prefilling are what gets posted.
                    submitBean.setEquipInfos(mInfoList);
                    submitBean.setMeterNumber(edtAcMeterNumber.getText().toString().trim());
                    jiHuo();
                } else {
                    // Gas mode runs the same checks against the gas code field, aLLListFile3 and
                    // aLLListFileUrlGas. Brand and type come from equipBrandOne and equipTypeOne,
                    // which the gas popups set.
                    if (equipBrandOne == 0) {
                        T.showShort(this, "请选择设备品牌");
                        return;
                    }

                    if (equipTypeOne == 0) {
                        T.showShort(this, "请选择设备型号");
                        return;
                    }

                    if (StringUtils.isBlank(edtAcScode.getText().toString())) {
                        T.showShort(this, "请输入设备编码");
                        return;
                    }

                    if (aLLListFile3.size() == 0) {
                        T.showShort(this, "请添加设备图片");
                        return;
                    }
                    // Same upload check as device 1: each gas picture file must have its URL back
                    // before the entry is built.
                    if (aLLListFileUrlGas.size() < aLLListFile3.size()) {
                        T.showShort(this, "图片未上传成功，请删除后重新添加");
                        return;
                    }

                    mInfoList.clear();
                    submitBeanSon.setInstallPerson(edtAcName.getText().toString().trim());
                    submitBeanSon.setInstallerPhone(edtAcPhone.getText().toString().trim());

                    submitBeanSon.setEquipBrand(equipBrandOne + "");
                    submitBeanSon.setEquipTypeId(equipTypeOne + "");

                    submitBeanSon.setEquipCoding(edtAcScode.getText().toString().trim());

                    submitBeanSon.setRemouldTypeId(remouldTypeId + "");
                    submitBeanSon.setFiles(aLLListFileUrlGas);

                    mInfoList.add(submitBeanSon);

                    submitBean.setEquipInfos(mInfoList);
                    submitBean.setMeterNumber(edtAcMeterNumber.getText().toString().trim());
                    jiHuo();
                }


                break;
            default:
                break;


        }
    }


    /**
     * Only the camera permission is requested before opening the scanner.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };


    /**
     * True while the device 2 section is shown. Submit then validates slot 2 and sends a second
     * TbEquipInfo entry.
     */
    private boolean isNeedTwo = false;

    //二维码
    private void zXing(int code) {
        /*
         * @params: 上下文，权限请求码，需要请求的权限
         * */
        PermissionUtils.requestPermissionsResult(this, 1, needPermissions, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The slot code chooses the request code, so the scan result lands in the matching
                // code field. A code other than 1 to 3 starts nothing.
                Intent intent = new Intent(ActivationTwoActivity.this, CaptureActivity.class);
                if (code == 1)//设备1
                    startActivityForResult(intent, REQUEST_CODE_ONE);
                else if (code == 2) {//设备2
                    startActivityForResult(intent, REQUEST_CODE_TWO);
                } else if (code == 3) {
                    startActivityForResult(intent, REQUEST_CODE_THREE);
                }
            }

            @Override
            public void onPermissionDenied() {
                // When permission is denied, a tips dialog is shown and the scanner does not open.
                PermissionUtils.showTipsDialog(ActivationTwoActivity.this);
            }
        });
    }


    /**
     * Wires the three photo grids. In each one, the add cell opens the picker for its slot,
     * preview looks up the picture's compressed file through imageFiles, and delete removes the
     * picture together with its file and URL from that slot's lists.
     */
    private void initRecyclerView() {
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerViewIcDianOne.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openImagePicker(1);
            }

            @Override
            public void onItemYuLanClick(View view, String path, int position) {
                String s = null;
                // A picture whose file is not ready yet gives the preview dialog a null path.
                File file = imageFiles.get(aLLList.get(position));
                if (file != null) {
                    s = file.getPath();
                }
                ShowDialogUtils.CreatePhotoDialog(ActivationTwoActivity.this, s);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // The picture's own file and uploaded URL are found through imageFiles and
                // fileUrls and removed with it.
                File file = imageFiles.remove(aLLList.remove(position));
                // file is null when compression has not finished or has failed. Then only the
                // picture is removed, and the album path later drops any compression result that
                // comes back for it.
                if (file != null) {
                    aLLListFile.remove(file);
                    String url = fileUrls.remove(file);
                    if (url != null) {
                        aLLListFileUrl.remove(url);
                    }
                }
                // The grid is refreshed from the shortened list, and the count label shows how
                // many pictures remain.
                adapter.setImages(aLLList);
                tvDianNumberOne.setText("" + aLLList.size());
            }
        });

        adapter2 = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerViewIcDianTwo.setAdapter(adapter2);
        adapter2.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openImagePicker(2);
            }

            @Override
            public void onItemYuLanClick(View view, String path, int position) {
                String s = null;
                // Same lookup for device 2: a null path reaches the preview dialog when the
                // picture's file is not ready.
                File file = imageFiles.get(aLLList2.get(position));
                if (file != null) {
                    s = file.getPath();
                }
                ShowDialogUtils.CreatePhotoDialog(ActivationTwoActivity.this, s);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                File file = imageFiles.remove(aLLList2.remove(position));
                if (file != null) {
                    aLLListFile2.remove(file);
                    // fileUrls.remove returns the picture's URL if its upload has come back, so
                    // the slot's URL list keeps one entry per remaining uploaded picture.
                    aLLListFileUrl2.remove(fileUrls.remove(file));
                }
                adapter2.setImages(aLLList2);
                tvDianNumberTwo.setText("" + aLLList2.size());
            }
        });

        //燃气区
        adapter3 = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerViewIc.setAdapter(adapter3);
        adapter3.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openImagePicker(3);
            }

            @Override
            public void onItemYuLanClick(View view, String path, int position) {
                String s = null;
                // Gas slot preview, again found by the picture object rather than by its position
                // in the file list.
                File file = imageFiles.get(aLLList3.get(position));
                if (file != null) {
                    s = file.getPath();
                }
                ShowDialogUtils.CreatePhotoDialog(ActivationTwoActivity.this, s);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                File file = imageFiles.remove(aLLList3.remove(position));
                if (file != null) {
                    aLLListFile3.remove(file);
                    // Removes the gas picture's file and, if its upload returned, its URL, keeping
                    // the gas file and URL lists in step for the submit checks.
                    aLLListFileUrlGas.remove(fileUrls.remove(file));
                }
                adapter3.setImages(aLLList3);
                tvIcNumber.setText("" + aLLList3.size());
            }
        });


    }


    /*
    * 设置下拉列表*/
    private void setSpinner() {
        // The spinner's entries come from an array resource: position 0 is the electric layout and
        // position 1 the gas layout.
        adapter_sp = ArrayAdapter.createFromResource(this, R.array.sp_one_one, android.R.layout.simple_spinner_item);
        adapter_sp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(adapter_sp);

        // Electric mode locks position 0 with remouldTypeId 0; gas mode locks position 1 with
        // remouldTypeId 1. Disabling the spinner stops the installer from switching modes on this
        // screen.
        if (isHotAir) {
            spType.setSelection(0, true);
            spType.setEnabled(false);
            remouldTypeId = 0;
        } else {
            remouldTypeId = 1;
            spType.setSelection(1);
            spType.setEnabled(false);
        }

        // Attached after the selection is set. Spinner reports its current selection when it lays
        // out, and this callback then shows the two-device block for position 0 or the gas block
        // for position 1.
        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    llGas.setVisibility(View.GONE);
                    llOneTwo.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    llGas.setVisibility(View.VISIBLE);
                    llOneTwo.setVisibility(View.GONE);
                }
                sp_one_one = adapterView.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                sp_one_one = adapterView.getItemAtPosition(0).toString();

            }
        });

    }


    private void openImagePicker(int code) {
        // Each time the picker opens, a new one-shot location fix is started.
        initLocation();

        // Dialog rows: position 0 is the camera and position 1 the album.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        ImagePickerUtils.toCamera(ActivationTwoActivity.this, new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // The new pictures join the slot's list at once. In the camera
                                // path the grid and count are refreshed only once compression
                                // succeeds.
                                if (code == 1) {
                                    itemJList.clear();
                                    itemJList.addAll(items);
                                    aLLList.addAll(itemJList);
                                } else if (code == 2) {
                                    itemJList2.clear();
                                    itemJList2.addAll(items);
                                    aLLList2.addAll(itemJList2);
                                } else if (code == 3) {
                                    itemJList3.clear();
                                    itemJList3.addAll(items);
                                    aLLList3.addAll(itemJList3);
                                }
                                // Compression runs asynchronously. A picture whose compression
                                // fails is taken out of the image list again.
                                LuBanUtils.luBan(ActivationTwoActivity.this, items.get(0).getPath(), picPath, new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        file.length();
                                        Log.e(TAG, "图片压缩成功: " + file.length());
                                        // Only the first returned picture is compressed. On
                                        // success its file is mapped in imageFiles, appended to
                                        // the slot's file list and uploaded through addImg.
                                        imageFiles.put(items.get(0), file);
                                        if (code == 1) {
                                            adapter.setImages(aLLList);//更新adapter里面的imageList
                                            aLLListFile.add(file);
                                            tvDianNumberOne.setText("" + aLLList.size());
                                            addImg(1, file);
                                        } else if (code == 2) {
                                            adapter2.setImages(aLLList2);//更新adapter里面的imageList
                                            aLLListFile2.add(file);
                                            tvDianNumberTwo.setText("" + aLLList2.size());
                                            addImg(2, file);
                                        } else if (code == 3) {
                                            adapter3.setImages(aLLList3);//更新adapter里面的imageList
                                            aLLListFile3.add(file);
                                            tvIcNumber.setText("" + aLLList3.size());
                                            addImg(3, file);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        slotImages(code).removeAll(items);
                                        T.showShort(ActivationTwoActivity.this, "图片压缩失败");
                                    }
                                });
                            }
                        });
                        break;
                    case 1://相册
                        // Below API level 20 the album is refused with a warning, and only the
                        // camera remains.
                        if (Build.VERSION.SDK_INT < 20) {
                            T.showWarning(ActivationTwoActivity.this, "此手机不支持相册，请使用相机");
                            return;
                        }
                        // The album limit is maxPhoto minus the pictures already in the slot's list:
                        // with 3 and one picture, up to 2 more can be picked.
                        ImagePickerUtils.toPhotoAlbum(ActivationTwoActivity.this, maxPhoto - slotImages(code).size(), new OnImagePickCompleteListener2() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                Log.e(TAG, "onPickSuceess: " + items.get(0).getPath());
                                if (code == 1) {//设备1
                                    itemJList.clear();
                                    itemJList.addAll(items);
                                    aLLList.addAll(itemJList);
                                } else if (code == 2) {//设备2
                                    itemJList2.clear();
                                    itemJList2.addAll(items);
                                    aLLList2.addAll(itemJList2);
                                } else if (code == 3) {//燃气
                                    itemJList3.clear();
                                    itemJList3.addAll(items);
                                    aLLList3.addAll(itemJList3);
                                }
                                // Each picked picture is compressed on its own. Files and URLs are
                                // appended as the callbacks arrive, so they are paired with
                                // pictures through imageFiles and fileUrls rather than by list
                                // position.
                                for (int i = 0; i < items.size(); i++) {
                                    // Captured on each pass of the loop, so every callback refers
                                    // to its own picture.
                                    ImageItem item = items.get(i);
                                    LuBanUtils.luBan(ActivationTwoActivity.this, items.get(i).getPath(), picPath, new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            file.length();
                                            Log.e(TAG, "图片压缩成功: " + file.length());
                                            // Drops the result if the picture was deleted while it
                                            // was being compressed, so no file is kept or uploaded
                                            // for it.
                                            if (!slotImages(code).contains(item)) {
                                                return;
                                            }
                                            imageFiles.put(item, file);
                                            if (code == 1) { //设备1
                                                aLLListFile.add(file);
                                                addImg(1, file);
                                            } else if (code == 2) {
                                                aLLListFile2.add(file);//设备2
                                                addImg(2, file);
                                            } else if (code == 3) {//燃气
                                                aLLListFile3.add(file);
                                                addImg(3, file);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Takes the failed picture out, then refreshes that
                                            // slot's grid and count. The chained conditions pick
                                            // the adapter and label by slot code, with any code
                                            // other than 1 or 2 meaning gas.
                                            List<ImageItem> images = slotImages(code);
                                            images.remove(item);
                                            (code == 1 ? adapter : code == 2 ? adapter2 : adapter3).setImages(images);
                                            (code == 1 ? tvDianNumberOne : code == 2 ? tvDianNumberTwo : tvIcNumber).setText("" + images.size());
                                            T.showShort(ActivationTwoActivity.this, "图片压缩失败");
                                        }
                                    });
                                }

                                //多选

                                if (code == 1) {
                                    // Grid and count refresh right after the pick, before any
                                    // compression ends, so thumbnails show at once. Until a
                                    // picture's file arrives, preview gets a null path.
                                    adapter.setImages(aLLList);//更新adapter里面的imageList
                                    tvDianNumberOne.setText("" + aLLList.size());
                                } else if (code == 2) {
                                    adapter2.setImages(aLLList2);//更新adapter里面的imageList
                                    tvDianNumberTwo.setText("" + aLLList2.size());
                                } else if (code == 3) {
                                    adapter3.setImages(aLLList3);//更新adapter里面的imageList
                                    tvIcNumber.setText("" + aLLList3.size());
                                }
                            }

                            @Override
                            public void onPickFailed(PickerError error) {
                            }
                        });

                        break;
                    default:
                        break;
                }
            }
        }, list);
    }


    /**
     * Shows the choice dialog unless the activity is finishing. The dialog is returned, but
     * openImagePicker does not use the return value.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);

        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * Handles the three scan request codes. Results for other request codes pass through to the
     * superclass only.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理二维码扫描结果
        if (requestCode == REQUEST_CODE_ONE || requestCode == REQUEST_CODE_TWO || requestCode == REQUEST_CODE_THREE) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries decoded text and 2 a decode failure; any other value
                // leaves the fields alone.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // Only text longer than 28 characters is parsed for a code. Shorter or blank
                    // results put the manual-entry prompt into the slot's code field.
                    if (StringUtils.isNotBlank(result) && result.length() > 28) {

                        // square is the index just past the second '*', and start is the index of
                        // the third '*'. If the stars sit at indices 2, 5 and 8, square is 6 and
                        // start is 9 - 1 = 8, so the code is the characters at 6 and 7.
                        int square = getPosition(result, 2);
                        int start = getPosition(result, 3) - 1;
                        // A missing second or third star makes getPosition return 1, so start
                        // falls to 0 or square exceeds start. Adjacent second and third stars give
                        // square equal to start, which is an empty code. Each of these cases gets
                        // the wrong-code toast.
                        if (square >= start) {
                            T.showShort(this, "请扫描正确的二维码");
                        } else {
                            // Only the text between the second and third stars is checked. checkEq
                            // fills the slot's field only if the server accepts the code.
                            checkEq(result.substring(square, start), requestCode);
                        }
                    } else {
                        if (requestCode == REQUEST_CODE_ONE) {
                            edtAcScodeDianOne.setText("请手动输入");
                        } else if (requestCode == REQUEST_CODE_TWO) {
                            edtAcScodeDianTwo.setText("请手动输入");
                        } else if (requestCode == REQUEST_CODE_THREE) {
                            edtAcScode.setText("请手动输入");
                        }
                    }


                    Log.e(TAG, "onActivityResult: " + result);

                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this, "解析二维码失败,请重新扫描", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * 扫描二维码第几个*的位置
     *
     * @param str:二维码扫描出的内容
     * @param j:取第几个*的位置
     */
    public int getPosition(String str, int j) {
        // Walks the characters counting '*', and as soon as the count reaches j it returns the
        // index after that star. For "ab*cd*ef*", j = 2 gives 6 and j = 3 gives 9.
        char[] chars = str.toCharArray();
        int index = 0;//取第几个“*”
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '*') {
                index++;
            }
            if (index == j) {
                return i + 1;
            }
        }

        // Fewer than j stars returns 1, which onActivityResult turns into a failed range check.
        return 1;

    }


    /**
     * 初始化定位
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Creates a new AMapLocationClient on each call, configures a single high-accuracy fix with
     * address and no cache, and starts it. The result arrives in locationListener.
     */
    private void initLocation() {
        Log.e(TAG, "initLocation: 开始定位");
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(locationListener);
        //初始化定位参数
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        new AMapLocationClientOption().setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //返回高精度
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mOption.setOnceLocation(true);
        //获取最近精度最高的一次定位结果
        mOption.setOnceLocationLatest(true);
        mOption.setNeedAddress(true);//返回文字
        //设置是否开启缓存
        mOption.setLocationCacheEnable(false);


        // The options must be applied before startLocation, or the fix would not use them.
        mLocationClient.setLocationOption(mOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 定位监听
     */
    private String longitudeAndLatitude;//存储经纬度
    /**
     * Stores the coordinates only on error code 0. A failed or null result is logged, and the
     * previous value stays in place, which is null until a first success.
     */
    AMapLocationListener locationListener = location -> {
        Log.e(TAG, "onLocationChanged: 开始确定定位");
        if (null != location) {
            if (location.getErrorCode() == 0) {
                String address = location.getAddress(); // 地址，如果option中设置isNeedAddress为false，则没有此结果
                double longitude = location.getLongitude();//获取经度信息
                double latitude = location.getLatitude();//获取纬度信息
                // Longitude comes first: longitude 116.4 and latitude 39.9 give "116.4,39.9".
                longitudeAndLatitude = longitude + "" + "," + latitude;
                Log.e("Amap", "定位成功-------- :  " + address + longitudeAndLatitude);
            } else {
                //定位失败
                Log.e("Amap", "定位失败-------- :  " + location.getErrorCode() + "--" + location.getErrorInfo());
            }
        } else {
            Log.e("Amap", "定位失败，loc is null");
        }
    };


    /**
     * Stopping the screen destroys the current location client; the next openImagePicker creates a
     * fresh one.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    /*
     * 添加图片，返回URL
     * code 用途：1， 设备1 2 设备二 3，设备燃气
     * */
    private void addImg(int code, File file) {
        // Uploads one compressed file for the given slot code, with the loading dialog shown for
        // each upload.
        RxHttp.postForm(Constants.YUN + "/equipment/uploadImg")
                .addFile("file", file)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(ActivationTwoActivity.this);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(ActivationTwoActivity.this);
                    }
                })
                .subscribe(entity -> {
                    // Only code 1 adds the returned URL. These URL lists, not the local files, are
                    // what submit puts into each TbEquipInfo. A network error shows the error
                    // message.
                    if (entity.getCode() == 1) {
                        // The URL is recorded for the file even if its picture was deleted in the
                        // meantime. It joins the slot's URL list only while the file is still in
                        // that slot's file list, so a deleted picture leaves no URL to submit.
                        fileUrls.put(file, entity.getData());
                        switch (code) {
                            case 1:
                                if (aLLListFile.contains(file)) {
                                    aLLListFileUrl.add(entity.getData());
                                }
                                break;
                            case 2:
                                if (aLLListFile2.contains(file)) {
                                    aLLListFileUrl2.add(entity.getData());
                                }
                                break;
                            case 3:
                                if (aLLListFile3.contains(file)) {
                                    aLLListFileUrlGas.add(entity.getData());
                                }
                                break;
                        }
                    } else {
                        CustomToast.showToast(this, entity.getMessage());
                    }

                }, e -> {
                    // A failed upload leaves the file without a URL. The submit count check then
                    // keeps refusing until that picture is deleted and added again.
                    Log.e("RepairOneActivity", "addPeopleInfo: error -->" + e.getMessage());
                    T.showShort(this, R.string.str_http_error);
                });
    }

    /*
    * 删除图片
    * */
    private void deleteImg(String URL, int position) {
        RxHttp.postForm(Constants.YUN + "/equipment/deleteImg")
                .addFile("url", URL)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(ActivationTwoActivity.this);
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                DialogManager.closeLoading(ActivationTwoActivity.this);
            }
        }).subscribe(entity -> {
            if (entity.getCode() == 1) {

                aLLList.remove(position);
                adapter.setImages(aLLList);
                aLLListFileUrl.remove(position);
            } else {
                CustomToast.showToast(this, entity.getMessage());
            }

        }, e -> {
            Log.e("RepairOneActivity", "addPeopleInfo: error -->" + e.getMessage());
        });
    }

    /*
    * 校验设备编码
    * */
    private void checkEq(String code, int name) {
        // Asks the server whether a device code is accepted; name is the request code that
        // identifies the target field. On code 1 the field gets the code and its checked flag is
        // set. Otherwise the server message is toasted and the field keeps its text.
        RxHttp.get(Constants.YUN + "/home/checkCoding")
                .add("coding", code)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(ActivationTwoActivity.this);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(ActivationTwoActivity.this);
                    }
                })
                .subscribe(entity -> {
                    if (entity.getCode() == 1) {
                        switch (name) {
                            case REQUEST_CODE_ONE:
                                ismCodeOne = true;
                                edtAcScodeDianOne.setText(code);
                                break;
                            case REQUEST_CODE_TWO:
                                ismCodeTwo = true;
                                edtAcScodeDianTwo.setText(code);
                                break;
                            case REQUEST_CODE_THREE:
                                ismCodeGas = true;
                                edtAcScode.setText(code);
                                break;
                        }
                    } else {
                        T.showShort(this, entity.getMessage());
                    }

                }, e -> {
                    T.showShort(this, R.string.str_http_error);
                });
    }


    /*
     * 编辑框监听
     * */
    private void checkInput() {
        // Each code field is trimmed and checked with the server when it loses focus, and an empty
        // field is checked too. Setting the trimmed text does not run the listener again, since
        // only focus changes do.
        edtAcScodeDianOne.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {//失去焦点查询一次
                    ismCodeOne = true;
                    edtAcScodeDianOne.setText(edtAcScodeDianOne.getText().toString().trim());
                    checkEq(edtAcScodeDianOne.getText().toString(), REQUEST_CODE_ONE);
                }
            }
        });

        edtAcScodeDianTwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {//失去焦点查询一次
                    ismCodeTwo = true;
                    edtAcScodeDianTwo.setText(edtAcScodeDianTwo.getText().toString().trim());
                    checkEq(edtAcScodeDianTwo.getText().toString(), REQUEST_CODE_TWO);
                }
            }
        });

        edtAcScode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {//失去焦点查询一次
                    ismCodeGas = true;
                    edtAcScode.setText(edtAcScode.getText().toString().trim());
                    checkEq(edtAcScode.getText().toString(), REQUEST_CODE_THREE);
                }
            }
        });

    }


    /**
     * Household record that jiHuo posts. Its device entries and meter number are set just before
     * the post.
     */
    private TbEquipUserVo submitBean;
    /**
     * Entry being built at submit; after a two-device submit it refers to the device 2 entry.
     */
    private TbEquipInfo submitBeanSon;
    /**
     * Entries sent inside submitBean, cleared and rebuilt on every submit.
     */
    private List<TbEquipInfo> mInfoList = new ArrayList<>();

    /**
     * Uploaded URLs per slot: device 1, device 2 and gas. addImg appends to them, delete removes
     * from them, and submit compares their sizes with the file lists.
     */
    private List<String> aLLListFileUrl = new ArrayList<>();
    private List<String> aLLListFileUrl2 = new ArrayList<>();
    private List<String> aLLListFileUrlGas = new ArrayList<>();

    /**
     * The pictures shown in slot code: 1 and 2 for the two devices, 3 for the gas device.
     */
    private List<ImageItem> slotImages(int code) {
        // Any code other than 1 or 2 returns the gas list.
        return code == 1 ? aLLList : code == 2 ? aLLList2 : aLLList3;
    }

    /**
     * Compressed file of each picked picture, and the uploaded URL of each file.
     */
    private Map<ImageItem, File> imageFiles = new IdentityHashMap<>();
    /**
     * imageFiles is an IdentityHashMap, so each ImageItem object keys its own file even when
     * another item compares equal. fileUrls is keyed by File, whose equals compares paths.
     */
    private Map<File, String> fileUrls = new HashMap<>();


}

/*
 * Loads one user's equipment record by the intent's id, shows it in an editable form and posts the
 * edited record back to the server. initView starts two requests that run at the same time:
 * getAllBrands fills the three brand lists, and getRepairinfo fetches the record. initInfo copies
 * the record into the form and into the brand and type id fields, then calls setSpinner. Picking a
 * brand calls getTypes with index 1, 2 or 3, which refills the matching type list and rebinds
 * every type spinner through setSinnerType. The address comes from the record or from an
 * AddressBean.DataBean delivered through EventBus. On submit, the form values and the selected ids
 * are written into the loaded beanUser, which is sent as JSON.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.activation.adapter.SpinerAdapter;
import com.ralrolor.dzokhn.ui.home.activation.bean.SpinerItemBean;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.ui.mine.bean.NewUserACInfoBean;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.weight.AddressPopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MyRepair3Activity extends BaseActivity {
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.iv_dian_one_cha)
    ImageView ivDianOneCha;
    @BindView(R.id.tv_dian_one_name)
    TextView tvDianOneName;
    /**
     * Each equipment row has a brand spinner and a type spinner: spDianOne* for the first electric
     * unit, spDianTwo* for the second and spOne/spTwo for gas.
     */
    @BindView(R.id.sp_dian_one_one)
    Spinner spDianOneOne;
    @BindView(R.id.sp_dian_one_two)
    Spinner spDianOneTwo;
    @BindView(R.id.edt_error_one)
    EditText edtErrorOne;
    @BindView(R.id.ll_dian1)
    LinearLayout llDian1;
    @BindView(R.id.iv_dian_two_cha)
    ImageView ivDianTwoCha;
    @BindView(R.id.tv_dian_two_name)
    TextView tvDianTwoName;
    @BindView(R.id.sp_dian_two_one)
    Spinner spDianTwoOne;
    @BindView(R.id.sp_dian_two_two)
    Spinner spDianTwoTwo;
    @BindView(R.id.ll_dian2)
    LinearLayout llDian2;
    @BindView(R.id.ll_dian11)
    LinearLayout llDian11;
    @BindView(R.id.edt_error_two)
    EditText edtErrorTwo;
    @BindView(R.id.ll_dian22)
    LinearLayout llDian22;
    @BindView(R.id.tv_gas_name)
    TextView tvGasName;
    @BindView(R.id.sp_one)
    Spinner spOne;
    @BindView(R.id.sp_two)
    Spinner spTwo;
    /**
     * llOne, llTwo and llThree are the first electric row, the second electric row and the gas
     * row. initInfo shows or hides them according to the record's remouldTypeId.
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.edt_ac_address)
    TextView edtAcAddress;
    @BindView(R.id.edt_ac_address_more)
    EditText edtAcAddressMore;
    @BindView(R.id.edt_ac_area)
    EditText edtAcArea;
    /**
     * There is a single meter field for every equipment type. It holds the electric meter for
     * remould type 1 and the gas meter for type 2.
     */
    @BindView(R.id.edt_ac_meter)
    EditText edtAcMeter;
    @BindView(R.id.edt_ac_name)
    EditText edtAcName;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_electricity_one)
    EditText edtAcElectricityOne;
    @BindView(R.id.edt_ac_electricity_two)
    EditText edtAcElectricityTwo;
    @BindView(R.id.edt_ac_gas)
    EditText edtAcGas;
    @BindView(R.id.edt_ac_special_phone)
    EditText edtAcSpecialPhone;
    @BindView(R.id.edt_ac_name2)
    EditText edtAcName2;
    @BindView(R.id.edt_ac_id)
    EditText edtAcId;
    @BindView(R.id.edt_ac_id2)
    EditText edtAcId2;
    @BindView(R.id.ll_call_phone)
    LinearLayout llCallPhone;
    @BindView(R.id.ll_ac_and_user)
    LinearLayout llAcAndUser;
    @BindView(R.id.edt_ac_phone_code)
    EditText edtAcPhoneCode;
    @BindView(R.id.btn_phone_code)
    Button btnPhoneCode;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_phone_code)
    LinearLayout llPhoneCode;
    @BindView(R.id.btn_ac_activation)
    Button btnAcActivation;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    /**
     * The meter row is hidden by the rbYes click and shown by the rbNo click. Until one is clicked
     * it keeps its layout visibility.
     */
    @BindView(R.id.ll_meter)
    LinearLayout llMeter;
    @BindView(R.id.rg_boom)
    RadioGroup rgBoom;
    /**
     * Location ids are first taken from the loaded record in initInfo and are replaced by
     * getAddress when an area is chosen. Submit sends whichever values are current.
     */
    private int countryId;
    private int townId;
    private int vilageId;
    private int locationId;
    /**
     * Brand options (list_sp1) and type options (list_sp2) for the first electric unit. Their
     * adapters are rebuilt around these same list objects each time the spinners are rebound.
     */
    private List<SpinerItemBean.DataBean> list_sp1 = new ArrayList<>();
    private List<SpinerItemBean.DataBean> list_sp2 = new ArrayList<>();
    private SpinerAdapter adapter_sp1;
    private SpinerAdapter adapter_sp2;
    /**
     * Starts as the intent's remouldId and is sent with the brand request. initInfo overwrites it
     * with the record's remouldTypeId, and submit branches on that value: 1 means electric, 2
     * means gas.
     */
    private int remouldId;
    /**
     * Null until getRepairinfo succeeds. After that it is the server's record object, which submit
     * edits in place and serializes.
     */
    private NewUserACInfoBean.DataBean beanUser;
    private String id_sp1;
    private String id_sp2;
    /**
     * Brand and type lists for the second electric unit. They mirror list_sp1/list_sp2 but are
     * separate list objects.
     */
    private List<SpinerItemBean.DataBean> list_sp11 = new ArrayList<>();
    private List<SpinerItemBean.DataBean> list_sp21 = new ArrayList<>();
    private SpinerAdapter adapter_sp11;
    private SpinerAdapter adapter_sp21;
    private String id_sp11;
    private String id_sp21;
    /**
     * Brand and type lists for the gas unit.
     */
    private List<SpinerItemBean.DataBean> list_sp_gas1 = new ArrayList<>();
    private List<SpinerItemBean.DataBean> list_sp_gas2 = new ArrayList<>();
    private SpinerAdapter adapter_sp_gas1;
    private String id_sp_gas1;
    private SpinerAdapter adapter_sp_gas2;
    private String id_sp_gas2;
    /**
     * These ids are preset from the record's equipment entries in initInfo. Later they are
     * overwritten by the spinner listeners with whatever the user selects. The setSpinner and
     * setSinnerType loops use them to preselect entries, and submit writes them into the equipment
     * entries.
     */
    private int equipBrandTypeID1;
    private int equipBrandID1;
    private int equipBrandID2;
    private int equipBrandTypeID2;
    /**
     * Number of equipment entries in the loaded record. When remouldId is 1, it decides whether
     * submit sends one or two electric entries.
     */
    private int acNumber;
    private NewUserACInfoBean.DataBean bean;
    /**
     * Rebuilt on every submit and then set as the record's equipment list.
     */
    private List<NewUserACInfoBean.DataBean.EquipInfoListBean> equipInfoList;
    private NewUserACInfoBean.DataBean.EquipInfoListBean infoBean;
    private int addressCode;
    private int equipBrandIDGas;
    private int equipBrandTypeIDGas;
    private boolean isRbYes = false;

    /**
     * Main-thread EventBus subscriber for the chosen area. The display name and locationId come
     * from the event. The country, town and village ids are parsed from Constants strings, so a
     * non-numeric value there throws NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddress(AddressBean.DataBean dataBean) {
        if (dataBean != null) {
            edtAcAddress.setText("" + dataBean.getName());
            locationId = dataBean.getId();
            countryId = Integer.parseInt(Constants.getCountryId());
            townId = Integer.parseInt(Constants.getTownId());
            vilageId = Integer.parseInt(Constants.getVilageId());

        }
    }

    /**
     * Opts this screen into EventBus through the base-class hook. getAddress is the subscriber
     * that depends on it.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_repair3;
    }

    /**
     * Reads the intent extras, then fires the brand and record requests. getAllBrands is called
     * first, so its request still carries the intent's remouldId rather than the server's value.
     */
    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText("修改用户信息");
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);

        String id = getIntent().getStringExtra("id");
        // A missing extra gives 0.
        remouldId = getIntent().getIntExtra("remouldId", 0);
        getAllBrands();
        getRepairinfo(id);
        // The listeners react only to clicks. isRbYes records the answer clicked last, and the
        // meter row visibility follows it.
        rbYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbYes.isChecked()) {
                    llMeter.setVisibility(View.GONE);
                    isRbYes = true;
                }
            }
        });
        rbNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbNo.isChecked()) {
                    llMeter.setVisibility(View.VISIBLE);
                    isRbYes = false;
                }
            }
        });


    }


    /**
     * Dispatches the four clickable views by id. The address field is a TextView that opens the
     * area popup rather than taking typed input.
     */
    @OnClick({R.id.edt_ac_address, R.id.btn_phone_code, R.id.btn_ac_activation, R.id.tab_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_ac_address:
                getCityList();
                break;
            case R.id.btn_phone_code:
                getPhoneCode();
                break;
            case R.id.btn_ac_activation:
                // Submitting requires beanUser, which is assigned only after getRepairinfo
                // succeeds; without it the network error is shown. Address, heating area and meter
                // number must be non-blank; the phone fields are not checked.
                bean = new NewUserACInfoBean.DataBean();
                if (StringUtils.isBlank(edtAcAddress.getText().toString())) {
                    T.showShort(this, "请选择地址");
                    return;
                }
                if (StringUtils.isBlank(edtAcArea.getText().toString())) {
                    T.showShort(this, "请输入采暖面积");
                    return;

                }
                if (StringUtils.isBlank(edtAcMeter.getText().toString())) {
                    T.showShort(this, "请输入电表或燃气表号");
                    return;
                }

                if (beanUser == null) {
                    T.showShort(this, R.string.str_http_error);
                    return;
                }
                /* 1、地址*/
                beanUser.setLocationAddr(edtAcAddress.getText().toString());
                // Unless getAddress replaced them after a popup choice, these ids are the ones
                // initInfo loaded from the record.
                beanUser.setLocationId(locationId);
                beanUser.setCountryId(countryId);
                beanUser.setTownId(townId);
                beanUser.setVilageId(vilageId);
                /* 2、详细地址*/
                beanUser.setDetailAddr(edtAcAddressMore.getText().toString());
                /* 3、采暖面积*/
                beanUser.setHeatArea(edtAcArea.getText().toString());
                /* 4、电话*/
                beanUser.setTelPhone(edtAcPhone.getText().toString());
                /* 5、座机*/
                beanUser.setLandPhone(edtAcSpecialPhone.getText().toString());

                // A new list is made on each click so that repeated submits do not collect
                // duplicate entries.
                equipInfoList = new ArrayList<>();
                // infoBean is the loaded equipment entry itself, not a new object, so its other
                // fields are sent back unchanged. A record without equipment has none, and at
                // least two are loaded when acNumber is 2.
                infoBean = beanUser.getEquipInfoList().isEmpty() ? null : beanUser.getEquipInfoList().get(0);
                // remouldId here is the server's remouldTypeId, because initInfo sets it before
                // beanUser becomes non-null. Type 1 sends one or two electric entries, depending
                // on acNumber. Type 2 sends one gas entry. Any other type, such as 0, leaves the
                // list empty, so the record is posted without equipment.
                if (remouldId == 1) {
                    if (acNumber == 1) {
                        infoBean.setId(beanUser.getEquipInfoList().get(0).getId());
                        infoBean.setEquipBrand(equipBrandID1);
                        infoBean.setEquipTypeId(equipBrandTypeID1);
                        // The brand and type come from the spinner-backed fields, so they reflect
                        // the user's last selection or, if nothing was changed, the loaded values.
                        infoBean.setElectricMeter(edtAcMeter.getText().toString());
                        equipInfoList.add(infoBean);
                    }
                    if (acNumber == 2) {
                        infoBean.setId(beanUser.getEquipInfoList().get(0).getId());
                        infoBean.setEquipBrand(equipBrandID1);
                        infoBean.setEquipTypeId(equipBrandTypeID1);
                        infoBean.setElectricMeter(edtAcMeter.getText().toString());
                        equipInfoList.add(infoBean);

                        // The second entry receives the same meter text as the first, because the
                        // form has only one meter field.
                        infoBean = beanUser.getEquipInfoList().get(1);
                        infoBean.setId(beanUser.getEquipInfoList().get(1).getId());
                        infoBean.setEquipBrand(equipBrandID2);
                        infoBean.setEquipTypeId(equipBrandTypeID2);
                        infoBean.setElectricMeter(edtAcMeter.getText().toString());
                        equipInfoList.add(infoBean);

                    }
                } else if (remouldId == 2) {
                    infoBean.setId(beanUser.getEquipInfoList().get(0).getId());
                    infoBean.setEquipBrand(equipBrandIDGas);
                    infoBean.setEquipTypeId(equipBrandTypeIDGas);
                    // For gas, the text goes into the gas meter field instead of the electric one.
                    infoBean.setGasMeter(edtAcMeter.getText().toString());
                    equipInfoList.add(infoBean);

                }


                beanUser.setId(beanUser.getId());

                // The record's equipment list is replaced by the rebuilt one, and the whole
                // beanUser is then serialized with Gson and posted.
                beanUser.setEquipInfoList(equipInfoList);
                /*6、确定提交信息*/
                updateRepairinfo(GsonUtil.toJson(beanUser));


                break;
            case R.id.tab_iv_left:
                finish();
                break;
        }
    }


    /**
     * The loading dialog opens on subscribe and closes in doFinally, after either success or
     * error. When the reply is parsed but isSucess is false, no popup or message appears.
     */
    private void getCityList() {
        RxHttp.get("/util/getAreaList").asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(MyRepair3Activity.this);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(MyRepair3Activity.this);
                    }
                })
                .subscribe(new Consumer<AddressBean>() {
                    @Override
                    public void accept(AddressBean addressBean) throws Exception {
                        if (addressBean.isSucess()) {
                            // The popup receives the full area list and is anchored to the address
                            // field. A chosen area is expected to arrive back through getAddress.
                            AddressPopWindow popWindow = new AddressPopWindow(MyRepair3Activity.this, addressBean.getData());
                            popWindow.showPopupWindow(edtAcAddress);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        T.showShort(MyRepair3Activity.this, R.string.str_http_error);
                    }
                });
    }


    /**
     * 加载spinner
     */

    private void setSpinner() {
        // Each call makes new adapters around the shared brand lists. It is called from initInfo
        // and also from getAllBrands once the record is loaded, whichever finishes last. The type
        // spinners are left to getTypes.
        adapter_sp1 = new SpinerAdapter(this, list_sp1);
        adapter_sp11 = new SpinerAdapter(this, list_sp11);
        adapter_sp_gas1 = new SpinerAdapter(this, list_sp_gas1);
        spDianOneOne.setAdapter(adapter_sp1);
        spDianTwoOne.setAdapter(adapter_sp11);
        spOne.setAdapter(adapter_sp_gas1);
        /**
         *
         * 2、设置默认值spinnerr默认值
         * 默认值压缩机品牌
         * */
        for (int i = 0; i < list_sp1.size(); i++) {
            // The loop sets the selection at every index whose id matches, so the last match wins.
            // Without a match the spinner stays at position 0. For example, with brand ids [5, 7,
            // 9] and equipBrandID1 = 7, position 1 is selected.
            if (list_sp1.get(i).getId() == equipBrandID1)
                spDianOneOne.setSelection(i);
        }


        for (int i = 0; i < list_sp11.size(); i++) {
            if (list_sp11.get(i).getId() == equipBrandID2)
                spDianTwoOne.setSelection(i);
        }

        for (int i = 0; i < list_sp_gas1.size(); i++) {
            if (list_sp_gas1.get(i).getId() == equipBrandIDGas)
                spOne.setSelection(i);
        }

        /**品牌类型的选择*/
        spDianOneOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner reports its initial selection after layout, so this runs without user
                // input too. It stores the selected brand id, which replaces the loaded one if the
                // preselection found no match, and then requests that brand's types. Continuing
                // the example, it stores 7 and calls getTypes("7", 1).
                equipBrandID1 = list_sp1.get(position).getId();

                // The brand id is sent as a decimal string. Index 1 tells getTypes to fill
                // list_sp2.
                getTypes(list_sp1.get(position).getId() + "", 1);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spDianTwoOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same as the first row, but for the second electric unit. Index 2 fills
                // list_sp21.
                equipBrandID2 = list_sp11.get(position).getId();
                getTypes(list_sp11.get(position).getId() + "", 2);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same for the gas row. Index 3 fills list_sp_gas2.
                equipBrandIDGas = list_sp_gas1.get(position).getId();
                getTypes(list_sp_gas1.get(position).getId() + "", 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Rebinds all three type spinners whenever any one type list changes, so a reply for index 1
     * also reselects the second and gas type spinners.
     */
    private void setSinnerType() {
        adapter_sp2 = new SpinerAdapter(this, list_sp2);
        adapter_sp21 = new SpinerAdapter(this, list_sp21);
        adapter_sp_gas2 = new SpinerAdapter(this, list_sp_gas2);
        spDianOneTwo.setAdapter(adapter_sp2);
        spDianTwoTwo.setAdapter(adapter_sp21);
        spTwo.setAdapter(adapter_sp_gas2);

        for (int i = 0; i < list_sp2.size(); i++) {
            // The stored type id is restored when the new list contains it. After a brand change,
            // the old type id is usually missing, so position 0 is selected and its listener
            // stores that type's id.
            if (list_sp2.get(i).getId() == equipBrandTypeID1)
                spDianOneTwo.setSelection(i);
        }

        for (int i = 0; i < list_sp21.size(); i++) {
            if (list_sp21.get(i).getId() == equipBrandTypeID2)
                spDianTwoTwo.setSelection(i);
        }

        for (int i = 0; i < list_sp_gas2.size(); i++) {
            if (list_sp_gas2.get(i).getId() == equipBrandTypeIDGas)
                spTwo.setSelection(i);
        }

        spDianOneTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the selected type id for submit and for the next rebinding.
                equipBrandTypeID1 = list_sp2.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spDianTwoTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                equipBrandTypeID2 = list_sp21.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                equipBrandTypeIDGas = list_sp_gas2.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Fetches the record by id. Only a successful reply with non-null data fills the form and sets
     * beanUser. Otherwise beanUser stays null and submitting is refused.
     */
    private void getRepairinfo(String id) {
        RxHttp.get("/user/getEquipUserAll")
                .add("id", id)
                .asClass(NewUserACInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(MyRepair3Activity.this);

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(MyRepair3Activity.this);
                    }
                })
                .subscribe(new Consumer<NewUserACInfoBean>() {
                    @Override
                    public void accept(NewUserACInfoBean bean) throws Exception {
                        if (bean.isSucess() && bean.getData() != null) {
                            // initInfo runs before beanUser is assigned. Its setSpinner call
                            // therefore happens while getAllBrands still sees beanUser as null.
                            initInfo(bean.getData());
                            beanUser = bean.getData();
                        } else {
                            T.showShort(MyRepair3Activity.this, bean.getMessage());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        T.showShort(MyRepair3Activity.this, R.string.str_http_error);
                        Log.e("RxHttp", "getRepairinfo: " + throwable.getMessage());
                    }
                });

    }


    /**
     * 界面加载
     *
     * @param data
     */

    private void initInfo(NewUserACInfoBean.DataBean data) {

        // Shows the rows that match remouldTypeId and stores the brand and type ids from the
        // equipment entries. It fills the text fields and then calls setSpinner last, so the
        // preselection loops already have the ids. With type 1 and a list size other than 1 or 2,
        // only the gas row is hidden and no electric ids are loaded.
        remouldId = data.getRemouldTypeId();

        // Type 0 hides all three equipment rows.
        if (data.getRemouldTypeId() == 0) {
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);

        }

        if (data.getRemouldTypeId() == 1) {
            llThree.setVisibility(View.GONE);

            // One entry shows only the first electric row, and two entries show both. In both
            // cases the meter field is taken from the first entry's electric meter.
            if (data.getEquipInfoList().size() == 1) {
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.GONE);
                equipBrandID1 = data.getEquipInfoList().get(0).getEquipBrand();
                equipBrandTypeID1 = data.getEquipInfoList().get(0).getEquipTypeId();
                edtAcMeter.setText(data.getEquipInfoList().get(0).getElectricMeter());


            }
            if (data.getEquipInfoList().size() == 2) {
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.VISIBLE);
                equipBrandID1 = data.getEquipInfoList().get(0).getEquipBrand();
                equipBrandTypeID1 = data.getEquipInfoList().get(0).getEquipTypeId();

                equipBrandID2 = data.getEquipInfoList().get(1).getEquipBrand();
                equipBrandTypeID2 = data.getEquipInfoList().get(1).getEquipTypeId();

                edtAcMeter.setText(data.getEquipInfoList().get(0).getElectricMeter());

            }
        }

        // Type 2 shows only the gas row and loads the first entry's brand, type and gas meter.
        if (data.getRemouldTypeId() == 2) {
            llThree.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
            llOne.setVisibility(View.GONE);


            equipBrandIDGas = data.getEquipInfoList().get(0).getEquipBrand();
            equipBrandTypeIDGas = data.getEquipInfoList().get(0).getEquipTypeId();
            edtAcMeter.setText(data.getEquipInfoList().get(0).getGasMeter());


        }

        /*控件总显示示*/
        countryId = data.getCountryId();
        townId = data.getTownId();
        vilageId = data.getVilageId();
        locationId = data.getLocationId();
        // acNumber is the list size at load time, before any edits. Submit uses it to decide how
        // many electric entries to send.
        acNumber = data.getEquipInfoList().size();


        edtAcAddress.setText(data.getLocationAddr());
        edtAcAddressMore.setText(data.getDetailAddr());
        edtAcArea.setText("" + data.getHeatArea());


        edtAcPhone.setText(data.getTelPhone());


        edtAcSpecialPhone.setText(data.getLandPhone());  //座机电话

        /**初始化数据*/
        setSpinner();


    }


    //发送验证码
    private void getPhoneCode() {
        // The phone text is sent as typed, with no check for an empty value.
        String phone = edtAcPhone.getText().toString();
        RxHttp.get("/util/sendCodeByPhone")
                .add("phone", phone)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(MyRepair3Activity.this);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(MyRepair3Activity.this);
                    }
                })
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity entity) throws Exception {

                        // The reply's message is shown and TimeCount is started on the button for
                        // every parsed reply, whether or not the server reports success. Network
                        // errors show only the exception message.
                        T.showShort(MyRepair3Activity.this, entity.getMessage());
                        TimeCount(btnPhoneCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        T.showShort(MyRepair3Activity.this, throwable.getMessage());
                    }
                });
    }


    /**
     * 初始化Spinner
     */

    private void getAllBrands() {
        // The request is sent with the remouldId from the intent, before initInfo replaces it with
        // the server's remouldTypeId. The brand lists are filled independently of getRepairinfo;
        // setSpinner uses them when the user record arrives, and again if they come after it.
        RxHttp.get("/util/getAllBrands")
                .add("remouldId", remouldId)
                .asClass(SpinerItemBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SpinerItemBean>() {
                    @Override
                    public void accept(SpinerItemBean itemBean) throws Exception {
                        // The same brand data is copied into three separate lists, so each spinner
                        // has its own list object with identical contents.
                        if (itemBean.isSucess()) {
                            list_sp1.clear();
                            list_sp11.clear();
                            list_sp_gas1.clear();
                            list_sp1.addAll(itemBean.getData());
                            list_sp11.addAll(itemBean.getData());
                            list_sp_gas1.addAll(itemBean.getData());
                            if (beanUser != null) {
                                setSpinner();
                            }

                            if ("1".equals(remouldId)) {
                            }
                            if ("2".equals(remouldId)) {

                            }
                        } else {
                            T.showShort(MyRepair3Activity.this, itemBean.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        T.showShort(MyRepair3Activity.this, throwable.getMessage());
                    }
                });


    }

    /**
     * index chooses which type list to refill: 1 for the first electric unit, 2 for the second and
     * 3 for gas. Any other index changes no list but still rebinds every type spinner.
     */
    private void getTypes(String id, int index) {
        RxHttp.get("/util/getTypes")
                .add("id", id)
                .asClass(SpinerItemBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SpinerItemBean>() {
                    @Override
                    public void accept(SpinerItemBean itemBean) throws Exception {
                        if (itemBean.isSucess()) {
                            switch (index) {
                                case 1:
                                    list_sp2.clear();
                                    list_sp2.addAll(itemBean.getData());
                                    break;
                                case 2:
                                    list_sp21.clear();
                                    list_sp21.addAll(itemBean.getData());
                                    break;
                                case 3:
                                    list_sp_gas2.clear();
                                    list_sp_gas2.addAll(itemBean.getData());
                                    break;

                            }
                            // Called after each successful reply, so replies arriving for several
                            // indexes each rebind all three type spinners with the lists as they
                            // stand.
                            setSinnerType();
                        } else {
                            T.showShort(MyRepair3Activity.this, itemBean.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        T.showShort(MyRepair3Activity.this, throwable.getMessage());
                    }
                });


    }


    /**
     * 上传数据
     */


    private void updateRepairinfo(String json) {
        // Posts the serialized record as a JSON body. The server's message is always shown. The
        // screen closes only on success, so a failed update keeps the user's edits on screen.
        RxHttp.postJson("/user/updateEquipUserAll")
                .addAll(json)
                .asClass(NewUserACInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(MyRepair3Activity.this);

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(MyRepair3Activity.this);
                    }
                })
                .subscribe(new Consumer<NewUserACInfoBean>() {
                    @Override
                    public void accept(NewUserACInfoBean bean) throws Exception {
                        T.showShort(MyRepair3Activity.this, bean.getMessage());
                        if (bean.isSucess())
                            finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        T.showShort(MyRepair3Activity.this, R.string.str_http_error);
                        Log.e("RxHttp", "getRepairinfo: " + throwable.getMessage());
                    }
                });

    }


}

/*
 * Loads the user's current personal and equipment record from the server and shows it as hints and
 * preselected spinners. The user then files one change request, either for personal and address
 * details or for the details and photos of the first or second device. initView builds both photo
 * grids and then calls checkUserInfo, whose reply fills dataBeanOld, sets up the spinners and only
 * then calls initInfo, so the spinners have adapters before values are selected in them. The mode
 * spinner sets editType, which picks the visible section and which fields, deleted image URLs and
 * compressed files onViewClicked packs into an EditNewBean for submitAcInfo. Address picks arrive
 * over EventBus and QR scans through onActivityResult.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.bean.EquBrandListBean;
import com.ralrolor.dzokhn.ui.home.location.CityChoiseActivity;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.AreaBackEvent;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.EditNewBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.UserInfoDataBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.UserInfoEntity;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.DoubleUtils;
import com.ralrolor.dzokhn.utils.LuBanUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.photo.ImagePickerAdapter;
import com.ralrolor.dzokhn.utils.photo.ImagePickerUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import top.zibin.luban.OnCompressListener;

/*个人信息修改 second*/
public class EditDzInfoTwoActivity extends BaseActivity {

    /**
     * Request codes handed to startActivityForResult by zXing. onActivityResult reads them back to
     * decide which device's number field gets the scanned code, so the three values must stay
     * distinct.
     */
    private static final int REQUEST_CODE_ONE = 100;
    private static final int REQUEST_CODE_TWO = 200;
    private static final int REQUEST_CODE_THREE = 300;

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;//头部返回键
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;//头部标题

    /**
     * The personal fields get the old values only as hints (see initInfo), so getText() returns
     * just what the user typed, and an untouched field is submitted as an empty string.
     */
    @BindView(R.id.edt_ac_user_name)
    EditText edtAcUserName;
    @BindView(R.id.edt_ac_id)
    EditText edtAcId;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_area)
    EditText edtAcArea;
    /**
     * A TextView rather than an EditText, filled with real text by initInfo and addressBack. At
     * submit its text is compared with the old address name to decide whether the address changed.
     */
    @BindView(R.id.edt_ac_address)
    TextView edtAcAddress;
    @BindView(R.id.edt_ac_address_more)
    EditText edtAcAddressMore;

    /**
     * Mode selector: its position is copied into editType and shows at most one of llOne, llTwo
     * and llThree.
     */
    @BindView(R.id.sp_select)
    Spinner spSelect;//选择选项
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;

    /**
     * Filled from the popups opened by getEqList and getEqXList rather than typed in.
     */
    @BindView(R.id.edt_ac_name)
    TextView edtAcName;
    @BindView(R.id.edt_ac_type)
    TextView edtAcType;
    @BindView(R.id.edt_ac_code)
    EditText edtAcCode;
    @BindView(R.id.btn_code_one)
    Button btnCodeOne;
    @BindView(R.id.edt_ac_remark)
    EditText edtAcRemark;
    /**
     * The four year and type spinners write the text of their selected entry into sp_time_one,
     * sp_type_one, sp_time_two and sp_type_two, and submit copies those strings unchanged.
     */
    @BindView(R.id.sp_time)
    Spinner spTime;//修复年代
    @BindView(R.id.sp_type)
    Spinner spType;//修复类型
    @BindView(R.id.tv_dian_number_one)
    TextView tvDianNumberOne;
    @BindView(R.id.recyclerView_ic_dian_one)
    RecyclerView recyclerViewIcDianOne;

    @BindView(R.id.edt_ac_name_two)
    EditText edtAcNameTwo;
    @BindView(R.id.edt_ac_type_two)
    EditText edtAcTypeTwo;
    @BindView(R.id.edt_ac_code_two)
    EditText edtAcCodeTwo;
    @BindView(R.id.btn_code_two)
    Button btnCodeTwo;
    @BindView(R.id.edt_ac_remark_two)
    EditText edtAcRemarkTwo;
    @BindView(R.id.sp_time_two)
    Spinner spTimeTwo;//修复年代
    @BindView(R.id.sp_type_two)
    Spinner spTypeTwo;//修复类型
    @BindView(R.id.tv_dian_number_two)
    TextView tvDianNumberTwo;
    @BindView(R.id.recyclerView_ic_dian_two)
    RecyclerView recyclerViewIcDianTwo;

    @BindView(R.id.btn_submit)
    Button btnSubmit;//提交按钮

    /**
     * Long code of the address last chosen through addressBack.
     */
    private String addressCode;//地址长号码

    /**
     * Grid adapters for device one and device two. Each one is refreshed through setImages after
     * any change to the list it shows.
     */
    private ImagePickerAdapter adapter;
    private ImagePickerAdapter adapter2;

    /**
     * maxImgCount is the capacity given to both adapters. maxPhoto caps album picks: the number
     * requested is maxPhoto minus the images already in that grid.
     */
    private int maxImgCount = 1;//允许选择图片最大数
    private int maxPhoto = 1;//允许选择图片最大数
    /**
     * itemJList holds only the latest pick batch for device one. aLLList is everything shown in
     * grid one, server URLs wrapped as ImageItem paths plus new picks. aLLListFile holds only
     * newly compressed files, in the order compression finished, and these are the files uploaded.
     */
    private List<ImageItem> itemJList = new ArrayList<>();//选择的集合
    private List<ImageItem> aLLList = new ArrayList<>();//选择的全部集合
    private List<File> aLLListFile = new ArrayList<>();//选择的全部集合的file
    /**
     * The same three roles as the lists above, for device two.
     */
    private List<ImageItem> itemJList2 = new ArrayList<>();//选择2的集合
    private List<ImageItem> aLLList2 = new ArrayList<>();//选择的2全部集合
    private List<File> aLLListFile2 = new ArrayList<>();//选择的2全部集合的file
    /**
     * Rebuilt on every submit from the file list of the device being edited and sent as the
     * multipart file part.
     */
    private List<File> editFile = new ArrayList<>();//修改图片file

    /**
     * list_detail and list_detail2 keep the server image URLs each device had when the page
     * loaded. A first deletion at a position copies the URL at that index into list_delete or
     * list_delete2, which submit joins into the old-image field.
     */
    private List<String> list_detail = new ArrayList<>();//返回的本地图片
    private List<String> list_detail2 = new ArrayList<>();//返回的本地图片2
    private List<String> list_delete = new ArrayList<>();//删除的oss图
    private List<String> list_delete2 = new ArrayList<>();//删除的oss图2

    /**
     * Scratch reference for wrapping URLs as ImageItems; every loop pass creates a new instance,
     * so each list entry is a separate object.
     */
    private ImageItem mImageItem;

    /**
     * Set only by the mode spinner: 0 none, 1 personal info, 2 device one, 3 device two. At submit
     * it chooses both the payload fields and which file list is uploaded.
     */
    private int editType;//0默认1升级2更换1 3更换2
    private ArrayAdapter adapter_sp;
    private ArrayAdapter adapter_sp_time;
    private ArrayAdapter adapter_sp_type;
    /**
     * Hold the displayed text of the chosen spinner entry, not its index, and stay null until the
     * matching listener runs.
     */
    private String sp_time_one;
    private String sp_type_one;
    private String sp_time_two;
    private String sp_type_two;
    /**
     * dataBeanOld is the record from checkUserInfo; submit needs it for record ids and the old
     * address. dataBean is created fresh on each submit press.
     */
    private UserInfoDataBean dataBeanOld;//旧数据
    private EditNewBean dataBean;//新数据

    private String TAG = "EditDzInfoTwoActivity";
    /**
     * Output location passed to LuBanUtils for each compression.
     */
    private String picPath;//图片路径
    /**
     * True when the server record lists two or more devices. It decides which mode array
     * initSpinner loads; initInfo checks the list size itself.
     */
    private boolean isHaveSecond = false;//是否有第二件设备
    /**
     * Deletion counters, one per grid position 0 to 2 for each device. When a counter reaches 1, a
     * delete at that position counts as removing the original server image. From 2 on, it counts
     * as removing a newly added file at that index.
     */
    private int isOne = 0;//检测是否删除了图片 初始编辑状态
    private int isTwo = 0;//检测是否删除了图片 第一次不删除
    private int isThree = 0;//检测是否删除了图片
    private int isOne2 = 0;//设备2 检测是否删除了图片
    private int isTwo2 = 0;//设备2 检测是否删除了图片
    private int isThree2 = 0;//设备2 检测是否删除了图片


    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBack(AreaBackEvent event) {
        // 6 matches the path_code that getCityList stores before opening the city picker, so only
        // replies meant for this screen's address field are taken.
        if (event.getCode() == 6) {
            edtAcAddress.setText(event.getName() + "");
            // Kept alongside the shown name; submit itself reads the area codes from SpUtils.
            addressCode = event.getLongCode();
            Log.e("Rx", "addressBack: --");
        }
    }

    /*绑定事件*/
    @Override
    protected boolean enableEventBus() {
        // Kept true because addressBack depends on receiving AreaBackEvent posts through EventBus.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_dz_info_two;
    }

    @Override
    protected void initView() {
        // The grids are built before checkUserInfo starts, because its reply reaches initInfo,
        // which calls adapter.setImages and would fail on an adapter that was still null.
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("申请修改信息");
        initRecyclerView();
        checkUserInfo();
    }

    private void initRecyclerView() {
        // Both adapters start with aLLList and capacity maxImgCount. initInfo and later edits
        // replace their contents through setImages.
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerViewIcDianOne.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on any tile of grid one opens the source chooser for device one; the
                // tapped position is not used.
                openImagePicker(1);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Example: the page loaded with two server URLs. Deleting tile 0 raises isOne to 1
                // and queues list_detail[0] for removal on the server. After a new photo is added,
                // deleting tile 0 again raises isOne to 2 and drops aLLListFile[0] instead. The
                // size check skips queuing when no server URL exists at that index.
                if (position == 0) {
                    isOne = (isOne + 1);
                    if (isOne == 1 && list_detail.size() > position) {//第一次删除会吧老的oss图片删除  第二次删除是删除新添加的
                        list_delete.add(list_detail.get(position));
                    } else {
                        if (aLLListFile.size() >= (position + 1)) {
                            aLLListFile.remove(position);
                        }
                    }
                }
                // Positions 1 and 2 follow the same first-then-later rule, each with its own
                // counter. Only positions 0 to 2 are tracked, so a delete at a higher index only
                // changes the shown list.
                if (position == 1) {
                    isTwo = (isTwo + 1);
                    if (isTwo == 1) {//第一次删除会吧老的oss图片删除  第二次删除是删除新添加的
                        list_delete.add(list_detail.get(position));
                    } else {
                        if (aLLListFile.size() >= (position + 1)) {
                            aLLListFile.remove(position);
                        }
                    }
                }
                if (position == 2) {
                    isThree = (isThree + 1);
                    if (isThree == 1) {//第一次删除会吧老的oss图片删除  第二次删除是删除新添加的
                        list_delete.add(list_detail.get(position));
                    } else {
                        if (aLLListFile.size() >= (position + 1)) {
                            aLLListFile.remove(position);
                        }
                    }
                }
                // Whichever branch ran, the tile always leaves the shown list, and the grid and
                // its count label are redrawn from that list.
                aLLList.remove(position);
                adapter.setImages(aLLList);
                tvDianNumberOne.setText(aLLList.size() + "");
            }

            @Override
            public void onItemYuLanClick(View view, String file, int position) {
            }
        });

        adapter2 = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerViewIcDianTwo.setAdapter(adapter2);
        adapter2.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same chooser as grid one, with code 2 so the picks go to device two's lists.
                openImagePicker(2);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Same counter rule as grid one, using isOne2, isTwo2, isThree2 with list_detail2,
                // list_delete2 and aLLListFile2.
                if (position == 0) {
                    isOne2 = (isOne2 + 1);
                    if (isOne2 == 1 && list_detail2.size() > position) {//第一次删除会吧老的oss图片删除  第二次删除是删除新添加的
                        list_delete2.add(list_detail2.get(position));
                    } else {
                        if (aLLListFile2.size() >= (position + 1)) {
                            aLLListFile2.remove(position);
                        }

                    }
                }
                if (position == 1) {
                    isTwo2 = (isTwo2 + 1);
                    if (isTwo2 == 1) {//第一次删除会吧老的oss图片删除  第二次删除是删除新添加的
                        list_delete2.add(list_detail2.get(position));
                    } else {
                        if (aLLListFile2.size() >= (position + 1)) {
                            aLLListFile2.remove(position);
                        }
                    }
                }
                if (position == 2) {
                    isThree2 = (isThree2 + 1);
                    if (isThree2 == 1) {//第一次删除会吧老的oss图片删除  第二次删除是删除新添加的
                        list_delete2.add(list_detail2.get(position));
                    } else {
                        if (aLLListFile2.size() >= (position + 1)) {
                            aLLListFile2.remove(position);
                        }
                    }
                }
                // The tile leaves device two's shown list, and grid two and its count label are
                // redrawn.
                aLLList2.remove(position);
                adapter2.setImages(aLLList2);
                tvDianNumberTwo.setText(aLLList2.size() + "");
            }

            @Override
            public void onItemYuLanClick(View view, String file, int position) {
            }
        });
    }

    /**
     * 初始化信息
     */
    private void checkUserInfo() {
        // Counts as success only when the reply code is 1 and data is non-null. A null data
        // object, any other code, or a network error leaves submit disabled, because submit reads
        // ids from dataBeanOld.
        RxHttp.postForm("/equipment/selectTEquipmentUserInfo")//判断是否有数据再提交
                .asClass(UserInfoEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                            if (entity.getCode() == 1) {
                                if (entity.getData() != null) {
                                    dataBeanOld = entity.getData();
                                    // Two or more devices enable the second-device option in the
                                    // mode spinner and the two-section branch of initInfo.
                                    if (entity.getData().getTequipmentInfoList().size() >= 2) {
                                        isHaveSecond = true;
                                    } else {
                                        isHaveSecond = false;
                                    }
                                    // initSpinner must run first: it gives the spinners the
                                    // adapters that initInfo's setSelection calls select within.
                                    initSpinner();
                                    initInfo(entity.getData());
                                } else {
                                    btnSubmit.setEnabled(false);
                                }
                            } else {
                                btnSubmit.setEnabled(false);
                                CustomToast.showToast(EditDzInfoTwoActivity.this, entity.getMessage());
                            }
                        }
                        , e -> {
                            btnSubmit.setEnabled(false);
                            CustomToast.showToast(EditDzInfoTwoActivity.this, getString(R.string.str_http_error));
                            Log.e("Rx", "getInsurance: error -->" + e.getMessage());
                        }
                );
    }

    /**
     * 提交申请 调接口
     */
    private void submitAcInfo(EditNewBean bean) {
        // The whole bean is sent as JSON in a single form field named tEquipmentUpApply, next to
        // the file part.
        String s = GsonUtil.toJson(bean);

        // Cleared first so a repeated press does not stack files from an earlier attempt. Modes 0
        // and 1 upload no files, mode 2 uploads device one's compressed files and mode 3 uploads
        // device two's.
        editFile.clear();
        if (editType == 2) {
            editFile.addAll(aLLListFile);
        } else if (editType == 3) {
            editFile.addAll(aLLListFile2);
        }

        RxHttp.postForm("/equipment/addEquipmentUpApply")
                .add("tEquipmentUpApply", s)
                .addFile("file", editFile)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))//加载时的等待框
                .doFinally(() -> DialogManager.closeLoading(this))//结束时
                .subscribe(entity -> {
                            // On code 1 a success dialog shows and the page closes shortly after.
                            // Any other code shows the server message and keeps the page open, so
                            // the user can correct the input and submit again.
                            if (entity.getCode() == 1) {
                                DialogManager.showSuccessClick(this);
                                goBack();
                            } else {
                                CustomToast.showToast(EditDzInfoTwoActivity.this, entity.getMessage());
                            }
                        }
                        , e -> CustomToast.showToast(EditDzInfoTwoActivity.this, getString(R.string.str_http_error))
                );
    }

    private void goBack() {
        // Finishing is posted to the decor view with a 1500 ms delay, so the success dialog stays
        // visible for a moment before the page closes.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);
    }

    private void initInfo(UserInfoDataBean bean) {
        // Old values go in as hints, so the fields look filled in but read as empty until the user
        // types. The address is set as real text because submit compares it with the old name.
        edtAcUserName.setHint(bean.getUserName());
        edtAcId.setHint(bean.getIdNumber());
        edtAcPhone.setHint(bean.getPhone());
        edtAcArea.setHint(bean.getHeatingArea());
        edtAcAddress.setText(bean.getAddressName());
        edtAcAddressMore.setHint(bean.getAddressInfo());

        // With two or more devices, entries 0 and 1 fill the two device sections. Otherwise only
        // entry 0 is read, so the list must hold at least one device.
        if (bean.getTequipmentInfoList().size() >= 2) {//是否有两个设备
            UserInfoDataBean.TequipmentInfoListBean listBean = bean.getTequipmentInfoList().get(0);
            edtAcName.setHint(listBean.getEquipmentBarand());
            edtAcType.setHint(listBean.getEquipmentType());
            edtAcCode.setHint(listBean.getEquipmentNum());
            // A blank remark shows a placeholder hint instead of an empty one.
            if (StringUtils.isNotBlank(listBean.getRemark())) {
                edtAcRemark.setHint(listBean.getRemark());
            } else {
                edtAcRemark.setHint("暂无数据");
            }

            // Maps the stored year to a spinner index, for example "2019" selects 3. Indices 1 to
            // 6 must follow the order of the sp_time array, because the listener reads the text
            // back from the selected index. A value that matches no case keeps the current
            // selection.
            switch (listBean.getSetupTime()) {
                case "2021":
                    spTime.setSelection(1);
                    break;
                case "2020":
                    spTime.setSelection(2);
                    break;
                case "2019":
                    spTime.setSelection(3);
                    break;
                case "2018":
                    spTime.setSelection(4);
                    break;
                case "2017":
                    spTime.setSelection(5);
                    break;
                case "其他":
                    spTime.setSelection(6);
                    break;
            }

            // The same mapping for the remould type; indices 1 to 6 must follow the order of the
            // sp_type array.
            switch (listBean.getRemouldType()) {
                case "气代煤":
                    spType.setSelection(1);
                    break;
                case "电代煤":
                    spType.setSelection(2);
                    break;
                case "地源热泵":
                    spType.setSelection(3);
                    break;
                case "农村集中供热":
                    spType.setSelection(4);
                    break;
                case "电油汀":
                    spType.setSelection(5);
                    break;
                case "其他":
                    spType.setSelection(6);
                    break;
            }


            // Server URLs are copied into list_detail and wrapped, at the same index, as
            // ImageItems in aLLList. This lets the delete handler find the URL for a tile by its
            // position. The count label shows the number of URLs.
            list_detail.clear();
            list_detail.addAll(listBean.getEquipmentImgs());
            aLLList.clear();
            tvDianNumberOne.setText(list_detail.size() + "");

            for (int i = 0; i < list_detail.size(); i++) {
                mImageItem = new ImageItem();
                mImageItem.setPath(list_detail.get(i));
                aLLList.add(mImageItem);
            }

            adapter.setImages(aLLList);

            // The second device is loaded the same way into list_detail2 and aLLList2, which are
            // then handed to adapter2.
            UserInfoDataBean.TequipmentInfoListBean listBeanTwo = bean.getTequipmentInfoList().get(1);
            edtAcNameTwo.setHint(listBeanTwo.getEquipmentBarand());
            edtAcTypeTwo.setHint(listBeanTwo.getEquipmentType());
            edtAcCodeTwo.setHint(listBeanTwo.getEquipmentNum());

            if (StringUtils.isNotBlank(listBeanTwo.getRemark())) {
                edtAcRemarkTwo.setHint(listBeanTwo.getRemark());
            } else {
                edtAcRemarkTwo.setHint("暂无数据");
            }

            switch (listBeanTwo.getSetupTime()) {
                case "2021":
                    spTimeTwo.setSelection(1);
                    break;
                case "2020":
                    spTimeTwo.setSelection(2);
                    break;
                case "2019":
                    spTimeTwo.setSelection(3);
                    break;
                case "2018":
                    spTimeTwo.setSelection(4);
                    break;
                case "2017":
                    spTimeTwo.setSelection(5);
                    break;
                case "其他":
                    spTimeTwo.setSelection(6);
                    break;
            }

            switch (listBeanTwo.getRemouldType()) {
                case "气代煤":
                    spTypeTwo.setSelection(1);
                    break;
                case "电代煤":
                    spTypeTwo.setSelection(2);
                    break;
                case "地源热泵":
                    spTypeTwo.setSelection(3);
                    break;
                case "农村集中供热":
                    spTypeTwo.setSelection(4);
                    break;
                case "电油汀":
                    spTypeTwo.setSelection(5);
                    break;
                case "其他":
                    spTypeTwo.setSelection(6);
                    break;
            }

            list_detail2.clear();
            list_detail2.addAll(listBeanTwo.getEquipmentImgs());
            aLLList2.clear();
            tvDianNumberTwo.setText(list_detail2.size() + "");
            for (int i = 0; i < list_detail2.size(); i++) {
                mImageItem = new ImageItem();
                mImageItem.setPath(list_detail2.get(i));
                aLLList2.add(mImageItem);
            }
            adapter2.setImages(aLLList2);
        } else {
            // Single-device branch: only the first section is filled, and the remark goes in as
            // the hint directly, without the blank placeholder.
            UserInfoDataBean.TequipmentInfoListBean listBean = bean.getTequipmentInfoList().get(0);
            edtAcName.setHint(listBean.getEquipmentBarand());
            edtAcType.setHint(listBean.getEquipmentType());
            edtAcCode.setHint(listBean.getEquipmentNum());
            edtAcRemark.setHint(listBean.getRemark());

            switch (listBean.getSetupTime()) {
                case "2021":
                    spTime.setSelection(1);
                    break;
                case "2020":
                    spTime.setSelection(2);
                    break;
                case "2019":
                    spTime.setSelection(3);
                    break;
                case "2018":
                    spTime.setSelection(4);
                    break;
                case "2017":
                    spTime.setSelection(5);
                    break;
                case "其他":
                    spTime.setSelection(6);
                    break;
            }

            switch (listBean.getRemouldType()) {
                case "气代煤":
                    spType.setSelection(1);
                    break;
                case "电代煤":
                    spType.setSelection(2);
                    break;
                case "地源热泵":
                    spType.setSelection(3);
                    break;
                case "农村集中供热":
                    spType.setSelection(4);
                    break;
                case "电油汀":
                    spType.setSelection(5);
                    break;
                case "其他":
                    spType.setSelection(6);
                    break;
            }


            list_detail.clear();
            list_detail.addAll(listBean.getEquipmentImgs());
            aLLList.clear();
            tvDianNumberOne.setText(list_detail.size() + "");

            for (int i = 0; i < list_detail.size(); i++) {
                mImageItem = new ImageItem();
                mImageItem.setPath(list_detail.get(i));
                aLLList.add(mImageItem);
            }

            adapter.setImages(aLLList);
        }
    }

    private void initSpinner() {
        // isHaveSecond picks the sp_select2 array over sp_select. The listener handles position 3
        // (device two) either way, but the user can only choose it if the loaded array has that
        // entry.
        if (isHaveSecond) {
            /* 是否是双设备 */
            adapter_sp = ArrayAdapter.createFromResource(this, R.array.sp_select2, R.layout.view_spinner_text);
        } else {
            adapter_sp = ArrayAdapter.createFromResource(this, R.array.sp_select, R.layout.view_spinner_text);
        }

        adapter_sp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSelect.setAdapter(adapter_sp);
        // Starts at position 0, so editType stays 0 and all three sections stay hidden until the
        // user picks a mode.
        spSelect.setSelection(0, true);
        spSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //0默认1升级2更换1 3更换2
                switch (position) {
                    // Each mode position shows exactly one section and hides the other two;
                    // position 0 hides all three.
                    case 1:
                        editType = 1;
                        llOne.setVisibility(View.VISIBLE);
                        llTwo.setVisibility(View.GONE);
                        llThree.setVisibility(View.GONE);
                        break;
                    case 2:
                        editType = 2;
                        llOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.VISIBLE);
                        llThree.setVisibility(View.GONE);
                        break;
                    case 3:
                        editType = 3;
                        llOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.GONE);
                        llThree.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        editType = 0;
                        llOne.setVisibility(View.GONE);
                        llTwo.setVisibility(View.GONE);
                        llThree.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 未选中时候回调
                editType = 0;
            }
        });

        // Year spinner for device one. The listener stores the entry's text, so the value
        // submitted is the label the user sees.
        adapter_sp_time = ArrayAdapter.createFromResource(this, R.array.sp_time, R.layout.view_spinner_text);
        adapter_sp_time.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTime.setAdapter(adapter_sp_time);
        spTime.setSelection(0, true);
        spTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tab = parent.getItemAtPosition(position).toString();
                sp_time_one = tab;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 未选中时候回调
                sp_time_one = parent.getItemAtPosition(0).toString();
            }
        });

        // A new adapter for device two's year spinner, so the two spinners do not share one
        // adapter object. The field then refers only to this second adapter.
        adapter_sp_time = ArrayAdapter.createFromResource(this, R.array.sp_time, R.layout.view_spinner_text);
        adapter_sp_time.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTimeTwo.setAdapter(adapter_sp_time);
        spTimeTwo.setSelection(0, true);
        spTimeTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tab = parent.getItemAtPosition(position).toString();
                sp_time_two = tab;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 未选中时候回调
                sp_time_two = parent.getItemAtPosition(0).toString();
            }
        });

        // Type spinners for both devices, built the same way with separate adapters over the
        // sp_type array.
        adapter_sp_type = ArrayAdapter.createFromResource(this, R.array.sp_type, R.layout.view_spinner_text);
        adapter_sp_type.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(adapter_sp_type);
        spType.setSelection(0, true);
        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tab = parent.getItemAtPosition(position).toString();
                sp_type_one = tab;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 未选中时候回调
                sp_type_one = parent.getItemAtPosition(0).toString();
            }
        });

        adapter_sp_type = ArrayAdapter.createFromResource(this, R.array.sp_type, R.layout.view_spinner_text);
        adapter_sp_type.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTypeTwo.setAdapter(adapter_sp_type);
        spTypeTwo.setSelection(0, true);
        spTypeTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tab = parent.getItemAtPosition(position).toString();
                sp_type_two = tab;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 未选中时候回调
                sp_type_two = parent.getItemAtPosition(0).toString();
            }
        });
    }

    @OnClick({R.id.tab_iv_left, R.id.edt_ac_address, R.id.edt_ac_name, R.id.edt_ac_type, R.id.btn_code_one, R.id.btn_code_two, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Taps that DoubleUtils reports as too fast show a toast and are dropped. This keeps, for
        // example, a double press from sending two requests.
        if (DoubleUtils.isFastDoubleClick()) {
            CustomToast.showToast(EditDzInfoTwoActivity.this, "您操作的太快了");
            return;
        }
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.edt_ac_address://选择地址
                getCityList();
                break;
            case R.id.edt_ac_name://选择设备选项
                getEqList();
                break;
            case R.id.edt_ac_type:
                getEqXList();
                break;
            case R.id.btn_code_one:
                zXing(1);
                break;
            case R.id.btn_code_two:
                zXing(2);
                break;
            case R.id.btn_submit:
                // A new bean on each press. With editType 0 no branch runs and an empty bean goes
                // to submitAcInfo.
                dataBean = new EditNewBean();
                if (editType == 1) {//地址等信息
                    // For personal edits pId is the user record id and upType is "0"; the device
                    // branches send upType "1" with a device id.
                    dataBean.setpId(dataBeanOld.getId() + "");
                    dataBean.setUpType("0");

                    // A typed phone must be exactly 7 or 11 characters long. For example, 8
                    // characters shows the toast and stops the whole submit. An empty field skips
                    // the check and is sent as an empty string. The length is measured before
                    // trimming.
                    if (StringUtils.isNotBlank(edtAcPhone.getText().toString())) {
                        if (edtAcPhone.length() != 7 && edtAcPhone.length() != 11) {
                            T.showShort(this, "请输入11位手机号或7位固话号码");
                            return;
                        } else {
                            dataBean.setPhone(edtAcPhone.getText().toString().trim());
                        }
                    } else {
                        dataBean.setPhone(edtAcPhone.getText().toString().trim());
                    }
                    dataBean.setHeatingArea(edtAcArea.getText().toString().trim());

                    // An unchanged address is sent as an empty addressName with no area fields. A
                    // changed one also sends names and long codes read from SpUtils under the keys
                    // xian, zhen, cun, city_id, zhen_id and cun_id.
                    if (dataBeanOld.getAddressName().equals(edtAcAddress.getText().toString().trim())) {
                        dataBean.setAddressName("");
                    } else {
                        dataBean.setAddressName(edtAcAddress.getText().toString().trim());
                        dataBean.setCityName((String) SpUtils.get(this, "xian", ""));
                        dataBean.setTownsName((String) SpUtils.get(this, "zhen", ""));
                        dataBean.setStreetName((String) SpUtils.get(this, "cun", ""));
                        dataBean.setCityLongcode((String) SpUtils.get(this, "city_id", ""));
                        dataBean.setTownsLongcode((String) SpUtils.get(this, "zhen_id", ""));
                        dataBean.setStreetLongcode((String) SpUtils.get(this, "cun_id", ""));
                    }
                    dataBean.setAddressInfo(edtAcAddressMore.getText().toString().trim());
                } else if (editType == 2) {
                    dataBean.setUpType("1");
                    // pId is the id of the first entry in the device list; mode 3 uses entry 1.
                    dataBean.setpId(dataBeanOld.getTequipmentInfoList().get(0).getId() + "");
                    dataBean.setEquipmentBarand(edtAcName.getText().toString().trim());
                    dataBean.setEquipmentType(edtAcType.getText().toString().trim());
                    dataBean.setEquipmentNum(edtAcCode.getText().toString().trim());
                    dataBean.setRemark(edtAcRemark.getText().toString().trim());
                    dataBean.setSetupTime(sp_time_one);
                    dataBean.setRemouldType(sp_type_one);
                    //添加删除的图片url
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < list_delete.size(); i++) {
                        stringBuilder.append(list_delete.get(i));
                        stringBuilder.append(";");
                    }
                    dataBean.setEquipmentOldImg(stringBuilder.toString());
                } else if (editType == 3) {
                    dataBean.setUpType("1");
                    // Reads entry 1 of the device list, which exists only in the two-device case
                    // that offers mode 3.
                    dataBean.setpId(dataBeanOld.getTequipmentInfoList().get(1).getId() + "");
                    dataBean.setEquipmentBarand(edtAcNameTwo.getText().toString().trim());
                    dataBean.setEquipmentType(edtAcTypeTwo.getText().toString().trim());
                    dataBean.setEquipmentNum(edtAcCodeTwo.getText().toString().trim());
                    dataBean.setRemark(edtAcRemarkTwo.getText().toString().trim());
                    dataBean.setSetupTime(sp_time_two);
                    dataBean.setRemouldType(sp_type_two);
                    //添加删除的图片url
                    StringBuilder stringBuilder2 = new StringBuilder();
                    for (int i = 0; i < list_delete2.size(); i++) {
                        stringBuilder2.append(list_delete2.get(i));
                        stringBuilder2.append(";");
                    }
                    dataBean.setEquipmentOldImg(stringBuilder2.toString());
                }
                submitAcInfo(dataBean);
                break;
        }
    }


    /**
     * 记录城区选择的来源编号
     */
    private void getCityList() {
        // Stores 6 as path_code before opening the city picker; addressBack accepts only events
        // whose code is 6.
        SpUtils.put(this, "path_code", 6);
        UiManager.switcher(this, CityChoiseActivity.class);
    }

    /*调取厂家 弹窗*/
    private void getEqList() {
        // Brands are fetched on every tap, with Constants.YUN_TABLE sent as tableSuffix. The popup
        // is anchored below edtAcName, and a choice writes into device one's name field only.
        RxHttp.get(Constants.YUN + "/equipment/getEquBrandList")
                .add("tableSuffix", String.valueOf(Constants.YUN_TABLE))
                .asClass(EquBrandListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        // The array has one brand per data entry, so a popup position equals the
                        // index in the returned list.
                        String[] items = new String[bean.getData().size()];
                        for (int i = 0; i < bean.getData().size(); i++) {
                            items[i] = bean.getData().get(i).getBrand();
                        }
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(true)
                                .popupPosition(PopupPosition.Bottom)//强制在目标下方
                                .atView(edtAcName)  // 依附于所点击的View
                                .asAttachList(items,
                                        null,
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                edtAcName.setText(text);
                                            }
                                        })
                                .show();
                    } else {
                        T.showShort(this, bean.getMessage());
                    }
                }, e -> {
                    T.showShort(this, "请求失败，请稍后重试");
                });
    }

    /*调取厂家型号 弹窗*/
    private void getEqXList() {
        // Fixed list of power ratings and unit layouts; the chosen text goes into device one's
        // type field.
        String[] items = {"20KW", "22KW", "24KW", "26KW", "28KW", "32KW", "34KW", "35KW", "36KW", "40KW", "42KW", "一拖二", "一拖三", "一拖四", "二拖三", "二拖四"};
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Bottom)//强制在目标下方
                .atView(edtAcType)  // 依附于所点击的View
                .asAttachList(items,
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                edtAcType.setText(text);
                            }
                        })
                .show();
    }

    //选择图片
    private void openImagePicker(int code) {
        // Bottom chooser: position 0 opens the album and 1 opens the camera. The captured code (1
        // or 2) decides which device's lists every callback below updates.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList("选择图片", new String[]{"相册", "相机"}, null, 1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0://相册
                                        // On API levels below 20 the album is refused and the user
                                        // is pointed to the camera.
                                        if (Build.VERSION.SDK_INT < 20) {
                                            T.showWarning(EditDzInfoTwoActivity.this, "此手机不支持相册，请使用相机");
                                            return;
                                        }
                                        // Requested count is maxPhoto minus the images already in
                                        // that grid. For example, maxPhoto 1 with one image shown
                                        // asks for 0.
                                        ImagePickerUtils.toPhotoAlbum(EditDzInfoTwoActivity.this, (maxPhoto - (code == 2 ? aLLList2.size() : aLLList.size())), new OnImagePickCompleteListener2() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                if (code == 1) {
                                                    itemJList.clear();
                                                    itemJList.addAll(items);
                                                    aLLList.addAll(itemJList);
                                                } else if (code == 2) {
                                                    itemJList2.clear();
                                                    itemJList2.addAll(items);
                                                    aLLList2.addAll(itemJList2);
                                                }
                                                // Compression is asynchronous. Picked images appear
                                                // at once, but files join aLLListFile only as each
                                                // compression succeeds, in completion order. A
                                                // failed compression takes its image off the
                                                // shown list again.
                                                for (int i = 0; i < items.size(); i++) {
                                                    // Each item gets its own compression. The final
                                                    // reference lets onError remove exactly this item,
                                                    // not the whole batch.
                                                    final ImageItem item = items.get(i);
                                                    LuBanUtils.luBan(EditDzInfoTwoActivity.this, item.getPath(), picPath, new OnCompressListener() {
                                                        @Override
                                                        public void onStart() {
                                                        }

                                                        @Override
                                                        public void onSuccess(File file) {
                                                            long size = file.length();
                                                            Log.e(TAG, "图片压缩成功: " + size);
                                                            if (code == 1) {
                                                                aLLListFile.add(file);
                                                            } else if (code == 2) {
                                                                aLLListFile2.add(file);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            // On failure only this item leaves the shown list
                                                            // and the grid is redrawn. Files already compressed
                                                            // for other items of the batch stay in the file
                                                            // list.
                                                            if (code == 1) {
                                                                aLLList.remove(item);
                                                                adapter.setImages(aLLList);
                                                                tvDianNumberOne.setText(aLLList.size() + "");
                                                            } else if (code == 2) {
                                                                aLLList2.remove(item);
                                                                adapter2.setImages(aLLList2);
                                                                tvDianNumberTwo.setText(aLLList2.size() + "");
                                                            }
                                                            T.showShort(EditDzInfoTwoActivity.this, "图片压缩失败，请重新选择");
                                                        }
                                                    });
                                                }
                                                // Redrawn right after compression is queued, before
                                                // any file is ready, so the count shows picked
                                                // images rather than finished files.
                                                if (code == 1) {
                                                    adapter.setImages(aLLList);
                                                    tvDianNumberOne.setText(aLLList.size() + "");
                                                } else if (code == 2) {
                                                    adapter2.setImages(aLLList2);
                                                    tvDianNumberTwo.setText(aLLList2.size() + "");
                                                }
                                            }

                                            @Override
                                            public void onPickFailed(PickerError error) {
                                            }
                                        });
                                        break;
                                    case 1://相机
                                        // Camera result: the items join the shown list at once,
                                        // but only the first one is compressed. The grid and count
                                        // are redrawn when that compression succeeds.
                                        ImagePickerUtils.toCamera(EditDzInfoTwoActivity.this, new OnImagePickCompleteListener() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                if (code == 1) {
                                                    itemJList.clear();
                                                    itemJList.addAll(items);
                                                    aLLList.addAll(itemJList);
                                                } else if (code == 2) {
                                                    itemJList2.clear();
                                                    itemJList2.addAll(items);
                                                    aLLList2.addAll(itemJList2);
                                                }
                                                LuBanUtils.luBan(EditDzInfoTwoActivity.this, items.get(0).getPath(), picPath, new OnCompressListener() {
                                                    @Override
                                                    public void onStart() {
                                                    }

                                                    @Override
                                                    public void onSuccess(File file) {
                                                        long size = file.length();
                                                        Log.e(TAG, "图片压缩成功: " + size);

                                                        if (code == 1) {
                                                            adapter.setImages(aLLList);
                                                            aLLListFile.add(file);
                                                            tvDianNumberOne.setText(aLLList.size() + "");
                                                        } else if (code == 2) {
                                                            adapter2.setImages(aLLList2);
                                                            aLLListFile2.add(file);
                                                            tvDianNumberTwo.setText(aLLList2.size() + "");
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // A failed compression removes the whole camera
                                                        // batch from the shown list.
                                                        if (code == 1) {
                                                            aLLList.removeAll(items);
                                                        } else if (code == 2) {
                                                            aLLList2.removeAll(items);
                                                        }
                                                        T.showShort(EditDzInfoTwoActivity.this, "图片压缩失败，请重新拍摄");
                                                    }
                                                });
                                            }
                                        });
                                        break;
                                }
                            }
                        })
                .show();
    }

    private void zXing(int code) {
        // The camera permission is requested through PermissionX before the scanner opens. If it
        // is denied, a toast shows and no scan starts.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            //有权限,打开二维码
                            Intent intent = new Intent(EditDzInfoTwoActivity.this, CaptureActivity.class);
                            // code picks the request code; onViewClicked passes only 1 (device
                            // one's button) and 2 (device two's).
                            if (code == 1) {
                                startActivityForResult(intent, REQUEST_CODE_ONE);
                            } else if (code == 2) {
                                startActivityForResult(intent, REQUEST_CODE_TWO);
                            } else if (code == 3) {
                                startActivityForResult(intent, REQUEST_CODE_THREE);
                            }
                        } else {
                            CustomToast.showToast(EditDzInfoTwoActivity.this, "请先同意照相权限");
                            Log.e("shi", "onResult: 未取得所有权限");
                        }
                    }
                });
    }


    /**
     * 解析扫描二维码返回的信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**处理扫描结果（在界面上显示）*/
        if (requestCode == REQUEST_CODE_ONE || requestCode == REQUEST_CODE_TWO || requestCode == REQUEST_CODE_THREE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 means a decoded code in result_string, and 2 means decoding failed
                // and a toast is shown. Any other type is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // Only strings longer than 28 characters are parsed. Blank or shorter ones put
                    // the text "请手动输入" into the number field as real text.
                    if (StringUtils.isNotBlank(result) && result.length() > 28) {
                        // Takes the text between the second and third '*'. For "AB*CD*EFG*" plus
                        // further text, start is 6, getPosition(result, 3) is 10 and cou is 9, so
                        // m is "EFG". If a marker is missing, getPosition returns 1, cou becomes
                        // 0, start < cou fails and the error toast shows.
                        int start = getPosition(result, 2);
                        int cou = getPosition(result, 3) - 1;
                        if (start < cou) {
                            String m = result.substring(start, cou);
                            switch (requestCode) {
                                case REQUEST_CODE_ONE:
                                    edtAcCode.setText(m);
                                    break;
                                case REQUEST_CODE_TWO:
                                    edtAcCodeTwo.setText(m);
                                    break;
                            }
                        } else {
                            T.showShort(this, "请扫描正确的二维码");
                        }
                    } else {
                        switch (requestCode) {
                            case REQUEST_CODE_ONE:
                                edtAcCode.setText("请手动输入");
                                break;
                            case REQUEST_CODE_TWO:
                                edtAcCodeTwo.setText("请手动输入");
                                break;
                        }
                    }

                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this, "解析二维码失败,请重新扫描", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Returns the index just after the n-th '*', counting from one, or 1 if the text has fewer
     * than n stars. For "x*y*z" with n = 2 it returns 4. For n = 0 it always returns 1, because
     * the count can never be checked as 0 after passing a star.
     */
    public int getPosition(String text, int n) {
        //文本转数组
        char[] chars = text.toCharArray();
        int i = 0;
        //遍历数组
        for (int j = 0; j < chars.length; j++) {
            // The counter rises before the comparison, so the star just counted is the one whose
            // following index is returned.
            if (chars[j] == '*')//判断是->*
            {
                //成立计数+
                i++;
            }
            //当等于输入次数时，返回下标
            if (i == n) {
                return j + 1;
            }
        }
        return 1;//未找到，返回1
    }
}

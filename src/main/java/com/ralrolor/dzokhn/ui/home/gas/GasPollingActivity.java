/*
 * Runs a gas safety inspection form. The user types or scans a device number, and the server looks
 * that number up. A record that is found fills and locks the device and owner fields; when no
 * record comes back, the address picker is unlocked instead. Device type, brand and status are
 * picked from server lists shown in bottom popups, and the status decides whether an anomaly
 * description is needed and sets the numeric alarm reason. Photos are taken, compressed and
 * uploaded one at a time, and the URLs the server returns are collected. Submit checks the fields
 * in a fixed order, posts either a new record or the looked-up one with fresh alarm data, and
 * closes the screen shortly after success.
 */
package com.ralrolor.dzokhn.ui.home.gas;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasBrandBean;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasInfoBean;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasPollingBean;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasStatusBean;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasTypeBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.AddressNewBean;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.FocusAbleUtils;
import com.ralrolor.dzokhn.utils.LuBanUtils;
import com.ralrolor.dzokhn.utils.PermissionUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.photo.ImagePickerAdapter;
import com.ralrolor.dzokhn.utils.photo.ImagePickerUtils;
import com.ralrolor.dzokhn.utils.photo.SelectDialog;
import com.ralrolor.dzokhn.weight.AddressPopNewWindowGas;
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

/**
 * 安全巡检
 */

public class GasPollingActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;
    @BindView(R.id.tv_gas_polling_address)
    TextView tvGasPollingAddress;
    @BindView(R.id.btn_gas_polling)
    Button btnGasPolling;
    @BindView(R.id.edt_gas_polling_code)
    EditText edtGasPollingCode;
    @BindView(R.id.sp_gas_polling_brand)
    TextView spGasPollingBrand;
    @BindView(R.id.sp_gas_polling_type)
    TextView spGasPollingType;
    @BindView(R.id.sp_gas_polling_eq_statue)
    TextView spGasPollingEqStatue;
    @BindView(R.id.edt_gas_polling_address_detail)
    EditText edtGasPollingAddressDetail;
    @BindView(R.id.edt_gas_polling_people)
    EditText edtGasPollingPeople;
    @BindView(R.id.edt_gas_polling_id)
    EditText edtGasPollingId;
    @BindView(R.id.edt_gas_polling_phone)
    EditText edtGasPollingPhone;
    @BindView(R.id.edt_gas_polling_abnormal_detail)
    EditText edtGasPollingAbnormalDetail;
    @BindView(R.id.recyclerView_ic)
    RecyclerView recyclerViewIc;
    @BindView(R.id.tv_haha_dian_one)
    TextView tvHahaDianOne;
    /**
     * Shows the number of photos in aLLList; it is refreshed after each upload and each delete.
     */
    @BindView(R.id.tv_dian_number_one)
    TextView tvDianNumberOne;
    @BindView(R.id.ll_dian_one)
    LinearLayout llDianOne;
    @BindView(R.id.tv_ic_dian_one)
    TextView tvIcDianOne;
    @BindView(R.id.btn_gas_polling_submit)
    Button btnGasPollingSubmit;
    /**
     * Anomaly description block; choiceStatus shows it for any status other than "正常" and hides it
     * for that one.
     */
    @BindView(R.id.ll_gas_detail)
    LinearLayout llGasDetail;

    /**
     * Adapter over aLLList; the same list instance is passed back through setImages after each
     * change.
     */
    private ImagePickerAdapter adapter;

    private String picPath;
    /**
     * Scratch list refilled from the picker result on each successful upload before it is appended
     * to aLLList.
     */
    private List<ImageItem> itemJList = new ArrayList<>();
    /**
     * Images shown in the picker grid, kept at the same indexes as aLLListFileUrl so a delete can
     * remove the same position from both.
     */
    private List<ImageItem> aLLList = new ArrayList<>();
    private List<File> aLLListFile = new ArrayList<>();
    /**
     * URLs returned by the upload endpoint, in upload order; this list is sent as the record's
     * files, and submit refuses to go on while it is empty.
     */
    private List<String> aLLListFileUrl = new ArrayList<>();
    private int maxImgCount;  //允许选择图片最大数
    /**
     * Set only by checkEq: true when the lookup succeeds but returns no record, false in every
     * other outcome, so a known or failed number keeps the address picker closed.
     */
    private boolean canEdit = false;//地址是否可选
    /**
     * True after checkEq loads an existing record into mBean; submit then reuses that bean instead
     * of building a new one.
     */
    private boolean isOld = false;

    /**
     * Camera permission asked for before the scanner opens.
     */
    protected String[] needPermissions = {Manifest.permission.CAMERA};

    /**
     * Area code from the last address picked in the popup; it becomes the village code of a new
     * record and stays null until an address is chosen.
     */
    private String addressCode;

    /**
     * Either the record returned by the lookup or, on a new submit, the bean built from the form;
     * the isOld flag tells which.
     */
    private GasPollingBean mBean;

    /**
     * dictSort of the status picked in choiceStatus; 0 until a status is chosen.
     */
    private int alarmReason = 0;//报警状态值

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_polling;
    }

    /**
     * Returns true so event delivery is on for this screen; addressBack depends on it to receive
     * the address picked in the popup.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Receives the area chosen in AddressPopNewWindowGas on the main thread and stores its long
     * code for the next submit; the empty-string concatenation turns null parts into the text
     * "null" instead of throwing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBack(AddressNewBean.DataBean dataBean) {
        tvGasPollingAddress.setText(dataBean.getName() + "");
        addressCode = dataBean.getLongCode() + "";
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("安全巡检");
        tabTvRight.setText("巡检记录");

        // Attaches the focus listener that looks up the typed device number when the field loses
        // focus.
        checkID();//检查编号是否存在

        // Caps the photo grid at three images, and the album picker subtracts the current count
        // from this; it must be set before initRecyclerView builds the adapter.
        this.maxImgCount = 3;//允许选择照片最大数
        initRecyclerView();
    }

    /**
     * True while the chosen status is not "正常", which makes the anomaly description mandatory on
     * submit.
     */
    private boolean isGasShow = false;

    private void initRecyclerView() {//照片选择框
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerViewIc.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {//选择图片的点击事件
            @Override
            public void onItemClick(View view, int position) {
                // Any tap on a grid cell opens the source dialog; the adapter gets the same limit,
                // maxImgCount.
                openImagePicker();
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Removes the image and its uploaded URL at the same index so the two lists stay
                // in step, then refreshes the grid and the count label.
                aLLList.remove(position);
                adapter.setImages(aLLList);
                aLLListFileUrl.remove(position);
                tvDianNumberOne.setText("" + aLLList.size());
            }

            @Override
            public void onItemYuLanClick(View view, String url, int position) {

            }
        });
    }

    private void openImagePicker() {//调用重写的选择照片的对话框
        // Only one option is listed, so the dialog reports index 0 and the camera branch is taken.
        List<String> id = new ArrayList<>();
        id.add("拍照");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0://拍照
                        // A camera capture yields one item; its path is compressed into picPath
                        // and the compressed file is uploaded through addImg.
                        ImagePickerUtils.toCamera(GasPollingActivity.this, new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                LuBanUtils.luBan(GasPollingActivity.this, items.get(0).getPath(), picPath,
                                        new OnCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                Log.e("GasPollingActivity", "图片压缩成功: " + file.length());
                                                addImg(1, file, items);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                CustomToast.showToast(GasPollingActivity.this, "图片压缩失败");
                                            }
                                        });
                            }
                        });
                        break;
                    case 1://相册
                        // Below API level 20 the album is refused with a warning and the dialog
                        // callback returns without picking.
                        if (Build.VERSION.SDK_INT < 20) {
                            T.showWarning(GasPollingActivity.this, "此手机不支持相册，请使用相机");
                            return;
                        }
                        // Asks for no more than the remaining slots; for example with 3 allowed
                        // and 1 already shown, at most 2 can be picked.
                        ImagePickerUtils.toPhotoAlbum(GasPollingActivity.this, maxImgCount - aLLList.size(), new OnImagePickCompleteListener2() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                Log.e("GasPollingActivity", "onPickSuceess: " + items.get(0).getPath());
                                // Each picked image is compressed and uploaded on its own, so each
                                // success adds one URL to aLLListFileUrl.
                                for (int i = 0; i < items.size(); i++) {
                                    LuBanUtils.luBan(GasPollingActivity.this, items.get(i).getPath(), picPath,
                                            new OnCompressListener() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    Log.e("GasPollingActivity", "图片压缩成功: " + file.length());
                                                    addImg(1, file, items);

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    CustomToast.showToast(GasPollingActivity.this, "图片压缩失败");
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onPickFailed(PickerError error) {

                            }
                        });
                        break;
                }
            }
        }, id);
    }

    /**
     * Builds the bottom choice dialog and shows it only if the activity is not finishing, since
     * showing a window on a finishing activity can fail; the dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {//选择照片的对话框
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @OnClick({R.id.tv_gas_polling_address, R.id.btn_gas_polling, R.id.btn_gas_polling_submit, R.id.tab_iv_left, R.id.tab_tv_right, R.id.sp_gas_polling_brand, R.id.sp_gas_polling_type, R.id.sp_gas_polling_eq_statue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.tab_tv_right://巡检记录
                UiManager.switcher(this, GasPollingRecordActivity.class);
                break;
            case R.id.btn_gas_polling:
                zXing();
                break;
            case R.id.tv_gas_polling_address://选择地址
                // Making the code field unfocusable takes focus away from it if it had focus,
                // which fires the listener set in checkID and looks up the typed number first.
                edtGasPollingCode.setFocusable(false);
                // The address list is fetched only when the last lookup found no record; for a
                // known device the address comes from the server and stays fixed.
                if (canEdit) {
                    getCityList();
                }
                break;
            case R.id.sp_gas_polling_type:// 设备类型
                getBrandType();
                break;
            case R.id.sp_gas_polling_brand://设备型号
                getBrand();
                break;
            case R.id.sp_gas_polling_eq_statue://报警状态
                getEqStatus();
                break;
            case R.id.btn_gas_polling_submit://提交
                // Checks run in this order and the first failure shows its toast and returns:
                // code, address, type, brand, owner name, an 18-character ID, an 11-character
                // phone, status, then the description if needed, then at least one uploaded photo.
                if (!StringUtils.isBlank(edtGasPollingCode.getText().toString().trim())) {
                    if (!StringUtils.isBlank(tvGasPollingAddress.getText().toString().trim())) {
                        if (!StringUtils.isBlank(spGasPollingType.getText().toString().trim())) {
                            if (!StringUtils.isBlank(spGasPollingBrand.getText().toString().trim())) {
                                if (!StringUtils.isBlank(edtGasPollingPeople.getText().toString().trim())) {
                                    if (!StringUtils.isBlank(edtGasPollingId.getText().toString().trim()) && edtGasPollingId.getText().toString().trim().length() == 18) {
                                        if (!StringUtils.isBlank(edtGasPollingPhone.getText().toString().trim()) && edtGasPollingPhone.getText().toString().trim().length() == 11) {
                                            if (!StringUtils.isBlank(spGasPollingEqStatue.getText().toString().trim())) {
                                                if (isGasShow) {
                                                    if (StringUtils.isBlank(edtGasPollingAbnormalDetail.getText().toString().trim())) {
                                                        CustomToast.showToast(GasPollingActivity.this, "请输入异常描述");
                                                        return;
                                                    }
                                                }
                                                // The empty branch lets the flow continue once at
                                                // least one photo URL is present.
                                                if (aLLListFileUrl.size() > 0) {

                                                } else {
                                                    CustomToast.showToast(GasPollingActivity.this, "请选择图片");
                                                    return;
                                                }
                                            } else {
                                                CustomToast.showToast(GasPollingActivity.this, "请选择设备状态");
                                                return;
                                            }
                                        } else {
                                            CustomToast.showToast(GasPollingActivity.this, "请输入正确的联系方式");
                                            return;
                                        }
                                    } else {
                                        CustomToast.showToast(GasPollingActivity.this, "请输入正确的身份证号");
                                        return;
                                    }
                                } else {
                                    CustomToast.showToast(GasPollingActivity.this, "请输入所属人或安全员姓名");
                                    return;
                                }
                            } else {
                                CustomToast.showToast(GasPollingActivity.this, "请选择设备型号");
                                return;
                            }
                        } else {
                            CustomToast.showToast(GasPollingActivity.this, "请选择设备类型");
                            return;
                        }
                    } else {
                        CustomToast.showToast(GasPollingActivity.this, "请选择地址");
                        return;
                    }
                } else {
                    CustomToast.showToast(GasPollingActivity.this, "请选择设备编码");
                    return;
                }

                // New device: the record is built from the form fields, while province, city,
                // county, town and village names come from values saved earlier in SpUtils under
                // the keys shown.
                if (!isOld) {
                    mBean = new GasPollingBean();
                    mBean.setDeviceNum(edtGasPollingCode.getText().toString().trim());
                    mBean.setAddress(edtGasPollingAddressDetail.getText().toString().trim());
                    mBean.setDeviceType(spGasPollingType.getText().toString().trim());
                    mBean.setDeviceBrand(spGasPollingBrand.getText().toString().trim());
                    mBean.setUserName(edtGasPollingPeople.getText().toString().trim());
                    mBean.setUserPhone(edtGasPollingPhone.getText().toString().trim());
                    mBean.setCardId(edtGasPollingId.getText().toString().trim());
                    mBean.setAlarmDescription(edtGasPollingAbnormalDetail.getText().toString().trim());
                    mBean.setProName((String) SpUtils.get(GasPollingActivity.this, "sheng", ""));
                    mBean.setProCode((String) SpUtils.get(GasPollingActivity.this, "sheng_id", ""));
                    mBean.setCityName((String) SpUtils.get(GasPollingActivity.this, "city", ""));
                    mBean.setCityCode((String) SpUtils.get(GasPollingActivity.this, "city_id", ""));
                    mBean.setCountyName((String) SpUtils.get(GasPollingActivity.this, "xian", ""));
                    mBean.setCountyCode((String) SpUtils.get(GasPollingActivity.this, "xian_id", ""));
                    mBean.setTownName((String) SpUtils.get(GasPollingActivity.this, "zhen", ""));
                    mBean.setTownCode((String) SpUtils.get(GasPollingActivity.this, "zhen_id", ""));
                    mBean.setVillageName((String) SpUtils.get(GasPollingActivity.this, "cun", ""));
                    // The village code comes from the popup selection, not from SpUtils; it is
                    // null if no address was picked in this session.
                    mBean.setVillageCode(addressCode);
                    mBean.setAlarmReason(alarmReason);
                    // Both the create type and the order status are set to 1 on either path.
                    mBean.setCreateType(1);
                    mBean.setOrderStatus(1);
                    mBean.setFiles(aLLListFileUrl);
                    addGasPolling(GsonUtil.toJson(mBean));
                } else {

                    // Known device: the server record is sent back with its creation time cleared
                    // and only the alarm reason, description, create type, status and photo URLs
                    // replaced.
                    mBean.setCreateTime(null);
                    mBean.setAlarmReason(alarmReason);
                    mBean.setAlarmDescription(edtGasPollingAbnormalDetail.getText().toString().trim());
                    mBean.setCreateType(1);
                    mBean.setOrderStatus(1);
                    mBean.setFiles(aLLListFileUrl);
                    addGasPolling(GsonUtil.toJson(mBean));
                }
                break;
        }
    }

    /**
     * Posts the record as a JSON string in the form field "json". A reply code of 1 shows the
     * success dialog and schedules the close; any other code shows the server message, and a
     * network error shows the generic HTTP error text.
     */
    private void addGasPolling(String param) {
        RxHttp.postForm(Constants.ADD_GAS_POLLING)
                .add("json", param)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(GasPollingActivity.this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(GasPollingActivity.this);
                })
                .subscribe(gasReply -> {
                    if (gasReply.getCode() == 1) {
                        DialogManager.showSuccessClick(GasPollingActivity.this);
                        goBack();
                    } else {
                        CustomToast.showToast(GasPollingActivity.this, gasReply.getMessage());
                    }
                }, throwable -> {
                    T.showShort(GasPollingActivity.this, R.string.str_http_error);
                });
    }

    /**
     * Delays finish by 1500 ms so the success dialog stays visible before the screen closes.
     */
    private void goBack() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);
    }

    /**
     * The scanner is started only after camera permission is granted; request code 100 is how
     * onActivityResult tells its result apart.
     */
    private void zXing() {
        PermissionUtils.requestPermissionsResult(GasPollingActivity.this, 1, needPermissions
                , new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(GasPollingActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 100);
                    }

                    @Override
                    public void onPermissionDenied() {
                        PermissionUtils.showTipsDialog(GasPollingActivity.this);
                    }
                });
    }

    /**
     * Uploads one compressed file as multipart field "file". On code 1 and type 1, the picked
     * items are appended to the grid, the count is refreshed and the returned URL is stored. Other
     * codes show the server message, and errors show a generic failure toast; nothing is added in
     * either case.
     */
    private void addImg(int type, File file, ArrayList<ImageItem> items) {//type：1图片
        RxHttp.postForm(Constants.YUN + "/equipment/uploadImg")
                .addFile("file", file)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())//结果回调
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })
                .subscribe(opinionReply -> {
                    if (opinionReply.getCode() == 1) {
                        if (type == 1) {
                            // The picker list is copied through itemJList so aLLList gets these
                            // items appended without sharing the picker's list.
                            itemJList.clear();
                            itemJList.addAll(items);
                            aLLList.addAll(itemJList);
                            adapter.setImages(aLLList);
                            tvDianNumberOne.setText("" + aLLList.size());
                            aLLListFileUrl.add(opinionReply.getData());
                        }

                    } else {
                        CustomToast.showToast(GasPollingActivity.this, opinionReply.getMessage());
                    }
                }, throwable -> {
                    Log.e("GasPolling", "addPeopleInfo: error -->" + throwable.getMessage());
                    CustomToast.showToast(GasPollingActivity.this, "请求失败，请稍后再试");
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results are handled here; other request codes are passed to the superclass
        // and nothing more.
        if (requestCode == 100) {
            if (data != null) {
                /*处理扫码结果
                 * 如果是1 代表成功，如果是2 代表失败
                 */
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 means the scan decoded, and 2 means decoding failed.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // Texts of 28 characters or fewer are not parsed, and the code field is set to
                    // a prompt to enter the number by hand.
                    if (StringUtils.isNotBlank(result) && result.length() > 28) {
                        // The device number lies between the second and third '*'. For example, in
                        // "ab*cd*EFG*hi", the second '*' is at index 5, so position1 is 6; the
                        // third is at index 9, so position2 is 10 - 1 = 9, and substring(6, 9)
                        // gives "EFG".
                        int position1 = getPosition(result, 2);
                        int position2 = getPosition(result, 3) - 1;
                        // With no third '*', getPosition returns 1, so position2 is 0 and the
                        // check fails; an empty segment such as "**" also gives equal positions
                        // and is rejected.
                        if (position1 >= position2) {
                            T.showShort(GasPollingActivity.this, "请扫描正确的二维码");
                        } else {
                            edtGasPollingCode.setText(result.substring(position1, position2));
                            // A scanned number is looked up at once rather than waiting for the
                            // field to lose focus.
                            checkEq(result.substring(position1, position2), requestCode);
                        }
                    } else {
                        edtGasPollingCode.setText("请手动输入");
                    }
                    Log.e("GasPollingActivity", "onActivityResult: " + result);

                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(GasPollingActivity.this, "解析二维码失败,请重新扫描", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Returns the index just after the cha-th '*' in str, counting from one, or 1 when str has
     * fewer stars. The count is compared after each character, so the return happens at the star
     * itself; for "a*b*c" and cha 2 it returns 4.
     */
    public int getPosition(String str, int cha) {
        int num = 0;
        char[] arr = str.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == '*') {
                num++;
            }
            if (num == cha) {
                return i + 1;
            }
        }
        return 1;
    }

    /**
     * The lookup runs on each focus loss, so leaving the field repeatedly sends repeated requests
     * for the same number.
     */
    private void checkID() {
        edtGasPollingCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {//失去焦点的话
                    checkEq(edtGasPollingCode.getText().toString().trim(), 1);
                }
            }
        });
    }

    /**
     * Looks up the device number in the table named by Constants.YUN_TABLE. A returned record
     * fills the form, locks the scan button and the device and owner fields, and marks the record
     * as old. Code 1 with no data marks the device as new and opens the address picker. Any other
     * reply or an error leaves the picker closed.
     */
    private void checkEq(String param, int type) {//type:1失去焦点；100扫码
        RxHttp.get(Constants.GET_REPAIR_POLLING)
                .add("deviceNum", param)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(GasInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())//结果回调
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })
                .subscribe(gasInfoBean -> {
                    if (gasInfoBean.getCode() == 1) {// 请求成功
                        if (gasInfoBean.getData() != null) {
                            mBean = gasInfoBean.getData();
                            // The address line is the five region names joined with no separator,
                            // in the order province, city, county, town, village.
                            tvGasPollingAddress.setText(gasInfoBean.getData().getProName() + gasInfoBean.getData().getCityName() + gasInfoBean.getData().getCountyName() + gasInfoBean.getData().getTownName() + gasInfoBean.getData().getVillageName());
                            edtGasPollingAddressDetail.setText(gasInfoBean.getData().getAddress());
                            spGasPollingType.setText(gasInfoBean.getData().getDeviceType());
                            spGasPollingBrand.setText(gasInfoBean.getData().getDeviceBrand());
                            edtGasPollingPeople.setText(gasInfoBean.getData().getUserName());
                            edtGasPollingId.setText(gasInfoBean.getData().getCardId());
                            // The phone is prefixed with an empty string so a non-string value is
                            // turned into text before setText.
                            edtGasPollingPhone.setText("" + gasInfoBean.getData().getUserPhone());
                            List<View> viewList = new ArrayList<>();
                            viewList.add(edtGasPollingCode);
                            viewList.add(btnGasPolling);
                            viewList.add(tvGasPollingAddress);
                            viewList.add(spGasPollingType);
                            viewList.add(spGasPollingBrand);
                            // These views stop taking focus so a loaded record's number, address,
                            // type and brand cannot be changed; the address tap handler also
                            // checks canEdit.
                            FocusAbleUtils.unFocusable(viewList);
                            List<TextView> textViewList = new ArrayList<>();
                            textViewList.add(edtGasPollingAddressDetail);
                            textViewList.add(edtGasPollingPeople);
                            textViewList.add(edtGasPollingId);
                            textViewList.add(edtGasPollingPhone);
                            FocusAbleUtils.unFocusableEdit(textViewList);

                            canEdit = false;
                            isOld = true;
                        } else {
                            canEdit = true;
                            isOld = false;
                        }
                    } else {
                        isOld = false;
                        canEdit = false;
                        T.showShort(GasPollingActivity.this, gasInfoBean.getMessage());
                    }
                }, error -> {
                    canEdit = false;
                    T.showShort(GasPollingActivity.this, R.string.str_http_error);
                });
    }

    /**
     * Fetches the area tree for table suffix 3 and, on code 1, opens the address popup anchored
     * under the address view. The server message is toasted before the code is checked, so it
     * appears whether or not the request succeeded.
     */
    private void getCityList() {//获取地址
        RxHttp.get(Constants.YUN + "/home/getAreaList")
                .add("tableSuffix", 3)
                .asClass(AddressNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())//结果回调
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })
                .subscribe(addressNewBean -> {
                    T.showShort(GasPollingActivity.this, addressNewBean.getMessage());
                    if (addressNewBean.getCode() == 1) {//请求数据成功
                        AddressPopNewWindowGas addressPopNewWindowGas = new AddressPopNewWindowGas(GasPollingActivity.this, addressNewBean.getData());
                        addressPopNewWindowGas.showPopupWindow(tvGasPollingAddress);
                    }
                }, error -> {
                    T.showShort(GasPollingActivity.this, R.string.str_http_error);
                });
    }

    /**
     * Fetches device types for table suffix 3 with no loading dialog; code 1 opens the type
     * picker, and any other code or an error toasts the message.
     */
    private void getBrandType() {
        RxHttp.get(Constants.YUN + "/home/getDeviceType")
                .add("tableSuffix", 3)
                .asClass(GasTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceType -> {
                    if (deviceType.getCode() == 1) {
                        choiceBrandType(deviceType);
                    } else {
                        CustomToast.showToast(GasPollingActivity.this, deviceType.getMessage());
                    }

                }, throwable -> {
                    CustomToast.showToast(GasPollingActivity.this, throwable.getMessage());
                    Log.e("RepairOneActivity", "addPeopleInfo: error -->" + throwable.getMessage());
                });
    }

    /**
     * Fetches device brands with no table suffix and no loading dialog; code 1 opens the brand
     * picker.
     */
    private void getBrand() {
        RxHttp.get(Constants.YUN + "/home/getDeviceBrand")
                .asClass(GasBrandBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(brandResponse -> {
                    if (brandResponse.getCode() == 1) {
                        choiceBrandCode(brandResponse);
                    } else {
                        CustomToast.showToast(GasPollingActivity.this, brandResponse.getMessage());
                    }

                }, throwable -> {
                    CustomToast.showToast(GasPollingActivity.this, throwable.getMessage());
                    Log.e("RepairOneActivity", "getBrandQuestion: error -->" + throwable.getMessage());
                });
    }

    /**
     * Fetches the device status list; code 1 opens the status picker, and the returned entries
     * supply both the labels and the alarm reason values.
     */
    private void getEqStatus() {
        RxHttp.get(Constants.YUN + "home/getDeviceStatus")
                .asClass(GasStatusBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusResponse -> {
                    if (statusResponse.getCode() == 1) {
                        choiceStatus(statusResponse);
                    } else {
                        CustomToast.showToast(GasPollingActivity.this, statusResponse.getMessage());
                    }

                }, throwable -> {
                    CustomToast.showToast(GasPollingActivity.this, throwable.getMessage());
                    Log.e("RepairOneActivity", "getBrandQuestion: error -->" + throwable.getMessage());
                });
    }

    private void choiceBrandType(final GasTypeBean deviceType) {
        // Labels are copied in list order, so the position the popup reports is also the index
        // into the returned data.
        String[] list = new String[deviceType.getData().size()];
        for (int i = 0; i < deviceType.getData().size(); i++) {
            list[i] = deviceType.getData().get(i).getDictLabel();
        }
        new XPopup.Builder(GasPollingActivity.this)
                .isDestroyOnDismiss(true)
                .asBottomList("选择设备类型", list,
                        null, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                spGasPollingType.setText(text);
                            }
                        })
                .show();
    }

    /**
     * Shows the status labels in a bottom list; picking one sets the text, shows or hides the
     * anomaly block, and stores that entry's dictSort as the alarm reason.
     */
    private void choiceStatus(GasStatusBean statusResponse) {
        String[] list = new String[statusResponse.getData().size()];
        for (int i = 0; i < statusResponse.getData().size(); i++) {
            list[i] = statusResponse.getData().get(i).getDictLabel();
        }
        new XPopup.Builder(GasPollingActivity.this)
                .isDestroyOnDismiss(true)
                .asBottomList("选择设备状态", list,
                        null, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                spGasPollingEqStatue.setText(text);
                                // Only the exact label "正常" counts as normal; any other label
                                // needs a description on submit.
                                if ("正常".equals(text)) {
                                    isGasShow = false;
                                    llGasDetail.setVisibility(View.GONE);
                                } else {
                                    llGasDetail.setVisibility(View.VISIBLE);
                                    isGasShow = true;
                                }
                                // The alarm reason is looked up by position in the same list the
                                // labels came from, so the label and the value always come from
                                // one entry.
                                alarmReason = statusResponse.getData().get(position).getDictSort();
                            }
                        })
                .show();
    }

    /**
     * Shows the brand labels in a bottom list and writes the chosen label into the brand field;
     * only the text is kept, not an id or index.
     */
    private void choiceBrandCode(GasBrandBean brandResponse) {
        String[] list = new String[brandResponse.getData().size()];
        for (int i = 0; i < brandResponse.getData().size(); i++) {
            list[i] = brandResponse.getData().get(i).getDictLabel();
        }
        new XPopup.Builder(GasPollingActivity.this)
                .isDestroyOnDismiss(true)
                .asBottomList("选择设备品牌型号", list,
                        null, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                spGasPollingBrand.setText(text);
                            }
                        })
                .show();
    }
}

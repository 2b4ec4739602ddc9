/*
 * Collects and uploads details for one or two pieces of heating equipment in a household record:
 * brand, model, meter number, remark, install year, retrofit type and photos for each. The record
 * arrives as an intent extra; when the "isSubmit" extra is true and the record is present,
 * initAcInfo fills the form from it and locks it for review. Otherwise the user fills the fields,
 * adds photos through openImagePicker (each picture is compressed into a File by LuBanUtils), and
 * can scan a QR code to fill a meter number. On submit, onViewClicked checks the fields, writes
 * the device list and count into the record, and submitAcInfo posts it as JSON together with the
 * two photo file lists. The two devices share this flow through parallel fields, and the int
 * "code" 1 or 2 chooses between them.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.GasListBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.PeopleBackBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.UserInfoDataBean;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.DoubleUtils;
import com.ralrolor.dzokhn.utils.FocusAbleUtils;
import com.ralrolor.dzokhn.utils.LuBanUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import top.zibin.luban.OnCompressListener;

/**
 * 登记设备信息
 */
public class DzPeopleTwoActivity extends BaseActivity {
    /**
     * Log tag for the compression success and failure messages.
     */
    private static final String TAG = "DzPeopleTwoActivity";

    /**
     * Reassigned in initSpinner for each time spinner; every spinner keeps its own adapter, so
     * this field ends up holding only the last one built.
     */
    private ArrayAdapter adapter_sp_time;
    private ArrayAdapter adapter_sp_type;
    /**
     * Scratch item reused by initAcInfo while it wraps each server image path in an ImageItem.
     */
    private ImageItem mImageItem;
    /**
     * Install year text for device one; set only when a spinner row other than 0 is chosen, so it
     * stays null until the user makes a real choice, and submit rejects it while blank.
     */
    private String sp_time_one;
    private String sp_time_two;
    /**
     * Retrofit type text for device one; unlike the year, the listener stores the text of any row,
     * row 0 included.
     */
    private String sp_type_one;
    private String sp_type_two;
    /**
     * Photo grid adapters for device one and two; each is built on its own aLLList, so changes to
     * that list show after setImages.
     */
    private ImagePickerAdapter adapter;
    private ImagePickerAdapter adapter2;
    /**
     * Passed as the item limit to both ImagePickerAdapter instances.
     */
    private int maxImgCount = 1; //拍照- 以最多选几张
    /**
     * The album picker is asked for maxPhoto minus the photos already shown: with 1 and nothing
     * chosen it asks for 1, with 1 photo already present it asks for 0.
     */
    private int maxPhoto = 1; //从相册选  以最多选几张
    /**
     * Holds only the batch from the latest pick for device one; it is cleared before each pick and
     * then appended to aLLList.
     */
    private List<ImageItem> itemJList = new ArrayList<>();
    /**
     * Photos shown in device one's grid; in review mode these wrap server paths, otherwise picked
     * images.
     */
    private List<ImageItem> aLLList = new ArrayList<>();
    /**
     * Compressed files for device one, sent as "file1"; the preview and delete handlers treat
     * entry i as the file for aLLList entry i.
     */
    private List<File> aLLListFile = new ArrayList<>();
    private List<ImageItem> itemJList2 = new ArrayList<>();
    private List<ImageItem> aLLList2 = new ArrayList<>();
    /**
     * Compressed files for device two, sent as "file2" on every submit.
     */
    private List<File> aLLListFile2 = new ArrayList<>();
    /**
     * Image paths copied from the first device of the incoming record, only used to build aLLList
     * in review mode.
     */
    private List<String> list_detail = new ArrayList<>();
    private List<String> list_detail2 = new ArrayList<>();
    /**
     * Passed as the target path to every LuBanUtils.luBan call along with the picked image path.
     */
    private String picPath;

    /**
     * True while the second device block is shown; only then does submit check device two and add
     * it to the list.
     */
    private boolean haveSecond = false;
    /**
     * Review mode flag from the intent: photo taps are ignored, and back closes the screen without
     * the discard prompt.
     */
    private boolean isSubmit = false;
    /**
     * Record id from the "mId" extra (0 if absent), forwarded to EditDzInfoActivity.
     */
    private int id;
    private Map<String, Object> mMap;
    /**
     * Reused for each device row built in the submit branch; every device gets a fresh instance
     * before it is added to mList.
     */
    private UserInfoDataBean.TequipmentInfoListBean bean;
    /**
     * Record received in the "bean" extra; submit writes the devices and count into it and sends
     * it, and does nothing after validation if it is null.
     */
    private UserInfoDataBean mDataBean;
    /**
     * Device rows for the current submit; cleared at the start of each attempt so a repeated tap
     * never doubles them.
     */
    private List<UserInfoDataBean.TequipmentInfoListBean> mList = new ArrayList<>();
    private boolean isSubmiting = false;
    //设备数量
    private int equipNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dz_people_two;
    }

    /**
     * Title bar: back icon, title and the right-hand action that initView hides.
     */
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Count selectors; tapping one sets equipNum and swaps the two backgrounds.
     */
    @BindView(R.id.tv_number_one)
    TextView tvNumberOne;
    @BindView(R.id.tv_number_two)
    TextView tvNumberTwo;

    /**
     * Name and model fields for device one are TextViews filled from pick lists opened by
     * getEqList and getEqXList.
     */
    @BindView(R.id.edt_ac_name)
    TextView edtAcName;
    @BindView(R.id.edt_ac_type)
    TextView edtAcType;
    @BindView(R.id.edt_ac_code)
    EditText edtAcCode;
    @BindView(R.id.edt_ac_remark)
    EditText edtAcRemark;
    @BindView(R.id.ll_photo_tip)
    LinearLayout llPhotoTip;
    @BindView(R.id.recyclerView_ic_dian_one)
    RecyclerView recyclerViewIcDianOne;
    @BindView(R.id.tv_dian_number_one)
    TextView tvDianNumberOne;
    @BindView(R.id.sp_time)
    Spinner spTime;
    @BindView(R.id.sp_type)
    Spinner spType;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    @BindView(R.id.tv_add_ac)
    TextView tvAddAc;

    /**
     * Container for device two, shown by tv_add_ac or by a record with two or more devices.
     */
    @BindView(R.id.ll_ac_two)
    LinearLayout llAcTwo;
    @BindView(R.id.edt_ac_name_two)
    EditText edtAcNameTwo;

    @BindView(R.id.edt_ac_type_two)
    EditText edtAcTypeTwo;
    @BindView(R.id.edt_ac_code_two)
    EditText edtAcCodeTwo;
    @BindView(R.id.edt_ac_remark_two)
    EditText edtAcRemarkTwo;
    @BindView(R.id.ll_photo_tip2)
    LinearLayout llPhotoTip2;
    @BindView(R.id.recyclerView_ic_dian_two)
    RecyclerView recyclerViewIcDianTwo;
    @BindView(R.id.sp_time_two)
    Spinner spTimeTwo;
    @BindView(R.id.sp_type_two)
    Spinner spTypeTwo;

    @BindView(R.id.tv_ac_two_delete)
    TextView tvAcTwoDelete;

    @BindView(R.id.btn_ac_back)
    Button btnAcBack;
    @BindView(R.id.btn_ac_activation)
    Button btnAcActivation;
    @BindView(R.id.tv_dian_number_two)
    TextView tvDianNumberTwo;

    /**
     * Scan buttons that fill the meter number fields of device one and two.
     */
    @BindView(R.id.btn_code_one)
    Button btnCodeOne;
    @BindView(R.id.btn_code_two)
    Button btnCodeTwo;

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("信息登记");
        tabTvRight.setText("修改申请");
        tabTvRight.setVisibility(View.GONE);
        // Spinners and grid adapters must exist before initAcInfo runs, since it calls
        // setSelection and setImages on them.
        initSpinner();
        initRecyclerView();
        // The record is read before the review check below, which needs both it and the flag.
        mDataBean = (UserInfoDataBean) getIntent().getSerializableExtra("bean");
        isSubmit = getIntent().getBooleanExtra("isSubmit", false);
        id = getIntent().getIntExtra("mId", 0);

        // Review mode needs both the flag and a record; with only the flag the form stays empty
        // but taps on photos are still ignored.
        if (isSubmit && mDataBean != null) {
            initAcInfo(mDataBean);
        }
    }

    private void initRecyclerView() {
        // The adapter works on aLLList itself, so the handlers below change that list and then
        // call setImages to redraw.
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerViewIcDianOne.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picker code 1 sends the result to device one's lists.
                if (!isSubmit) {
                    //打开相册or拍照
                    openImagePicker(1);
                }
            }

            @Override
            public void onItemYuLanClick(View view, String imagePath, int position) {
                if (!isSubmit) {
                    String mPath = null;
                    // With no compressed file yet, the preview dialog gets a null path; the file
                    // is looked up at the same index as the tapped item.
                    if (aLLListFile.size() != 0) {
                        mPath = aLLListFile.get(position).getPath();
                    }
                    DialogManager.CreatePhotoDialog(DzPeopleTwoActivity.this, mPath);
                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                if (!isSubmit) {
                    // aLLList and aLLListFile are removed at the same index to keep them aligned.
                    // aLLListFile may not hold an entry there yet.
                    aLLList.remove(position);
                    if (position < aLLListFile.size()) {
                        aLLListFile.remove(position);
                    }
                    // Redraw the grid and show the new photo count.
                    adapter.setImages(aLLList);
                    tvDianNumberOne.setText(aLLList.size() + "");
                }
            }
        });

        // Same wiring as device one, but using the second set of lists, counter and picker code 2.
        adapter2 = new ImagePickerAdapter(this, aLLList2, maxImgCount);
        recyclerViewIcDianTwo.setAdapter(adapter2);
        adapter2.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isSubmit) {
                    //打开相册or拍照
                    openImagePicker(2);
                }
            }

            @Override
            public void onItemYuLanClick(View view, String imagePath, int position) {
                if (!isSubmit) {
                    String mPath = null;
                    if (aLLListFile2.size() != 0) {
                        mPath = aLLListFile2.get(position).getPath();
                    }
                    DialogManager.CreatePhotoDialog(DzPeopleTwoActivity.this, mPath);
                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                if (!isSubmit) {
                    // Same index removal as for device one, keeping aLLList2 and aLLListFile2 in
                    // step.
                    aLLList2.remove(position);
                    if (position < aLLListFile2.size()) {
                        aLLListFile2.remove(position);
                    }
                    adapter2.setImages(aLLList2);
                    tvDianNumberTwo.setText(aLLList2.size() + "");
                }
            }
        });
    }

    /**
     * Opens a bottom list for album or camera; code 1 or 2 chooses which device's lists, grid and
     * counter receive the result.
     */
    private void openImagePicker(int code) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList("选择图片", new String[]{"相册", "相机"}, null, 1
                        , new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 is the album entry and 1 the camera entry, in the
                                // order of the array above.
                                switch (position) {
                                    case 0:
                                        // Below SDK 20 the album is refused with a warning and the
                                        // user must use the camera.
                                        if (Build.VERSION.SDK_INT < 20) {
                                            T.showWarning(DzPeopleTwoActivity.this, "此手机不支持相册，请使用相机");
                                            return;
                                        }

                                        // Example: with maxPhoto 1 and one photo already on device
                                        // two, the picker is asked for 1 - 1 = 0 more.
                                        int selectedCount = code == 2 ? aLLList2.size() : aLLList.size();
                                        ImagePickerUtils.toPhotoAlbum(DzPeopleTwoActivity.this, maxPhoto - selectedCount, new OnImagePickCompleteListener2() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                // Picked items join the shown list at once; their
                                                // compressed files are added later, when each
                                                // compression succeeds.
                                                if (code == 1) {
                                                    itemJList.clear();
                                                    itemJList.addAll(items);
                                                    aLLList.addAll(itemJList);
                                                } else if (code == 2) {
                                                    itemJList2.clear();
                                                    itemJList2.addAll(items);
                                                    aLLList2.addAll(itemJList2);
                                                }
                                                //构造压缩的大图
                                                for (int i = 0; i < items.size(); i++) {
                                                    ImageItem item = items.get(i);
                                                    LuBanUtils.luBan(DzPeopleTwoActivity.this, item.getPath(), picPath, new OnCompressListener() {
                                                        @Override
                                                        public void onStart() {
                                                        }

                                                        @Override
                                                        public void onSuccess(File file) {
                                                            long size = file.length();
                                                            Log.e(TAG, "图片压缩成功: " + size);
                                                            // A file is kept only if its item is still shown; an
                                                            // item deleted while compressing adds no orphan
                                                            // file.
                                                            if (code == 1 && aLLList.contains(item)) {
                                                                aLLListFile.add(file);
                                                            } else if (code == 2 && aLLList2.contains(item)) {
                                                                aLLListFile2.add(file);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            // On failure the item is taken off the grid so no
                                                            // photo without a file is left shown.
                                                            dropUncompressed(code, item, e);
                                                        }
                                                    });
                                                }
                                                // The grid and count refresh right after starting
                                                // the compressions, without waiting for them.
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
                                    case 1:
                                        // Camera path: only the first returned item is compressed,
                                        // and the grid and counter refresh only when that
                                        // compression succeeds.
                                        ImagePickerUtils.toCamera(DzPeopleTwoActivity.this, new OnImagePickCompleteListener() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                // The shot is appended to the list at once even
                                                // though the redraw waits for compression.
                                                if (code == 1) {
                                                    itemJList.clear();
                                                    itemJList.addAll(items);
                                                    aLLList.addAll(itemJList);
                                                } else if (code == 2) {
                                                    itemJList2.clear();
                                                    itemJList2.addAll(items);
                                                    aLLList2.addAll(itemJList2);
                                                }

                                                LuBanUtils.luBan(DzPeopleTwoActivity.this, items.get(0).getPath(), picPath, new OnCompressListener() {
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
                                                        // A failed compression removes the shot taken,
                                                        // items.get(0), from the list it was added to.
                                                        dropUncompressed(code, items.get(0), e);
                                                    }
                                                });
                                            }
                                        });
                                        break;
                                }
                            }
                        }).show();
    }

    /**
     * Fills the form from a saved record and locks it: tips hidden, submit and scan buttons
     * disabled, spinners and text fields made unfocusable.
     */
    private void initAcInfo(UserInfoDataBean bean) {
        rlTip.setVisibility(View.GONE);
        llPhotoTip.setVisibility(View.GONE);
        llPhotoTip2.setVisibility(View.GONE);
        btnAcActivation.setEnabled(false);
        btnCodeOne.setEnabled(false);
        btnCodeTwo.setEnabled(false);
        FocusAbleUtils.unFocusable(spTime);
        FocusAbleUtils.unFocusable(spType);

        // Two or more devices show the second block and fill it from the first two entries; the
        // else branch expects at least one entry.
        if (bean.getTequipmentInfoList().size() >= 2) {
            //两套设备
            llAcTwo.setVisibility(View.VISIBLE);
            UserInfoDataBean.TequipmentInfoListBean bean1 = bean.getTequipmentInfoList().get(0);
            edtAcName.setText(bean1.getEquipmentBarand());
            edtAcType.setText(bean1.getEquipmentType());
            edtAcCode.setText(bean1.getEquipmentNum());
            // A blank remark is shown as a placeholder text here and for device two, but the
            // single device branch sets the remark as is.
            if (StringUtils.isNotBlank(bean1.getRemark())) {
                edtAcRemark.setText(bean1.getRemark());
            } else {
                edtAcRemark.setText("暂无数据");
            }
            // Maps the saved year to a spinner row, e.g. "2019" selects row 3; a value matching no
            // case leaves row 0 selected, and these rows must follow the order of the sp_time
            // array.
            switch (bean1.getSetupTime()) {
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
            // Maps the retrofit type to its row in the sp_type array the same way, e.g. "地源热泵"
            // selects row 3.
            switch (bean1.getRemouldType()) {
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
            // Server image paths are wrapped in ImageItems for the grid; no files are made, which
            // is why the grid handlers are disabled in this mode.
            list_detail.clear();
            list_detail.addAll(bean1.getEquipmentImgs());
            aLLList.clear();
            // The counter shows the number of server images, which is also the grid size after the
            // loop.
            tvDianNumberOne.setText(list_detail.size() + "");
            for (int i = 0; i < list_detail.size(); i++) {
                mImageItem = new ImageItem();
                mImageItem.setPath(list_detail.get(i));
                aLLList.add(mImageItem);
            }
            adapter.setImages(aLLList);

            UserInfoDataBean.TequipmentInfoListBean bean2 = bean.getTequipmentInfoList().get(1);
            edtAcNameTwo.setText(bean2.getEquipmentBarand());
            edtAcTypeTwo.setText(bean2.getEquipmentType());
            edtAcCodeTwo.setText(bean2.getEquipmentNum());
            if (StringUtils.isNotBlank(bean2.getRemark())) {
                edtAcRemarkTwo.setText(bean2.getRemark());
            } else {
                edtAcRemarkTwo.setText("暂无数据");
            }
            switch (bean2.getSetupTime()) {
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
            switch (bean2.getRemouldType()) {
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
            list_detail2.addAll(bean2.getEquipmentImgs());
            aLLList2.clear();
            tvDianNumberTwo.setText(list_detail2.size() + "");
            for (int i = 0; i < list_detail2.size(); i++) {
                mImageItem = new ImageItem();
                mImageItem.setPath(list_detail2.get(i));
                aLLList2.add(mImageItem);
            }
            adapter2.setImages(aLLList2);

            //禁止编辑
            List<TextView> list = new ArrayList<>();
            list.add(edtAcName);
            list.add(edtAcType);
            list.add(edtAcCode);
            list.add(edtAcRemark);
            list.add(edtAcNameTwo);
            list.add(edtAcTypeTwo);
            list.add(edtAcCodeTwo);
            list.add(edtAcRemarkTwo);

            FocusAbleUtils.unFocusableEdit(list);
            FocusAbleUtils.unFocusable(spTimeTwo);
            FocusAbleUtils.unFocusable(spTypeTwo);
        } else {
            //一套设备
            llAcTwo.setVisibility(View.GONE);
            // Single device: only the first entry is read and the second block stays hidden.
            UserInfoDataBean.TequipmentInfoListBean bean1 = bean.getTequipmentInfoList().get(0);
            edtAcName.setText(bean1.getEquipmentBarand());
            edtAcType.setText(bean1.getEquipmentType());
            edtAcCode.setText(bean1.getEquipmentNum());
            edtAcRemark.setText(bean1.getRemark());
            switch (bean1.getSetupTime()) {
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
            switch (bean1.getRemouldType()) {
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
            list_detail.addAll(bean1.getEquipmentImgs());
            aLLList.clear();
            tvDianNumberOne.setText(list_detail.size() + "");
            for (int i = 0; i < list_detail.size(); i++) {
                mImageItem = new ImageItem();
                mImageItem.setPath(list_detail.get(i));
                aLLList.add(mImageItem);
            }
            adapter.setImages(aLLList);

            // Only device one's fields are locked here, since the second block is not shown.
            List<TextView> list = new ArrayList<>();
            list.add(edtAcName);
            list.add(edtAcType);
            list.add(edtAcCode);
            list.add(edtAcRemark);

            FocusAbleUtils.unFocusableEdit(list);
        }
    }

    /**
     * Builds the year and retrofit type spinners for both devices from the sp_time and sp_type
     * arrays, each storing its choice in its own field.
     */
    private void initSpinner() {
        //安装时间
        adapter_sp_time = ArrayAdapter.createFromResource(this,
                R.array.sp_time, R.layout.view_spinner_text);
        adapter_sp_time.setDropDownViewResource(android.R.layout.
                simple_spinner_dropdown_item);
        spTime.setAdapter(adapter_sp_time);
        // Row 0 is selected before the listener is attached, so that first selection is not passed
        // to the listener.
        spTime.setSelection(0, true);
        spTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //选择项发生改变时触发该方法
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // Row 0 is skipped, so choosing it after another row keeps the earlier year in
                // sp_time_one.
                if (position != 0) {
                    sp_time_one = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // When nothing is selected, the year falls back to the row 0 text.
                sp_time_one = parent.getItemAtPosition(0).toString();
            }
        });

        //安装时间2
        adapter_sp_time = ArrayAdapter.createFromResource(this,
                R.array.sp_time, R.layout.view_spinner_text);
        adapter_sp_time.setDropDownViewResource(android.R.layout.
                simple_spinner_dropdown_item);
        spTimeTwo.setAdapter(adapter_sp_time);
        spTimeTwo.setSelection(0, true);
        spTimeTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //选择项发生改变时触发该方法
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // Same row 0 rule as device one's year.
                if (position != 0) {
                    sp_time_two = parent.getItemAtPosition(position).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sp_time_two = parent.getItemAtPosition(0).toString();

            }
        });

        //改造方式
        adapter_sp_type = ArrayAdapter.createFromResource(this,
                R.array.sp_type, R.layout.view_spinner_text);
        adapter_sp_type.setDropDownViewResource(android.R.layout.
                simple_spinner_dropdown_item);
        spType.setAdapter(adapter_sp_type);
        spType.setSelection(0, true);
        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //选择项发生改变时触发该方法
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // Every row is stored here, including row 0.
                sp_type_one = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sp_type_one = parent.getItemAtPosition(0).toString();
            }
        });
        //改造方式2
        adapter_sp_type = ArrayAdapter.createFromResource(this,
                R.array.sp_type, R.layout.view_spinner_text);
        adapter_sp_type.setDropDownViewResource(android.R.layout.
                simple_spinner_dropdown_item);
        spTypeTwo.setAdapter(adapter_sp_type);
        spTypeTwo.setSelection(0, true);
        spTypeTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //选择项发生改变时触发该方法
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // Same as device one's type listener: any row, row 0 included, sets sp_type_two.
                sp_type_two = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sp_type_two = parent.getItemAtPosition(0).toString();
            }
        });
    }

    /**
     * One handler for every listed view; the view id picks the action.
     */
    @OnClick({R.id.btn_ac_back, R.id.btn_ac_activation, R.id.tv_add_ac, R.id.tab_iv_left, R.id.tab_tv_right,
            R.id.edt_ac_name, R.id.tv_ac_two_delete, R.id.tv_number_one, R.id.tv_number_two, R.id.edt_ac_type
            , R.id.btn_code_one, R.id.btn_code_two})
    public void onViewClicked(View view) {
        // A fast repeat tap on any of these views is dropped with a toast before any action runs.
        if (DoubleUtils.isFastDoubleClick()) {
            CustomToast.showToast(this, "您的操作已成功，请勿重复操作");
            return;
        }
        switch (view.getId()) {
            // Same logic as onBackPressed: review mode closes at once, editing asks before
            // discarding.
            case R.id.tab_iv_left:
                if (isSubmit) {
                    finish();
                } else {
                    DialogManager.showCommonDialogClick(this, "是否要放弃当前编辑的内容？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The PeopleBackBean event is posted before finishing, so
                                    // subscribers learn the user went back.
                                    EventBus.getDefault().post(new PeopleBackBean());
                                    finish();
                                }
                            });
                }
                break;
            case R.id.tab_tv_right:
                // Opens the edit screen with code 2 and the record id; this title bar action is
                // hidden in initView.
                mMap = new HashMap<>();
                mMap.put("code", 2);
                mMap.put("mId", id);
                UiManager.switcher(this, mMap, EditDzInfoActivity.class);
                break;
            case R.id.btn_ac_back:
                // Opens the previous step's screen without finishing this one.
                UiManager.switcher(this, DzPeopleInfoOneActivity.class);
                break;
            case R.id.btn_code_one:
                zXing(1);
                break;
            case R.id.btn_code_two:
                zXing(2);
                break;
            case R.id.btn_ac_activation:
                //设备1提交
                if (StringUtils.isBlank(edtAcName.getText().toString())) {
                    CustomToast.showToast(this, "请输入设备品牌");
                    return;
                }
                if (StringUtils.isBlank(edtAcType.getText().toString())) {
                    CustomToast.showToast(this, "请输入设备型号");
                    return;
                }
                if (StringUtils.isBlank(edtAcCode.getText().toString())) {
                    CustomToast.showToast(this, "请输入气/电表号");
                    return;
                }
                if (StringUtils.isBlank(sp_time_one)) {
                    CustomToast.showToast(this, "请选择安装时间");
                    return;
                }
                if (StringUtils.isBlank(sp_type_one)) {
                    CustomToast.showToast(this, "请选择改造方式");
                    return;
                }
                // 每次提交都重新组装设备列表
                mList.clear();
                bean = new UserInfoDataBean.TequipmentInfoListBean();
                // Marks this row as device 1; device two's row gets 2.
                bean.setEquipmentArr(1);
                bean.setEquipmentBarand(edtAcName.getText().toString().trim());
                bean.setEquipmentType(edtAcType.getText().toString().trim());
                bean.setEquipmentNum(edtAcCode.getText().toString().trim());
                bean.setRemark(edtAcRemark.getText().toString().trim());
                bean.setSetupTime(sp_time_one);
                bean.setRemouldType(sp_type_one);
                mList.add(bean);

                // Device one is already in mList when device two fails a check; the list is
                // rebuilt on the next attempt, so nothing carries over.
                if (haveSecond) {
                    //需要上传第二套设备
                    if (StringUtils.isBlank(edtAcNameTwo.getText().toString())) {
                        CustomToast.showToast(this, "请输入设备品牌");
                        return;
                    }
                    if (StringUtils.isBlank(edtAcTypeTwo.getText().toString())) {
                        CustomToast.showToast(this, "请输入设备型号");
                        return;
                    }
                    if (StringUtils.isBlank(edtAcCodeTwo.getText().toString())) {
                        CustomToast.showToast(this, "请输入气/电表号");
                        return;
                    }
                    if (StringUtils.isBlank(sp_time_two)) {
                        CustomToast.showToast(this, "请选择安装时间");
                        return;
                    }
                    if (StringUtils.isBlank(sp_type_two)) {
                        CustomToast.showToast(this, "请选择改造方式");
                        return;
                    }
                    bean = new UserInfoDataBean.TequipmentInfoListBean();
                    bean.setEquipmentArr(2);
                    bean.setEquipmentBarand(edtAcNameTwo.getText().toString().trim());
                    bean.setEquipmentType(edtAcTypeTwo.getText().toString().trim());
                    bean.setEquipmentNum(edtAcCodeTwo.getText().toString().trim());
                    bean.setRemark(edtAcRemarkTwo.getText().toString().trim());
                    bean.setSetupTime(sp_time_two);
                    bean.setRemouldType(sp_type_two);
                    mList.add(bean);
                }
                // equipNum comes from the count selector and is sent as is, not counted from
                // mList.
                if (mDataBean != null) {
                    mDataBean.setTequipmentInfoList(mList);
                    mDataBean.setEquipNum(equipNum);
                    submitAcInfo(mDataBean);
                }
                break;
            case R.id.tv_add_ac:
                // Showing the second block makes submit check and include device two.
                haveSecond = true;
                rlTip.setVisibility(View.GONE);
                llAcTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_ac_two_delete:
                // Hiding device two leaves its fields and photo lists as they are; submitAcInfo
                // sends aLLListFile2 whatever haveSecond is.
                haveSecond = false;
                rlTip.setVisibility(View.VISIBLE);
                llAcTwo.setVisibility(View.GONE);
                break;
            case R.id.edt_ac_name:
                // Device one's name and model fields open pick lists instead of taking typed text.
                getEqList();
                break;
            case R.id.edt_ac_type:
                getEqXList();
                break;
            case R.id.tv_number_one:
                // Selector 1 gets the highlighted background and selector 2 the gray one; the next
                // case swaps them.
                equipNum = 1;
                tvNumberOne.setBackground(getResources().getDrawable(R.drawable.bg_common_or_round));
                tvNumberTwo.setBackground(getResources().getDrawable(R.drawable.bg_common_gray_round));
                break;
            case R.id.tv_number_two:
                equipNum = 2;
                tvNumberOne.setBackground(getResources().getDrawable(R.drawable.bg_common_gray_round));
                tvNumberTwo.setBackground(getResources().getDrawable(R.drawable.bg_common_or_round));
                break;

        }
    }

    /**
     * Fetches equipment names on every tap and shows them in a list under edtAcName; a pick writes
     * its text into the field.
     */
    private void getEqList() {
        RxHttp.get("/util/getEquipTypeList")
                .asClass(GasListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 1 means success; any other code shows the server message and opens no
                    // list.
                    if (bean.getCode() == 1) {
                        //获取数据成功
                        String[] data = new String[bean.getData().size()];
                        for (int i = 0; i < bean.getData().size(); i++) {
                            data[i] = bean.getData().get(i).getName();
                        }
                        new XPopup.Builder(this)
                                .isDestroyOnDismiss(true)
                                .popupPosition(PopupPosition.Bottom)
                                .atView(edtAcName)
                                .asAttachList(data,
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
                }, throwable -> {
                    // Network or parse errors show a generic retry message.
                    T.showShort(this, "请求失败，请稍后重试");

                });
    }

    /**
     * Offers a fixed list of model options under edtAcType; the chosen text replaces the field's
     * content.
     */
    private void getEqXList() {
        String[] data = {"20KW", "22KW", "24KW", "26KW", "28KW", "32KW", "34KW", "35KW", "36KW", "40KW", "42KW"
                , "一拖二", "一拖三", "一拖四", "二拖三", "二拖四"};
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .atView(edtAcType)
                .asAttachList(data,
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                edtAcType.setText(text);
                            }
                        })
                .show();

    }

    /**
     * Sends the record as a form field plus both photo file lists, and leaves the screen only when
     * the server returns code 1.
     */
    private void submitAcInfo(UserInfoDataBean bean) {
        //参数1，JSONObject，json格式字符串
        String json = GsonUtil.toJson(bean);
        RxHttp.postForm("/equipment/addEquipmentInfo")
                .add("tEquipmentUser", json)
                .addFile("file1", aLLListFile)
                .addFile("file2", aLLListFile2)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                    btnAcActivation.setEnabled(false);
                    btnAcActivation.setText("信息提交中...");
                })
                .doFinally(() -> {
                    btnAcActivation.setText("完成提交");
                    DialogManager.closeLoading(this);
                    btnAcActivation.setEnabled(true);
                })
                .subscribe(entity -> {
                    // On success the confirmation screen opens and this one finishes; otherwise
                    // the server message is shown and the form stays.
                    if (entity.getCode() == 1) {
                        UiManager.switcher(this, DzPeopleOverActivity.class);
                        finish();
                    } else {
                        CustomToast.showToast(this, entity.getMessage());
                    }
                }, throwable -> CustomToast.showToast(DzPeopleTwoActivity.this, getString(R.string.str_http_error)));
    }

    /**
     * 跳转上一步
     */
    private void goBack() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PeopleBackBean());
                finish();
            }
        }, 1500);
    }

    private void goBackOver() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                UiManager.switcher(DzPeopleTwoActivity.this, DzPeopleOverActivity.class);
                finish();
            }
        }, 1500);
    }

    /**
     * 扫码
     */
    private void zXing(int i) {
        // Asks for camera permission, then opens the scanner with the request code for the chosen
        // field; onActivityResult reads the result.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // All requested permissions must be granted; otherwise the scanner does
                        // not open.
                        if (allGranted) {
                            Intent mIntent = new Intent(DzPeopleTwoActivity.this, CaptureActivity.class);
                            if (i == 1) {
                                startActivityForResult(mIntent, REQUEST_CODE_ONE);
                            } else if (i == 2) {
                                startActivityForResult(mIntent, REQUEST_CODE_TWO);
                            } else if (i == 3) {
                                startActivityForResult(mIntent, REQUEST_CODE_THREE);
                            }

                        } else {
                            CustomToast.showToast(DzPeopleTwoActivity.this, "请先同意照相权限");
                            Log.e("shi", "onResult: 未取得所有权限");
                        }
                    }
                });
    }

    /**
     * Request codes that tell onActivityResult which meter field receives the scanned text.
     */
    private static final int REQUEST_CODE_ONE = 100;
    private static final int REQUEST_CODE_TWO = 200;
    private static final int REQUEST_CODE_THREE = 300;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass only.
        if (requestCode == REQUEST_CODE_ONE || requestCode == REQUEST_CODE_TWO || requestCode == REQUEST_CODE_THREE) {
            // A cancelled scan may return no intent or no extras; both cases leave the fields
            // unchanged.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Result type 1 is a decoded scan and 2 a decode failure, as reported by the scanner
            // activity.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");

                // Only results longer than 28 characters are parsed; the text between the second
                // and third '*' becomes the meter number.
                if (StringUtils.isNotBlank(result) && result.length() > 28) {
                    int start = getPosition(result, 2);
                    // Example: with the second '*' at index 5 and the third at 10, start is 6 and
                    // end is 11 - 1 = 10, so substring(6, 10) keeps the 4 characters between them.
                    int end = getPosition(result, 3) - 1;
                    // With fewer than three '*', getPosition returns 1 for the missing one, so end
                    // is 0 and this check rejects it; e.g. only two '*' gives start 6 and end 0.
                    if (start >= end) {
                        T.showShort(this, "请扫描正确的二维码");
                    } else {
                        String sub = result.substring(start, end);
                        switch (requestCode) {
                            case REQUEST_CODE_ONE:
                                edtAcCode.setText(sub);
                                break;
                            case REQUEST_CODE_TWO:
                                edtAcCodeTwo.setText(sub);
                                break;
                        }
                    }
                } else {
                    // A blank or short result puts a prompt text in the scanned field so the user
                    // types the number in.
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

    //返回第position个*之后的下标，找不到时返回1
    public int getPosition(String input, int position) {
        // Counts '*' from the left and returns the index right after the one where the count
        // reaches position; e.g. in "ab*cd*e" position 2 gives 6.
        char[] ch = input.toCharArray();
        int count = 0;
        for (int i = 0; i < ch.length; i++) {
            if (ch[i] == '*') {
                count++;
            }
            if (count == position) {
                return i + 1;
            }
        }
        return 1;
    }

    /**
     * Same choice as the title bar back icon; super is not called, so leaving happens only through
     * finish.
     */
    @Override
    public void onBackPressed() {
        if (isSubmit) {
            finish();
        } else {
            DialogManager.showCommonDialogClick(this, "是否要放弃当前编辑的内容？",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            EventBus.getDefault().post(new PeopleBackBean());
                            finish();
                        }
                    });
        }
    }

    /**
     * Takes a picture whose compression failed off its device's list again and tells the user.
     */
    private void dropUncompressed(int code, ImageItem item, Throwable e) {
        Log.e(TAG, "图片压缩失败", e);
        // The item is removed by object, so its place in the list does not matter; its file was
        // never added, so the file list needs no change.
        if (code == 1) {
            aLLList.remove(item);
            adapter.setImages(aLLList);
            tvDianNumberOne.setText(aLLList.size() + "");
        } else if (code == 2) {
            aLLList2.remove(item);
            adapter2.setImages(aLLList2);
            tvDianNumberTwo.setText(aLLList2.size() + "");
        }
        T.showWarning(this, "图片压缩失败，请重新选择");
    }
}

/*
 * Runs the device activation form: device code, name, 18-digit ID number, phone with SMS code,
 * installer name and up to three photos, sent as one multipart POST. The device code is checked on
 * the server when its field loses focus, or after a QR scan fills it in and the field later loses
 * focus; submission needs the current text to match the last code that passed. Picked photos go
 * into aLLList at once, and Luban compresses each one into picPath, the external cache directory.
 * Each compressed result is recorded in compressedFiles, keyed by item, and in aLLListFile, and
 * only aLLListFile is uploaded. Deleting an item removes it from all three collections.
 */
package com.ralrolor.dzokhn.ui.home.activation;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.utils.LuBanUtils;
import com.ralrolor.dzokhn.utils.PermissionUtils;
import com.ralrolor.dzokhn.utils.RegexUtils;
import com.ralrolor.dzokhn.utils.ShowDialogUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import top.zibin.luban.OnCompressListener;

public class ActivationActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_ac_scode)
    EditText edtAcScode;
    @BindView(R.id.btn_zxing)
    Button btnZxing;
    @BindView(R.id.edt_ac_name)
    EditText edtAcName;
    @BindView(R.id.edt_ac_id)
    EditText edtAcId;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_phone_code)
    EditText edtAcPhoneCode;
    @BindView(R.id.btn_phone_code)
    Button btnPhoneCode;
    @BindView(R.id.edt_ac_qe_name)
    EditText edtAcQeName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ic_number)
    TextView tvIcNumber;
    @BindView(R.id.btn_ac_activation)
    Button btnAcActivation;
    @BindView(R.id.tv_ic)
    TextView tvIc;

    /**
     * Request code for the QR scanner started in zXing; onActivityResult handles only this code.
     */
    private static final int REQUEST_CODE = 100;
    private static final int IMAGE_PICKER = 200;
    private ImagePickerAdapter adapter;
    //上传图片数量
    private int maxImgCount = 3;
    //设备编码是否验证通过
    private boolean ismCode = false;
    /**
     * The exact device code text that last passed checkEq. Submitting compares the current text
     * against it, so changing the code after it passed blocks activation until the new text is
     * checked.
     */
    private String mCheckedCode;
    /**
     * Output directory for compressed images, set in initData. It is passed to every
     * LuBanUtils.luBan call.
     */
    private String picPath;
    private String mSCode;
    private String mName;
    private String mId;
    private String mPhone;
    private String mCode;
    private String mQEname;
    //申请相机权限
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };

    private List<ImageItem> itemCList = new ArrayList<>();
    private List<ImageItem> itemJList = new ArrayList<>();
    // 用来存储所有图片的 实体类
    private List<ImageItem> aLLList = new ArrayList<>();
    /**
     * Compressed files that the activation request uploads. Items that are still compressing or
     * whose compression failed are not in here, so this list can be shorter than aLLList.
     */
    private List<File> aLLListFile = new ArrayList<>();
    /**
     * Maps each picked item to its compressed file. It compares keys by reference, not equals, so
     * the exact ImageItem object taken from aLLList must be used for lookup and removal.
     */
    private Map<ImageItem, File> compressedFiles = new IdentityHashMap<>();
    /**
     * Upper bound for album picks. The album picker is asked for maxPhoto minus the current
     * aLLList size, so items still compressing count against the limit too.
     */
    private int maxPhoto = 3;//最大选择图片数目
    public static final int REQUEST_CODE_SELECT = 1001;
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_PREVIEW = 1001;
    private static final String TAG = "ActivationActivity";
    private boolean isMobile = false;

    /**
     * The object posted on EventBus after a successful activation. It is created with the activity
     * and not filled in here.
     */
    private loginBean loginbean = new loginBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activation;
    }

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText(R.string.str_activation_title);
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        // The adapter must exist before any pick or delete callback runs, because those callbacks
        // call adapter.setImages.
        initRecyclerView();
        checkInput();
    }

    @Override
    protected void initData() {
        super.initData();
        // A trailing slash is added so the compressor gets a directory path.
        picPath = getExternalCacheDir() + "/";
    }

    /**
     * One handler serves four views: submit, request SMS code, scan QR code and back. Submit
     * re-reads every field instead of trusting the values stored by the focus listeners.
     */
    @OnClick({R.id.btn_ac_activation, R.id.btn_phone_code, R.id.btn_zxing, R.id.tab_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_activation:
                mSCode = edtAcScode.getText().toString();
                mName = edtAcName.getText().toString();
                mId = edtAcId.getText().toString();
                mPhone = edtAcPhone.getText().toString();
                mCode = edtAcPhoneCode.getText().toString();
                mQEname = edtAcQeName.getText().toString();

                // All three conditions must hold: the text is not blank, the last checkEq passed
                // (ismCode), and the text equals mCheckedCode. For example, if "A1" passed and the
                // user then typed "A2", submission is refused until "A2" is checked.
                if (StringUtils.isBlank(mSCode) || !ismCode || !mSCode.equals(mCheckedCode)) {
                    T.showShort(this, "请输入正确的设备编码");
                    return;
                }

                if (StringUtils.isBlank(mName)) {
                    T.showShort(this, "请输入姓名");
                    return;
                }
                // The same rule as the ID focus listener: exactly 18 characters and
                // RegexUtils.isIDCard18 accepts it.
                if (StringUtils.isBlank(mId) || mId.length() != 18 || !RegexUtils.isIDCard18(mId)) {
                    T.showShort(this, "请输入正确的身份证号");
                    return;
                }
                if (StringUtils.isBlank(mPhone)) {
                    T.showShort(this, "请输入手机号");
                    return;
                }
                if (StringUtils.isBlank(mCode)) {
                    T.showShort(this, "请输入验证码");
                    return;
                }
                if (StringUtils.isBlank(mQEname)) {
                    T.showShort(this, "请输入安装工人姓名");
                    return;
                }
                // Counts compressed files, not picked items. A photo whose compression has not
                // finished does not satisfy this check yet.
                if (aLLListFile.size() < 1) {
                    T.showShort(this, "请上传图片");
                    return;
                }

                activa(mSCode, mName, mId, mPhone, mCode, mQEname);

                break;
            case R.id.btn_phone_code:
                // Only blankness is checked here. The phone number format is not validated before
                // the code request is sent.
                if (StringUtils.isBlank(edtAcPhone.getText().toString())) {
                    T.showLong(this, "请输入手机号");
                    return;
                }

                getPhoneCode();
                break;
            case R.id.btn_zxing:
                zXing();
                break;
            case R.id.tab_iv_left:
                finish();
                break;
        }

    }

    /**
     * @Description: 获取验证码
     */
    private void getPhoneCode() {
        String phone = edtAcPhone.getText().toString();
        // While the request runs, the loading dialog is shown on subscribe. doFinally closes it
        // whether the request succeeds, fails or is disposed.
        RxHttp.postForm("/util/sendCodeByPhone")
                .add("phone", phone)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                }).doFinally(() -> {
            DialogManager.closeLoading(this);
        })
                .subscribe(entity -> {
                    T.showShort(this, entity.getMessage());
                    // Runs on any parsed response, even when the entity reports failure. The
                    // server message is shown first, then the SMS button is handed to TimeCount.
                    TimeCount(btnPhoneCode);
                }, throwable -> {
                    T.showShort(this, R.string.str_http_error);
                });
    }

    /**
     * @Description: 激活
     */
    private void activa(String str1, String str2, String str3, String str4, String str5, String str6) {
        // Parameters are positional: device code, name, ID number, phone, SMS code and installer
        // name, sent as equNum, uname, idNum, phone, verCode and installPerson. Every file in
        // aLLListFile goes under the single part name multipartFile.
        RxHttp.postForm("/home/postEquipUser")
                .add("equNum", str1)
                .add("uname", str2)
                .add("idNum", str3)
                .add("phone", str4)
                .add("verCode", str5)
                .add("installPerson", str6)
                .addFile("multipartFile", aLLListFile)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                }).doFinally(() -> {
            DialogManager.closeLoading(this);
        })
                .subscribe(entity -> {
                    // On success, the EventBus post comes before the switch to the success screen
                    // and this activity finishes. On failure the form stays filled so the user can
                    // correct it and resubmit.
                    if (entity.isSucess()) {
                        EventBus.getDefault().post(loginbean);
                        UiManager.switcher(this, ActivationSuccessActivity.class);
                        finish();
                    } else {
                        T.showShort(this, entity.getMessage());
                    }
                }, throwable -> {
                    T.showShort(this, R.string.str_http_error);
                });
    }

    /**
     * @Description: 验证设备编码
     */
    private void checkEq(String str) {
        // Cleared before the request so that submission is blocked while a check is in flight, and
        // stays blocked if the check fails or the network errors. Only a successful response sets
        // it back to true.
        ismCode = false;
        RxHttp.postForm("/home/checkCoding")
                .add("coding", str)
                .add("tableSuffix", Integer.valueOf(Constants.YUN_TABLE))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                }).doFinally(() -> {
            DialogManager.closeLoading(this);
        })
                .subscribe(entity -> {
                    // mCheckedCode is stored only on success. After a failure it keeps the older
                    // value, but ismCode is false, so submission is still refused.
                    if (entity.isSucess()) {
                        ismCode = true;
                        mCheckedCode = str;
                        T.showSuccess(this, entity.getMessage());
                    } else {
                        T.showShort(this, entity.getMessage());
                    }
                }, throwable -> {
                    T.showShort(this, R.string.str_http_error);
                });
    }



    private void initRecyclerView() {
        // The adapter gets aLLList with a cap of maxImgCount. Each change to the list is pushed
        // again through setImages, and the counter text is set to aLLList.size().
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Any item click opens the camera or album choice, whatever position was clicked.
                openImagePicker();
            }

            @Override
            public void onItemYuLanClick(View view, String name, int position) {
                String filePath;
                // The preview reads the compressed file of the item at the adapter position. With no
                // compressed file yet, the dialog gets a null path.
                File file = compressedFiles.get(aLLList.get(position));
                if (file != null) {
                    filePath = file.getPath();
                } else {
                    filePath = null;
                }
                ShowDialogUtils.CreatePhotoDialog(ActivationActivity.this, filePath);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // The compressed file of the removed item, if any, is removed from aLLListFile.
                File file = compressedFiles.remove(aLLList.remove(position));
                // The adapter and counter are refreshed even when the item had no compressed file
                // yet.
                if (file != null) {
                    aLLListFile.remove(file);
                }
                adapter.setImages(aLLList);
                tvIcNumber.setText("" + aLLList.size());

            }

        });
    }

    /**
     * The scanner starts only after the camera permission is granted. If it is denied, a tips
     * dialog is shown instead.
     */
    private void zXing() {
        // 申请权限
        PermissionUtils.requestPermissionsResult(this, 1, needPermissions, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // 跳转到Zxing二维码扫描界面
                Intent intent = new Intent(ActivationActivity.this, CaptureActivity.class);
                // The scan result returns through onActivityResult with REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onPermissionDenied() {
                // 显示提示跳转对话框
                PermissionUtils.showTipsDialog(ActivationActivity.this);
            }

        });
    }

    /**
     * Shows a two-entry chooser. Position 0 opens the camera and position 1 opens the album; the
     * order matches the list built below.
     */
    private void openImagePicker() {

        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");

        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //拍照
                        ImagePickerUtils.toCamera(ActivationActivity.this, new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // itemJList only holds the latest camera result. The items
                                // themselves are appended to aLLList.
                                itemJList.clear();
                                itemJList.addAll(items);
                                aLLList.addAll(itemJList);
                                // The camera path compresses only the first returned item. Its
                                // entry is added to aLLList at once, but the adapter, counter and
                                // file list are updated only when compression ends.
                                final ImageItem item = items.get(0);
                                LuBanUtils.luBan(ActivationActivity.this, item.getPath(), picPath, new OnCompressListener() {

                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        long size = file.length();
                                        Log.e(TAG, "图片压缩成功: " + size);
                                        // On the camera path the adapter is refreshed only here,
                                        // so a new photo appears in the list only after its
                                        // compression succeeds.
                                        adapter.setImages(aLLList);
                                        compressedFiles.put(item, file);
                                        aLLListFile.add(file);
                                        tvIcNumber.setText("" + aLLList.size());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Removes every item from this camera result, not just the
                                        // one that was compressed.
                                        aLLList.removeAll(items);
                                        adapter.setImages(aLLList);
                                        tvIcNumber.setText("" + aLLList.size());
                                        T.showShort(ActivationActivity.this, "图片压缩失败");
                                    }
                                });
                            }
                        });
                        break;
                    case 1:
                        //相册
                        if (Build.VERSION.SDK_INT < 20) {
                            // Album picking is refused below API level 20, and the user is pointed
                            // to the camera.
                            T.showWarning(ActivationActivity.this, "此手机不支持相册，请使用相机");
                            return;
                        }

                        // The requested count shrinks as aLLList grows. For example, with one
                        // photo already picked, maxPhoto 3 allows two more.
                        ImagePickerUtils.toPhotoAlbum(ActivationActivity.this, maxPhoto - aLLList.size(), new OnImagePickCompleteListener2() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                Log.e(TAG, "onPickSuceess: " + items.get(0).getPath());
                                itemCList.clear();
                                itemCList.addAll(items);
                                // Each picked item gets its own compression callback, and these
                                // may finish in any order. The adapter is refreshed once, after
                                // the loop, so album items show before their compression ends.
                                aLLList.addAll(itemCList);
                                for (int i = 0; i < items.size(); i++) {
                                    final ImageItem item = items.get(i);
                                    LuBanUtils.luBan(ActivationActivity.this, item.getPath(), picPath, new OnCompressListener() {

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            long size = file.length();
                                            Log.e(TAG, "图片压缩成功: " + size);
                                            // If the user deleted the item while it was
                                            // compressing, the result is dropped so that no orphan
                                            // file is uploaded.
                                            if (!aLLList.contains(item)) {
                                                return;
                                            }
                                            compressedFiles.put(item, file);
                                            aLLListFile.add(file);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Only this item is removed. Other items from the same
                                            // pick keep their own compression callbacks.
                                            aLLList.remove(item);
                                            adapter.setImages(aLLList);
                                            tvIcNumber.setText("" + aLLList.size());
                                            T.showShort(ActivationActivity.this, "图片压缩失败");
                                        }
                                    });
                                }

                                // The counter includes items whose compression has not finished.
                                adapter.setImages(aLLList);
                                tvIcNumber.setText("" + aLLList.size());
                            }

                            @Override
                            public void onPickFailed(PickerError error) {

                            }
                        });

                        break;
                }

            }
        }, list);
    }

    /**
     * Registers the input listeners. Each field warns when it loses focus; the ID field also warns
     * while typing, and the device code field starts a server check.
     */
    private void checkInput() {
        edtAcId.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the ID only when the text is exactly 18 characters long. Shorter input
                // gives no warning while typing, and the focus listener covers that case.
                if (s.length() == 18) {
                    isMobile = RegexUtils.isIDCard18(s);
                    if (!isMobile) {
                        T.showShort(ActivationActivity.this, "请输入正确的身份证号");
                    }
                }
            }
        });

        edtAcScode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // Runs on every focus loss, even if the text has not changed, and resets
                    // ismCode until the server answers.
                    checkEq(edtAcScode.getText().toString());
                }
            }
        });

        edtAcName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // The value stored here is overwritten when the submit button is pressed, so
                    // it only drives the warning.
                    mName = edtAcName.getText().toString();
                    if (StringUtils.isBlank(mName)) {
                        T.showShort(ActivationActivity.this, "请输入姓名");
                    }
                }
            }
        });

        edtAcId.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    mId = edtAcId.getText().toString();
                    if (StringUtils.isBlank(mId) || mId.length() != 18 || !RegexUtils.isIDCard18(mId)) {
                        T.showShort(ActivationActivity.this, "请输入正确的身份证号");
                    }
                }
            }
        });

        edtAcPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    mPhone = edtAcPhone.getText().toString();
                    if (StringUtils.isBlank(mPhone)) {
                        T.showShort(ActivationActivity.this, "请输入手机号");
                    }
                }
            }
        });

        edtAcPhoneCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    mCode = edtAcPhoneCode.getText().toString();
                    if (StringUtils.isBlank(mCode)) {
                        T.showShort(ActivationActivity.this, "请输入验证码");
                    }
                }
            }
        });

        edtAcQeName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    mQEname = edtAcQeName.getText().toString();
                    if (StringUtils.isBlank(mQEname)) {
                        T.showShort(ActivationActivity.this, "请输入安装工人姓名");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (REQUEST_CODE == requestCode) {
            // A cancelled scan can return no intent or no extras. Both cases are ignored and the
            // field is left unchanged.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type: 1 解析成功, 2 解析失败
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");

                // Only results longer than 28 characters are used. The 15 characters from index 13
                // through 27 become the device code; any other result puts the prompt text in the
                // field, and that prompt will then fail checkEq.
                if (StringUtils.isNotBlank(result) && result.length() > 28){
                    String resut = result.substring(13, 28);
                    edtAcScode.setText(resut);
                }else{
                    edtAcScode.setText("请手动输入");
                }
                Log.e(TAG, "onActivityResult: " + result);
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败,请重新扫描", Toast.LENGTH_LONG).show();
            }
        }
    }


    // 申请权限返回方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is forwarded so PermissionUtils can call the listener that zXing registered
        // with request code 1.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is not shown while the activity is finishing, but it is still built and
        // returned.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


}

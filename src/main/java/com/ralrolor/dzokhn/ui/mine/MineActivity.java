/*
 * Shows and edits the signed-in user's profile: avatar, phone, nickname and real name. initData
 * loads the profile with one GET request and fills the views. Taps routed through onViewClicked
 * start the edits, and each edit ends in its own POST request. On success that request updates the
 * shown value and posts a loginBean event on the default EventBus for any subscribers. An avatar
 * change runs the camera or album with crop, then LuBan compression into the external cache
 * directory, then the upload. Every request shows the shared loading dialog while it runs and
 * delivers its result on the main thread.
 */
package com.ralrolor.dzokhn.ui.mine;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.mine.bean.NewUserBean;
import com.ralrolor.dzokhn.ui.mine.bean.PhotoBean;
import com.ralrolor.dzokhn.utils.BitmapUtils;
import com.ralrolor.dzokhn.utils.LuBanUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.photo.ImagePickerUtils;
import com.ralrolor.dzokhn.utils.photo.SelectDialog;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import top.zibin.luban.OnCompressListener;

public class MineActivity extends BaseActivity {


    /**
     * ButterKnife fills these fields from the ids given. The declared class of each field must
     * match the real class of the view in the layout, or the cast fails when binding.
     */
    @BindView(R.id.view_statebar)
    View viewStatebar;

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;



    @BindView(R.id.iv_top_photo)
    RoundedImageView ivTopPhoto;

    @BindView(R.id.tv_mine_photo)
    TextView tvMinePhoto;

    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;

    /**
     * Although named like edit fields, these are TextViews. The name values change through a popup
     * dialog and a server call, not by typing in place.
     */
    @BindView(R.id.edt_mine_name)
    TextView edtMineName;

    @BindView(R.id.tv_mine_name)
    TextView tvMineName;

    @BindView(R.id.edt_mine_true_name)
    TextView edtMineTrueName;

    @BindView(R.id.tv_mine_true_name)
    TextView tvMineTrueName;


    @BindView(R.id.rl_setting_mine)
    LinearLayout rlSettingMine;


    @BindView(R.id.rl_setting_change_phone)
    RelativeLayout rlSettingChangePhone;
    @BindView(R.id.rl_setting_clean)
    RelativeLayout rlSettingClean;
    @BindView(R.id.rl_setting_above_me)
    RelativeLayout rlSettingAboveMe;

    /**
     * Gates the avatar picker in onViewClicked. It starts true, and nothing in this class changes
     * it.
     */
    private boolean isEdit = true;

    /**
     * Read in initData from shared preferences; the value is the empty string when nothing is
     * stored.
     */
    private String token;
    /**
     * Each successful compression appends its output file to this list.
     */
    private List<File> aLLListFile = new ArrayList<File>();

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText("个人资料");
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);

        // Both name views start enabled so their clicks reach onViewClicked and open the edit
        // popups, since a disabled view does not deliver click callbacks.
        edtMineName.setEnabled(true);
        edtMineTrueName.setEnabled(true);

    }

    @Override
    protected void initData() {
        super.initData();
        // The preference key is read exactly as written. A missing entry yields the empty-string
        // default, which is then passed on.
        token = (String) SpUtils.get(this, "tokon", "");
        getPersonData(token);
    }

    /**
     * Set from the fetched profile by string concatenation, so a null value from the server
     * becomes the four characters "null" rather than null.
     */
    private String nikName;
    private String tureName;

    /**
     * Fetches the profile once per initData call. Nothing on screen changes until the response
     * arrives, and a response whose data is null leaves every view as it was.
     */
    private void getPersonData(String token) {
        RxHttp.get("/user/getPersonalData")
                .asClass(NewUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe shows the loading dialog when the request starts. doFinally
                    // closes it after success, error or disposal, so the dialog does not outlive
                    // the request.
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })
                .subscribe(bean -> {
                    if (bean.getData() != null) {
                        nikName = bean.getData().getNickName() + "";
                        tureName = bean.getData().getName() + "";
                        // A null nickname is shown as a single space, and an empty real name is
                        // likewise shown as a single space below.
                        edtMineName.setText(bean.getData().getNickName() == null ? " " : bean.getData().getNickName() + "");
                        tvMinePhone.setText(bean.getData().getPhone() + "");
                        if (StringUtils.isEmpty(bean.getData().getName())) {
                            edtMineTrueName.setText(" ");
                        } else {
                            edtMineTrueName.setText(bean.getData().getName() + "");
                        }
                        // The avatar is loaded only when the picture URL is not blank, so an empty
                        // value keeps whatever image the view already holds.
                        if (StringUtils.isNotBlank(bean.getData().getHeadPicture())) {
                            BitmapUtils.bitmap(this, ivTopPhoto, bean.getData().getHeadPicture());
                        }
                    }

                }, throwable -> {
                    // Any failure, whether from the network or from parsing, shows the same
                    // generic error toast and leaves the views unchanged.
                    T.showShort(this, R.string.str_http_error);
                });
    }

    private void openImagePicker() {


        // Menu order matters: index 0 is the camera and index 1 the album, matching the switch
        // cases below.
        List<String> listmenu = new ArrayList<>();

        listmenu.add("拍照");
        listmenu.add("相册");

        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0: //拍照
                        //单选拍照裁切
                        ImagePickerUtils.takePhotoAndCrop(MineActivity.this, new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> images) {
                                // LuBan writes the compressed copy into the external cache
                                // directory; the appended slash makes the argument a directory
                                // path.
                                LuBanUtils.luBan(MineActivity.this, images.get(0).getPath(), getExternalCacheDir() + "/", new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                        // 压缩开始前调用，可以在方法内启动 loading UI
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // 压缩成功后调用，返回压缩后的图片文件
                                        aLLListFile.add(file);
                                        // The compressed file, not the original picked image, is
                                        // what gets uploaded.
                                        httpChangePhoto(file);
                                        // The preview shows the uncompressed local file whether or
                                        // not the upload later succeeds.
                                        BitmapUtils.bitmapReal(MineActivity.this, ivTopPhoto, images.get(0).path);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // 当压缩过程出现问题时调用
                                        T.showShort(MineActivity.this, "图片压缩失败，请重试");

                                    }
                                });

                            }
                        });
                        break;

                    case 1: //相册
                        // On API levels below 20 the album option only shows a toast and opens
                        // nothing.
                        if (Build.VERSION.SDK_INT < 20) {
                            T.showShort(MineActivity.this, "此手机不支持相册，请使用相机");
                        } else {
                            //单选图片裁切
                            ImagePickerUtils.takeAlbumAndCrop(MineActivity.this, new OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> images) {
                                    LuBanUtils.luBan(MineActivity.this, images.get(0).getPath(), getExternalCacheDir() + "/", new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            // 压缩开始前调用，可以在方法内启动 loading UI
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // 压缩成功后调用，返回压缩后的图片文件
                                            aLLListFile.add(file);
                                            httpChangePhoto(file);
                                            BitmapUtils.bitmapReal(MineActivity.this, ivTopPhoto, images.get(0).path);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // 当压缩过程出现问题时调用
                                            T.showShort(MineActivity.this, "图片压缩失败，请重试");

                                        }
                                    });

                                }
                            });
                        }
                        break;
                }
            }
        }, listmenu);
    }

    /**
     * Builds the selection dialog but shows it only while the activity is not finishing, because
     * showing a dialog on a finishing activity can fail with a bad window token. The dialog is
     * returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 上传头像
     *
     * @param file
     */
    private void httpChangePhoto(File file) {
        // Sends the file as a multipart form part named file.
        RxHttp.postForm("/user/changeHeadPicture")
                .addFile("file", file)
                .asClass(PhotoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })
                .subscribe(bean -> {
                    // On success the canonical path of the compressed local file is saved under
                    // my_photo_path, and a loginBean is posted. The server's message toast is
                    // shown whether or not the update succeeded.
                    if (bean.isSucess()) {
                        SpUtils.put(this, "my_photo_path", file.getCanonicalPath());
                        //更新数据
                        EventBus.getDefault().post(new loginBean());
                    }
                    T.showShort(this, bean.getMessage());
                }, throwable -> {
                    T.showShort(this, R.string.str_http_error);
                });
    }

    /**
     * 修改昵称
     *
     * @param newNick
     */
    private void httpChangeNick(String newNick) {
        // The nickname and real-name updates reuse PhotoBean as the response type and read only
        // its success flag and message.
        RxHttp.postForm("/user/changeNickName")
                .add("nickName", newNick)
                .asClass(PhotoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        // The new nickname is shown only after the server reports success; a
                        // failed call leaves the old text in place.
                        edtMineName.setText(newNick);
                        //更新数据
                        EventBus.getDefault().post(new loginBean());
                    }
                    T.showShort(this, bean.getMessage());
                }, throwable -> {
                    T.showShort(this, R.string.str_http_error);
                });
    }

    /**
     * 修改姓名
     *
     * @param newName
     */

    private void httpChangeName(String newName) {
        RxHttp.postForm("/user/changeUserName")
                .add("name", newName)
                .asClass(PhotoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        // As with the nickname, the shown real name changes only on a successful
                        // response.
                        edtMineTrueName.setText(newName);
                        //更新数据
                        EventBus.getDefault().post(new loginBean());
                    }
                    T.showShort(this, bean.getMessage());
                }, throwable -> {
                    T.showShort(this, R.string.str_http_error);
                });
    }

    /**
     * ButterKnife routes clicks on these five ids here. A new clickable id must be added both to
     * this list and to the switch below, or its clicks are never handled.
     */
    @OnClick({R.id.tab_iv_left
            , R.id.iv_top_photo
            , R.id.tab_tv_right
            , R.id.edt_mine_name
            , R.id.edt_mine_true_name
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.iv_top_photo:
                // Tapping the avatar opens the picker only while isEdit is true.
                if (isEdit) {
                    openImagePicker();
                }
                break;

            // The right title action re-enables both name views and turns three labels black. It
            // does not save anything by itself.
            case R.id.tab_tv_right:
                edtMineName.setEnabled(true);
                edtMineTrueName.setEnabled(true);
                tvMinePhoto.setTextColor(getResources().getColor(R.color.black));
                tvMineName.setTextColor(getResources().getColor(R.color.black));
                tvMineTrueName.setTextColor(getResources().getColor(R.color.black));
                break;

            case R.id.edt_mine_name:
                new XPopup.Builder(MineActivity.this)
                        .asInputConfirm("修改昵称", "", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // A blank entry from the popup is ignored, so no request is sent
                                // and the shown nickname stays as it is.
                                if (StringUtils.isNotBlank(text)) {
                                    httpChangeNick(text);
                                }
                            }
                        })
                        .show();

                break;

            case R.id.edt_mine_true_name:
                new XPopup.Builder(MineActivity.this)
                        .asInputConfirm("修改姓名", "", new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // The real-name popup applies the same rule: blank text sends no
                                // request.
                                if (StringUtils.isNotBlank(text)) {
                                    httpChangeName(text);
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout for this screen; every @BindView id declared above has to exist in it.
        return R.layout.activity_mine;
    }
}

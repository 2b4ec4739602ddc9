/*
 * Loads one gas alarm recheck record by the id passed in the launching intent, fills the read-only
 * fields and a list of its existing photos, then lets the user write a repair description and
 * attach up to three repair photos. Each picked photo is compressed and uploaded at once; the
 * value the server returns is kept in aLLListFileUrl, and the picked item is added to aLLList for
 * display. Submitting needs the description, at least one uploaded photo and a loaded record. The
 * record fetched by getDetail is reused as the request body: it gains the description and photo
 * list and is sent as JSON. After a successful submit the screen closes 1.5 seconds later.
 */
package com.ralrolor.dzokhn.ui.home.gas.repair;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasDetailBean;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasRepairBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.DetailListAdapter;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.LuBanUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.photo.ImagePickerAdapter;
import com.ralrolor.dzokhn.utils.photo.ImagePickerUtils;
import com.ralrolor.dzokhn.utils.photo.SelectDialog;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import top.zibin.luban.OnCompressListener;

/**
 * Every network callback below is moved to the main thread before it touches the views or the
 * lists held here.
 */
public class GasRepairActivity extends BaseActivity {
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_gas_polling_code)
    EditText edtGasPollingCode;
    @BindView(R.id.btn_gas_polling)
    Button btnGasPolling;
    @BindView(R.id.tv_gas_polling_address)
    TextView tvGasPollingAddress;
    @BindView(R.id.edt_gas_polling_address_detail)
    TextView edtGasPollingAddressDetail;
    @BindView(R.id.sp_gas_polling_type)
    TextView spGasPollingType;
    @BindView(R.id.sp_gas_polling_brand)
    TextView spGasPollingBrand;
    @BindView(R.id.edt_gas_polling_people)
    TextView edtGasPollingPeople;
    @BindView(R.id.edt_gas_polling_id)
    TextView edtGasPollingId;
    @BindView(R.id.edt_gas_polling_phone)
    TextView edtGasPollingPhone;
    @BindView(R.id.sp_gas_polling_eq_statue)
    TextView spGasPollingEqStatue;
    @BindView(R.id.edt_gas_polling_abnormal_detail)
    TextView edtGasPollingAbnormalDetail;
    @BindView(R.id.sp_gas_polling_eq_time)
    TextView spGasPollingEqTime;
    @BindView(R.id.ll_gas_detail)
    LinearLayout llGasDetail;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_ic_dian_one)
    TextView tvIcDianOne;
    @BindView(R.id.tv_haha_dian_one)
    TextView tvHahaDianOne;
    @BindView(R.id.tv_dian_number_one)
    TextView tvDianNumberOne;
    @BindView(R.id.recyclerView_ic)
    RecyclerView recyclerViewIc;
    @BindView(R.id.edt_gas_polling_repair_detail)
    EditText edtGasPollingRepairDetail;
    @BindView(R.id.iv_left_two)
    ImageView ivLeftTwo;
    @BindView(R.id.tv_ic_dian_two)
    TextView tvIcDianTwo;
    @BindView(R.id.tv_haha_dian_two)
    TextView tvHahaDianTwo;
    @BindView(R.id.tv_dian_number_two)
    TextView tvDianNumberTwo;
    @BindView(R.id.recyclerView_repair)
    RecyclerView recyclerViewRepair;
    @BindView(R.id.btn_gas_polling_submit)
    Button btnGasPollingSubmit;
    @BindView(R.id.ll_dian_one)
    LinearLayout llDianOne;


    /**
     * Shows the record's existing photos in recyclerViewIc and is built over list_img.
     */
    private DetailListAdapter mDetailListAdapter;
    /**
     * Entries from the record's file list, appended by getDetail and read by mDetailListAdapter.
     */
    private List<String> list_img = new ArrayList<>();
    private String picPath;
    /**
     * Scratch list used by addImg: it is cleared and refilled with the picked items just before
     * they are appended to aLLList.
     */
    private List<ImageItem> itemJList = new ArrayList<>();
    /**
     * Picked images shown in the repair photo grid; its size drives the count label and the album
     * pick limit.
     */
    private List<ImageItem> aLLList = new ArrayList<>();
    private List<File> aLLListFile = new ArrayList<>();
    /**
     * Values returned by the upload endpoint, one per successful upload; they are sent as the
     * repair photo list, and submit is refused while this list is empty.
     */
    private List<String> aLLListFileUrl = new ArrayList<>();

    //设置最大的图片数
    private int maxImgCount = 3;
    private ImagePickerAdapter adapter;
    /**
     * The record from getDetail; it stays null until a success response carries data, and submit
     * is blocked while it is null.
     */
    private GasRepairBean mGasRepairBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_repair;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("维修处理");
        // Both adapters exist before getDetail starts, because its callback writes into
        // mDetailListAdapter and uploads write into adapter.
        initRecycler();
        initRecyclerView();
        // A missing "id" extra falls back to 0, and that value is still sent in the request.
        getDetail(getIntent().getIntExtra("id", 0));
    }

    private void initRecycler() {
        mDetailListAdapter = new DetailListAdapter(list_img);
        recyclerViewIc.setAdapter(mDetailListAdapter);
    }

    /**
     * 燃气报警复检信息
     *
     */
    private void getDetail(int id) {
        // Requests the record by id and table suffix; the loading dialog opens on subscribe, and
        // doFinally closes it after either success or error.
        RxHttp.get(Constants.GET_GAS_POLLING_DETAIL)
                .add("id", id)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(GasDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(GasRepairActivity.this))
                .doFinally(() -> DialogManager.closeLoading(GasRepairActivity.this))
                .subscribe(bean -> {

                    // Code 1 means success; any other code shows the server's message and leaves
                    // mGasRepairBean null.
                    if (bean.getCode() == 1) {
                        // This is stored before the null check, so a success response with no data
                        // leaves it null and keeps submit blocked.
                        mGasRepairBean = bean.getData();
                        if(bean.getData() != null){
                            // Concatenating with "" selects the String overload of setText, so a
                            // numeric value is shown as text instead of being taken as a resource
                            // id.
                            edtGasPollingCode.setText(bean.getData().getDeviceNum() + "");
                            // The five region names are joined with no separator, so province,
                            // city, county, town and village appear as one unbroken string.
                            tvGasPollingAddress.setText(bean.getData().getProName()
                                    + bean.getData().getCityName() + bean.getData().getCountyName()
                                    + bean.getData().getTownName() + bean.getData().getVillageName());
                            edtGasPollingAddressDetail.setText(bean.getData().getAddress());
                            spGasPollingType.setText(bean.getData().getDeviceType());
                            spGasPollingBrand.setText(bean.getData().getDeviceBrand());
                            edtGasPollingPeople.setText(bean.getData().getUserName());
                            edtGasPollingId.setText(bean.getData().getCardId());
                            edtGasPollingPhone.setText(bean.getData().getUserPhone()+"");
                            spGasPollingEqStatue.setText(bean.getData().getAlarmReasonName());
                            edtGasPollingAbnormalDetail.setText(bean.getData().getAlarmDescription());
                            spGasPollingEqTime.setText(bean.getData().getCreateTime());

                            //加载数据
                            list_img.addAll(bean.getData().getFiles());
                            // list_img is the same list the adapter was built with, so the files
                            // are appended to it in place; setNewInstance hands over that list
                            // again and the notify call redraws the rows.
                            mDetailListAdapter.setNewInstance(list_img);
                            mDetailListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        CustomToast.showToast(GasRepairActivity.this, bean.getMessage());
                    }

                }, throwable -> CustomToast.showToast(GasRepairActivity.this, "请求失败，请稍后再试"));

    }

    @OnClick({R.id.tab_iv_left, R.id.btn_gas_polling_submit})
    public void onClick(View view) {
        // Only the back icon and the submit button are routed here, through the click bindings.
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_gas_polling_submit:

                // The checks run in this order and stop at the first failure: non-blank
                // description, at least one uploaded photo, then a loaded record.
                if (StringUtils.isBlank(edtGasPollingRepairDetail.getText().toString().trim())) {
                    CustomToast.showToast(this, "请输入维修描述");
                } else if(aLLListFileUrl.size() < 1){
                    CustomToast.showToast(this, "请上传维修图片");
                } else if (mGasRepairBean == null) {
                    CustomToast.showToast(this, "请求失败，请稍后再试");
                } else {
                    // The fetched record is changed in place and sent whole, so every field
                    // returned by the detail request goes back in the submission with the
                    // description and photo values.
                    mGasRepairBean.setRepairDescription(edtGasPollingRepairDetail.getText().toString().trim());
                    mGasRepairBean.setRepairPhotoList(aLLListFileUrl);
                    addGasRepair(GsonUtil.toJson(mGasRepairBean));
                }
                break;

        }
    }

    private void initRecyclerView() {

        // The photo grid is built over aLLList and limited to maxImgCount images.
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerViewRepair.setAdapter(adapter);

        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Any item click opens the photo source dialog; the position is not used.
                openImagePicker();
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Removes the same position from the displayed items and from the uploaded values,
                // then refreshes the grid and the count label.
                aLLList.remove(position);
                adapter.setImages(aLLList);
                aLLListFileUrl.remove(position);
                tvDianNumberTwo.setText(aLLList.size() + "");
            }

            @Override
            public void onItemYuLanClick(View view, String pologPath, int position) {

            }
        });
    }

    /**
     * 图片选择器
     */
    private void openImagePicker() {
        // Only the camera entry is put in the list the dialog shows; position 0 is the camera
        // branch and position 1 is the album branch.
        List<String> options = new ArrayList<>();
        options.add("拍照");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:

                        // From the camera result, only the first item is compressed and uploaded.
                        ImagePickerUtils.toCamera(GasRepairActivity.this, new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                //拍照上传一张

                                LuBanUtils.luBan(GasRepairActivity.this, items.get(0).getPath(), picPath, new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        Log.e("GasPollingActivity", "图片压缩成功: " + file.length());
                                        // The compressed file is uploaded, and the picked items
                                        // are passed along so addImg can add them to the grid once
                                        // the upload succeeds.
                                        addImg(1, file, items);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On a compression failure only a message is shown, and
                                        // nothing is uploaded or added.
                                        CustomToast.showToast(GasRepairActivity.this, "图片压缩失败");
                                    }
                                });
                            }
                        });
                        break;
                    case 1:
                        // On devices below API level 20, a warning is shown and the listener
                        // returns without opening the album.
                        if (Build.VERSION.SDK_INT < 20) {
                            T.showWarning(GasRepairActivity.this, "此手机不支持相册，请使用相机");
                            return;
                        }
                        // The album limit is whatever remains of maxImgCount; for example, with
                        // one photo already attached, up to two more can be chosen.
                        ImagePickerUtils.toPhotoAlbum(GasRepairActivity.this, maxImgCount - aLLList.size(), new OnImagePickCompleteListener2() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                Log.e("GasPollingActivity", "onPickSuceess: " + items.get(0).getPath());
                                // Each picked image is compressed and uploaded on its own, and
                                // every upload is passed the full picked list.
                                for (int i = 0; i < items.size(); i++) {
                                    LuBanUtils.luBan(GasRepairActivity.this, items.get(i).getPath(), picPath, new OnCompressListener() {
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
                                            CustomToast.showToast(GasRepairActivity.this, "图片压缩失败");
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
        }, options);
    }

    /**
     * Builds the dialog with the transparent frame style and shows it only while the activity is
     * not finishing; the dialog is returned in either case.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 上传照片到服务器
     *
     */
    private void addImg(int type, File file, ArrayList<ImageItem> items) {
        // Sends the file as the multipart field "file". A failed request is logged and a message is
        // shown; the photo does not appear and no URL is stored.
        RxHttp.postForm(Constants.YUN+"/equipment/uploadImg")
                .addFile("file", file)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(GasRepairActivity.this))
                .doFinally(() -> DialogManager.closeLoading(GasRepairActivity.this))
                .subscribe(bean -> {
                    // Only code 1 counts as an upload; any other code shows the server message and
                    // adds nothing to either list.
                    if (bean.getCode() == 1) {
                        // Type 1 is the only type handled, and both the camera and album paths
                        // pass 1.
                        if (type == 1) {
                            // The picked items are appended to aLLList, the grid and count label
                            // are refreshed, and then the value returned by the upload is appended
                            // to aLLListFileUrl.
                            itemJList.clear();
                            itemJList.addAll(items);
                            aLLList.addAll(itemJList);
                            adapter.setImages(aLLList);
                            tvDianNumberTwo.setText(aLLList.size() + "");

                            aLLListFileUrl.add(bean.getData());
                        }
                    } else {
                        CustomToast.showToast(GasRepairActivity.this, bean.getMessage());
                    }
                }, throwable -> {
                    Log.e("GasPolling", "addPeopleInfo: error -->" + throwable.getMessage());
                    CustomToast.showToast(GasRepairActivity.this, "请求失败，请稍后再试");
                });
    }

    private void addGasRepair(String json){
        // Sends the serialised record as the single form field "json", with the same loading
        // dialog handling as the other requests.
        RxHttp.postForm(Constants.SUBMIT_GAS_REPAIR)
                .add("json",json)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(GasRepairActivity.this))
                .doFinally(() -> DialogManager.closeLoading(GasRepairActivity.this))
                .subscribe(bean -> {
                    // On code 1, a success dialog is shown and the screen closes after the delay
                    // in goBack; any other code shows the server message and leaves the form
                    // filled so it can be sent again.
                    if (bean.getCode() == 1) {
                        DialogManager.showSuccessClick(GasRepairActivity.this);
                        //延时1.5秒 关闭页面
                        goBack();

                    } else {
                        CustomToast.showToast(GasRepairActivity.this,bean.getMessage());
                    }
                }, throwable -> T.showShort(GasRepairActivity.this, R.string.str_http_error));

    }

    /**
     * 延时1.5秒 结束页面
     */
    private void goBack() {
        // Posting to the decor view runs finish on the main thread after 1500 ms, so the success
        // dialog stays visible until then.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);
    }




}

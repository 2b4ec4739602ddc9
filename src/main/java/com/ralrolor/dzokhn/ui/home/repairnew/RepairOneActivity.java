/*
 * Collects an equipment repair request and submits it as one JSON form field. On start, getList
 * loads the repair person and address, and it reloads them after AddPeopleActivity returns or an
 * UpdateCurrentUserEvent arrives. The brand arrives by event, while the repair content, model and
 * fault code each come from a server list shown in a bottom popup that stores both label and id.
 * Photos are picked, compressed with Luban and uploaded one at a time; aLLList, fileItems,
 * imageUrls and aLLListFileUrl stay in step so deleting a row can remove its uploaded copy. The
 * submit button checks every field, builds an AddEqBean from the stored ids and texts and posts
 * it.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ralrolor.dzokhn.ui.home.repairnew.bean.AddEqBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.BrandBackBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.BrandQuestionBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.BrandTypeBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.PeopleInfoBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.RepairContentBean;
import com.ralrolor.dzokhn.ui.home.repairnew.event.UpdateCurrentUserEvent;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.LuBanUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.photo.ImagePickerAdapter;
import com.ralrolor.dzokhn.utils.photo.ImagePickerUtils;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import top.zibin.luban.OnCompressListener;

/**
 * @describe: 维修-设备报修-填写报修单
 */
public class RepairOneActivity extends BaseActivity {
    //设备图片列表

    private ImageItem mImageItem;

    /**
     * Staging copy of the latest pick result only; it is cleared and refilled on every album or
     * camera pick before being appended to aLLList.
     */
    private List<ImageItem> itemJList = new ArrayList<>();
    /**
     * Images backing the photo adapter, in display order; row positions from the adapter index
     * into this list, and its size limits how many more images the album picker allows.
     */
    private List<ImageItem> aLLList = new ArrayList<>();
    /**
     * Every compressed file produced so far; entries are only added here, including files whose
     * upload later fails.
     */
    private List<File> aLLListFile = new ArrayList<>();

    /**
     * Server URLs sent as repairImgs on submit; a URL is added only after a successful upload of a
     * still-shown image and removed only after a successful server delete.
     */
    private List<String> aLLListFileUrl = new ArrayList<>();
    /**
     * Uploaded URL of each shown image, and the image each compressed file came from.
     */
    private Map<ImageItem, String> imageUrls = new HashMap<>();
    /**
     * Filled in the compression success callback before addImg runs, so the upload callback can
     * always look up its image.
     */
    private Map<File, ImageItem> fileItems = new HashMap<>();

    /**
     * Cap on shown images, used both by the adapter and for the picker's remaining count, e.g. 3
     * with 1 shown lets the album return at most 2.
     */
    private  int maxImgCount = 3;
    private ImagePickerAdapter adapter;
    private Map<String, Object> mMap;

    private String picPath;

    /**
     * Id of the checked repair person from getList; stays 0 until a checked entry arrives, and is
     * sent both with the form and to the record screen.
     */
    private int userId;

    private int eqBrandId;//设备品牌id
    private int eqTypeId;//设备型号id
    private String eqQuestionId;//故障代码id


    /**
     * Holds the dictValue of the chosen repair content, while the TextView shows its dictLabel.
     */
    private String repairContentId;//维修内容


    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;


    @BindView(R.id.tv_repair_address_name)
    TextView tvRepairAddressName;
    @BindView(R.id.tv_repair_address_phone)
    TextView tvRepairAddressPhone;

    @BindView(R.id.tv_repair_content)
    TextView tvRepairContent;//报修内容

    @BindView(R.id.edt_repair_brand)
    TextView edtRepairBrand;//设备品牌

    @BindView(R.id.edt_repair_type)
    TextView edtRepairType;//设备型号

    @BindView(R.id.edt_repair_code)
    TextView edtRepairCode;//故障代码


    @BindView(R.id.ll_person)
    LinearLayout llPerson;




    // 图片
    @BindView(R.id.recyclerView_photo_head)
    RecyclerView recyclerViewPhotoHead;



    @BindView(R.id.edt_repair_detail)
    EditText edtRepairDetail;//故障描述

    @BindView(R.id.btn_repair_go)
    Button btnRepairGo;



    /**
     * Brand comes back by event from BrandActivity; the model text is cleared because models
     * depend on the brand, and submit refuses an empty model, so a new model must be picked.
     * eqTypeId keeps its old value until then.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBack(BrandBackBean brandBackBean) {
        eqBrandId = brandBackBean.getId();
        edtRepairBrand.setText(brandBackBean.getName());
        edtRepairType.setText("");
        edtRepairType.setHint("请选择设备型号");
    }

    /**
     * Any change to the current repair user reloads the person and address block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCurrentUser(UpdateCurrentUserEvent event) {
        getList();
    }


    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_one;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("设备报修");
        tabTvRight.setText("报修记录");


        // Loads the repair person before the photo list is set up; the request runs
        // asynchronously, so setup continues without waiting.
        getList();

        // The adapter shares aLLList, but it is refreshed only through setImages, so every change
        // to the list below is followed by a setImages call.
        adapter = new ImagePickerAdapter(this, aLLList, maxImgCount);
        recyclerViewPhotoHead.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any row click opens the source chooser, whatever the position.
                choicePhoto();
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // The URL is looked up by the image at this row, since uploads may finish out of
                // order. An image with no URL yet is only removed from the list.
                String url = imageUrls.get(aLLList.get(position));
                if (url == null) {
                    aLLList.remove(position);
                    adapter.setImages(aLLList);
                    return;
                }
                deleteImg(url, position);
            }

            @Override
            public void onItemYuLanClick(View view, String type, int position) {

            }
        });
    }

    private void choicePhoto() {
        // The bottom list maps position 0 to the album and 1 to the camera; 1 is passed as the
        // preselected entry.
        new XPopup.Builder(RepairOneActivity.this).isDestroyOnDismiss(true)
                .asBottomList("选择图片", new String[]{"相册", "相机"},
                        null, 1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        // The album may return several images; asking for
                                        // maxImgCount minus the shown count keeps the total at or
                                        // under the cap.
                                        ImagePickerUtils.toPhotoAlbum(RepairOneActivity.this, maxImgCount - aLLList.size(), new OnImagePickCompleteListener2() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                // Picked items are appended to aLLList at once,
                                                // before compression, so later picks count them
                                                // against the cap even though the adapter is not
                                                // refreshed yet.
                                                itemJList.clear();
                                                itemJList.addAll(items);
                                                aLLList.addAll(itemJList);

                                                // Each image is compressed and uploaded on its own,
                                                // so with two picks there are two compress callbacks
                                                // and two addImg calls that may finish in any order.
                                                for (int i = 0; i < items.size(); i++) {
                                                    final ImageItem item = items.get(i);
                                                    // item is captured per iteration, so each callback
                                                    // removes or maps its own image, not the last one in
                                                    // the loop.
                                                    LuBanUtils.luBan(RepairOneActivity.this, item.getPath(), picPath, new OnCompressListener() {
                                                        @Override
                                                        public void onStart() {

                                                        }

                                                        @Override
                                                        public void onSuccess(File file) {
                                                            Log.e("图片压缩", "图片压缩成功: " + file.length());
                                                            // The adapter is refreshed only here, so picked
                                                            // images appear once one of them compresses; a
                                                            // failed one is removed in onError instead.
                                                            adapter.setImages(aLLList);

                                                            aLLListFile.add(file);
                                                            // Recording the file-to-image link before addImg
                                                            // lets the upload result find the row even if other
                                                            // uploads finished first.
                                                            fileItems.put(file, item);

                                                            addImg(file);
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            // A failed compression drops only this image from
                                                            // the shown list; nothing was uploaded for it, so no
                                                            // URL needs removing.
                                                            aLLList.remove(item);
                                                            adapter.setImages(aLLList);
                                                            CustomToast.showToast(RepairOneActivity.this, "图片压缩失败");
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onPickFailed(PickerError error) {

                                            }
                                        });
                                        break;
                                    case 1:
                                        // The camera path handles only the first returned item,
                                        // both for compression and for the file mapping.
                                        ImagePickerUtils.toCamera(RepairOneActivity.this, items -> {
                                            itemJList.clear();
                                            itemJList.addAll(items);
                                            aLLList.addAll(itemJList);

                                            LuBanUtils.luBan(RepairOneActivity.this, items.get(0).getPath(), picPath, new OnCompressListener() {
                                                @Override
                                                public void onStart() {

                                                }

                                                @Override
                                                public void onSuccess(File file) {
                                                    Log.e("图片压缩", "图片压缩成功: " + file.length());
                                                    adapter.setImages(aLLList);

                                                    aLLListFile.add(file);
                                                    fileItems.put(file, items.get(0));

                                                    addImg(file);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    aLLList.remove(items.get(0));
                                                    adapter.setImages(aLLList);
                                                    CustomToast.showToast(RepairOneActivity.this, "图片压缩失败");
                                                }
                                            });
                                        });
                                        break;

                                    default:
                                        break;
                                }
                            }
                        }).show();
    }


    @SuppressLint("CheckResult")
    @OnClick({R.id.ll_person,
            R.id.tv_repair_content,//报修内容
            R.id.edt_repair_type,//设备型号
            R.id.edt_repair_code,//故障代码
            R.id.tab_iv_left,R.id.tab_tv_right,R.id.edt_repair_brand,R.id.btn_repair_go})
    public void onViewClicked(View view) {
        // Dispatches all clicks bound by @OnClick above; view ids not listed there never reach
        // this switch.
        switch (view.getId()) {
            //维修人员
            case R.id.ll_person:
                // code 1 is passed to AddPeopleActivity, and the trailing 1 is matched with the
                // result check in onActivityResult.
                mMap = new HashMap<>();
                mMap.put("code", 1);
                UiManager.switcher(this, mMap, AddPeopleActivity.class, 1);
                break;

            case R.id.tv_repair_content:
                getRepairContent();
                break;

            case R.id.edt_repair_brand:
                UiManager.switcher(this, BrandActivity.class);
                break;
            case R.id.edt_repair_type:
                getBrandType();
                break;
            //故障代码
            case R.id.edt_repair_code:
                getBrandQuestion();
                break;
            case R.id.btn_repair_go:
                // Checks run in the order the fields appear on screen, and the first empty one
                // stops submission with its own toast.
                if (StringUtils.isEmpty(tvRepairContent.getText().toString().trim())) {
                    CustomToast.showToast(this, "请选择报修内容");
                    return;
                }

                if (StringUtils.isEmpty(edtRepairBrand.getText().toString().trim())) {
                    CustomToast.showToast(this, "请选择设备品牌");
                    return;
                }

                if (StringUtils.isEmpty(edtRepairType.getText().toString().trim())) {
                    CustomToast.showToast(this, "请选择设备型号");
                    return;
                }

                if (StringUtils.isEmpty(edtRepairCode.getText().toString().trim())) {
                    CustomToast.showToast(this, "请选择故障代码");
                    return;
                }

                // Trimmed text shorter than 10 characters is rejected, e.g. "   abc   " trims to 3
                // and fails, while a 10-character text passes.
                if (StringUtils.isEmpty(edtRepairDetail.getText().toString().trim())||edtRepairDetail.getText().toString().trim().length()<10) {
                    CustomToast.showToast(this, "故障描述不能少于10个字");
                    return;
                }

                // The model is read from the form fields' text and from the ids saved by the
                // popups and getList; ints become strings through concatenation, e.g. 0 becomes
                // "0".
                AddEqBean addEqBean = new AddEqBean();
                addEqBean.setRepairUserId(userId+"");
                addEqBean.setAstType(repairContentId);
                addEqBean.setBrandId(eqBrandId+"");
                addEqBean.setBrandName(edtRepairBrand.getText().toString().trim());
                addEqBean.setEquType(eqTypeId+"");
                addEqBean.setEquTypeName(edtRepairType.getText().toString().trim());
                addEqBean.setFaultSourceId(eqQuestionId+"");
                addEqBean.setFaultSource(edtRepairCode.getText().toString().trim());
                addEqBean.setReportFaultExplain(edtRepairDetail.getText().toString().trim());

                // Only URLs of uploads that have already succeeded are sent; an image still
                // uploading or rejected by the server contributes nothing.
                addEqBean.setRepairImgs(aLLListFileUrl);

                addPeopleInfo(addEqBean);

                break;

            case R.id.tab_tv_right:
                mMap = new HashMap<>();
                mMap.put("id", userId);
                UiManager.switcher(this, mMap, RepairRecordActivity.class);
                break;
            case R.id.tab_iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 reloads the person, so backing out of
        // AddPeopleActivity with another result leaves the current selection.
        if (requestCode == 1 && resultCode == 1) {
            getList();
        }
    }

    /**
     * Fetches the repair content dictionary and opens the chooser only when the response code is
     * 1; any other code or a network error shows a toast.
     */
    private void getRepairContent() {
        RxHttp.get(Constants.YUN + "/home/getAstType")
                .asClass(RepairContentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        choiceRepairContent(bean);
                    } else {
                        CustomToast.showToast(this, bean.getMessage());
                    }
                }, throwable -> {
                    CustomToast.showToast(this, throwable.getMessage());
                    Log.e("RepairOneActivity", "addPeopleInfo: error -->" + throwable.getMessage());
                });
    }

    private void getBrandType() {
        // Models are requested for the current eqBrandId; before a brand is chosen this is 0.
        RxHttp.get(Constants.YUN + "/equipment/getEquTypeByBrandId")
                .add("brandId", eqBrandId)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(BrandTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        choiceBrandType(bean);
                    } else {
                        CustomToast.showToast(this, bean.getMessage());
                    }

                }, throwable -> {
                    CustomToast.showToast(this, throwable.getMessage());
                    Log.e("RepairOneActivity", "addPeopleInfo: error -->" + throwable.getMessage());
                });
    }

    /**
     * Fault codes are requested without a brand or model, so the list does not change with the
     * chosen equipment.
     */
    private void getBrandQuestion() {
        RxHttp.get(Constants.YUN + "/equipment/getFaultReason")
                .asClass(BrandQuestionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        choiceBrandCode(bean);
                    } else {
                        CustomToast.showToast(this, bean.getMessage());
                    }
                }, throwable -> {
                    CustomToast.showToast(this, throwable.getMessage());
                    Log.e("RepairOneActivity", "getBrandQuestion: error -->" + throwable.getMessage());
                });
    }

    private void choiceRepairContent(RepairContentBean bean) {
        // Labels are copied in data order, so the popup position indexes the same element of
        // bean.getData() in onSelect.
        String[] strings = new String[bean.getData().size()];
        for (int i = 0; i < bean.getData().size(); i++) {
            strings[i] = bean.getData().get(i).getDictLabel();
        }
        new XPopup.Builder(RepairOneActivity.this).isDestroyOnDismiss(true)
                .asBottomList("选择报修内容", strings,
                        null, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                tvRepairContent.setText(text);
                                // The stored id and the shown text come from the same position,
                                // keeping them matched.
                                repairContentId = bean.getData().get(position).getDictValue();
                            }
                        }).show();
    }

    /**
     * Shows the model list by its type names; the chosen name goes into the form and its id into
     * eqTypeId.
     */
    private void choiceBrandType(BrandTypeBean bean) {
        String[] strings = new String[bean.getData().size()];
        for (int i = 0; i < bean.getData().size(); i++) {
            strings[i] = bean.getData().get(i).getType();
        }
        new XPopup.Builder(RepairOneActivity.this).isDestroyOnDismiss(true)
                .asBottomList("选择设备型号", strings,
                        null, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                edtRepairType.setText(text);

                                // A later brand change resets the text but not this id, so the id
                                // is only current once a model is picked again.
                                eqTypeId = bean.getData().get(position).getId();
                            }
                        }).show();
    }

    /**
     * Lists fault reasons by dictLabel; the choice fills the fault code field and stores its
     * dictValue.
     */
    private void choiceBrandCode(BrandQuestionBean bean) {
        String[] strings = new String[bean.getData().size()];
        for (int i = 0; i < bean.getData().size(); i++) {
            strings[i] = bean.getData().get(i).getDictLabel();
        }
        new XPopup.Builder(RepairOneActivity.this).isDestroyOnDismiss(true)
                .asBottomList("选择故障代码", strings,
                        null, 0,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                edtRepairCode.setText(text);

                                // Saved as a string id and later sent as faultSourceId, while the
                                // label goes out as faultSource.
                                eqQuestionId = bean.getData().get(position).getDictValue();
                            }
                        }).show();
    }

    @SuppressLint("CheckResult")
    private void getList() {
        // Loads the repair people for this table; a loading dialog covers the request and
        // doFinally closes it on success and on error alike.
        RxHttp.get(Constants.YUN + "/equipment/getEquipRepairUserInfo")
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(PeopleInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(RepairOneActivity.this);
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(RepairOneActivity.this);
                    }
                }).subscribe(bean -> {
                    if (bean.getCode() == 1) {

                        // A non-empty list fills the header from the checked entry, while an empty
                        // list sends the user to EqOverActivity with code 1 and closes this form.
                        if (bean.getData().size() >= 1) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                // The loop does not stop at a match, so if several entries are
                                // checked the last one sets the address, phone and userId; if none
                                // is checked they keep their previous values.
                                if (bean.getData().get(i).isCheck()) {

                                    tvRepairAddressName.setText(bean.getData().get(i).getProvince()+bean.getData().get(i).getCity()+bean.getData().get(i).getCounty()+bean.getData().get(i).getTown()+bean.getData().get(i).getVillage());
                                    tvRepairAddressPhone.setText(bean.getData().get(i).getName() + " / " + bean.getData().get(i).getPhone());
                                    userId = bean.getData().get(i).getId();
                                }
                            }
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("code", 1);
                            UiManager.switcher(this, map, EqOverActivity.class);
                            finish();
                        }


                    } else if (bean.getCode() == 5) {
                        // Code 5 shows the server message in a two-button dialog, and either
                        // button closes the form.
                        DialogManager.showCommonDialogClickTwo(this, bean.getMessage(), () -> {
                            finish();
                        }, () -> {
                            finish();
                        });

                    } else {
                        CustomToast.showToast(this, bean.getMessage());
                    }
                }, throwable -> {
                    Log.e("RepairOneActivity", "getList: error -->" + throwable.getMessage());
                    CustomToast.showToast(this, getString(R.string.str_http_error));
                });
    }

    @SuppressLint("CheckResult")
    private void addPeopleInfo(AddEqBean addEqBean) {
        // The table suffix is set here rather than in onViewClicked, so every submitted bean
        // carries it.
        addEqBean.setTableSuffix(Constants.YUN_TABLE);
        // The whole bean is serialized to one JSON string and sent as the single form field
        // "json".
        final String json = GsonUtil.toJson(addEqBean);


        RxHttp.postForm(Constants.YUN + "/equipment/addEquipmentRepairInfo")
                .add("json", json)
                .asClass(PeopleInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(RepairOneActivity.this);
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(RepairOneActivity.this);
                    }
                }).subscribe(bean -> {
                    // The server message is toasted for every response, success or not.
                    CustomToast.showToast(this, bean.getMessage());

                    // Only code 1 counts as success: it opens the record list for this userId and
                    // closes the form, while other codes leave the form filled for another try.
                    if (bean.getCode() == 1) {
                        mMap = new HashMap<>();
                        mMap.put("id", userId);
                        UiManager.switcher(this, mMap, RepairRecordActivity.class);
                        finish();
                    }
                }, throwable -> {
                    CustomToast.showToast(this, getString(R.string.str_http_error));
                    Log.e("RepairOneActivity", "addPeopleInfo: error -->" + throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    private void addImg(File file) {

        // Uploads one compressed image. Only on code 1, while the image is still shown, is the
        // returned data recorded for it and appended to aLLListFileUrl, the list submitted with the form.
        // A rejected upload leaves the image on screen with no URL; a network failure removes it.
        RxHttp.postForm(Constants.YUN + "/equipment/uploadImg")
                .addFile("file", file)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(RepairOneActivity.this);
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(RepairOneActivity.this);
                    }
                }).subscribe(baseEntity2 -> {
                    if (baseEntity2.getCode() == 1) {
                        // Looked up by the compressed file, so the right image is found even when
                        // uploads finish in a different order from the picks.
                        ImageItem item = fileItems.get(file);
                        // An image removed from the list while its upload was running gets no URL
                        // here, so it is neither sent with the form nor linked for a later delete.
                        if (aLLList.contains(item)) {
                            imageUrls.put(item, baseEntity2.getData());
                            aLLListFileUrl.add(baseEntity2.getData());
                        }
                    } else {
                        CustomToast.showToast(RepairOneActivity.this, baseEntity2.getMessage());
                    }
                }, throwable -> {
                    CustomToast.showToast(RepairOneActivity.this, getString(R.string.str_http_error));
                    // A network failure drops the image from the list and refreshes the adapter,
                    // so the user can pick again within the cap.
                    aLLList.remove(fileItems.get(file));
                    adapter.setImages(aLLList);
                    Log.e("RepairOneActivity", "addPeopleInfo: error -->" + throwable.getMessage());
                });
    }



    /**
     * Called only for rows that already have a URL in imageUrls; rows without one are removed
     * locally by the delete handler.
     */
    @SuppressLint("CheckResult")
    private void deleteImg(String url,int position) {

        // Asks the server to delete an uploaded image by its URL. Only on success is the image at
        // that position removed from the shown images and its URL from the submitted URLs. On failure
        // both lists are left unchanged and the message is toasted.
        RxHttp.postForm(Constants.YUN + "/equipment/deleteImg")
                .add("url", url)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(RepairOneActivity.this);
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(RepairOneActivity.this);
                    }
                }).subscribe(baseEntity2 -> {
                    if (baseEntity2.getCode() == 1) {
                        // position is the row index captured when delete was tapped, and the URL
                        // is removed by value, so aLLListFileUrl loses exactly this image's URL.
                        aLLList.remove(position);
                        adapter.setImages(aLLList);
                        aLLListFileUrl.remove(url);
                    } else {
                        CustomToast.showToast(RepairOneActivity.this, baseEntity2.getMessage());
                    }
                }, throwable -> Log.e("RepairOneActivity", "addPeopleInfo: error -->" + throwable.getMessage()));
    }

}

/*
 * Collects a consultation or complaint form, with optional photos, and posts it to the server's
 * addSentiment endpoint. initView picks the starting category from MonitoringActivity.MID and
 * shows the extra row that category needs. The click handler opens pickers that each fetch a list
 * from the server and store the chosen id or label in fields that submit later reads. Photos live
 * in two parallel lists, the picked items and their compressed files, and every add, move, delete
 * and clear touches both so their indexes stay aligned. On submit the inputs are checked in a
 * fixed order and packed into a MonitoringEditBean with stored location names. They are then sent
 * with the finished files, and on success the form is cleared and a DzMonitoring event is posted
 * after a delay.
 */
package com.ralrolor.dzokhn.ui.home.dz.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.location.bean.AreaJsonBean;
import com.ralrolor.dzokhn.ui.home.bean.EquBrandListBean;
import com.ralrolor.dzokhn.ui.home.dz.MonitoringActivity;
import com.ralrolor.dzokhn.ui.home.dz.adapter.MonitoringEditBean;
import com.ralrolor.dzokhn.ui.home.dz.adapter.MonitoringStateBean;
import com.ralrolor.dzokhn.ui.home.dz.bean.DzMonitoring;
import com.ralrolor.dzokhn.ui.home.dz.bean.GasListBean;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasBrandBean;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasTypeBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.AddressNewBean;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.LuBanUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.photo.ImagePickerAdapter;
import com.ralrolor.dzokhn.utils.photo.ImagePickerUtils;
import com.ralrolor.dzokhn.weight.AddressPopNewWindow;
import com.ralrolor.dzokhn.weight.FullDialog;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import top.zibin.luban.OnCompressListener;

public class DzMineFragment extends BaseFragment {

    /**
     * The three address labels: C and D show the city and district chosen from the attach lists,
     * while P shows the service-area name, which is the only address field submit requires and
     * which it sends as areaName.
     */
    @BindView(R.id.tv_dz_address_c)
    TextView tvDzAddressC;
    @BindView(R.id.tv_dz_address_d)
    TextView tvDzAddressD;
    @BindView(R.id.tv_dz_address_p)
    TextView tvDzAddressP;

    private View view;
    private ImagePickerAdapter adapter;
    /**
     * Caps album picks: the album picker is asked for maxImgCount minus the photos already held,
     * so with 3 photos held it allows at most 2 more.
     */
    private int maxImgCount = 5;   //允许选择图片最大数
    private XPopup.Builder xPopup;//弹窗工具
    /**
     * The open full-screen preview, kept so that opening another preview can dismiss this one
     * first.
     */
    private Dialog dialog;
    /**
     * Holds only the latest picker result; it is cleared on each pick before its items are
     * appended to aLLList.
     */
    private List<ImageItem> itemJList = new ArrayList<>();     //相机/相册拿到的照片集合
    /**
     * Index-aligned with aLLListFile: slot i of the file list belongs to photo i here.
     */
    private List<ImageItem> aLLList = new ArrayList<>();     //所有照片集合
    /**
     * Slot i holds the compressed file for photo i, or null while that photo's compression is
     * still running; only non-null slots are uploaded.
     */
    private List<File> aLLListFile = new ArrayList<>();     //所有照片的文件集合

    @BindView(R.id.edt_dz_title)
    EditText edtDzTitle;
    @BindView(R.id.edt_dz_detail)
    EditText edtDzDetail;
    @BindView(R.id.edt_dz_name)
    EditText edtDzName;
    @BindView(R.id.edt_dz_phone)
    EditText edtDzPhone;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerViewPhoto;
    @BindView(R.id.tv_dz_qi)
    TextView tvDzQi;
    @BindView(R.id.tv_dz_question_type)
    TextView tvDzQuestionType;

    private List<String> list_detail = new ArrayList<>();//投诉详情

    @BindView(R.id.tv_dz_show_ok)
    TextView tvDzShowOk;
    @BindView(R.id.tv_dz_show_ok_not)
    TextView tvDzShowOkNot;
    @BindView(R.id.tv_dz_eq)
    TextView tvDzEq;
    @BindView(R.id.ll_qi)
    LinearLayout llQi;
    @BindView(R.id.ll_eq)
    LinearLayout llEq;
    @BindView(R.id.ll_gas_polling)
    LinearLayout llGasPolling;
    @BindView(R.id.tv_dz_gas_polling_brand)
    TextView tvDzGasPollingBrand;
    @BindView(R.id.tv_dz_gas_polling_type)
    TextView tvDzGasPollingType;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Area code sent as areaLongcode; addressBack sets it from the long code and getAddressD from
     * a district id, so whichever ran last wins.
     */
    private String dId;
    private int cId, pId;//市id，省id

    private AreaJsonBean bean;
    private List<AreaJsonBean> province = new ArrayList<>();//省
    private List<AreaJsonBean> city_hot = new ArrayList<>();//热门城市
    private List<AreaJsonBean.CityBean> city_location = new ArrayList<>();//定位城市
    private List<AreaJsonBean.CityBean> city_search = new ArrayList<>();//搜索
    /**
     * city_all feeds the names in getAddressC; district_location then holds the districts of the
     * city chosen there and feeds getAddressD.
     */
    private List<AreaJsonBean.CityBean> city_all = new ArrayList<>();//城市
    private List<AreaJsonBean.CityBean.DistrictBean> district_location = new ArrayList<>();//定位县区
    private ArrayList<ArrayList<String>> city = new ArrayList<>();
    private ArrayList<ArrayList<Integer>> cityId = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> county = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Integer>>> countyId = new ArrayList<>();

    /**
     * Category id 1 to 4 (policy consultation, gas complaint, repair complaint, alarm complaint),
     * sent as sentimentTypeId and used by submit to decide which extra field must be filled.
     */
    int sentimentTypeId;
    /**
     * Sent as openFlag: 1 while 是 (yes) is selected, 2 while 否 (no) is.
     */
    private int isShow = 1;
    /**
     * Ids of the chosen gas company and equipment maker; 0 is sent when nothing was picked.
     */
    int gasId, eqId;
    /**
     * Label texts, not ids, of the chosen alarm device type and brand; they stay empty unless a
     * picker sets them.
     */
    private String spGasPollingType = "", spGasPollingBrand = "";
    private MonitoringEditBean mEditBean;
    private String picPath;
    private ImageItem mImageItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_monitoring_edit, container, false);
        // Binding fills every BindView field from this layout and wires onViewClicked; the views
        // are null until it runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressBack(AddressNewBean.DataBean addresseBean) {
        tvDzAddressP.setText("" + addresseBean.getName());
        dId = "" + addresseBean.getLongCode();
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // the view is rebuilt on each tab switch showing 是 and no choices, so the fields start
        // there too
        isShow = 1;
        gasId = eqId = 0;
        spGasPollingType = spGasPollingBrand = "";
        // MID picks the starting category; each case sets the id and shows the row its submit
        // check reads: gas company for 2, equipment maker for 3, alarm brand and type for 4. Any
        // other value leaves the id and row visibility unchanged.
        switch (MonitoringActivity.MID) {
            case 1:
                sentimentTypeId = 1;
                llQi.setVisibility(View.GONE);
                llEq.setVisibility(View.GONE);
                tvDzQuestionType.setText("政策咨询");
                break;//政策咨询
            case 2:
                sentimentTypeId = 2;
                llQi.setVisibility(View.VISIBLE);
                llEq.setVisibility(View.GONE);
                tvDzQuestionType.setText("燃气投诉");
                break;//燃气投诉
            case 3:
                sentimentTypeId = 3;
                llQi.setVisibility(View.GONE);
                llEq.setVisibility(View.VISIBLE);
                tvDzQuestionType.setText("报修投诉");
                break;//报修投诉
            case 4:
                sentimentTypeId = 4;
                llQi.setVisibility(View.GONE);
                llEq.setVisibility(View.GONE);
                llGasPolling.setVisibility(View.VISIBLE);
                tvDzQuestionType.setText("报警器投诉");
                break;//报警器投诉
        }
        // The adapter is given aLLList and is handed it again through setImages after every
        // change, which redraws the photo grid.
        adapter = new ImagePickerAdapter(getActivity(), aLLList, maxImgCount);
        recyclerViewPhoto.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any tap on a grid item opens the source chooser; the position is not used here.
                choicePhoto();
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // Removing at the same index in both lists keeps photos and files paired.
                aLLList.remove(position);
                aLLListFile.remove(position);
                adapter.setImages(aLLList);
            }

            @Override
            public void onItemYuLanClick(View view, String url, int position) {
                // photo stays null while this photo's compression is still running, so the preview
                // then receives no file path.
                String photo = null;
                if (aLLListFile.get(position) != null) {
                    photo = aLLListFile.get(position).getPath();
                }
                // Dismiss any earlier preview first so only one full-screen dialog is open at a
                // time.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                // Each of the three handlers (close, move to top, delete) dismisses the dialog
                // before acting on position.
                dialog = new FullDialog.Builder(getActivity())
                        .setPhoto(photo)
                        .setOnPhotoClick(new View.OnClickListener() {//关闭
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        }).setOnPhotoTopClick(new View.OnClickListener() {//置顶
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Move to top takes the entry out of both lists and reinserts it
                                // at 0, e.g. position 2 of [A,B,C] gives [C,A,B], and the files
                                // follow the same order.
                                ImageItem tImg = aLLList.get(position);
                                aLLList.remove(position);
                                aLLList.add(0, tImg);
                                File tFile = aLLListFile.remove(position);
                                aLLListFile.add(0, tFile);
                                adapter.setImages(aLLList);
                            }
                        }).setOnPhotoDeleteClick(new View.OnClickListener() {//删除
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                aLLList.remove(position);
                                aLLListFile.remove(position);
                                adapter.setImages(aLLList);
                            }
                        }).create();
                dialog.show();
            }
        });
    }

    //选择城市
    private void getAddressC() {
        // Names are listed in city_all order so the selected position indexes straight back into
        // city_all. Choosing a city resets the district label and replaces district_location with
        // that city's districts, so getAddressD offers only those; districts are copied only when
        // the chosen city has a name.
        String[] city = new String[city_all.size()];
        for (int i = 0; i < city_all.size(); i++) {
            city[i] = city_all.get(i).getCity();
        }
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).popupPosition(PopupPosition.Bottom)
                .atView(tvDzAddressC).asAttachList(city, null, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                tvDzAddressC.setText(text);
                tvDzAddressD.setText("点击选择");
                cId = city_all.get(position).getCityId();
                district_location.clear();
                if (city_all.get(position).getCity() != null) {
                    district_location.addAll(city_all.get(position).getDistrict());
                }
            }
        }).show();
    }

    //选择县区
    private void getAddressD() {
        // Same position mapping as the city list: the position indexes district_location and that
        // entry's area id becomes dId as text. Before any city is chosen the list is empty.
        String[] d = new String[district_location.size()];
        for (int i = 0; i < district_location.size(); i++) {
            d[i] = district_location.get(i).getDistrict();
        }
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).popupPosition(PopupPosition.Bottom)
                .atView(tvDzAddressD).asAttachList(d, null, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                tvDzAddressD.setText(text);
                dId = district_location.get(position).getAreaId() + "";
            }
        }).show();
    }

    /**
     * Compares by identity, not equals, so a compression callback finds its own ImageItem even
     * after deletes or moves shift it; -1 means it was removed. Example: photos [A,B] with files
     * [null,null]; the user deletes A, then B finishes compressing and its file lands at index 0.
     */
    private int indexOfItem(ImageItem item) {
        for (int i = 0; i < aLLList.size(); i++) {
            if (aLLList.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Drops the photo and its file slot together when still present; the grid is refreshed either
     * way.
     */
    private void removeItem(ImageItem item) {
        int index = indexOfItem(item);
        if (index >= 0) {
            aLLList.remove(index);
            aLLListFile.remove(index);
        }
        adapter.setImages(aLLList);
    }

    /**
     * Skips null slots, so photos whose compression has not finished are left out of the upload;
     * e.g. [f1,null,f3] yields [f1,f3].
     */
    private List<File> compressedFiles() {
        List<File> files = new ArrayList<>();
        for (File f : aLLListFile) {
            if (f != null) {
                files.add(f);
            }
        }
        return files;
    }

    //选择图片
    private void choicePhoto() {
        // Bottom list with 相册 (album) at position 0 and 相机 (camera) at 1; the fourth argument is
        // XPopup's checked position, here the camera entry.
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asBottomList("选择图片", new String[]{"相册", "相机"}, null, 1, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                switch (position) {
                    case 0://相册
                        // The album may return at most maxImgCount minus the photos already held.
                        ImagePickerUtils.toPhotoAlbum(getActivity(), maxImgCount - aLLList.size(), new OnImagePickCompleteListener2() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                itemJList.clear();
                                itemJList.addAll(items);
                                // Photos join aLLList at once, each with an empty slot in
                                // aLLListFile that is filled as its compression succeeds; a
                                // failed compression removes the photo.
                                aLLList.addAll(itemJList);//添加所有照片位置
                                for (int i = 0; i < items.size(); i++) {
                                    aLLListFile.add(null);
                                }
                                for (int i = 0; i < items.size(); i++) {
                                    // Each picked image is compressed on its own. Each file is
                                    // stored at its photo's current index.
                                    final ImageItem item = items.get(i);
                                    LuBanUtils.luBan(getActivity(), item.getPath(), picPath, new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // Logs the compressed file size in bytes.
                                            Log.e("图片压缩", "图片压缩成功: " + file.length());
                                            // The index is looked up again at completion time
                                            // rather than reusing the loop index, since deletes
                                            // and moves may have shifted the list meanwhile.
                                            int index = indexOfItem(item);
                                            if (index >= 0) {
                                                aLLListFile.set(index, file);
                                            }
                                            adapter.setImages(aLLList);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Log.e("图片压缩", "图片压缩失败", e);
                                            // A failed compression drops the photo together with
                                            // its empty file slot.
                                            removeItem(item);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onPickFailed(PickerError error) {
                            }
                        });
                        break;

                    case 1://相机
                        ImagePickerUtils.toCamera(getActivity(), new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                itemJList.clear();
                                itemJList.addAll(items);
                                aLLList.addAll(itemJList);//添加所有照片位置
                                for (int i = 0; i < items.size(); i++) {
                                    aLLListFile.add(null);
                                }
                                // The first item of the camera result is the one compressed; its
                                // file is stored at that item's current index, as in the album
                                // branch.
                                final ImageItem item = items.get(0);
                                LuBanUtils.luBan(getActivity(), item.getPath(), picPath, new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        Log.e("图片压缩", "图片压缩成功: " + file.length());
                                        int index = indexOfItem(item);
                                        if (index >= 0) {
                                            aLLListFile.set(index, file);
                                        }
                                        adapter.setImages(aLLList);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("图片压缩", "图片压缩失败", e);
                                        removeItem(item);
                                    }
                                });
                            }
                        });
                        break;
                }
            }
        }).show();
    }

    @OnClick({R.id.tv_dz_show_ok_not, R.id.tv_dz_show_ok, R.id.tv_dz_eq, R.id.tv_dz_qi, R.id.tv_dz_question_type, R.id.tv_dz_address_c, R.id.tv_dz_address_d, R.id.tv_dz_address_p, R.id.tv_dz_gas_polling_brand, R.id.tv_dz_gas_polling_type, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The 是 and 否 buttons swap backgrounds so the selected one shows the highlighted
            // drawable.
            case R.id.tv_dz_show_ok_not://否
                isShow = 2;
                tvDzShowOkNot.setBackground(getResources().getDrawable(R.drawable.bg_common_or_round));
                tvDzShowOk.setBackground(getResources().getDrawable(R.drawable.bg_common_gray_round));
                break;
            case R.id.tv_dz_show_ok://是
                isShow = 1;
                tvDzShowOk.setBackground(getResources().getDrawable(R.drawable.bg_common_or_round));
                tvDzShowOkNot.setBackground(getResources().getDrawable(R.drawable.bg_common_gray_round));
                break;
            case R.id.tv_dz_eq://设备厂家
                getEqList();
                break;
            case R.id.tv_dz_qi://燃气公司
                getGasList();
                break;
            case R.id.tv_dz_question_type://政策/投诉类型
                getMonitoringState();
                break;
            case R.id.tv_dz_address_p://选择省--服务城市
                getCityList();//服务城市
                break;
            case R.id.tv_dz_address_c://选择城市
                getAddressC();
                break;
            case R.id.tv_dz_address_d://选择县区
                getAddressD();
                break;
            case R.id.tv_dz_gas_polling_brand://报警器品牌
                getBrand();
                break;
            case R.id.tv_dz_gas_polling_type://报警器类型
                getBrandType();
                break;

            case R.id.btn_submit:
                // Checks run in order and stop at the first failure with a toast; the category
                // checks apply only when sentimentTypeId matches, e.g. with id 3 a blank equipment
                // maker blocks submit but a blank gas company does not.
                if (StringUtils.isBlank(tvDzQuestionType.getText().toString())) {
                    CustomToast.showToast(getActivity(), "请选择问题类别");
                } else if (sentimentTypeId == 2 && StringUtils.isBlank(tvDzQi.getText().toString())) {
                    CustomToast.showToast(getActivity(), "请选择燃气公司");
                } else if (sentimentTypeId == 3 && StringUtils.isBlank(tvDzEq.getText().toString())) {
                    CustomToast.showToast(getActivity(), "请选择设备厂家");
                } else if (sentimentTypeId == 4 && (StringUtils.isBlank(tvDzGasPollingBrand.getText().toString()))) {
                    CustomToast.showToast(getActivity(), "请选择品牌型号");
                } else if (sentimentTypeId == 4 && (StringUtils.isBlank(tvDzGasPollingType.getText().toString()))) {
                    CustomToast.showToast(getActivity(), "请选择设备类型");
                } else if (StringUtils.isBlank(edtDzTitle.getText().toString())) {
                    CustomToast.showToast(getActivity(), "请填写标题");
                } else if (StringUtils.isBlank(edtDzDetail.getText().toString())) {
                    CustomToast.showToast(getActivity(), "请填写详情");
                } else if (StringUtils.isBlank(edtDzName.getText().toString())) {
                    CustomToast.showToast(getActivity(), "请填写您的姓名");
                } else if (StringUtils.isBlank(edtDzPhone.getText().toString()) || edtDzPhone.getText().toString().length() != 11) {
                    CustomToast.showToast(getActivity(), "请填写您的正确联系方式");
                } else if (StringUtils.isBlank(tvDzAddressP.getText().toString())) {
                    CustomToast.showToast(getActivity(), "请选择联系地址");
                } else {
                    // The bean takes trimmed texts and the stored ids and labels; unpicked ids go
                    // as 0 and unpicked alarm labels as empty strings.
                    mEditBean = new MonitoringEditBean();
                    mEditBean.setSentimentTypeId(sentimentTypeId);
                    mEditBean.setTitle(edtDzTitle.getText().toString().trim());
                    mEditBean.setDetails(edtDzDetail.getText().toString().trim());
                    mEditBean.setName(edtDzName.getText().toString().trim());
                    mEditBean.setPhone(edtDzPhone.getText().toString().trim());
                    mEditBean.setAreaName(tvDzAddressP.getText().toString().trim());
                    mEditBean.setAreaLongcode(dId + "");
                    // Province is sent empty; city, county, town and village come from SpUtils
                    // under the keys city, xian, zhen and cun, each defaulting to empty, and
                    // requireNonNull throws if the fragment has no context.
                    mEditBean.setProvince("");
                    mEditBean.setCity((String) SpUtils.get(Objects.requireNonNull(getContext()), "city", ""));
                    mEditBean.setCounty((String) SpUtils.get(Objects.requireNonNull(getContext()), "xian", ""));
                    mEditBean.setTown((String) SpUtils.get(Objects.requireNonNull(getContext()), "zhen", ""));
                    mEditBean.setVillage((String) SpUtils.get(Objects.requireNonNull(getContext()), "cun", ""));
                    mEditBean.setOpenFlag(isShow);
                    mEditBean.setGasCompanyId(gasId);
                    mEditBean.setEquipTypeId(eqId);
                    mEditBean.setBrand(spGasPollingBrand);
                    mEditBean.setDeviceType(spGasPollingType);
                    submitMonitoring(mEditBean);
                }
                break;
        }
    }

    private void getCityList() {
        // Fetches the area list with tableSuffix 3 and shows it in an AddressPopNewWindow under
        // the P label. The server message is toasted on every response, and a network failure
        // shows the generic error string. The loading dialog opens on subscribe and doFinally
        // closes it after either outcome.
        RxHttp.get(Constants.YUN + "/equipment/getAreaList")
                .add("tableSuffix", 3)
                .asClass(AddressNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(ac))
                .doFinally(() -> DialogManager.closeLoading(ac))
                .subscribe(data -> {
                    T.showShort(ac, data.getMessage());
                    if (data.getCode() == 1) {
                        new AddressPopNewWindow(ac, data.getData()).showPopupWindow(tvDzAddressP);
                    }
                }, throwable -> {
                    T.showShort(ac, R.string.str_http_error);
                });
    }

    //提交我要监督
    private void submitMonitoring(MonitoringEditBean bean) {
        // The bean travels as a JSON form field and the finished compressed files as file parts,
        // so photos still compressing are omitted.
        final String json = GsonUtil.toJson(bean);
        RxHttp.postForm(Constants.YUN + "/sentiment/addSentiment")
                .add("json", json)
                .addFile("file", compressedFiles())
                .add("tableSuffix", String.valueOf(Constants.YUN_TABLE))
                .asClass(BaseEntity2.class)//自动解析回调
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .doOnSubscribe(disposable -> DialogManager.showLoading(getActivity()))//请求前显示dialog
                .doFinally(() -> DialogManager.closeLoading(getActivity()))//请求完毕关闭dialog
                .subscribe(data -> {
                    // Only code 1 counts as success: the form is cleared and the event is
                    // scheduled; any other code shows the server message and keeps every input.
                    if (data.getCode() == 1) {
                        CustomToast.showToast(getActivity(), "发布成功");
                        clearView();
                        goBack();
                    } else
                        CustomToast.showToast(getActivity(), data.getMessage());

                }, throwable -> {
                    T.showShort(getActivity(), "请求失败，请稍后重试");
                });
    }

    private void clearView() {
        // Clears the four text fields and both photo lists together; the category, address,
        // company, maker, alarm choices and public flag keep their values.
        edtDzTitle.setText("");
        edtDzDetail.setText("");
        edtDzName.setText("");
        edtDzPhone.setText("");
        aLLList.clear();
        aLLListFile.clear();
        adapter.setImages(aLLList);
    }

    private void goBack() {
        //延迟1.5秒，返回上一层
        Objects.requireNonNull(getActivity()).getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new DzMonitoring());
            }
        }, 1500);
    }

    private void getMonitoringState() {
        // Loads the category dictionary and lists its names; the case is chosen by the entry's id,
        // not its list position, so for entries ordered [4,1] a tap on the first row picks the
        // alarm category. Unknown ids change only the label. Unlike initView, each case here also
        // sets the alarm row's visibility.
        RxHttp.get(Constants.YUN + "/sentiment/getSentimentDictList")
                .add("tableSuffix", String.valueOf(Constants.YUN_TABLE))
                .asClass(MonitoringStateBean.class)//自动解析回调
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .subscribe(data -> {
                    if (data.getCode() == 1) {
                        String[] s = new String[data.getData().size()];
                        for (int i = 0; i < data.getData().size(); i++) {
                            s[i] = data.getData().get(i).getDictName();
                        }
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).popupPosition(PopupPosition.Bottom)
                                .atView(tvDzQuestionType).asAttachList(s, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                tvDzQuestionType.setText(text);
                                switch (data.getData().get(position).getId()) {
                                    case 1:
                                        sentimentTypeId = 1;
                                        llQi.setVisibility(View.GONE);
                                        llEq.setVisibility(View.GONE);
                                        llGasPolling.setVisibility(View.GONE);
                                        break;//政策咨询
                                    case 2:
                                        sentimentTypeId = 2;
                                        llQi.setVisibility(View.VISIBLE);
                                        llEq.setVisibility(View.GONE);
                                        llGasPolling.setVisibility(View.GONE);
                                        break;//燃气投诉
                                    case 3:
                                        sentimentTypeId = 3;
                                        llQi.setVisibility(View.GONE);
                                        llEq.setVisibility(View.VISIBLE);
                                        llGasPolling.setVisibility(View.GONE);
                                        break;//报修投诉
                                    case 4:
                                        sentimentTypeId = 4;
                                        llQi.setVisibility(View.GONE);
                                        llEq.setVisibility(View.GONE);
                                        llGasPolling.setVisibility(View.VISIBLE);
                                        break;//报警器投诉
                                }
                            }
                        }).show();
                    } else
                        T.showShort(getActivity(), data.getMessage());

                }, throwable -> {
                    T.showShort(getActivity(), "请求失败，请稍后重试");
                });
    }

    //获取燃气公司
    private void getGasList() {
        // Lists gas companies by dictLabel. dictValue must be numeric text, because it is parsed
        // into gasId when chosen and parseInt throws otherwise.
        RxHttp.get(Constants.YUN + "/equipment/getAstCompanyList")
                .add("tableSuffix", String.valueOf(Constants.YUN_TABLE))
                .asClass(GasListBean.class)//自动解析回调
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        String[] s = new String[bean.getData().size()];
                        for (int i = 0; i < bean.getData().size(); i++) {
                            s[i] = bean.getData().get(i).getDictLabel();
                        }
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).popupPosition(PopupPosition.Bottom)
                                .atView(tvDzQi).asAttachList(s, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                tvDzQi.setText(text);
                                gasId = Integer.parseInt(bean.getData().get(position).getDictValue());
                            }
                        }).show();
                    } else
                        T.showShort(getActivity(), bean.getMessage());

                }, throwable -> {
                    T.showShort(getActivity(), "请求失败，请稍后重试");
                });
    }

    //获取设备厂家
    private void getEqList() {
        // Lists equipment makers by brand name and stores the chosen entry's id in eqId, which
        // submit sends as equipTypeId.
        RxHttp.get(Constants.YUN + "/equipment/getEquBrandList")
                .add("tableSuffix", String.valueOf(Constants.YUN_TABLE))
                .asClass(EquBrandListBean.class)//自动解析回调
                .observeOn(AndroidSchedulers.mainThread()) //切换到主线程
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        String[] s = new String[bean.getData().size()];
                        for (int i = 0; i < bean.getData().size(); i++) {
                            s[i] = bean.getData().get(i).getBrand();
                        }
                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).popupPosition(PopupPosition.Bottom)
                                .atView(tvDzEq).asAttachList(s, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                tvDzEq.setText(text);
                                eqId = bean.getData().get(position).getId();
                            }
                        }).show();
                    } else
                        T.showShort(getActivity(), bean.getMessage());

                }, throwable -> {
                    T.showShort(getActivity(), "请求失败，请稍后重试");
                });
    }


    //选择设备类型
    private void getBrandType() {
        // Fetches alarm device types with tableSuffix 3 and hands a code-1 result to
        // choiceBrandType; a failure toasts the throwable's own message.
        RxHttp.get(Constants.YUN + "/home/getDeviceType")
                .add("tableSuffix", 3)
                .asClass(GasTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.getCode() == 1) {
                        choiceBrandType(data);
                    } else
                        CustomToast.showToast(getContext(), data.getMessage());
                }, throwable -> {
                    CustomToast.showToast(getContext(), throwable.getMessage());
                    Log.e("RepairOneActivity", "addPeopleInfo: error -->" + throwable.getMessage());
                });
    }

    //选择设备品牌型号
    private void getBrand() {
        // Same flow for alarm brands, but the request carries no tableSuffix parameter, and a
        // code-1 result goes to choiceBrandCode.
        RxHttp.get(Constants.YUN + "/home/getDeviceBrand")
                .asClass(GasBrandBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.getCode() == 1) {
                        choiceBrandCode(data);
                    } else
                        CustomToast.showToast(getContext(), data.getMessage());
                }, throwable -> {
                    CustomToast.showToast(getContext(), throwable.getMessage());
                    Log.e("RepairOneActivity", "getBrandQuestion: error -->" + throwable.getMessage());
                });
    }

    private void choiceBrandType(GasTypeBean data) {
        // Stores the chosen label text, not an id, in spGasPollingType, which submit sends as
        // deviceType; checked position 0 marks the first entry.
        String[] str = new String[data.getData().size()];
        for (int i = 0; i < data.getData().size(); i++) {
            str[i] = data.getData().get(i).getDictLabel();
        }
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asBottomList("选择设备类型", str, null, 0, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                spGasPollingType = text;//设备类型
                tvDzGasPollingType.setText(spGasPollingType);
            }
        }).show();
    }

    private void choiceBrandCode(GasBrandBean data) {
        // Stores the chosen label text in spGasPollingBrand, which submit sends as brand; the
        // submit check reads the label's text, which this also sets.
        String[] str = new String[data.getData().size()];
        for (int i = 0; i < data.getData().size(); i++) {
            str[i] = data.getData().get(i).getDictLabel();
        }
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asBottomList("选择设备品牌型号", str, null, 0, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                spGasPollingBrand = text;//设备品牌
                tvDzGasPollingBrand.setText(spGasPollingBrand);
            }
        }).show();
    }

}

/*
 * Shows one registered user's personal details and the first of their device records, with every
 * field locked against editing. initView sets up the title bar and back arrow, then initSpinner
 * attaches the image-grid adapter and the two spinner adapters, and then checkUserInfo starts the
 * request. That order matters, because the response handler calls adapter.setImages and
 * spTime/spType.setSelection, which need those adapters in place. The handler fills fields from
 * the returned UserInfoDataBean, rebuilds the shared image list aLLList from the device's image
 * paths, and then locks the filled views through FocusAbleUtils.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.UserInfoDataBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.UserInfoEntity;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.FocusAbleUtils;
import com.ralrolor.dzokhn.utils.photo.ImagePickerAdapter;
import com.ypx.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class DzPeopleDetailActivity extends BaseActivity {


    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_ac_user_name)
    EditText edtAcUserName;
    @BindView(R.id.edt_ac_id)
    EditText edtAcId;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_area)
    EditText edtAcArea;
    @BindView(R.id.edt_ac_address)
    TextView edtAcAddress;
    @BindView(R.id.edt_ac_address_more)
    EditText edtAcAddressMore;
    @BindView(R.id.edt_ac_name)
    EditText edtAcName;
    @BindView(R.id.edt_ac_type)
    EditText edtAcType;
    @BindView(R.id.tv_number_one)
    TextView tvNumberOne;
    @BindView(R.id.tv_number_two)
    TextView tvNumberTwo;
    @BindView(R.id.edt_ac_code)
    EditText edtAcCode;
    @BindView(R.id.btn_code_one)
    Button btnCodeOne;
    @BindView(R.id.sp_time)
    Spinner spTime;
    @BindView(R.id.sp_type)
    Spinner spType;
    @BindView(R.id.edt_ac_remark)
    EditText edtAcRemark;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_ic_dian_one)
    TextView tvIcDianOne;
    @BindView(R.id.tv_haha_dian_one)
    TextView tvHahaDianOne;
    @BindView(R.id.tv_dian_number_one)
    TextView tvDianNumberOne;
    @BindView(R.id.ll_photo_tip)
    LinearLayout llPhotoTip;
    @BindView(R.id.recyclerView_ic_dian_one)
    RecyclerView recyclerViewIcDianOne;
    @BindView(R.id.tv_add_ac)
    TextView tvAddAc;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    @BindView(R.id.tv_ac_two_delete)
    TextView tvAcTwoDelete;
    @BindView(R.id.edt_ac_name_two)
    EditText edtAcNameTwo;
    @BindView(R.id.edt_ac_type_two)
    EditText edtAcTypeTwo;
    @BindView(R.id.btn_code_two)
    Button btnCodeTwo;
    @BindView(R.id.sp_time_two)
    Spinner spTimeTwo;
    @BindView(R.id.sp_type_two)
    Spinner spTypeTwo;
    @BindView(R.id.iv_left2)
    ImageView ivLeft2;
    @BindView(R.id.tv_ic_dian_one2)
    TextView tvIcDianOne2;
    @BindView(R.id.tv_haha_dian_one2)
    TextView tvHahaDianOne2;
    @BindView(R.id.tv_dian_number_two)
    TextView tvDianNumberTwo;
    @BindView(R.id.ll_photo_tip2)
    LinearLayout llPhotoTip2;
    @BindView(R.id.recyclerView_ic_dian_two)
    RecyclerView recyclerViewIcDianTwo;
    @BindView(R.id.ll_ac_two)
    LinearLayout llAcTwo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.sp_time2)
    TextView spTime2;
    @BindView(R.id.sp_type2)
    TextView spType2;
    @BindView(R.id.edt_ac_code_two)
    EditText edtAcCodeTwo;
    @BindView(R.id.edt_ac_remark_two)
    EditText edtAcRemarkTwo;

    /**
     * This is the same list object passed to ImagePickerAdapter in initSpinner and again through
     * setImages; it is cleared and refilled on each successful response.
     */
    private List<ImageItem> aLLList = new ArrayList<>();
    /**
     * Holds the image path strings of the first device record, copied from the response before
     * they are wrapped as ImageItem entries.
     */
    private List<String> list_detail = new ArrayList<>();

    private ImagePickerAdapter adapter;
    /**
     * Reused as the loop variable when wrapping paths, so after a response it refers to the last
     * item created.
     */
    private ImageItem mImageItem;

    /**
     * Stays null until a response arrives with code 1 and non-null data.
     */
    private UserInfoDataBean mDataBean;
    private ArrayAdapter adapter_sp_time, adapter_sp_type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dz_people_detail;
    }

    /**
     * Runs the setup steps in a fixed order: the title bar first, then the adapters, then the
     * request whose handler depends on those adapters.
     */
    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("登记信息详情");

        // The back arrow only finishes the activity; nothing is saved because the screen is
        // read-only.
        tabIvLeft.setOnClickListener(v -> {
            finish();
        });

        initSpinner();

        checkUserInfo();
    }

    /**
     * Besides the two spinners, this also attaches the image-grid adapter to
     * recyclerViewIcDianOne, backed by aLLList.
     */
    private void initSpinner() {
        adapter = new ImagePickerAdapter(DzPeopleDetailActivity.this, aLLList, 3);
        recyclerViewIcDianOne.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemDeleteClick(View view, int position) {

            }

            @Override
            public void onItemYuLanClick(View view, String imgPath, int position) {

            }
        });

        // Spinner entries come from the R.array.sp_time resource; view_spinner_text renders the
        // closed spinner and the platform layout renders the open dropdown.
        adapter_sp_time = ArrayAdapter.createFromResource(DzPeopleDetailActivity.this, R.array.sp_time, R.layout.view_spinner_text);
        adapter_sp_time.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTime.setAdapter(adapter_sp_time);

        adapter_sp_type = ArrayAdapter.createFromResource(DzPeopleDetailActivity.this, R.array.sp_type, R.layout.view_spinner_text);
        adapter_sp_type.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(adapter_sp_type);

    }


    /*
     * 查询已登记的用户及设备信息，并以只读方式展示
     */
    @SuppressLint("CheckResult")
    private void checkUserInfo() {

        // Posts a form with no parameters and parses the body into UserInfoEntity; observeOn moves
        // the callbacks to the main thread, so the handlers below may touch views.
        String url = "/equipment/selectTEquipmentUserInfo";
        RxHttp.postForm(url)
                .asClass(UserInfoEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The loading dialog opens at subscription, and doFinally closes it after
                    // either the success or the error handler.
                    DialogManager.showLoading(DzPeopleDetailActivity.this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(DzPeopleDetailActivity.this);
                })
                .subscribe(entity -> {
                    // The screen is filled only when the code is 1 and data is non-null; any other
                    // reply leaves the fields empty and shows no message.
                    if (entity.getCode() == 1 && entity.getData() != null) {
                        mDataBean = entity.getData();

                        initUserInfo(entity.getData());

                        // The list is typed as TextView because edtAcAddress is a plain TextView
                        // while the others are EditText; all six personal fields are filled by
                        // initUserInfo before being locked here.
                        List<TextView> list = new ArrayList<>();
                        list.add(edtAcUserName);
                        list.add(edtAcId);
                        list.add(edtAcPhone);
                        list.add(edtAcArea);
                        list.add(edtAcAddress);
                        list.add(edtAcAddressMore);

                        FocusAbleUtils.unFocusableEdit(list);

                        btnCodeOne.setEnabled(false);
                        btnCodeTwo.setEnabled(false);

                        FocusAbleUtils.unFocusable(spTime);
                        FocusAbleUtils.unFocusable(spType);
                        // Only the first entry of tequipmentInfoList is displayed; the
                        // second-device views such as edtAcNameTwo and spTimeTwo are not filled by
                        // this handler.
                        UserInfoDataBean.TequipmentInfoListBean bean = mDataBean.getTequipmentInfoList().get(0);
                        edtAcName.setText(bean.getEquipmentBarand());
                        edtAcType.setText(bean.getEquipmentType());
                        edtAcCode.setText(bean.getEquipmentNum());
                        edtAcRemark.setText(bean.getRemark());

                        // The raw strings go into the spTime2/spType2 text views, while the
                        // switches below only position the spinners.
                        spTime2.setText(bean.getSetupTime());
                        spType2.setText(bean.getRemouldType());
                        // Maps the year string to a spinner position, e.g. "2019" selects position
                        // 3 and "其他" selects 6; a value matching no case leaves the spinner at its
                        // current selection.
                        switch (bean.getSetupTime()) {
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

                        // Works the same way for the remould type: "电代煤" selects position 2 and
                        // "其他" selects 6, and unmatched values change nothing.
                        switch (bean.getRemouldType()) {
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

                        // When equipNum is 2, tvNumberTwo gets bg_common_or_round and tvNumberOne
                        // gets the gray background; any other value, including 0 or 1, does the
                        // reverse.
                        if (entity.getData().getEquipNum() == 2) {
                            tvNumberTwo.setBackground(getResources().getDrawable(R.drawable.bg_common_or_round));
                            tvNumberOne.setBackground(getResources().getDrawable(R.drawable.bg_common_gray_round));
                        } else {
                            tvNumberOne.setBackground(getResources().getDrawable(R.drawable.bg_common_or_round));
                            tvNumberTwo.setBackground(getResources().getDrawable(R.drawable.bg_common_gray_round));
                        }

                        // Clearing first keeps a second response from appending to paths left over
                        // from an earlier one.
                        list_detail.clear();
                        list_detail.addAll(bean.getEquipmentImgs());

                        aLLList.clear();
                        // The label shows the path count as text, e.g. three paths show "3".
                        tvDianNumberOne.setText(list_detail.size() + "");
                        for (int i = 0; i < list_detail.size(); i++) {
                            // A new ImageItem is created for each path, so every list entry is a
                            // distinct object carrying one path.
                            mImageItem = new ImageItem();
                            mImageItem.setPath(list_detail.get(i));
                            aLLList.add(mImageItem);
                        }
                        // Hands the refilled list to the adapter so the grid shows the new images.
                        adapter.setImages(aLLList);

                        // The device fields are locked only after they have been filled, and the
                        // image grid is made unfocusable as well.
                        List<TextView> listTwo = new ArrayList<>();
                        listTwo.add(edtAcName);
                        listTwo.add(edtAcType);
                        listTwo.add(edtAcCode);
                        listTwo.add(edtAcRemark);

                        FocusAbleUtils.unFocusableEdit(listTwo);
                        FocusAbleUtils.unFocusable(recyclerViewIcDianOne);
                    }
                }, throwable -> {
                    // On a request failure the user sees the shared HTTP error string, and the
                    // throwable's message is written to the log.
                    CustomToast.showToast(DzPeopleDetailActivity.this, getString(R.string.str_http_error));
                    Log.e("Rx", "getInsurance: error -->" + throwable.getMessage());
                });
    }

    /**
     * Copies the six personal fields from the response; it is called before those views are
     * locked, so it never writes into an editable state after locking.
     */
    private void initUserInfo(UserInfoDataBean dataBean) {
        edtAcUserName.setText(dataBean.getUserName());
        edtAcId.setText(dataBean.getIdNumber());
        edtAcPhone.setText(dataBean.getPhone());
        edtAcArea.setText(dataBean.getHeatingArea());
        edtAcAddress.setText(dataBean.getAddressName());
        edtAcAddressMore.setText(dataBean.getAddressInfo());
    }


}

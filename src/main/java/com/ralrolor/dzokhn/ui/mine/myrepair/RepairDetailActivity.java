/*
 * Shows one repair order and lets the user either accept it or submit a repair result, depending
 * on the order's status. The order id arrives through the sticky getInfo event, which triggers
 * getRepairInfo. initInfo then fills the read-only fields and the photo grid, sets the
 * status-dependent layout and sets isAccept. Separately, initView loads the fault list into the
 * spinner, whose selection supplies the fault code. The submit button calls receiptRepair while
 * isAccept is true and repairWork otherwise; a success from either posts EventBack and closes the
 * screen, and onDestroy cancels any request still pending.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.bean.EventBack;
import com.ralrolor.dzokhn.ui.home.repar.adapter.SpinerFalutAdapter;
import com.ralrolor.dzokhn.ui.home.repar.bean.NewFaultBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.DetailListAdapter;
import com.ralrolor.dzokhn.ui.mine.myrepair.bean.NewMyRepairListBean;
import com.ralrolor.dzokhn.ui.mine.myrepair.bean.NewMyRepairListTwoBean;
import com.ralrolor.dzokhn.ui.mine.myrepair.bean.NewRepairDetaiBean2;
import com.ralrolor.dzokhn.utils.FocusAbleUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.weight.ClearEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

public class RepairDetailActivity extends BaseActivity {

    private static final String TAG = "RepairDetailActivity";
    @BindView(R.id.sp_repar_reason)
    TextView spReparReason;
    @BindView(R.id.edt_repar_type)
    TextView edtReparType;
    @BindView(R.id.edt_repar_address)
    TextView edtReparAddress;
    @BindView(R.id.edt_repar_reason)
    EditText edtReparReason;
    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.edt_repar_person)
    ClearEditText edtReparPerson;
    @BindView(R.id.edt_repar_phone)
    TextView edtReparPhone;
    @BindView(R.id.ll_call_my_phone)
    LinearLayout llCallMyPhone;
    @BindView(R.id.ll_repair_man_info)
    LinearLayout llRepairManInfo;
    @BindView(R.id.btn_repar_submit)
    Button btnReparSubmit;
    @BindView(R.id.sp_repar_reason1)
    Spinner spReparReason1;
    @BindView(R.id.edt_repar_reason1)
    EditText edtReparReason1;
    @BindView(R.id.sp_repar_reason2)
    TextView spReparReason2;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.ll_repar_reason1)
    LinearLayout llReparReason1;
    @BindView(R.id.ll_repar_reason2)
    LinearLayout llReparReason2;
    @BindView(R.id.edt_repar_type2)
    TextView edtReparType2;
    @BindView(R.id.edt_repar_code)
    EditText edtReparCode;
    /**
     * Fault code sent by submitRepairInfo2: the dictValue of the first item, then of the selected
     * item once a selection is made.
     */
    private String spannerId;
    private SpinerFalutAdapter adapter;
    /**
     * Fault entries from getAllFaultList that back the spinner; spinner position i maps to
     * list_sp.get(i).
     */
    private List<NewFaultBean.DataBean> list_sp = new ArrayList<>();
    /**
     * The order's file entries, shown in the three-column grid; initInfo appends to this list.
     */
    private List<String> list_detail = new ArrayList<>();
    private String eqReason;
    /**
     * Order id: first set from the event in getInfo, then replaced by the id in the loaded detail,
     * and sent by both submit requests.
     */
    private int eqID;
    /**
     * Chooses the submit action: true (the default, and status "0") accepts the order, while false
     * (status "1") submits the repair result.
     */
    private boolean isAccept = true;
    private DetailListAdapter mDetailListAdapter;
    private NewMyRepairListBean.DataBean bean;
    /**
     * Kept so onDestroy can cancel pending requests; mSubmitDisposable holds whichever submit ran
     * last.
     */
    private Disposable mRepairInfoDisposable;
    private Disposable mFaultListDisposable;
    private Disposable mSubmitDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText(R.string.str_repair_man_title);

        // Runs independently of getRepairInfo; the spinner is filled only when this response
        // arrives.
        getFaultList();
        // Three photos per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mDetailListAdapter = new DetailListAdapter(list_detail);
        recyclerViewImg.setLayoutManager(layoutManager);
        recyclerViewImg.setAdapter(mDetailListAdapter);
        // Nested scrolling is turned off so the grid does not scroll on its own.
        recyclerViewImg.setNestedScrollingEnabled(false);
    }

    /**
     * As a sticky subscriber, this also receives an event posted before the activity registered; a
     * null bean is ignored and no detail is loaded.
     */
    @Subscribe(sticky = true)
    public void getInfo(NewMyRepairListTwoBean.DataBean bean) {
        if (bean != null) {
            this.eqID = bean.getId();
            getRepairInfo();
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    private void setSpinner() {
        adapter = new SpinerFalutAdapter(this, list_sp);
        spReparReason1.setAdapter(adapter);
        // list_sp must hold at least one entry here, because index 0 is selected and then read.
        spReparReason1.setSelection(0, true);
        // Preset from item 0 so that a submission made without touching the spinner still sends a
        // fault code.
        spannerId = list_sp.get(0).getDictValue() + "";
        spReparReason1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                eqReason = parent.getItemAtPosition(position).toString();
                // Spinner positions match list_sp indexes because the adapter wraps that same
                // list.
                spannerId = list_sp.get(position).getDictValue() + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                eqReason = parent.getItemAtPosition(0).toString();
            }
        });
        spReparReason1.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tab_iv_left, R.id.ll_call_my_phone, R.id.btn_repar_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_repar_submit:
                if (isAccept) {
                    submitRepairInfo();
                } else {
                    submitRepairInfo2();
                }
                break;
            case R.id.ll_call_my_phone:
                callPhone(edtReparPhone.getText().toString());
                break;
        }
    }

    private void getFaultList() {
        mFaultListDisposable = RxHttp.get(Constants.YUN + "/util/getAllFaultList")
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(NewFaultBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NewFaultBean>() {
                    @Override
                    public void accept(NewFaultBean newFaultBean) throws Exception {
                        // Code 1 means success: the entries are appended, then the spinner is
                        // built from the full list.
                        if (newFaultBean.getCode() == 1) {
                            list_sp.addAll(newFaultBean.getData());
                            setSpinner();
                        } else {
                            T.showShort(RepairDetailActivity.this, newFaultBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        T.showShort(RepairDetailActivity.this, R.string.str_http_error);

                    }
                });
    }

    /**
     * Loads the order for eqID. The loading dialog stays up from subscription until success or
     * error, and errors are logged, shown, and hide the submit button.
     */
    private void getRepairInfo() {
        mRepairInfoDisposable = RxHttp.get(Constants.YUN + "/home/getRepairInfo")
                .add("id", eqID)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(NewRepairDetaiBean2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(RepairDetailActivity.this);

                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(RepairDetailActivity.this);
                    }
                })
                .subscribe(new Consumer<NewRepairDetaiBean2>() {
                    @Override
                    public void accept(NewRepairDetaiBean2 bean) throws Exception {
                        // Needs both a success code and non-null data; otherwise the server
                        // message is shown and the fields stay unfilled.
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            initInfo(bean.getData());
                        } else {
                            T.showShort(RepairDetailActivity.this, bean.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "getRepairInfo: " + throwable.getMessage());
                        T.showShort(RepairDetailActivity.this, R.string.str_http_error);
                        btnReparSubmit.setVisibility(View.GONE);
                    }
                });

    }

    private void initInfo(NewRepairDetaiBean2.DataBean data) {

        // The status string drives the layout. "0" hides the ll_repair_man_info section and keeps
        // accept mode; "1" shows that section and turns the button into the result submit; "2" and
        // "3" show the recorded result with no button. Any other value matches no case and keeps
        // the current layout and isAccept.
        switch (data.getRepairStatusName()) {
            case "0":
                isAccept = true;
                llRepairManInfo.setVisibility(View.GONE);
                break;
            case "1":
                isAccept = false;
                llRepairManInfo.setVisibility(View.VISIBLE);
                // The button label changes to mark the order as resolved.
                btnReparSubmit.setText("已解决");
                break;
            case "2":
                llRepairManInfo.setVisibility(View.VISIBLE);
                btnReparSubmit.setVisibility(View.GONE);
                llReparReason1.setVisibility(View.GONE);
                llReparReason2.setVisibility(View.VISIBLE);
                FocusAbleUtils.unFocusable(llRepairManInfo);
                edtReparReason1.setText((String) data.getRepairFaultExplain());
                spReparReason2.setText(data.getFaultReasonName());

                break;
            case "3":
                llRepairManInfo.setVisibility(View.VISIBLE);
                btnReparSubmit.setVisibility(View.GONE);
                llReparReason1.setVisibility(View.GONE);
                llReparReason2.setVisibility(View.VISIBLE);
                FocusAbleUtils.unFocusable(llRepairManInfo);
                edtReparReason1.setText((String) data.getRepairFaultExplain());
                // Status "3" also disables the explanation field; status "2" leaves it enabled.
                edtReparReason1.setEnabled(false);
                spReparReason2.setText(data.getFaultReasonName());
                break;
        }
        // Replaces the id from the event with the one in the detail; both submit calls send this
        // value.
        eqID = data.getId();
        // Brand and type names are joined with no separator.
        edtReparType2.setText(data.getEquBrandName() + data.getEquTypeName());
        edtReparAddress.setText(data.getRepairAreaAddress());

        spReparReason.setText(data.getFaultReasonName());
        edtReparReason.setText(data.getReportFaultExplain());
        edtReparPerson.setText(data.getName());
        edtReparPhone.setText(data.getPhoneNumber());

        // Appends the order's files, then hands the same list back to the adapter to redraw the
        // grid.
        list_detail.addAll(data.getFiles());
        mDetailListAdapter.setNewInstance(list_detail);
        mDetailListAdapter.notifyDataSetChanged();
    }


    /**
     * 提交维修反馈
     */
    private void submitRepairInfo2() {
        // Sends the order id, the fault code chosen in the spinner and the typed repair
        // description.
        mSubmitDisposable = RxHttp.postForm(Constants.YUN + "/user/repairWork")
                .add("id", eqID)
                .add("faultCode", spannerId)
                .add("repairDescribe", edtReparReason1.getText().toString())
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(RepairDetailActivity.this);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(RepairDetailActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseEntity2>() {
                    @Override
                    public void accept(BaseEntity2 entity) throws Exception {
                        // The server message is shown for success and failure codes alike; only
                        // code 1 closes the screen.
                        T.showShort(RepairDetailActivity.this, entity.getMessage());
                        if (entity.getCode() == 1) {
                            // EventBack is posted before finish so that subscribers learn of the
                            // change as this screen closes.
                            EventBus.getDefault().post(new EventBack());
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        T.showShort(RepairDetailActivity.this, R.string.str_http_error);
                    }
                });
    }

    /**
     * 接收报修单
     */
    private void submitRepairInfo() {
        // Only the order id is sent to accept the order; on success the screen closes in the same
        // way as submitRepairInfo2.
        mSubmitDisposable = RxHttp.postForm(Constants.YUN + "/user/receiptRepair")
                .add("id", eqID)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        DialogManager.showLoading(RepairDetailActivity.this);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(RepairDetailActivity.this);
                    }
                })
                .subscribe(new Consumer<BaseEntity2>() {
                    @Override
                    public void accept(BaseEntity2 entity) throws Exception {
                        T.showShort(RepairDetailActivity.this, entity.getMessage());
                        if (entity.getCode() == 1) {
                            EventBus.getDefault().post(new EventBack());
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        T.showShort(RepairDetailActivity.this, R.string.str_http_error);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Cancels any requests still pending so their callbacks do not reach a destroyed activity.
        // Each field stays null until its request starts; for example, getRepairInfo runs only
        // after the event arrives.
        if (mRepairInfoDisposable != null) {
            mRepairInfoDisposable.dispose();
        }
        if (mFaultListDisposable != null) {
            mFaultListDisposable.dispose();
        }
        if (mSubmitDisposable != null) {
            mSubmitDisposable.dispose();
        }
        super.onDestroy();
    }

    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent phoneIntent = new Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        //启动
        startActivity(phoneIntent);
    }
}

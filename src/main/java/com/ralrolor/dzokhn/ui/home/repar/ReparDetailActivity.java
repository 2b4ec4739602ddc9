/*
 * Displays one repair record fetched from the server, fills a step-by-step progress timeline from
 * the record's state, and lets the reporter submit a rating and an evaluation. The record id
 * arrives through a sticky EventBus event handled by onEvent and is kept in eID, which both
 * network calls read. initView starts getRepairInfo, and its success handler passes the returned
 * data to initInfo to fill the views. The evaluation button runs getRepairList, which posts the
 * switch, rating and text; on success it broadcasts EventBack and closes the screen.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.bean.EventBack;
import com.ralrolor.dzokhn.ui.home.repar.bean.NewRairListBean;
import com.ralrolor.dzokhn.ui.home.repar.bean.NewRepairDetaiBean;
import com.ralrolor.dzokhn.ui.home.repar.bean.RepairListBean;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.TimeUtils;
import com.ralrolor.dzokhn.weight.ClearEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

/**
 * The view fields are filled by ReparDetailActivity_ViewBinding. The tv*1 to tv*4 rows and
 * tvState5 form the progress timeline.
 */
public class ReparDetailActivity extends BaseActivity {

    private static final String TAG = "ReparDetailActivity";
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_repar_code)
    EditText edtReparCode;
    @BindView(R.id.edt_repar_address)
    TextView edtReparAddress;
    @BindView(R.id.sp_repar_reason)
    TextView spReparReason;
    @BindView(R.id.edt_repar_reason)
    EditText edtReparReason;
    @BindView(R.id.edt_repar_person)
    ClearEditText edtReparPerson;
    @BindView(R.id.edt_repar_phone)
    ClearEditText edtReparPhone;
    @BindView(R.id.edt_repar_time)
    TextView edtReparTime;
    @BindView(R.id.edt_repar_submit)
    TextView edtReparSubmit;
    @BindView(R.id.ll_repar_submit)
    LinearLayout llReparSubmit;
    @BindView(R.id.edt_repar_ok_time)
    EditText edtReparOkTime;
    @BindView(R.id.switch_is_ok)
    Switch switchIsOk;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.edt_repar_evaluate)
    EditText edtReparEvaluate;
    @BindView(R.id.btn_repar_submit)
    Button btnReparSubmit;
    @BindView(R.id.ll_repar_evaluate)
    LinearLayout llReparEvaluate;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_state3)
    TextView tvState3;
    @BindView(R.id.tv_state5)
    TextView tvState5;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_state2)
    TextView tvState2;
    @BindView(R.id.tv_time4)
    TextView tvTime4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.tv_state4)
    TextView tvState4;
    @BindView(R.id.edt_repar_type)
    TextView edtReparType;
    @BindView(R.id.edt_repar_type2)
    TextView edtReparType2;

    /**
     * Set only by onEvent and sent as the id parameter of both requests, so it stays 0 if no event
     * has been received.
     */
    private int eID;//维修记录ID

    /**
     * Sets the back icon and title, then requests the detail. The request reads eID at this
     * moment, so the sticky event must already have been delivered; otherwise id 0 is requested.
     */
    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText(R.string.str_repar_detail);

        //获取详情
        getRepairInfo();
    }

    /**
     * Sticky, so the last NewRairListBean.DataBean posted before this activity subscribed is still
     * delivered. Only its id is kept; the state is just logged.
     */
    @Subscribe(sticky = true)
    public void onEvent(NewRairListBean.DataBean bean) {
        Log.e(TAG, "toSuccess: " + bean.getRepairState());
        eID = bean.getId();
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repar_detail;
    }

    /**
     * The timeline is chosen by exact match on the server's state name and builds up: each later
     * state repeats the rows of the earlier ones and adds its own. For example, 已解决待评价 fills rows
     * 1 to 3 and shows the evaluation panel. Any other state name leaves the timeline as laid out
     * but still fills the form below.
     */
    private void initInfo(NewRepairDetaiBean.DataBean bean) {
        bean2 = bean;
        switch (bean.getRepairStateName()) {
            case "已提交": {
                //待接收 已提交到终端
                llReparEvaluate.setVisibility(View.GONE);
                tvName1.setText(bean.getLinkMan());
                tvState1.setText("已提交");
                tvTime1.setText(TimeUtils.getTime(bean.getRepairTime()));
                break;
            }
            case "已接收": {
                //待解决  终端已接收 维修中
                llReparEvaluate.setVisibility(View.GONE);
                tvName1.setText(bean.getLinkMan());
                tvState1.setText("已提交");
                tvTime1.setText(TimeUtils.getTime(bean.getRepairTime()));

                // Receipt fields come typed as Object and are cast, so the server must send a
                // String name and a Long time for TimeUtils.getTime.
                tvName2.setText((String) bean.getReceiptMan());
                tvTime2.setText(TimeUtils.getTime((Long) bean.getReceiptTime()));
                tvState2.setText("已接收");
                break;
            }
            // The panel is shown with its submit button enabled, so the user can rate the finished
            // repair here.
            case "已解决待评价": {
                //待评价
                edtReparOkTime.setText(TimeUtils.getTime((Long) bean.getFinshTime()));
                llReparEvaluate.setVisibility(View.VISIBLE);

                tvName1.setText(bean.getLinkMan());
                tvState1.setText("已提交");
                tvTime1.setText(TimeUtils.getTime(bean.getRepairTime()));

                tvName2.setText((String) bean.getReceiptMan());
                tvTime2.setText(TimeUtils.getTime((Long) bean.getReceiptTime()));
                tvState2.setText("已接收");

                tvName3.setText((String) bean.getRepairMan());
                tvTime3.setText(TimeUtils.getTime((Long) bean.getFinshTime()));
                tvState3.setText("已解决");
                break;
            }
            // For a closed record the panel shows the stored evaluation, with the text field
            // disabled and the submit button hidden, so no second evaluation can be sent from
            // here.
            case "结束": {
                edtReparOkTime.setText(TimeUtils.getTime((Long) bean.getFinshTime()));
                llReparEvaluate.setVisibility(View.VISIBLE);
                btnReparSubmit.setVisibility(View.GONE);
                switchIsOk.setChecked(bean.isSolved());
                // The score arrives as a String and is parsed, e.g. "4.5" becomes 4.5 stars.
                ratingBar.setRating(Float.parseFloat((String) bean.getRepairScore()));
                edtReparEvaluate.setText((String) bean.getEvaluation());
                edtReparEvaluate.setEnabled(false);

                //四步
                tvName1.setText(bean.getLinkMan());
                tvState1.setText("已提交");
                tvTime1.setText(TimeUtils.getTime(bean.getRepairTime()));

                // Unlike the earlier states, the receiver name is only set when it is non-blank,
                // so a blank name keeps the view's existing text.
                if (StringUtils.isNotBlank((String) bean.getReceiptMan())) {
                    tvName2.setText((String) bean.getReceiptMan());
                }
                tvTime2.setText(TimeUtils.getTime((Long) bean.getReceiptTime()));
                tvState2.setText("已接收");

                tvName3.setText((String) bean.getRepairMan());
                tvTime3.setText(TimeUtils.getTime((Long) bean.getFinshTime()));
                tvState3.setText("已解决");

                // Row 4 shows the link man again, now as the evaluator, together with the closing
                // time.
                tvName4.setText(bean.getLinkMan());
                tvTime4.setText(TimeUtils.getTime((Long) bean.getClosedTime()));
                tvState4.setText("已评价");

                tvState5.setText("报修结束");
                break;
            }
            default:
                break;
        }
        //报修信息
        edtReparType.setText(bean.getRemouldName());
        // Brand and type are joined with no separator, so brand "A" and type "B" show as "AB".
        edtReparType2.setText(bean.getEquipBrandName() + bean.getEquipTypeName());
        // Each form field is overwritten only when the server value is non-blank; otherwise the
        // layout's text stays.
        if (StringUtils.isNotBlank(bean.getEquipCoding())) {
            edtReparCode.setText(bean.getEquipCoding());
        }
        if (StringUtils.isNotBlank(bean.getRepairAreaAddress())) {
            edtReparAddress.setText(bean.getRepairAreaAddress());
        }
        if (StringUtils.isNotBlank(bean.getFaultDescribe())) {
            edtReparReason.setText(bean.getFaultDescribe());
        }
        if (StringUtils.isNotBlank(bean.getFaultTypeName())) {
            spReparReason.setText(bean.getFaultTypeName());

        }
        if (StringUtils.isNotBlank(bean.getLinkMan())) {
            edtReparPerson.setText(bean.getLinkMan());
        }
        if (StringUtils.isNotBlank(bean.getLinkPhone())) {
            edtReparPhone.setText(bean.getLinkPhone());
        }
        edtReparTime.setText(TimeUtils.getTime(Long.valueOf(bean.getRepairTime())));
        if (StringUtils.isNotBlank(bean.getRepairStateName())) {
            edtReparSubmit.setText(bean.getRepairStateName());
        }
        edtReparAddress.setSelected(true);
    }

    /**
     * Handles the three views that the binding class wires. The edt_repar_submit status view is
     * wired but its case does nothing.
     */
    @OnClick({R.id.tab_iv_left, R.id.edt_repar_submit, R.id.btn_repar_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.edt_repar_submit:

                break;
            case R.id.btn_repar_submit:
                //评价
                getRepairList();
                break;
        }
    }

    private NewRepairDetaiBean.DataBean bean2;

    /**
     * Shows a loading dialog while the request runs, and doFinally closes it after both success
     * and error. The server message is toasted whether or not the call succeeded, but views are
     * filled only when it succeeded and returned data. Network errors are only logged.
     */
    private void getRepairInfo() {
        RxHttp.get("/home/getRepairInfo")
                .add("id", eID)
                .asClass(NewRepairDetaiBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    if (bean.isSucess() && bean.getData() != null) {
                        //填充信息
                        initInfo(bean.getData());
                    }
                    T.showShort(this, bean.getMessage());
                }, throwable -> Log.e(TAG, "getRepairInfo: " + throwable.getMessage()));
    }

    private NewRepairDetaiBean.DataBean bean;

    /**
     * Builds the form directly from the switch, the rating bar and the text field. Inside the
     * response handler, the parameter bean shadows the field, so there it is the RepairListBean
     * reply. On success an EventBack is posted on the default bus for its subscribers and the
     * screen closes. On failure the message is toasted and the screen stays open for another try.
     */
    private void getRepairList() {
        bean = new NewRepairDetaiBean.DataBean();
        bean.setId(eID);
        bean.setSolved(switchIsOk.isChecked());
        bean.setRepairScore(ratingBar.getRating());
        bean.setEvaluation(edtReparEvaluate.getText().toString());
        RxHttp.postForm("/home/postEvaluation")
                .add("id", eID)
                .add("repairScore", ratingBar.getRating())
                .add("solved", switchIsOk.isChecked())
                .add("evaluation", edtReparEvaluate.getText().toString())
                .asClass(RepairListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    T.showShort(this, bean.getMessage());
                    if (bean.isSucess()) {
                        EventBus.getDefault().post(new EventBack());
                        finish();
                    }
                }, throwable -> T.showShort(ReparDetailActivity.this, R.string.str_http_error));
    }
}

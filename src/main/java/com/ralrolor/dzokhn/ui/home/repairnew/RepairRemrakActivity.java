/*
 * Collects three star scores for one repair and sends them to the server. initView reads the
 * repair id from the launching intent and hooks each RatingBar so star1, star2 and star3 follow
 * its latest value. The confirm button packs these into a RemarkBean and passes it to
 * updateRepairState, which posts it as a JSON form field. On result code 1 the screen posts a
 * DetailBackBean on the default EventBus and closes; otherwise it stays open and shows the server
 * message.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.DetailBackBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.RemarkBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.RepairRecordBean;
import com.ralrolor.dzokhn.utils.CustomToast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class RepairRemrakActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tv_rb1)
    TextView tvRb1;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_rb2)
    TextView tvRb2;
    @BindView(R.id.ratingBar2)
    RatingBar ratingBar2;
    @BindView(R.id.tv_rb3)
    TextView tvRb3;
    @BindView(R.id.ratingBar3)
    RatingBar ratingBar3;
    private int id;
    /**
     * If a bar's listener never fires, its 5.0 default is what gets sent, whatever the bar
     * displays.
     */
    private float star1 = 5.0f;
    private float star2 = 5.0f;
    private float star3 = 5.0f;

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("报修评价");
        // Falls back to 0 when the intent has no "id" extra, and that 0 is then sent as the repair
        // id.
        id = getIntent().getIntExtra("id", 0);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // v is the new rating; the fromUser flag b is ignored, so changes made in code
                // update the score too.
                star1 = v;
            }
        });
        ratingBar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                star2 = v;
            }
        });
        ratingBar3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                star3 = v;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_remrak;
    }



    @OnClick({R.id.tab_iv_left, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_ok:
                RemarkBean bean = new RemarkBean();
                // Concatenation uses Float's text form: 4.5f becomes "4.5" and 5.0f becomes "5.0",
                // not "5".
                bean.setResponeScore(""+star1);
                bean.setServiceScore(""+star2);
                bean.setRepairScore(""+star3);
                bean.setRepairId(id);
                updateRepairState(bean);
                break;
        }
    }
    /**
     * Failures are logged and a toast is shown. The screen stays open.
     */
    private void updateRepairState(RemarkBean bean) {
        // Must be set before toJson below, because the bean is serialized once into the single
        // "json" form field.
        bean.setTableSuffix(Constants.YUN_TABLE);
        String param = GsonUtil.toJson(bean);
        // observeOn moves the result onto the main thread, where the toast, dialog and finish
        // calls in the callbacks must run.
        RxHttp.postForm(Constants.YUN + "/equipment/addTEquipmentRepairEvaluate")
                .add("json", param)
                .asClass(RepairRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    // doFinally closes the loading dialog after success, after error, or when the
                    // request is disposed.
                    DialogManager.closeLoading(this);
                })
                .subscribe(res -> {
                    CustomToast.showToast(this, res.getMessage());
                    // Only code 1 counts as success; any other code shows the message and keeps
                    // the scores for another try.
                    if (res.getCode() == 1) {
                        // Posted before finish, so EventBus subscribers to DetailBackBean are
                        // notified while this screen is still closing.
                        EventBus.getDefault().post(new DetailBackBean());
                        finish();
                    }
                }, throwable -> {
                    Log.e("RepairRemrakActivity", "updateRepairState: error -->" + throwable.getMessage());
                    CustomToast.showToast(this, getString(R.string.str_http_error));
                });
    }

}

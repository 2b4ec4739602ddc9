/*
 * Collects a cancellation reason for the repair record whose id arrives in the intent and sends it
 * to the server. Submit checks that the trimmed reason has at least 10 characters before calling
 * updateRepairState. On success, a DetailBackBean is posted on EventBus and the screen closes;
 * failures show a message and keep the screen open.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.DetailBackBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.RepairRecordBean;
import com.ralrolor.dzokhn.utils.CustomToast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class CancelRepairActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_reason)
    EditText edtReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Repair record id from the intent extra "id", 0 when the extra is missing; it is sent
     * unchanged with the update.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancle_repair;
    }

    @Override
    protected void initView() {
        super.initView();

        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("取消原因");

        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);

    }

    @OnClick({R.id.tab_iv_left, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_submit:
                // The reason is trimmed before counting, so "  abc  " counts as 3 characters and
                // is rejected, while exactly 10 characters pass.
                if (edtReason.getText().toString().trim().length() >= 10) {
                    updateRepairState();
                } else {
                    CustomToast.showToast(this, "请输入大于10个字的取消原因");
                }
                break;
        }
    }

    // Status 4 marks the repair as cancelled
    private void updateRepairState() {
        RxHttp.get(Constants.YUN + "/equipment/updateEquRepairInfo")
                .add("id", id)
                .add("repairStatus", 4)
                .add("cancelReason", edtReason.getText().toString().trim())
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(RepairRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        // Posted before finish so listeners for DetailBackBean can refresh after
                        // the cancellation.
                        EventBus.getDefault().post(new DetailBackBean());
                        finish();
                    } else {
                        CustomToast.showToast(this, bean.getMessage());
                    }
                }, e -> {
                    Log.e("CancelRepairActivity", "getList: error -->" + e.getMessage());
                    // On a network failure the screen stays open with the reason still entered, so
                    // the user can retry.
                    CustomToast.showToast(this, "取消失败，请稍后再试");
                });
    }

}

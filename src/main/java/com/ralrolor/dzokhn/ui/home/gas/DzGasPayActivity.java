/*
 * Lets the user enter a gas meter number and register it with the server as a new payment account.
 * A submit click checks that the trimmed text is not blank. addGasCode then sends a GET request
 * with the number, shows a loading dialog while it runs and reports the outcome in a toast. The
 * back arrow closes the screen, and both clicks reach onViewClicked through
 * DzGasPayActivity_ViewBinding.
 */
package com.ralrolor.dzokhn.ui.home.gas;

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
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

/**
 * 说明：新增燃气费缴费账户
 */
public class DzGasPayActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_gas_code)
    EditText edtGasCode;
    @BindView(R.id.btn_gas_submit)
    Button btnGasSubmit;


    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("新增缴费账户");

    }

    /**
     * One handler serves both views; the binding passes in the clicked view, and its id picks the
     * branch.
     */
    @OnClick({R.id.tab_iv_left, R.id.btn_gas_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_gas_submit:
                // Whitespace-only input counts as empty and stops here with a prompt, so no
                // request is sent; the same trimmed text is what gets submitted.
                if (StringUtils.isBlank(edtGasCode.getText().toString().trim())) {
                    CustomToast.showToast(this, "请输入燃气表号");
                    return;
                }
                addGasCode(edtGasCode.getText().toString().trim());
                break;
        }
    }

    /**
     * 新增燃气号
     */
    private void addGasCode(String code) {
        // The meter number goes as the equipmentCode parameter, and results are moved to the main
        // thread so the dialog and toast calls below run on the UI thread.
        RxHttp.get("/equipment/addEquipment")
                .add("equipmentCode", code)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())

                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })

                .subscribe(entity -> {
                    // Code 1 shows a success toast. Other codes show the server's message and request
                    // errors a failure toast. The screen stays open either way.
                    if (entity.getCode() == 1) {
                        CustomToast.showToast(this, "绑定成功");
                    } else {
                        CustomToast.showToast(this, entity.getMessage());
                    }
                }, e -> {
                    Log.e("Rx", "getBanner: " + e.getMessage());
                    CustomToast.showToast(this, "请求失败，请稍后再试");
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dz_gas_pay;
    }
}

/*
 * Shows the user's device record. On start it fetches the record, fills in the name and ID texts,
 * and shows zero, one or two device codes depending on the reported count. The same response fills
 * id, acNumber, meter and actype, which the two action buttons later read to build the parameter
 * map for the next screen. Until a successful response arrives, acNumber stays 0 and both buttons
 * only show a prompt.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.activation.ActivationTwoActivity;
import com.ralrolor.dzokhn.ui.mine.bean.NewMineRepairBean;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MyRepair2Activity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tv_ac_code_one)
    TextView tvAcCodeOne;
    @BindView(R.id.tv_ac_state_one)
    TextView tvAcStateOne;
    @BindView(R.id.tv_ac_code_two)
    TextView tvAcCodeTwo;
    @BindView(R.id.tv_ac_state_two)
    TextView tvAcStateTwo;
    @BindView(R.id.ll_ac_two)
    LinearLayout llAcTwo;
    @BindView(R.id.tv_ac_name)
    TextView tvAcName;
    @BindView(R.id.tv_ac_id)
    TextView tvAcId;
    @BindView(R.id.btn_ac_one)
    Button btnAcOne;
    @BindView(R.id.btn_ac_two)
    Button btnAcTwo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    /**
     * Device count from the last successful response; it is also 0 before any response, which
     * blocks both buttons.
     */
    private int acNumber;
    private String id;
    private String meter;
    /**
     * The conversion type text, compared against two literal values to derive remouldId.
     */
    private String actype;
    /**
     * Used only by the first button and rebuilt on each click.
     */
    private Map<String, Object> map;

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText("我的设备");
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        getRepairinfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_repair2;
    }

    private void getRepairinfo() {
        RxHttp.get("/user/getMyEquip")
                .asClass(NewMineRepairBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(
                        (NewMineRepairBean bean) -> {
                            // A success flag with null data falls through to the else branch and
                            // shows the server's message.
                            if (bean.isSucess() && bean.getData() != null) {
                                id = bean.getData().getId();
                                acNumber = bean.getData().getEquipNum();
                                meter = bean.getData().getMeter();
                                actype = bean.getData().getRemouldType();
                                tvAcName.setText(bean.getData().getName());
                                // Concatenating with "" turns a null ID card into the text "null"
                                // instead of throwing.
                                tvAcId.setText(bean.getData().getIdCard() + "");
                                // The three checks are exclusive by value; any count other than 0,
                                // 1 or 2 leaves the code texts and row visibility as the layout
                                // set them.
                                if (bean.getData().getEquipNum() == 0) {
                                    llOne.setVisibility(View.GONE);
                                    llAcTwo.setVisibility(View.GONE);
                                }
                                if (bean.getData().getEquipNum() == 1) {
                                    // The coding list must hold at least one entry here, or get(0)
                                    // throws.
                                    tvAcCodeOne.setText(bean.getData().getEquipCoding().get(0));
                                    llAcTwo.setVisibility(View.GONE);
                                }
                                if (bean.getData().getEquipNum() == 2) {
                                    // The second row is made visible explicitly, and the list must
                                    // hold two entries.
                                    llAcTwo.setVisibility(View.VISIBLE);
                                    tvAcCodeOne.setText(bean.getData().getEquipCoding().get(0));
                                    tvAcCodeTwo.setText(bean.getData().getEquipCoding().get(1));
                                }
                            } else {
                                T.showShort(this, bean.getMessage());

                            }
                        },
                        (Throwable e) -> {
                            T.showShort(this, R.string.str_http_error);
                            Log.e("RxHttp", "getRepairinfo: " + e.getMessage());
                        });

    }

    @OnClick({R.id.btn_ac_one, R.id.btn_ac_two, R.id.tab_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ac_one:
                // The same guard appears on both buttons, so nothing opens until a count above
                // zero has loaded.
                if (acNumber == 0) {
                    T.showShort(this, "请先激活设备");
                } else {
                    // If actype matches neither literal, no remouldId key is added and only id is
                    // passed; when added, the value is an Integer.
                    map = new HashMap<>();
                    map.put("id", id);
                    if ("电代煤".equals(actype)) {
                        map.put("remouldId", 1);
                    } else if ("气代煤".equals(actype)) {
                        map.put("remouldId", 2);
                    }
                    UiManager.switcher(MyRepair2Activity.this, map, MyRepair3Activity.class);

                }
                break;
            case R.id.btn_ac_two:
                if (acNumber == 0) {
                    T.showShort(this, "请先激活设备");
                } else {
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("id", id);
                    map2.put("remouldName", actype);
                    if ("电代煤".equals(actype)) {
                        // Here remouldId is the String "1" or "2", unlike the Integer in the first
                        // button's map, so the two target screens receive different types.
                        map2.put("remouldId", "1");
                    } else if ("气代煤".equals(actype)) {
                        map2.put("remouldId", "2");
                    }
                    map2.put("meter", meter);
                    // This map also carries meter, the raw type name and a boolean true under
                    // isMyRepairComeTo, none of which the first button passes.
                    map2.put("isMyRepairComeTo",true);
                    UiManager.switcher(MyRepair2Activity.this, map2, ActivationTwoActivity.class);
                }
                break;
            case R.id.tab_iv_left:

                finish();
                break;
        }
    }
}

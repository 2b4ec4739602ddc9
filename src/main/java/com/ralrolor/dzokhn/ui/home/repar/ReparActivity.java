/*
 * Lets the user choose or enter an equipment code and start a repair request. initView fetches the
 * code list from "/home/getEquipCodings" and, when one or two codes come back, reveals matching
 * radio buttons with the first checked. The third radio button goes with the text field, which can
 * be typed in or filled by a QR scan once camera permission is granted. The new-repair button
 * sends the chosen code as the "code" extra to NewReparActivity. Other buttons open the repair
 * list, dial the number shown on the phone button, or close the screen, and onDestroy cancels a
 * pending code request.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.repar.bean.NewRepairBean;
import com.ralrolor.dzokhn.utils.PermissionUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * TODO 描述:填写报修页面
 */
public class ReparActivity extends BaseActivity {
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_ac_scode)
    EditText edtAcScode;
    @BindView(R.id.btn_zxing)
    Button btnZxing;
    @BindView(R.id.btn_new_repar)
    Button btnNewRepar;
    @BindView(R.id.btn_repar_list)
    Button btnReparList;
    @BindView(R.id.btn_24phone)
    Button btn24phone;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.tv_rb_one)
    TextView tvRbOne;
    @BindView(R.id.tv_rb_two)
    TextView tvRbTwo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_father)
    LinearLayout llFather;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;

    private static final String TAG = "ReparActivity";
    /**
     * Text read from the code field when the new-repair button is tapped.
     */
    private String code;
    /**
     * Kept so onDestroy can cancel the request if the screen closes before the response arrives.
     */
    private Disposable repairCodeDisposable;
    /**
     * Codes returned by the server. The new-repair button checks its size to decide whether a
     * typed code is required.
     */
    private List<String> list = new ArrayList<>();
    protected String[] needPermissions =
            new String[]{
                    Manifest.permission.CAMERA,
            };
    /**
     * Marks the scanner's result in onActivityResult. It is separate from the request code 1 that
     * zXing uses for the permission request.
     */
    private static final int REQUEST_CODE = 1001;

    @Override
    protected void initView() {
        super.initView();
        getRepairCode();
        tabTvTopTitle.setText(R.string.str_repar_title);
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);

    }

    /**
     * The result is observed on the main thread because the success branch changes radio buttons
     * and text views. A response whose success check fails leaves the list empty and the buttons
     * unchanged. A network or parsing error only shows a toast.
     */
    private void getRepairCode() {
        repairCodeDisposable = RxHttp.get("/home/getEquipCodings")
                .asClass(NewRepairBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(repairbean -> {
                    if (repairbean.isSucess()) {

                        list.addAll(repairbean.getData());
                        // Only one or two codes are shown. For example, with ["A1","B2"] both
                        // buttons appear with rbOne checked, while zero or more than two codes
                        // leave every radio button as the layout set it.
                        if (list.size() == 1) {
                            rbOne.setVisibility(View.VISIBLE);
                            rbOne.setChecked(true);
                            tvRbOne.setVisibility(View.VISIBLE);
                            tvRbOne.setText(list.get(0));

                        } else if (list.size() == 2) {
                            rbOne.setVisibility(View.VISIBLE);
                            rbOne.setChecked(true);
                            tvRbOne.setVisibility(View.VISIBLE);
                            tvRbOne.setText(list.get(0));
                            rbTwo.setVisibility(View.VISIBLE);
                            tvRbTwo.setVisibility(View.VISIBLE);
                            tvRbTwo.setText(list.get(1));

                        }

                    }

                }, throwable -> {
                    T.showShort(this,R.string.str_http_error);

                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the subscriber from touching views of a destroyed activity when the
        // response comes late.
        if (repairCodeDisposable != null) {
            repairCodeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repar;
    }


    @OnClick({R.id.tab_iv_left, R.id.btn_zxing, R.id.btn_new_repar, R.id.btn_repar_list, R.id.btn_24phone})
    public void onViewClicked(View view) {
        // Only the new-repair branch fills and starts this intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_zxing:
                zXing();
                break;
            case R.id.btn_new_repar:
                //添加空值判断
                code = edtAcScode.getText().toString();
                // A typed code is required when no codes were loaded, or when the third option is
                // checked. If rbOne or rbTwo is checked, an empty field is accepted because the
                // code comes from the label.
                if (list.size()==0&& StringUtils.isEmpty(code)){
                    T.showShort(this,"请输入设备编码");
                    return;
                }else  if (rbThree.isChecked()&&StringUtils.isEmpty(code)) {
                    T.showShort(this,"请输入设备编码");
                    return;
                }
                // Each check overwrites the same "code" extra, so if several buttons were checked
                // the typed code from rbThree would be the one sent.
                if (rbOne.isChecked()) {
                    intent.putExtra("code", tvRbOne.getText().toString());
                }
                if (rbTwo.isChecked()) {
                    intent.putExtra("code", tvRbTwo.getText().toString());
                }
                if (rbThree.isChecked()) {
                    intent.putExtra("code", code);
                }

                intent.setClass(this, NewReparActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_repar_list:
                UiManager.switcher(this, ReparListActivity.class);//跳转到 报修情况
                break;
            case R.id.btn_24phone:
                // The button's own label is used as the number to dial.
                callPhone(btn24phone.getText().toString());//调用客服电话
                break;
            default:
                break;
        }
    }


    /**
     * Requests the camera permission through PermissionUtils with request code 1. When it is
     * granted, the scanner is opened for a result under REQUEST_CODE, and a refusal shows the tips
     * dialog instead.
     */
    private void zXing() {
        PermissionUtils
                .requestPermissionsResult(this, 1, needPermissions, new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(ReparActivity.this, CaptureActivity.class);
                        ReparActivity.this.startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void onPermissionDenied() {
                        PermissionUtils.showTipsDialog(ReparActivity.this);
                    }
                });
    }


    /**
     * Handles only the scanner result. If there is no intent or no extras it returns early, and
     * Bundle.getInt returns 0 for a missing "result_type", which matches neither branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {

            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                // Results of 28 characters or fewer, and blank results, put a prompt to type the
                // code manually into the field instead of a code.
                if (StringUtils.isNotBlank(result) && result.length() > 28) {
                    //截取第二个与第三个'*'之间的内容
                    int pos1 = getPosition(result, 2);
                    // getPosition returns the index just past the third '*', so subtracting one
                    // gives the index of that '*' itself. For "ab*cd*EQ01*" plus padding, the
                    // stars are at 2, 5 and 10, so pos1 is 6, pos2 is 10, and substring gives
                    // "EQ01".
                    int pos2 = getPosition(result, 3) - 1;
                    // With fewer than three stars getPosition returns 1, making pos2 0. pos1 is
                    // then at least 1, so the manual-entry prompt is shown instead of calling
                    // substring with a bad range.
                    if (pos1 <= pos2) {
                        edtAcScode.setText(result.substring(pos1, pos2));
                    } else {
                        edtAcScode.setText("请手动输入");
                    }
                } else {
                    edtAcScode.setText("请手动输入");
                }
                Log.e(TAG, "onActivityResult: " + result);

            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(ReparActivity.this, "解析二维码失败,请重新扫描", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        // Passes the permission outcome to PermissionUtils, the same helper that zXing's request
        // goes through, before the default handling runs.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Scans left to right, counting '*' characters, and returns the index just after the occur-th
     * one. It returns 1 when there are fewer stars. A real match can also return 1 (occur 1 with
     * '*' at index 0), but for occur 2 or 3 a match always returns at least 2.
     */
    public int getPosition(String str, int occur) {
        char[] chars = str.toCharArray();
        int count = 0;
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '*') {  //*是需要计算的字符。
                count++;
            }
            if (count == occur) {
                return i + 1;
            }
        }
        return 1;  //return 1表示没有这个字符。
    }

    //拨打电话
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);  //打开拨号界面
        // ACTION_DIAL with a "tel:" URI only fills in the dialer, and the user still places the
        // call, so no call permission is involved.
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);

    }
}

/*
 * Startup screen: it animates the logo, then on the first run shows a protocol popup whose accept
 * button requests storage permissions through PermissionX, and on later runs checks the same
 * permissions through PermissionUtils. Only when the permissions are granted does initView wait
 * 2000 ms, open MainActivity and finish. The first_go_app preference decides which path runs; it
 * becomes false only after all permissions are granted on the first-run path.
 */
package com.ralrolor.dzokhn;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.utils.PermissionUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.weight.ProtacalPopwindow;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * 欢迎页
 */
public class WelcomeActivity extends AppCompatActivity {
    @BindView(R.id.iv_welcome_logo)
    ImageView ivWelcomeLogo;
    @BindView(R.id.tv_welcome_one)
    TextView tvWelcomeOne;
    @BindView(R.id.tv_welcome_two)
    TextView tvWelcomeTwo;

    private static String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    private boolean needCheckBackLocation = false;
    /**
     * Read and write storage, checked on every launch after the first.
     */
    protected String[] needPermissions = {
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome2);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        initIv();
        //判断是否是第一次进入app，进行蒙层显示
        if ((boolean) SpUtils.get(this, "first_go_app",true)){
            //显示蒙层,申请权限
            ProtacalPopwindow popwindow = new ProtacalPopwindow(this, new ProtacalPopwindow.OnIssClickListion() {
                @Override
                public void goGo() {
                    PermissionX.init(WelcomeActivity.this)
                            .permissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE).request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            // If any permission is denied, the result is only logged: the screen
                            // stays open and first_go_app stays true, so the popup appears again
                            // on the next launch.
                            if (allGranted) {
                                //设置为已经申请过权限
                                SpUtils.put(WelcomeActivity.this,"first_go_app",false);
                                initView();
                            }else{
                                Log.e("shi", "onResult: 未取得所有权限");
                            }


                        }
                    });
                }

                @Override
                public void goDie() {
                    // Declining the protocol closes the welcome screen without going on to
                    // MainActivity.
                    finish();
                }
            });
            // The popup ignores back presses, touches outside and drags, so only its two buttons
            // can dismiss it.
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(popwindow).show();
        }else{
            //进行权限申请校验
            PermissionUtils.requestPermissionsResult(this, 1, needPermissions
                    , new PermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            initView();
                        }

                        @Override
                        public void onPermissionDenied() {
                            // On denial a tips dialog is shown and initView is not called, so the
                            // app does not move on.
                            PermissionUtils.showTipsDialog(WelcomeActivity.this);
                        }
                    });

        }






    }

    private void initIv() {
        // Animates the logo to full scale and opacity over 2000 ms.
        ivWelcomeLogo.animate().scaleX(1).scaleY(1).alpha(1).setDuration(2000);
    }

    private void initView() {

        // The 2000 ms delay matches the logo animation; finish() removes this screen so back from
        // MainActivity does not return to it.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                UiManager.switcher(WelcomeActivity.this, MainActivity.class);
                finish();
            }
        }, 2000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the results to PermissionUtils, which was given the listener in onCreate.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}

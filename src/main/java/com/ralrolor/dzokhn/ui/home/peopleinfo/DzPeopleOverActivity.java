/*
 * Shows a summary screen with a back arrow and two buttons. initView reads the id passed in as the
 * "mId" extra once, and the edit button forwards it to the edit screen together with code 3. The
 * look button opens the detail screen with no extras.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.UiManager;

import java.util.HashMap;
import java.util.Map;

public class DzPeopleOverActivity extends BaseActivity {
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.btn_look)
    Button btnLook;
    private Map<String, Object> mMap;
    private int id;

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("信息登记");
        // Falls back to 0 when the launching intent carried no "mId" extra, and that 0 is then
        // forwarded to the edit screen unchanged.
        id = getIntent().getIntExtra("mId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dz_people_over;
    }

    @OnClick({R.id.tab_iv_left, R.id.btn_edit, R.id.btn_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_edit:
                // A fresh map is built on every tap, so repeated taps never reuse earlier entries.
                mMap = new HashMap<>();
                mMap.put("code", 3);
                mMap.put("mId", id);
                UiManager.switcher(this, mMap, EditDzInfoActivity.class);
                break;
            case R.id.btn_look:
                UiManager.switcher(this, DzPeopleDetailActivity.class);
                break;
        }
    }
}

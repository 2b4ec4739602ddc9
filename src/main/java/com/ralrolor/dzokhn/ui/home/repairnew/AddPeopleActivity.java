/*
 * Shows the list of people who report repairs, fetched from the server, and lets the user mark one
 * as checked, edit one or add a new one. getList runs on every onResume and chooses a path by how
 * many entries come back: show the list, jump to RepairOneActivity, or open the EqOverActivity
 * form. A row tap and an incoming PeopleSelectBean event both go through updateChecked. The intent
 * extra "code" is shared state read by both getList and updateChecked; when it is 1, the screen
 * stays open for choosing, and a successful check returns result 1 to the caller.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.repairnew.adapter.AddPeopleListAdapter;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.PeopleInfoBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.PeopleSelectBean;
import com.ralrolor.dzokhn.utils.CustomToast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class AddPeopleActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.recyclerView_info)
    RecyclerView recyclerViewInfo;
    @BindView(R.id.btn_add)
    Button btnAdd;


    /**
     * Backing list shared with the adapter; getList refills it in place, and the click listeners
     * index into it with adapter positions, so both must hold the same contents.
     */
    private List<PeopleInfoBean.DataBean> mList = new ArrayList<>();

    private AddPeopleListAdapter mPeopleListAdapter;

    /**
     * Taken from the intent extra "code" and defaulting to 0 when absent; only the value 1 changes
     * behaviour, both when the server returns a single entry and after a successful check.
     */
    private int code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_people;
    }


    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    /**
     * Runs on the main thread and treats an event carrying a person id the same way as a row tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectBack(PeopleSelectBean bean) {
        updateChecked(bean.getId());
    }

    @Override
    protected void initView() {
        super.initView();

        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("报修人信息");

        Intent intent = getIntent();
        int iconId = intent.getIntExtra("iconId", 0);
        int taskId = intent.getIntExtra("taskId", 0);
        code = intent.getIntExtra("code", 0);

        LinearLayoutManager manager = new LinearLayoutManager(AddPeopleActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewInfo.setLayoutManager(manager);

        mPeopleListAdapter = new AddPeopleListAdapter(mList);
        recyclerViewInfo.setAdapter(mPeopleListAdapter);

        // Only clicks on the iv_update child view reach the child listener below; without this
        // registration that listener never fires.
        mPeopleListAdapter.addChildClickViewIds(R.id.iv_update);
        mPeopleListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (mList.get(position) != null) {
                    PeopleInfoBean.DataBean dataBean = mList.get(position);
                    Map<String, Object> map = new HashMap<>();
                    // Operation code 2, together with the tapped row's bean, opens the form on an
                    // existing entry, unlike the add button, which passes no extras.
                    map.put("operationCode", 2);
                    map.put("dataBean", dataBean);
                    UiManager.switcher(AddPeopleActivity.this, map, EqOverActivity.class);
                }
            }
        });

        mPeopleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mList.get(position) != null) {
                    // Marks the tapped person as the checked one on the server.
                    updateChecked(mList.get(position).getId());
                }
            }
        });

    }

    /**
     * Fetches all entries and branches on their count. With 3 entries, the list shows all 3. With
     * 1 entry and code 0, RepairOneActivity opens and this screen closes. With 0 entries, the form
     * opens with code 1 and this screen closes.
     */
    private void getList() {
        RxHttp.get(Constants.YUN + "/equipment/getEquipRepairUserInfo")
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(PeopleInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        if (bean.getData().size() > 1) {
                            mList.clear();
                            mList.addAll(bean.getData());
                            // The same mList is passed back in, and notifyDataSetChanged redraws
                            // the rows from its new contents.
                            mPeopleListAdapter.setNewInstance(mList);
                            mPeopleListAdapter.setEmptyView(R.layout.view_no_data);
                            mPeopleListAdapter.notifyDataSetChanged();
                        } else if (bean.getData().size() == 1) {
                            // A single person: go straight on unless this screen was opened for choosing
                            if (code != 1) {
                                UiManager.switcher(AddPeopleActivity.this, RepairOneActivity.class);
                                finish();
                            } else {
                                mList.clear();
                                mList.addAll(bean.getData());
                                mPeopleListAdapter.setNewInstance(mList);
                                mPeopleListAdapter.setEmptyView(R.layout.view_no_data);
                                mPeopleListAdapter.notifyDataSetChanged();
                            }
                        } else if (bean.getData().size() < 1) {
                            // Nobody yet: open the form to add the first person
                            Map<String, Object> map = new HashMap<>();
                            map.put("code", 1);
                            UiManager.switcher(AddPeopleActivity.this, map, EqOverActivity.class);
                            finish();
                        }
                    } else {
                        // Any server code other than 1 only shows the server's message and leaves
                        // the current list untouched.
                        CustomToast.showToast(this, bean.getMessage());
                    }
                }, e -> {
                    // Network or parsing failure: the detail goes to the log and the user sees a
                    // generic error string.
                    Log.e("Rx", "getEdu: error -->" + e.getMessage());
                    CustomToast.showToast(this, getString(R.string.str_http_error));
                });
    }


    /**
     * No loading dialog is shown here. On success, the screen closes with result 1 only when code
     * is 1; otherwise it stays open. A non-1 server code shows its message, and a network failure
     * is only logged.
     */
    private void updateChecked(int id) {
        RxHttp.get(Constants.YUN + "/equipment/updateEquRepairUserCheck")
                .add("id", id)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 1) {
                        if (code == 1) {
                            setResult(1);
                            finish();
                        }
                    } else {
                        CustomToast.showToast(this, entity.getMessage());
                    }
                }, e -> Log.e("Rx", "getEdu: error -->" + e.getMessage()));
    }

    /**
     * On success, the list is reloaded from the server. The server message is toasted whether or
     * not the delete succeeded.
     */
    private void deleteUser(int id) {
        RxHttp.get(Constants.YUN + "/equipment/deleteEquRepairUser")
                .add("id", id)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 1) {
                        getList();
                    }
                    CustomToast.showToast(this, entity.getMessage());
                }, e -> Log.e("Rx", "getEdu: error -->" + e.getMessage()));
    }


    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @OnClick({R.id.tab_iv_left, R.id.btn_add})
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_add:
                // Opens the form with no extras, unlike the edit path (operationCode 2) and the
                // empty-list path (code 1).
                UiManager.switcher(this, EqOverActivity.class);
                break;
        }
    }
}

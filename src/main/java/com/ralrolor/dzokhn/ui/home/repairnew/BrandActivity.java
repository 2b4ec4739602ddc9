/*
 * Lists equipment brands fetched once from the server and returns the user's choice. initView sets
 * up the list, starts getBrand, and installs the tap handler. A tap posts a BrandBackBean with the
 * brand's id and name on EventBus and then closes the screen, so the result reaches subscribers
 * instead of travelling through setResult.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.repairnew.adapter.BrandListAdapter;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.BrandBackBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.BrandBean;
import com.ralrolor.dzokhn.utils.CustomToast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class BrandActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.recyclerView_brand)
    RecyclerView recyclerViewBrand;

    /**
     * Shared with the adapter; it is filled by getBrand and read by position in the tap handler.
     */
    private List<BrandBean.DataBean> mList = new ArrayList<>();

    private BrandListAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void initView() {
        super.initView();

        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("设备品牌");

        mAdapter = new BrandListAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewBrand.setLayoutManager(manager);
        recyclerViewBrand.setAdapter(mAdapter);

        // The response is delivered on the main thread after initView returns, so the tap listener
        // below is already in place before any row appears.
        getBrand();

        // Hand the chosen brand back to the caller and close
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Both values are read from the tapped row, and the event is posted before finish,
                // so subscribers receive it while this screen closes.
                EventBus.getDefault().post(new BrandBackBean(mList.get(position).getId(), mList.get(position).getBrand()));
                finish();
            }
        });

    }

    /**
     * Loads brands with the loading dialog shown for the duration of the request.
     */
    private void getBrand() {
        RxHttp.get(Constants.YUN + "/equipment/getEquBrandList")
                .add("tableSuffix", String.valueOf(Constants.YUN_TABLE))
                .asClass(BrandBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        // Appends without clearing; since getBrand runs only from initView, the
                        // list holds one response.
                        mList.addAll(bean.getData());
                        mAdapter.setNewInstance(mList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A non-1 server code shows the server message and leaves the list empty.
                        CustomToast.showToast(this, bean.getMessage());
                    }
                }, e -> {
                    // Failures are logged, and the user sees the generic network error string.
                    Log.e("RepairOneActivity", "addPeopleInfo: error -->" + e.getMessage());
                    CustomToast.showToast(this, getString(R.string.str_http_error));
                });
    }

    @OnClick(R.id.tab_iv_left)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a vertical, pull-to-refresh list of SupplyNewsBean items through DemandListAdapter, plus a
 * back-to-top image. The image appears once the list is scrolled away from its top. onCreateView
 * binds the views, and initView wires the refresh layout, list and scroll listener. Clicks on the
 * image or the button reach onViewClicked through the generated binder.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.demand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.DemandListAdapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DemandOneFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.btn_supply_go)
    Button btnSupplyGo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View view;
    /**
     * Created empty; the adapter holds this same list object, so items added to it are what the
     * list shows.
     */
    private List<SupplyNewsBean> list=new ArrayList<>();
    private SupplyNewsBean bean;
    private DemandListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_demand_one,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only stops the refresh animation after a 2000 ms delay; no data is reloaded
                // here.
                refreshLayout.finishRefresh(2000);
            }
        });
        // Pull-up load-more is turned off, so only pull-down refresh is available.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //提供适配器
        adapter=new DemandListAdapter(list);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Estimates the distance from the top as the first visible position times that
                // item's height, minus its top offset. At position 0 with top 0 this gives 0, so
                // the image hides. At position 3 with height 100 and top -20 it gives 320, so the
                // image shows. The estimate assumes all rows have the first visible row's height.
                super.onScrolled(recyclerView, dx, dy);
                //获取可视的第一个view
                View topView = manager.findViewByPosition(manager.findFirstVisibleItemPosition());
                //获取与该view的顶部的偏移量
                int lastOffset = topView.getTop();
                //得到该View的数组位置
                int lastPosition = manager.findFirstVisibleItemPosition();
                //判断lastOffset :
                if (lastPosition* topView.getHeight() - lastOffset <= 0) {//到顶
                    ivTop.setVisibility(View.GONE);
                }else {
                    ivTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_top, R.id.btn_supply_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                // Jumps straight to the first row without smooth scrolling; the next scroll
                // callback then hides the image.
                recyclerView.scrollToPosition(0);
                break;
            case R.id.btn_supply_go:
                // The supply button has no action here.
                break;
        }
    }
}

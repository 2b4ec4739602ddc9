/*
 * Shows the progress of one repair request as a vertical timeline. The request arrives on EventBus
 * as a sticky RepairListBean.DataBean. goGo reads its repairState and appends one row for each
 * stage reached, and each later state repeats the rows of the states before it; it then hands the
 * list to the adapter. initData shows the no-data layout until rows exist. The left title text
 * closes the screen.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.ui.home.repar.adapter.ReparItem;
import com.ralrolor.dzokhn.ui.home.repar.adapter.ReparProgressAdapter;
import com.ralrolor.dzokhn.ui.home.repar.bean.RepairListBean;
import com.ralrolor.dzokhn.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 报修进度
 */
public class ReparProgressActivity extends BaseActivity {

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ReparProgressAdapter adapter;

    /**
     * Shared by initData and goGo. goGo appends to this list without clearing it, so a second
     * delivered bean adds its rows after those of the first.
     */
    private List<ReparItem> list = new ArrayList<>();
    /**
     * A scratch slot reused for each row as it is built; nothing reads it after the row is added.
     */
    private ReparItem item;

    @Override
    protected void initView() {
        super.initView();

        tabTvLeft.setText(R.string.str_tab_back);
        tabTvTopTitle.setText(R.string.str_repar_progress);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ReparProgressAdapter(list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * sticky = true lets this method receive a bean that was posted before the activity
     * registered. repairState must not be null, because a switch on a null String throws
     * NullPointerException. A state that matches no case adds nothing and leaves the empty view
     * showing. Example: "已解决待评价" gives three rows (submitted, received, resolved), and "结束" gives
     * five.
     */
    @Subscribe(sticky = true)
    public void goGo(RepairListBean.DataBean bean) {

        String repairState = bean.getRepairState();
        switch (repairState) {
            // Adds only the submit row, with the contact person and the repair time.
            case "已提交":
                item = new ReparItem();
                item.setReparName(bean.getLinkMan());
                item.setReparTime(TimeUtils.getTime(bean.getRepairTime()));
                item.setReparSubmit("已提交");
                item.setUrl(R.mipmap.ic_yuan);
                list.add(item);
                break;
            case "已接收":
                item = new ReparItem();
                item.setReparName(bean.getLinkMan());
                item.setReparTime(TimeUtils.getTime(bean.getRepairTime()));
                item.setReparSubmit("已提交");
                item.setUrl(R.mipmap.ic_yuan);
                list.add(item);

                // Adds the receipt row after the submit row; the name comes from getReceiptMan
                // cast to String, and the time goes through Long.valueOf before formatting.
                item = new ReparItem();
                item.setReparName((String) bean.getReceiptMan());
                item.setReparTime(TimeUtils.getTime(Long.valueOf(bean.getReceiptTime())));
                item.setReparSubmit("已接收");
                item.setUrl(R.mipmap.ic_jiantou);
                list.add(item);
                break;
            case "已解决待评价":
                item = new ReparItem();
                item.setReparName(bean.getLinkMan());
                item.setReparTime(TimeUtils.getTime(bean.getRepairTime()));
                item.setReparSubmit("已提交");
                item.setUrl(R.mipmap.ic_yuan);
                list.add(item);

                item = new ReparItem();
                item.setReparName((String) bean.getReceiptMan());
                item.setReparTime(TimeUtils.getTime(Long.valueOf(bean.getReceiptTime())));
                item.setReparSubmit("已接收");
                item.setUrl(R.mipmap.ic_jiantou);
                list.add(item);

                // Adds a third row for the resolution, named after the repair man and timed by the
                // finish time.
                item = new ReparItem();
                item.setReparName((String) bean.getRepairMan());
                item.setReparTime(TimeUtils.getTime(Long.valueOf(bean.getFinshTime())));
                item.setReparSubmit("已解决");
                item.setUrl(R.mipmap.ic_jiantou);
                list.add(item);
                break;
            case "结束":
                item = new ReparItem();
                item.setReparName(bean.getLinkMan());
                item.setReparTime(TimeUtils.getTime(bean.getRepairTime()));
                item.setReparSubmit("已提交");
                item.setUrl(R.mipmap.ic_yuan);
                list.add(item);

                item = new ReparItem();
                item.setReparName((String) bean.getReceiptMan());
                item.setReparTime(TimeUtils.getTime(Long.valueOf(bean.getReceiptTime())));
                item.setReparSubmit("已接收");
                item.setUrl(R.mipmap.ic_jiantou);
                list.add(item);

                item = new ReparItem();
                item.setReparName((String) bean.getRepairMan());
                item.setReparTime(TimeUtils.getTime(Long.valueOf(bean.getFinshTime())));
                item.setReparSubmit("已解决");
                item.setUrl(R.mipmap.ic_jiantou);
                list.add(item);

                // After the three earlier rows, adds a rating row with the contact person and the
                // closing time.
                item = new ReparItem();
                item.setReparName(bean.getLinkMan());
                item.setReparTime(TimeUtils.getTime(Long.valueOf(bean.getClosedTime())));
                item.setReparSubmit("已评价");
                item.setUrl(R.mipmap.ic_jiantou);
                list.add(item);

                // The closing row sets only an icon and a fixed text, with no time.
                item = new ReparItem();
                item.setUrl(R.mipmap.ic_yuan);
                item.setReparName("本次报修结束");
                list.add(item);
                break;
        }

        // Passes the same list to the adapter again and calls notifyDataSetChanged so the new rows
        // appear; the empty view shows only if no case matched.
        adapter.setNewInstance(list);
        adapter.setEmptyView(R.layout.view_no_data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();

        // Shows the list, which is empty at this point unless goGo has already run, with the
        // no-data layout as its empty view.
        adapter.setNewInstance(list);
        adapter.setEmptyView(R.layout.view_no_data);
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repar_progress;
    }

    @OnClick(R.id.tab_tv_left)
    public void onViewClicked() {
        finish();
    }
}

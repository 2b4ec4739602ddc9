/*
 * Shows a full-screen popup at the bottom of the window that lets the user drill down through up
 * to four levels of categories from /util/getCateGoryList, then reports the pick as an EventBus
 * SupplyEventBack with type 2. The lower grid, backed by provinceList, lists the entries of the
 * current level. The upper grid, backed by choiceList, shows the path chosen so far. A click
 * stores the entry at index level of choiceList, then either posts the result or requests that
 * entry's children. The fetch callback refills provinceList in place with a "全部" placeholder at
 * position 0, and only then advances level.
 */
package com.ralrolor.dzokhn.weight;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.app.BaseApplication;
import com.ralrolor.dzokhn.ui.home.repar.adapter.CateListAdapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.CateGoryBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyEventBack;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class SupplyCatePopWindow {

    private Activity activity;
    private PopupWindow popupWindow;
    private GridLayoutManager manager;
    private GridLayoutManager manager1;
    private CateListAdapter adapter;
    private CateListAdapter adapterTitle;
    /**
     * List shown by the lower grid; each successful fetch clears and refills this same object, so
     * a list passed to the constructor is changed too.
     */
    private List<CateGoryBean.DataBean> provinceList = new ArrayList<>();
    /**
     * Path of chosen entries, one per level: index i holds the pick made at level i, and entries
     * past the current level are dropped before each new pick.
     */
    private List<CateGoryBean.DataBean> choiceList = new ArrayList<>();
    /**
     * Depth of the list now shown, from 0 to 3; only a successful fetch callback raises it, so
     * after a failed request the next click replaces the pick at the same depth.
     */
    private int level = 0;
    /**
     * Built only for a level-3 pick, holding the clicked id and the names of the whole path joined
     * together.
     */
    private CateGoryBean.DataBean bean;
    /**
     * The "全部" placeholder most recently put at position 0 of provinceList; no id is set on it.
     */
    private CateGoryBean.DataBean mDataBean;

    /**
     * The list is kept by reference and shown as the top level, where a click on position 0 is
     * always reported as "全部" with id 0.
     */
    public SupplyCatePopWindow(Activity activity, List<CateGoryBean.DataBean> provinceList) {
        this.activity = activity;
        this.provinceList = provinceList;

    }

    /**
     * Each call inflates a new view and creates a new popup and adapters, while choiceList and
     * level keep the values left by earlier calls.
     */
    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.view_adress_pop, null);

        RecyclerView lv_content = (RecyclerView) contentView.findViewById(R.id.lv_content);
        RecyclerView lv_top = (RecyclerView) contentView.findViewById(R.id.lv_top);
        ImageView iv_delete = (ImageView) contentView.findViewById(R.id.iv_delete);
        TextView tv_choise_city = (TextView) contentView.findViewById(R.id.tv_choise_city);
        tv_choise_city.setText("选择类目");
        // Both grids use four columns.
        manager = new GridLayoutManager(activity, 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new CateListAdapter(provinceList);
        lv_content.setLayoutManager(manager);
        lv_content.setAdapter(adapter);

        manager1 = new GridLayoutManager(activity, 4);
        manager1.setOrientation(RecyclerView.VERTICAL);
        adapterTitle = new CateListAdapter(choiceList);
        lv_top.setLayoutManager(manager1);
        lv_top.setAdapter(adapterTitle);

        // Width and height of -1 equal ViewGroup.LayoutParams.MATCH_PARENT, so the popup covers
        // the whole window.
        popupWindow = new Solve7PopupWindow(contentView,  -1, -1);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 这样做, 才能控制 popWindow 的消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        // 添加弹出、弹入的动画
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity however the popup closes, including a touch outside
                // it.
                bgAlpha(1f);
            }
        });
        //选择相应等级的数据
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                // Truncates the path to the current depth before inserting, so a new pick replaces
                // the old pick at that level and every pick below it. Example: choiceList [A, B]
                // at level 1 and a click on C gives [A], then [A, C]. add(level, ...) needs size
                // >= level, which holds because level only grows by one after an entry has been
                // stored at the index before it.
                choiceList.subList(level, choiceList.size()).clear();
                choiceList.add(level, (CateGoryBean.DataBean) adapters.getItem(position));
                // Points the upper grid at choiceList again and redraws it with the new path.
                adapterTitle.setNewInstance(choiceList);
                adapterTitle.notifyDataSetChanged();
                // Position 0 at every level is the "全部" placeholder; choosing it ends the pick
                // with the parent entry, or with id 0 at the top level.
                switch (level) {
                    case 0:
                        if (position == 0) {
                            EventBus.getDefault().post(new SupplyEventBack(2,0, "全部"));
                            dismiss();
                            break;
                        }
                        tv_choise_city.setText("选择子类目");
                        // Requests the children of the clicked entry; the callback sets level to
                        // 1.
                        getCityList(adapter.getItem(position).getId() + "");
                        break;
                    case 1:
                        if (position == 0) {
                            // Reports the entry picked at level 0, not the placeholder that was
                            // just stored at index 1.
                            EventBus.getDefault().post(new SupplyEventBack(2,choiceList.get(0).getId(),choiceList.get(0).getName()));
                            dismiss();
                            break;
                        }
                        tv_choise_city.setText("选择子类目");
                        // On success this fetch moves level to 2.
                        getTownList(adapter.getItem(position).getId() + "");
                        break;
                    case 2:
                        if (position == 0) {
                            // Example: the path [A, C, 全部] reports C, the entry picked at level 1.
                            EventBus.getDefault().post(new SupplyEventBack(2,choiceList.get(1).getId(),choiceList.get(1).getName()));
                            dismiss();
                            break;
                        }
                        tv_choise_city.setText("选择子类目");
                        // On success this fetch moves level to 3, where clicks trigger no further
                        // request.
                        getCunList(adapter.getItem(position).getId() + "");
                        break;
                    // Deepest level: every click here ends the pick.
                    case 3:
                        if (position == 0) {
                            EventBus.getDefault().post(new SupplyEventBack(2,choiceList.get(2).getId(),choiceList.get(2).getName()));
                            dismiss();
                        } else {
                            bean = new CateGoryBean.DataBean();
                            // Joins the names of the four stored entries, the clicked one last,
                            // with no separator, into bean's name. The posted event carries the
                            // clicked entry's id and its own name.
                            StringBuilder args = new StringBuilder();
                            for (int i = 0; i < choiceList.size(); i++) {
                                args.append(choiceList.get(i).getName());
                            }
                            String getname = args.toString();

                            bean.setId((adapter.getItem(position)).getId());
                            bean.setName(getname);
                            String name = adapter.getItem(position).getName();
                            EventBus.getDefault().post(new SupplyEventBack(2,bean.getId(), name));
                            dismiss();
                        }

                        break;
                }
            }
        });

        //点击关闭
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Closing with the icon still posts an event, built from the type 2 alone.
                EventBus.getDefault().post(new SupplyEventBack(2));

            }
        });
        // 设置好参数之后再show
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to half opacity while the popup is visible; dismiss() and the
        // dismiss listener set it back to 1.
        bgAlpha(0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 值小才透明
     */
    private void bgAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; the modified params take effect only
        // once they are passed back through setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Loads the top level with an empty id and refills provinceList with "全部" plus the result,
     * without changing level.
     */
    private void getCityList() {

        // observeOn delivers the response on the main thread, which the adapter updates need.
        RxHttp.get("/util/getCateGoryList")
                .add("id", "")
                .add("infotype", 1)
                .asClass(CateGoryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A response that is not successful changes nothing; only a request error
                    // reaches the error handler below.
                    if (bean.isSucess()) {
                        provinceList.clear();
                        mDataBean = new CateGoryBean.DataBean();
                        mDataBean.setName("全部");
                        provinceList.addAll(bean.getData());
                        // Inserting the placeholder after the data keeps it at position 0, which
                        // the click handler treats as "全部".
                        provinceList.add(0, mDataBean);
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();

                    }
                }, e -> {

                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });
    }


    /**
     * The id arrives as a string built from getId() + "" on the clicked top-level entry.
     */
    private void getCityList(String cata_zero) {

        RxHttp.get("/util/getCateGoryList")
                .add("id", cata_zero)
                .add("infotype", 1)
                .asClass(CateGoryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        // level is raised in the same main-thread callback that swaps the list, so
                        // the next click sees the new depth together with the new entries.
                        level = 1;
                        mDataBean = new CateGoryBean.DataBean();
                        mDataBean.setName("全部");
                        provinceList.clear();
                        provinceList.addAll(bean.getData());
                        provinceList.add(0, mDataBean);
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();

                    }
                }, e -> {

                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });
    }

    /**
     * Same request as getCityList(String), one level deeper; success sets level to 2.
     */
    private void getTownList(String cata_zero) {

        RxHttp.get("/util/getCateGoryList")
                .add("id", cata_zero)
                .add("infotype", 1)
                .asClass(CateGoryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        level = 2;
                        mDataBean = new CateGoryBean.DataBean();
                        mDataBean.setName("全部");
                        provinceList.clear();
                        provinceList.addAll(bean.getData());
                        provinceList.add(0, mDataBean);
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();

                    }
                }, e -> {

                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });
    }


    /**
     * Third and last fetch; success sets level to 3.
     */
    private void getCunList(String cata_zero) {

        RxHttp.get("/util/getCateGoryList")
                .add("id", cata_zero)
                .add("infotype", 1)
                .asClass(CateGoryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        mDataBean = new CateGoryBean.DataBean();
                        mDataBean.setName("全部");
                        level = 3;
                        provinceList.clear();
                        provinceList.addAll(bean.getData());
                        provinceList.add(0, mDataBean);
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();

                    }
                }, e -> {

                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });
    }



    public interface OnClick {

        void getData(String sheng, String shi,String qu);
    }

    /**
     * Must follow showPopupWindow, because popupWindow is only created there. Alpha is reset here
     * as well as in the dismiss listener.
     */
    public void dismiss() {
        popupWindow.dismiss();
        bgAlpha(1f);
    }

}

/*
 * Lets the user drill down through up to three levels of areas in a full-screen popup, then
 * broadcasts the pick as a SupplyEventBack on EventBus. The lower grid shows provinceList, the
 * areas at the current level, and the upper grid shows choiceList, the chain of picks so far. The
 * level field (0 to 2) records which depth the lower grid holds. Tapping an area records it in the
 * chain, then either loads its children through /util/getAreaList or, for position 0 or a
 * last-level area, posts the event and closes. Tapping a crumb goes back up, and each successful
 * load refills provinceList in place and sets level.
 */
package com.ralrolor.dzokhn.weight;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.app.BaseApplication;
import com.ralrolor.dzokhn.ui.home.repar.adapter.addressListAdapter;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyEventBack;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * 供应大厅地区筛选
 */
public class SupplyAddressPopWindow {
    private PopupWindow popupWindow;
    private GridLayoutManager manager;
    private GridLayoutManager manager1;
    private addressListAdapter adapter;
    private List<AddressBean.DataBean> provinceList = new ArrayList<>();
    /**
     * Chain of picks; the entry at index i was chosen while level was i.
     */
    private List<AddressBean.DataBean> choiceList = new ArrayList<>();
    /**
     * 0 while the lower grid shows the top list, 1 for towns, 2 for villages. The loaders set it
     * on success, and tapping the first crumb resets it to 0.
     */
    private int level = 0;
    /**
     * Holds the final level-2 pick: its id is the tapped village's id and its name is the joined
     * chain names.
     */
    private AddressBean.DataBean bean;
    private Activity activity;
    private addressListAdapter adapterTitle;


    /**
     * The list is kept by reference, not copied, so the loaders' clear and addAll also change the
     * caller's list.
     */
    public SupplyAddressPopWindow(Activity activity, List<AddressBean.DataBean> provinceList) {
        this.activity = activity;
        this.provinceList = provinceList;
    }

    /**
     * Each call rebuilds the view, both adapters and the popup, and binds them to the shared
     * lists.
     */
    public void showPopupWindow(View v) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_adress_pop, null);
        TextView tv_choise_city = (TextView) view.findViewById(R.id.tv_choise_city);
        RecyclerView lv_content = (RecyclerView) view.findViewById(R.id.lv_content);
        RecyclerView lv_top = (RecyclerView) view.findViewById(R.id.lv_top);
        ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        tv_choise_city.setText("选择城市");

        // Both grids use four columns. The content and crumb adapters are built on the same list
        // objects that the click handlers edit.
        manager = new GridLayoutManager(activity, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new addressListAdapter(provinceList);
        lv_content.setLayoutManager(manager);
        lv_content.setAdapter(adapter);

        manager1 = new GridLayoutManager(activity, 4);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        adapterTitle = new addressListAdapter(choiceList);
        lv_top.setLayoutManager(manager1);
        lv_top.setAdapter(adapterTitle);


        // Same full-screen transparent setup as the purchase filter; onDismiss undoes the dim for
        // closes that do not go through the handlers.
        popupWindow = new Solve7PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });

        // The adapter parameter shadows the field but is this content adapter, so
        // getItem(position) reads the current level's list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drops crumbs at or beyond the current level before adding the tap. For example,
                // with chain [A, B], level 1 and a tap on C, the chain becomes [A] and then [A,
                // C].
                choiceList.subList(level, choiceList.size()).clear();
                choiceList.add(level, (AddressBean.DataBean) adapter.getItem(position));
                adapterTitle.setNewInstance(choiceList);
                adapterTitle.notifyDataSetChanged();
                // Position 0 at each level ends the selection with the area one level up; other
                // positions go one level deeper, or finish the selection at level 2.
                switch (level) {
                    case 0:
                        if(position == 0) {
                            // Choosing position 0 on the top list sends id 0 and the name "全部".
                            EventBus.getDefault().post(new SupplyEventBack(1, 0, "全部"));
                            popupWindow.dismiss();
                            bgAlpha(1f);
                            return;
                        }
                        tv_choise_city.setText("选择乡镇、街道");
                        // level stays 0 until getTownList succeeds, so a failed request leaves the
                        // grid and level unchanged and the same tap can be retried.
                        getTownList("" + ((AddressBean.DataBean) adapter.getItem(position)).getId());
                        break;
                    case 1:
                        if(position == 0) {
                            // The chain is now [area, tapped entry], so index 0 is the area whose
                            // towns are listed, and that area is sent.
                            EventBus.getDefault().post(new SupplyEventBack(1, choiceList.get(0).getId(), choiceList.get(0).getName()));
                            popupWindow.dismiss();
                            bgAlpha(1f);
                            return;
                        }
                        tv_choise_city.setText("选择村、居委会");
                        getCunList("" + ((AddressBean.DataBean) adapter.getItem(position)).getId());
                        break;
                    case 2:
                        if(position == 0) {
                            // Same rule one level down: index 1 is the town whose villages are
                            // listed.
                            EventBus.getDefault().post(new SupplyEventBack(1, choiceList.get(1).getId(), choiceList.get(1).getName()));
                            popupWindow.dismiss();
                            bgAlpha(1f);
                            return;
                        }
                        // Example: chain [A, B, C] gives bean the name "ABC", but the event
                        // carries only C's id and C's own name.
                        bean = new AddressBean.DataBean();
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < choiceList.size(); i++) {
                            stringBuilder.append(choiceList.get(i).getName());
                        }
                        String name = stringBuilder.toString();
                        bean.setId(((AddressBean.DataBean) adapter.getItem(position)).getId());
                        bean.setName(name);
                        name = ((AddressBean.DataBean) adapter.getItem(position)).getName();
                        EventBus.getDefault().post(new SupplyEventBack(1, bean.getId(), name));
                        popupWindow.dismiss();
                        bgAlpha(1f);
                        break;
                }
            }
        });
        adapterTitle.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the first crumb resets to the top-level list. Tapping the second crumb
                // trims the list to two crumbs and reloads the towns of the first crumb, so the town
                // can be chosen again. getTownList then sets level to 1 again on success.
                switch (position) {
                    case 0:
                        tv_choise_city.setText("选择城市");
                        choiceList.clear();
                        adapterTitle.setNewInstance(choiceList);
                        adapterTitle.notifyDataSetChanged();
                        // Set here directly because getCityList does not change level.
                        level = 0;
                        getCityList();
                        break;
                    case 1:
                        tv_choise_city.setText("选择乡镇、街道");
                        // 只保留前两级
                        for (int i = choiceList.size() - 1; i >= 2; i--) {
                            // Removing from the end keeps the remaining indices valid during the
                            // loop; for example, a chain of 3 loses only index 2.
                            choiceList.remove(i);
                        }
                        adapterTitle.setNewInstance(choiceList);
                        adapterTitle.notifyDataSetChanged();
                        // adapter here is the crumb adapter passed to the listener, so item 0 is
                        // the first crumb, the parent of the towns.
                        getTownList("" + ((AddressBean.DataBean) adapter.getItem(0)).getId());
                        break;
                }
            }
        });

        // Closing with the icon posts a one-argument SupplyEventBack, unlike the three-argument
        // events that a pick sends.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                bgAlpha(1f);
                EventBus.getDefault().post(new SupplyEventBack(1));
            }
        });
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        bgAlpha(0.5f);
    }

    /**
     * Writes alpha back to the activity window: 0.5f dims while the popup is shown and 1f undoes
     * it.
     */
    private void bgAlpha(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 内容: 获取省级列表
     **/
    private void getCityList() {
        // Fetches the top list with no id, puts a fresh "全部" entry at position 0 and redraws;
        // level is not touched. On error it shows a short toast and keeps the old list.
        RxHttp.get("/util/getAreaList")
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        provinceList.clear();
                        mDataBean = new AddressBean.DataBean();
                        mDataBean.setName("全部");
                        provinceList.addAll(bean.getData());
                        provinceList.add(0, mDataBean);
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> T.showShort(BaseApplication.getContext(), R.string.str_http_error));
    }

    /**
     * The "全部" entry made by each loader that prepends one; only its name is set.
     */
    private AddressBean.DataBean mDataBean;

    /**
     * 内容: 获取市级列表
     **/
    private void getCityList(String areaId) {
        // Loads the children of areaId with no leading "全部" entry and sets level to 1.
        RxHttp.get("/util/getAreaList")
                .add("id", areaId)
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        level = 1;
                        provinceList.clear();
                        provinceList.addAll(bean.getData());
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> T.showShort(BaseApplication.getContext(), R.string.str_http_error));
    }

    /**
     * 内容: 获取乡镇级列表
     **/
    private void getTownList(String areaId) {
        // Loads the towns under areaId and prepends "全部", so position 0 stands for the whole
        // parent. It sets level to 1 before redrawing.
        RxHttp.get("/util/getAreaList")
                .add("id", areaId)
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        level = 1;
                        mDataBean = new AddressBean.DataBean();
                        mDataBean.setName("全部");
                        provinceList.clear();
                        provinceList.addAll(bean.getData());
                        provinceList.add(0, mDataBean);
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> T.showShort(BaseApplication.getContext(), R.string.str_http_error));
    }

    /**
     * 内容: 获取村级列表
     **/
    private void getCunList(String areaId) {
        // Same as getTownList for villages, but sets level to 2, the last level, where a pick ends
        // the selection.
        RxHttp.get("/util/getAreaList")
                .add("id", areaId)
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        mDataBean = new AddressBean.DataBean();
                        mDataBean.setName("全部");
                        level = 2;
                        provinceList.clear();
                        provinceList.addAll(bean.getData());
                        provinceList.add(0, mDataBean);
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> T.showShort(BaseApplication.getContext(), R.string.str_http_error));
    }

    /**
     * Closes the popup from outside and restores alpha; popupWindow exists only after
     * showPopupWindow has run.
     */
    public void dismiss() {
        popupWindow.dismiss();
        bgAlpha(1f);
    }

    public interface OnClick {
        void getData(String distance, String begin, String end);
    }
}

/*
 * Shows a full-screen bottom popup for picking an area in three steps, with a breadcrumb list
 * above the choices. The content list and the breadcrumb list each wrap one shared list,
 * provinceList and choiceList, which are refilled in place and then redrawn. A tap in the content
 * list records the pick in choiceList and Constants, then asks /util/getAreaList for the children
 * of that pick, and the success handler of that request moves level forward. At the third step the
 * picked names are joined and posted on the EventBus before the popup closes. The activity window
 * is dimmed while the popup is shown.
 */
package com.ralrolor.dzokhn.weight;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.app.BaseApplication;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.ui.home.repar.adapter.addressListAdapter;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class AddressPopWindow {

    private PopupWindow popupWindow;
    private addressListAdapter adapter;
    private addressListAdapter adapterTitle;
    private Activity activity;
    private LinearLayoutManager manager;
    private LinearLayoutManager manager1;
    private String sProvince, sCity, sDistrict;
    private int position = 0;
    private int CityPosition = 0;
    private AddressBean.DataBean bean;

    private int status = 1;
    /**
     * Backs the content list at every step: each successful request clears it and adds the new
     * items, so the adapter keeps pointing at the same object.
     */
    private List<AddressBean.DataBean> provinceList = new ArrayList<>();
    private List<AddressBean.DataBean> cityList = new ArrayList<>();
    private List<AddressBean.DataBean> countyList = new ArrayList<>();
    private List<AddressBean.DataBean> cunList = new ArrayList<>();
    /**
     * Breadcrumbs, one picked item per step: index 0 is the top-level pick, 1 the town, 2 the
     * village.
     */
    private List<AddressBean.DataBean> choiceList = new ArrayList<>();
    private OnClick onClick;
    /**
     * Current step of the content list (0 top level, 1 towns, 2 villages), which is also the index
     * where the next pick goes into choiceList.
     */
    private int level = 0;

    /**
     * Keeps the caller's list itself rather than a copy, so later requests clear and refill that
     * same list.
     */
    public AddressPopWindow(Activity activity, List<AddressBean.DataBean> provinceList) {
        this.activity = activity;
        this.provinceList = provinceList;
    }

    /**
     * Builds a new view, both adapters and a new popup on every call, replacing the fields from
     * any earlier call.
     */
    public void showPopupWindow(View parent) {

        View view = LayoutInflater.from(activity).inflate(R.layout.view_adress_pop, null);

        RecyclerView lv_content = view.findViewById(R.id.lv_content);

        RecyclerView lv_top = view.findViewById(R.id.lv_top);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        TextView tv_choise_city = view.findViewById(R.id.tv_choise_city);
        tv_choise_city.setText("选择城市");

        manager = new LinearLayoutManager(activity);              //创建布局管理
        manager.setOrientation(OrientationHelper.VERTICAL);                                 //设置为垂直布局，这也是默认的
        adapter = new addressListAdapter(provinceList);
        lv_content.setLayoutManager(manager);
        lv_content.setAdapter(adapter);
        if (!choiceList.isEmpty()) {
            // A previous selection left a deeper list behind, so start again from the top.
            choiceList.clear();
            level = 0;
            getCityList();
        }


        manager1 = new LinearLayoutManager(activity);              //创建布局管理
        manager1.setOrientation(OrientationHelper.VERTICAL);                                 //设置为垂直布局，这也是默认的
        // Wraps the same choiceList object, so changes to the list show once notifyDataSetChanged
        // runs.
        adapterTitle = new addressListAdapter(choiceList);
        lv_top.setLayoutManager(manager1);
        lv_top.setAdapter(adapterTitle);


        popupWindow = new Solve7PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drops every crumb from the current level on before adding the pick, e.g. level 1
                // with crumbs [A, B, C] keeps [A] and then becomes [A, X].
                choiceList.subList(level, choiceList.size()).clear();
                choiceList.add(level, (AddressBean.DataBean) adapter.getItem(position));
                adapterTitle.setNewInstance(choiceList);
                adapterTitle.notifyDataSetChanged();
                // Level only moves forward in the success handler of the next request, so if that
                // request fails the user picks again at the same step and the last crumb is
                // replaced.
                switch (level) {
                    case 0:
                        tv_choise_city.setText("选择乡镇、街道");
                        // The id is stored before the town list loads, so it is set even if the
                        // request fails.
                        Constants.setCountryId("" + ((AddressBean.DataBean) adapter.getItem(position)).getId());
                        getTownList("" + ((AddressBean.DataBean) adapter.getItem(position)).getId());
                        break;
                    case 1:

                        tv_choise_city.setText("选择村、居委会");

                        Constants.setTownId("" + ((AddressBean.DataBean) adapter.getItem(position)).getId());
                        getCunList("" + ((AddressBean.DataBean) adapter.getItem(position)).getId());
                        break;
                    case 2:
                        bean = new AddressBean.DataBean();
                        StringBuilder stringBuilder = new StringBuilder();
                        // Names are joined with no separator, e.g. crumbs "A", "B", "C" give
                        // "ABC"; the last crumb is the item just tapped.
                        for (int i = 0; i < choiceList.size(); i++) {
                            stringBuilder.append(choiceList.get(i).getName());
                        }
                        String location = stringBuilder.toString();
                        Constants.setVilageId("" + ((AddressBean.DataBean) adapter.getItem(position)).getId());
                        Constants.setLocationId("" + ((AddressBean.DataBean) adapter.getItem(position)).getId());

                        // The posted bean carries the village id together with the full joined
                        // name.
                        bean.setId(((AddressBean.DataBean) adapter.getItem(position)).getId());
                        bean.setName(location);
                        EventBus.getDefault().post(bean);
                        // Alpha is restored here before closing; the dismiss listener restores
                        // it as well.
                        bgAlpha(1f);
                        popupWindow.dismiss();
                        break;
                }


            }
        });


        adapterTitle.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Breadcrumb 0 resets to the top list, breadcrumb 1 keeps two crumbs and reloads the
                // towns under the first choice, and any other position does nothing.
                switch (position) {
                    case 0:

                        tv_choise_city.setText("选择城市");
                        choiceList.clear();
                        adapterTitle.setNewInstance(choiceList);
                        adapterTitle.notifyDataSetChanged();
                        level = 0;
                        getCityList();


                        break;
                    case 1:

                        tv_choise_city.setText("选择乡镇、街道");
                        // Keeps only the first two crumbs, e.g. [A, B, C] becomes [A, B]; the
                        // second crumb stays, but once the town list loads level is 1, so the next
                        // pick replaces it.
                        for (int i = choiceList.size() - 1; i >= 2; i--) {
                            choiceList.remove(i);
                        }
                        adapterTitle.setNewInstance(choiceList);
                        adapterTitle.notifyDataSetChanged();
                        // getItem(0) is the first breadcrumb, the parent of the towns.
                        getTownList("" + ((AddressBean.DataBean) adapter.getItem(0)).getId());
                        break;


                }

            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgAlpha(1f);
                popupWindow.dismiss();
            }
        });


        // The popup is anchored to the bottom of the parent's window, and the activity is dimmed
        // right after it appears.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        bgAlpha(0.5f);
    }

    /**
     * Loads the top-level list with no id and refills provinceList on success; it leaves level
     * alone, so callers set level to 0 first. A failed request shows a toast, and a response that
     * is not a success is ignored.
     */
    private void getCityList() {


        RxHttp.get("/util/getAreaList")
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it.isSucess()) {
                        provinceList.clear();
                        provinceList.addAll(it.getData());
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });
    }


    /**
     * Loads the children of the given id and sets level to 1 only when the response is a success.
     */
    private void getCityList(String string) {


        RxHttp.get("/util/getAreaList")
                .add("id", string)
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it.isSucess()) {
                        level = 1;
                        provinceList.clear();
                        provinceList.addAll(it.getData());
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });
    }

    /**
     * Loads the towns under the given id; level becomes 1 only on success, so a failed request
     * leaves the step unchanged and shows a toast.
     */
    private void getTownList(String string) {


        RxHttp.get("/util/getAreaList")
                .add("id", string)
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it.isSucess()) {
                        level = 1;
                        provinceList.clear();
                        provinceList.addAll(it.getData());
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });
    }


    /**
     * Loads the villages under the given town id and sets level to 2 on success, so the next tap
     * in the content list finishes the choice.
     */
    private void getCunList(String string) {

        RxHttp.get("/util/getAreaList")
                .add("id", string)
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it.isSucess()) {
                        level = 2;
                        provinceList.clear();
                        provinceList.addAll(it.getData());
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });
    }


    public interface OnClick {

        void getData(String province, String city, String county);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind the popup, and 1 restores
     * it, which the dismiss listener also does when the popup closes by outside touch or back.
     */
    private void bgAlpha(float ftyle) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = ftyle;
        activity.getWindow().setAttributes(lp);

    }
}

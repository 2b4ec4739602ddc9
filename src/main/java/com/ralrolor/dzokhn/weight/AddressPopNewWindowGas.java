/*
 * Runs a five-step area picker in a bottom-anchored PopupWindow, starting from the province list
 * passed in. The lower RecyclerView shows the current level's choices from provinceList; the upper
 * one shows the picks so far from choiceList. Each tap stores the pick at index level and saves
 * its name through SpUtils, and at levels 0 to 3 also its long code. It then requests the picked
 * id's children, whose reply refills provinceList in place and raises level. At level 4 the picks'
 * names are joined and posted on EventBus with the last pick's long code, and the window closes.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.app.BaseApplication;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.ui.home.repairnew.adapter.AddressListNewAdapter;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.AddressNewBean;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class AddressPopNewWindowGas {

    private int position = 0;

    private int CityPosition = 0;

    private int status = 1;
    private AddressNewBean.DataBean bean;

    private String sProvince;
    private String sCity;
    private String sDistrict;
    private Activity activity;
    /**
     * Despite its name it holds the choices of the level on screen; the field refers to the
     * caller's own list, which every successful load clears and refills.
     */
    private List<AddressNewBean.DataBean> provinceList = new ArrayList<>();

    private List<AddressNewBean.DataBean> cityList = new ArrayList<>();
    private List<AddressNewBean.DataBean> countyList = new ArrayList<>();
    private List<AddressNewBean.DataBean> cunList = new ArrayList<>();
    /**
     * Picks so far, one per level in order, kept as the upper list's data; its size never exceeds
     * level plus one.
     */
    private List<AddressNewBean.DataBean> choiceList = new ArrayList<>();

    private PopupWindow popupWindow;

    private LinearLayoutManager manager;
    private LinearLayoutManager manager1;
    private AddressListNewAdapter adapter;
    private AddressListNewAdapter adapterTitle;

    /**
     * Depth from 0 to 4 that selects both the switch branch and the choiceList slot; only the
     * success branch of a load moves it, one step at a time.
     */
    private int level = 0;
    private OnClick onClick;

    public AddressPopNewWindowGas(Activity activity, List<AddressNewBean.DataBean> provinceList) {
        this.activity = activity;
        this.provinceList = provinceList;
    }


    /**
     * Each call inflates fresh views and adapters, yet level and both lists carry over from any
     * earlier showing of this instance.
     */
    public void showPopupWindow(View view) {

        final View contentView = LayoutInflater.from(activity).inflate(R.layout.view_adress_pop, null);

        final RecyclerView contentView2 = (RecyclerView) contentView.findViewById(R.id.lv_content);

        final RecyclerView contentView3 = (RecyclerView) contentView.findViewById(R.id.lv_top);

        final ImageView deleteView = (ImageView) contentView.findViewById(R.id.iv_delete);

        final TextView tvChoiseCity = (TextView) contentView.findViewById(R.id.tv_choise_city);
        tvChoiseCity.setText("选择省份");

        manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // This adapter is backed by provinceList itself, so refilling that list in a load callback
        // is what swaps the visible choices.
        adapter = new AddressListNewAdapter(provinceList);
        contentView2.setLayoutManager(manager);
        contentView2.setAdapter(adapter);

        manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        adapterTitle = new AddressListNewAdapter(choiceList);
        contentView3.setLayoutManager(manager1);
        contentView3.setAdapter(adapterTitle);

        popupWindow = new Solve7PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Together with focusable, this lets an outside tap or the back key close the window; the
        // transparent drawable gives PopupWindow the background it needs for these on older
        // Android releases.
        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.pop_animation);
        // Runs on every dismissal, so alpha is restored even when the window is closed by an
        // outside tap or the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Inserts at index level. level rises only after the next list has loaded, and
                // entries from index level on are dropped first, so each level keeps one pick.
                choiceList.subList(level, choiceList.size()).clear();
                choiceList.add(level, (AddressNewBean.DataBean) adapter.getItem(position));
                // Because choiceList was changed in place, the same list is handed back and a full
                // redraw is requested.
                adapterTitle.setNewInstance(choiceList);
                adapterTitle.notifyDataSetChanged();

                // Uses level rather than the tapped row; while a request is pending, another tap
                // at the same level replaces that pick and fires a new request.
                switch (level) {
                    case 0:
                        tvChoiseCity.setText("选择城市");
                        SpUtils.put(activity, "sheng", ((AddressNewBean.DataBean) adapter.getItem(position)).getName());
                        // Saves the pick's long code under sheng_id next to its name; levels 1 to
                        // 3 save theirs the same way, while the level-4 branch puts it only on the
                        // posted bean.
                        SpUtils.put(activity, "sheng_id", ((AddressNewBean.DataBean) adapter.getItem(position)).getLongCode() );
                        getCityList1(((AddressNewBean.DataBean) adapter.getItem(position)).getId() + "");
                        break;
                    case 1:
                        tvChoiseCity.setText("选择区县");
                        SpUtils.put(activity, "city", ((AddressNewBean.DataBean) adapter.getItem(position)).getName());
                        SpUtils.put(activity, "city_id", ((AddressNewBean.DataBean) adapter.getItem(position)).getLongCode() );
                        // Written at levels 1 and 2 alike, so a level-2 pick overwrites the
                        // country id set by the level-1 pick.
                        Constants.setCountryId(((AddressNewBean.DataBean) adapter.getItem(position)).getId() + "");
                        getCityList(((AddressNewBean.DataBean) adapter.getItem(position)).getId() + "");
                        break;
                    case 2:
                        tvChoiseCity.setText("选择乡镇、街道");
                        SpUtils.put(activity, "xian", ((AddressNewBean.DataBean) adapter.getItem(position)).getName());
                        SpUtils.put(activity, "xian_id", ((AddressNewBean.DataBean) adapter.getItem(position)).getLongCode() );
                        Constants.setCountryId(((AddressNewBean.DataBean) adapter.getItem(position)).getId() + "");
                        getTownList(((AddressNewBean.DataBean) adapter.getItem(position)).getId() + "");
                        break;
                    case 3:
                        tvChoiseCity.setText("选择村、居委会");
                        SpUtils.put(activity, "zhen", ((AddressNewBean.DataBean) adapter.getItem(position)).getName());
                        SpUtils.put(activity, "zhen_id", ((AddressNewBean.DataBean) adapter.getItem(position)).getLongCode() );
                        // The level-3 pick's id is kept as the town id; its children then load
                        // through getCunList.
                        Constants.setTownId(((AddressNewBean.DataBean) adapter.getItem(position)).getId() + "");
                        getCunList(((AddressNewBean.DataBean) adapter.getItem(position)).getId() + "");
                        break;
                    case 4:
                        // Ends the walk with no request; the tap above already added this pick, so
                        // choiceList has five entries here.
                        bean = new AddressNewBean.DataBean();
                        SpUtils.put(activity, "cun", ((AddressNewBean.DataBean) adapter.getItem(position)).getName());
                        String sheng = "";
                        for (int i = 0; i < choiceList.size(); i++) {

                            // Joins the names with nothing between them, so picks named A, B, C, D
                            // and E become "ABCDE".
                            sheng = sheng + choiceList.get(i).getName();
                        }
                        // area_id takes the final pick's id as text, while the bean receives only
                        // its long code and the joined name.
                        SpUtils.put(activity, "area_id", ((AddressNewBean.DataBean) adapter.getItem(position)).getId() + "");
                        bean.setLongCode(((AddressNewBean.DataBean) adapter.getItem(position)).getLongCode());
                        bean.setName(sheng);
                        // Subscribers of the default EventBus receive an AddressNewBean.DataBean
                        // with only longCode and name filled in.
                        EventBus.getDefault().post(bean);
                        bgAlpha(1f);
                        popupWindow.dismiss();
                        break;
                }
            }
        });


        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgAlpha(1f);
                popupWindow.dismiss();
            }
        });
        // Shows at the bottom of the window holding view, then dims the activity window to half
        // alpha until dismissal.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        bgAlpha(0.5f);
    }


    /**
     * Requests the children of fparentId, sent as pid with tableSuffix 3, and handles the reply on
     * the main thread because it edits adapter data; a code-1 reply makes them the level-1 list.
     */
    private void getCityList1(String fparentId) {

        RxHttp.get(Constants.YUN + "/home/getAreaList")
                .add("pid", fparentId)
                .add("tableSuffix", 3)
                .asClass(AddressNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Any code other than 1 leaves the list and level untouched with no message; a
                    // failed request only shows the error toast.
                    if (bean.getCode() == 1) {
                        level = 1;
                        provinceList.clear();
                        provinceList.addAll(bean.getData());
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });
    }

    /**
     * Same request as getCityList1; success moves level to 2.
     */
    private void getCityList(String fparentId) {

        RxHttp.get(Constants.YUN + "/home/getAreaList")
                .add("pid", fparentId)
                .add("tableSuffix", 3)
                .asClass(AddressNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        level = 2;
                        provinceList.clear();
                        provinceList.addAll(bean.getData());
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });

    }

    /**
     * Same request again; success moves level to 3.
     */
    private void getTownList(String fparentId) {

        RxHttp.get(Constants.YUN + "/home/getAreaList")
                .add("pid", fparentId)
                .add("tableSuffix", 3)
                .asClass(AddressNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        level = 3;
                        provinceList.clear();
                        provinceList.addAll(bean.getData());
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });
    }

    /**
     * Same request again; success moves level to 4, so the next tap runs the final branch.
     */
    private void getCunList(String fparentId) {

        RxHttp.get(Constants.YUN + "/home/getAreaList")
                .add("pid", fparentId)
                .add("tableSuffix", 3)
                .asClass(AddressNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        level = 4;
                        provinceList.clear();
                        provinceList.addAll(bean.getData());
                        adapter.setNewInstance(provinceList);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    T.showShort(BaseApplication.getContext(), R.string.str_http_error);
                });

    }

    public interface OnClick {
        /**
         * 获取当前的数据
         *
         * @param ovince
         * @param city
         * @param county
         */
        void getData(String ovince, String city, String county);
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void bgAlpha(float bgAlpha) {
        // Alpha affects the whole activity window; the edited params only apply once written back
        // through setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);

    }

}

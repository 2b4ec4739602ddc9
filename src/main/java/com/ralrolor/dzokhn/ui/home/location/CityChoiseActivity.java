/*
 * Hosts the location picker: a home fragment, a city list and the district-to-community fragment
 * share one FrameLayout. They are switched by hiding one and adding or showing another. EventBus
 * drives navigation: EventCityBean opens the city list for a province, and EventBack moves between
 * levels and passes the picked city to the district fragment. The search button sends the typed
 * name and reposts a successful result on EventBus. The picked province and city names are saved
 * through SpUtils for the final address.
 */
package com.ralrolor.dzokhn.ui.home.location;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.location.bean.EventBack;
import com.ralrolor.dzokhn.ui.home.location.bean.EventCityBean;
import com.ralrolor.dzokhn.ui.home.location.bean.SearchAddressBean;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class CityChoiseActivity extends BaseActivity {
    private static final String TAG = "CityChoiseActivity";
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.edt_search_city)
    EditText edtSearchCity;
    @BindView(R.id.btn_search)
    Button btnSearch;

    private FragmentManager fm;
    private CityHomeFragment cityHomeFragment;
    private CityChoiseFragment cityChoiseFragment;
    private CityChoise2Fragment cityChoise2Fragment;
    private FragmentTransaction ft;
    private Bundle bundle;
    /**
     * Holds the search request so that onDestroy can drop it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_choise;
    }

    @Override
    protected void initView() {
        super.initView();
        tabTvLeft.setText(R.string.str_tab_back);
        tabTvTopTitle.setText(R.string.str_choise_city);

        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        cityHomeFragment = new CityHomeFragment();
        cityChoiseFragment = new CityChoiseFragment();
        cityChoise2Fragment = new CityChoise2Fragment();
        // Any fragment the FragmentManager already holds replaces the new instance, so a recreated
        // activity reuses its fragments instead of stacking copies.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CityHomeFragment) {
                cityHomeFragment = (CityHomeFragment) f;
            } else if (f instanceof CityChoiseFragment) {
                cityChoiseFragment = (CityChoiseFragment) f;
            } else if (f instanceof CityChoise2Fragment) {
                cityChoise2Fragment = (CityChoise2Fragment) f;
            }
        }
        // Only the home fragment is added here; the others are added on their first switch in
        // changeFragment.
        if (!cityHomeFragment.isAdded()) {
            ft.add(R.id.frameLayout, cityHomeFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending search from touching the dialog or the views once the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toDistrict(EventCityBean bean) {

        bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        cityChoiseFragment.setArguments(bundle);
        if (bean.getTag() == 100) {
            changeFragment(cityHomeFragment, cityChoiseFragment);
        } else if (bean.getTag() == 200) {
            changeFragment(cityChoise2Fragment, cityChoiseFragment);
        }


        tabTvTopTitle.setText(bean.getProvince());
        // Saved as sheng for the address that the community step builds.
        SpUtils.put(this, "sheng", bean.getProvince());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBack(EventBack back) {
        // Id 1 returns from the city list to home, id 4 from the district fragment to the city
        // list, and id 2 opens the district fragment for the chosen city. Other ids are ignored.
        switch (back.geteId()) {
            case 1:
                changeFragment(cityChoiseFragment, cityHomeFragment);
                break;
            case 2:

                // A blank city name sends cityID 0 and an empty name, and nothing is saved as
                // city.
                if (StringUtils.isNotBlank(back.getCity())) {
                    bundle = new Bundle();
                    bundle.putString("city", back.getCity());
                    bundle.putInt("cityID", back.getCityID());
                    cityChoise2Fragment.setArguments(bundle);

                    SpUtils.put(this, "city", back.getCity());
                } else {
                    bundle = new Bundle();
                    bundle.putString("city", "");
                    bundle.putInt("cityID", 0);
                    cityChoise2Fragment.setArguments(bundle);
                }
                // Picks the fragment to hide: the city list when home is already hidden, otherwise
                // home.
                changeFragment(cityHomeFragment.isHidden() ? cityChoiseFragment : cityHomeFragment, cityChoise2Fragment);

                tabTvTopTitle.setText("" + back.getCity());


                break;
            case 4:
                changeFragment(cityChoise2Fragment, cityChoiseFragment);
                break;
            default:
        }
    }

    private void changeFragment(Fragment from, Fragment to) {
        // Starts a new transaction on each call, because a committed one cannot be reused.
        ft = fm.beginTransaction();
        // The first visit adds the target and later visits only show it, so its state is kept.
        // from is hidden in both cases.
        if (!to.isAdded()) {
            ft.hide(from).add(R.id.frameLayout, to).commit();
        } else {
            ft.hide(from).show(to).commit();
        }
    }


    @OnClick({R.id.tab_tv_left, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_tv_left:
                finish();
                break;
            case R.id.btn_search:
                searchCity(edtSearchCity.getText().toString());
                break;
            default:
        }
    }

    /**
     * Sends the typed text as the city form field. Only a successful SearchAddressBean is reposted
     * on EventBus; an unsuccessful one is dropped without a message, and a failed request shows a
     * network error toast.
     */
    private void searchCity(String city) {
        disposables.add(RxHttp.postForm("/okUser/info/getCityLike")
                .add("city", city)
                .asClass(SearchAddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    //显示加载dialog
                    DialogManager.showLoading(CityChoiseActivity.this);
                })
                .doFinally(() -> {
                    //在请求成功或回调错误后，关闭dialog
                    DialogManager.closeLoading(CityChoiseActivity.this);
                })
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        EventBus.getDefault().post(bean);
                    }
                }, error -> {
                    T.showShort(CityChoiseActivity.this, R.string.str_http_error);

                }));
    }

}

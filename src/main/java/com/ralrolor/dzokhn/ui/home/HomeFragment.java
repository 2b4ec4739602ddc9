/*
 * Drives the app's home screen: it binds the layout's views, shows a banner carousel, a paged
 * feature grid and a two-tab news block, and routes taps to other activities. Most taps need a
 * login and send the user to LoginActivity without one. initData runs an auto-login whose token,
 * auth and role are saved in SpUtils, and the inspection tile later reads that role. News, banner,
 * repair and resident-info data come from RxHttp calls whose results are handled on the main
 * thread. City changes arrive as EventBus events that reload the banner for the chosen district,
 * and a weather listener callback fills the header's weather fields.
 */
package com.ralrolor.dzokhn.ui.home;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.login.LoginActivity;
import com.ralrolor.dzokhn.login.bean.NewLoginBean;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.LoginManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.activation.ActivationOneActivity;
import com.ralrolor.dzokhn.ui.home.agricultural.AgriculturalActivity;
import com.ralrolor.dzokhn.ui.home.bean.BannerBean;
import com.ralrolor.dzokhn.ui.home.bean.BannerInfo;
import com.ralrolor.dzokhn.ui.home.bean.HomeGridViewAdapter;
import com.ralrolor.dzokhn.ui.home.bean.HomeGridViewBean;
import com.ralrolor.dzokhn.ui.home.dz.MonitoringActivity;
import com.ralrolor.dzokhn.ui.home.dz.qi.QiActivity;
import com.ralrolor.dzokhn.ui.home.gas.DzGasPayActivity;
import com.ralrolor.dzokhn.ui.home.gas.GasPollingHomeActivity;
import com.ralrolor.dzokhn.ui.home.life.LifeServiceActivity;
import com.ralrolor.dzokhn.ui.home.life.MyWebCommonActivity;
import com.ralrolor.dzokhn.ui.home.life.adapter.LifeBean;
import com.ralrolor.dzokhn.ui.home.location.CityChoiseActivity;
import com.ralrolor.dzokhn.ui.home.location.bean.EventBack;
import com.ralrolor.dzokhn.ui.home.news.NewsDetailActivity;
import com.ralrolor.dzokhn.ui.home.news.NewsListActivity;
import com.ralrolor.dzokhn.ui.home.news.adapter.NewsBean;
import com.ralrolor.dzokhn.ui.home.pay.PayActivity;
import com.ralrolor.dzokhn.ui.home.peopleinfo.DzPeopleInfoOneActivity;
import com.ralrolor.dzokhn.ui.home.peopleinfo.DzPeopleOverActivity;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.UserInfoEntity;
import com.ralrolor.dzokhn.ui.home.repairnew.EqOverActivity;
import com.ralrolor.dzokhn.ui.home.repairnew.RepairOneActivity;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.PeopleInfoBean;
import com.ralrolor.dzokhn.ui.home.supply.SupplyHomeActivity;
import com.ralrolor.dzokhn.utils.BitmapUtils;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.TimeUtils;
import com.ralrolor.dzokhn.weight.DialogPopWindow;
import com.stx.xhb.androidx.XBanner;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * a simple {@link Fragment} subclass.
 * <p>
 * Home page
 */
public class HomeFragment extends BaseFragment implements WeatherSearch.OnWeatherSearchListener {


    private static final String TAG = "HomeFragment";

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.view_top)
    LinearLayout viewTop;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;
    @BindView(R.id.gv_home)
    GridView gvHome;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_top_title_weather)
    TextView tabTvTopTitleWeather;
    @BindView(R.id.tab_tv_top_title_weather_num)
    TextView tabTvTopTitleWeatherNum;
    /**
     * Top advert carousel. Its pages come from mBannerList and are rebuilt by initBanner each time
     * that list changes.
     */
    @BindView(R.id.xbanner)
    XBanner xbanner;


    /**
     * Raw list that holds String picture addresses from /getIndexBanner and Integer drawable ids
     * side by side. loadBanner passes each element unchanged as the page model to
     * BitmapUtils.bitmapBanner2.
     */
    private List mBannerList = new ArrayList();
    /**
     * Pages of the feature-grid pager. The type of each BannerInfo picks which grid its page
     * shows: 1 is the mGvlist grid and 2 is the mGvlist2 grid.
     */
    private List<BannerInfo> mBannerList2 = new ArrayList<>();

    /**
     * Eight main feature tiles. The click listeners switch on the tile position, so reordering
     * this list changes which activity each tile opens.
     */
    private List<HomeGridViewBean> mGvlist = new ArrayList<>();
    /**
     * Six extra tiles for a type-2 page. Taps on that grid only show the not-yet-open toast.
     */
    private List<HomeGridViewBean> mGvlist2 = new ArrayList<>();

    /**
     * All news items from /home/getIndexNews. mNewsList1 and mNewsList2 hold the type-1 and type-2
     * items, and element 0 of each is what the tab, the cards and the detail clicks use.
     */
    private List<NewsBean.DataBean> mNewsList = new ArrayList<>();
    private List<NewsBean.DataBean> mNewsList1 = new ArrayList<>();
    private List<NewsBean.DataBean> mNewsList2 = new ArrayList<>();

    /**
     * Reassigned both at the end of initGridview and whenever a type-1 page is bound, each time
     * over the same mGvlist.
     */
    private HomeGridViewAdapter adapter;
    private HomeGridViewAdapter adapter2;
    /**
     * The single page added to mBannerList2, with type 1, so the grid pager shows just the main
     * tiles.
     */
    private BannerInfo bannerInfo;

    @BindView(R.id.xbanner_gvhome)
    XBanner xbannerGv;
    @BindView(R.id.iv_complain)
    ImageView ivComplain;
    @BindView(R.id.iv_home_one)
    ImageView ivHomeOne;
    @BindView(R.id.iv_home_two)
    ImageView ivHomeTwo;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.tv_news_one)
    TextView tvNewsOne;
    @BindView(R.id.tv_news_two)
    TextView tvNewsTwo;
    @BindView(R.id.tv_news_more)
    TextView tvNewsMore;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;

    @BindView(R.id.tv_news_title_one)
    TextView tvNewsTitleOne;
    @BindView(R.id.tv_news_context_time)
    TextView tvNewsContextTime;
    @BindView(R.id.tv_news_context_one)
    TextView tvNewsContextOne;
    @BindView(R.id.iv_news_one)
    ImageView ivNewsOne;
    @BindView(R.id.tv_news_title_two)
    TextView tvNewsTitleTwo;
    @BindView(R.id.tv_news_context_time_two)
    TextView tvNewsContextTimeTwo;
    @BindView(R.id.tv_news_context_two)
    TextView tvNewsContextTwo;
    @BindView(R.id.iv_news_two)
    ImageView ivNewsTwo;
    @BindView(R.id.rl_news_one)
    RelativeLayout rlNewsOne;
    @BindView(R.id.rl_news_two)
    RelativeLayout rlNewsTwo;
    @BindView(R.id.ll_news_one)
    LinearLayout llNewsOne;
    @BindView(R.id.ll_news_two)
    LinearLayout llNewsTwo;
    /**
     * Selected news tab, 1 or 2. The tv_news_one and tv_news_two clicks set it, and the iv_news
     * click reads it to pick which list's first item to open.
     */
    private int newsType = 1;
    /**
     * Root view inflated in onCreateView.
     */
    private View view;


    /**
     * One map reused by every navigation from this fragment. Keys put earlier ("code", "id",
     * "idCode") stay in it and travel with later UiManager.switcher calls that pass this map.
     */
    private Map<String, Object> newsMap = new HashMap<>();
    /**
     * Holds the "暂无" placeholder last inserted into an empty news list by a tab click.
     */
    private NewsBean.DataBean newsBean;
    @BindView(R.id.tv_bg_one)
    TextView tvBgOne;
    @BindView(R.id.tv_bg_two)
    TextView tvBgTwo;
    @BindView(R.id.tv_news_title_one_two)
    TextView tvNewsTitleOneTwo;
    @BindView(R.id.tv_news_title_two_two)
    TextView tvNewsTitleTwoTwo;

    /**
     * Inflates the home layout, binds the annotated fields and fills the header's city and date.
     * The data loading happens in initView and initData, not here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must come before initLocation, which writes to tabTvLeft and tabTvRight; unbound fields
        // would be null there.
        ButterKnife.bind(this, view);
        initLocation();
        return view;
    }

    /**
     * initBanner runs first so the carousel shows the default image before any network result.
     * initGridview then builds the tiles, and getNews starts the only news request.
     */
    @Override
    protected void initView() {
        super.initView();
        initBanner();
        initGridview();
        getNews();
    }


    /**
     * Fetches the index news once and fills both tabs. A loading dialog covers the request, the
     * items are split by type, and the first item of each type is copied into the header and the
     * two cards.
     */
    private void getNews() {


        RxHttp.get("/home/getIndexNews")
                .asClass(NewsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(getActivity());
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(getActivity());
                })
                .subscribe(bean -> {
                    if (bean.isSucess()) {

                        // Appends to whatever the lists already hold. Only initView calls getNews,
                        // so on a normal start they begin empty.
                        mNewsList.addAll(bean.getData());


                        // Items whose type is neither 1 nor 2 are dropped. For example, types [1,
                        // 2, 1, 3] put items 0 and 2 in mNewsList1, item 1 in mNewsList2, and
                        // nothing for item 3.
                        for (int i = 0; i < mNewsList.size(); i++) {
                            if (mNewsList.get(i).getType() == 1) {
                                mNewsList1.add(mNewsList.get(i));
                            }
                            if (mNewsList.get(i).getType() == 2) {
                                mNewsList2.add(mNewsList.get(i));
                            }
                        }


                        //tab第一个默认将最新的一个信息显示出来
                        if (!mNewsList1.isEmpty()) {
                            // Uses the first type-1 item in server order. Card one's content line
                            // shows that item's headline, the same text as the header title.
                            BitmapUtils.bitmapBanner2(getActivity(), ivNews, mNewsList1.get(0).getPicture());
                            tvNewsTitle.setText(mNewsList1.get(0).getHeadLine());
                            tvNewsContextOne.setText(mNewsList1.get(0).getHeadLine());
                            BitmapUtils.bitmapBanner2(getActivity(), ivNewsOne, mNewsList1.get(0).getPicture());
                        }
                        // Card two is filled from the first type-2 item, but the header stays on
                        // tab 1 until tv_news_two is tapped.
                        if (!mNewsList2.isEmpty()) {
                            tvNewsContextTwo.setText(mNewsList2.get(0).getHeadLine());
                            BitmapUtils.bitmapBanner2(getActivity(), ivNewsTwo, mNewsList2.get(0).getPicture());
                        }

                    }

                }, throwable -> {
                    // Errors are only logged. The lists stay empty, so the empty-list guards in
                    // onViewClicked skip the detail clicks.
                    Log.e(TAG, "getNews: "+throwable.getMessage() );
                });


    }

    /**
     * One ButterKnife handler for every tappable view in the header, the news block and the two
     * promo images, dispatched by view id. Cases that open a news detail read the first item of
     * the relevant type list.
     */
    @OnClick({R.id.rl_news_one, R.id.rl_news_two, R.id.tv_news_more, R.id.iv_complain, R.id.tv_news_one, R.id.tv_news_two, R.id.iv_news, R.id.ll_news_one, R.id.ll_news_two, R.id.iv_home_one, R.id.iv_home_two, R.id.tv_news_title, R.id.tab_tv_left})
    public void onViewClicked(View view) {
        int id;
        switch (view.getId()) {
            case R.id.rl_news_one:
                // The "code" value tells NewsListActivity which list to open: 0 for this card and
                // 1 for the important-news card. The tv_news_more path sends no map at all.
                newsMap.put("code", 0);
                UiManager.switcher(getContext(), newsMap, NewsListActivity.class);
                MobclickAgent.onEvent(ac, "home_news_click");
                break;
            case R.id.rl_news_two:
                newsMap.put("code", 1);
                UiManager.switcher(getContext(), newsMap, NewsListActivity.class);
                MobclickAgent.onEvent(ac, "home_important_news_click");
                break;
            case R.id.iv_complain:
                // Same login gate as the grid's first tile: without a login the user goes to
                // LoginActivity and not to MonitoringActivity.
                if (LoginManager.isLogin(getActivity())) {
                    UiManager.switcher(getActivity(), MonitoringActivity.class);
                } else {
                    UiManager.switcher(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.iv_news:
                // The header image opens the first item of the tab picked by newsType. If that
                // list is empty, the break leaves the switch before anything goes into newsMap, so
                // nothing opens.
                id = 0;
                if (newsType == 1) {
                    if (mNewsList1.isEmpty()) break;
                    id = mNewsList1.get(0).getId();
                } else if (newsType == 2) {
                    if (mNewsList2.isEmpty()) break;
                    id = mNewsList2.get(0).getId();
                }
                newsMap.put("id", id);
                UiManager.switcher(getContext(), newsMap, NewsDetailActivity.class);
                break;
            case R.id.tv_news_more:
                UiManager.switcher(getContext(), NewsListActivity.class);
                break;
            case R.id.tv_news_one:
                // Swaps the tab colours and then redraws the header image and title from the
                // chosen list.
                newsType = 1;
                tvNewsOne.setTextColor(getResources().getColor(R.color.white));
                tvNewsOne.setBackgroundResource(R.color.tab2);
                tvNewsTwo.setTextColor(getResources().getColor(R.color.gray_text));
                tvNewsTwo.setBackgroundResource(R.color.white);
                // An empty list gets a "暂无" placeholder so get(0) below cannot throw. Once it is
                // added, the list is no longer empty, so the iv_news and ll_news_one guards let a
                // click through with the placeholder's id.
                if (mNewsList1.size() == 0) {
                    newsBean = new NewsBean.DataBean();
                    newsBean.setHeadLine("暂无");
                    mNewsList1.add(newsBean);
                }
                BitmapUtils.bitmap(getActivity(), ivNews, mNewsList1.get(0).getPicture());
                tvNewsTitle.setText(mNewsList1.get(0).getHeadLine());
                break;
            case R.id.tv_news_two:
                newsType = 2;
                tvNewsTwo.setTextColor(getResources().getColor(R.color.white));
                tvNewsTwo.setBackgroundResource(R.color.tab2);
                tvNewsOne.setTextColor(getResources().getColor(R.color.gray_text));
                tvNewsOne.setBackgroundResource(R.color.white);
                // Same placeholder rule as tab one, applied to the type-2 list.
                if (mNewsList2.size() == 0) {
                    newsBean = new NewsBean.DataBean();
                    newsBean.setHeadLine("暂无");
                    mNewsList2.add(newsBean);
                }
                BitmapUtils.bitmap(getActivity(), ivNews, mNewsList2.get(0).getPicture());
                tvNewsTitle.setText(mNewsList2.get(0).getHeadLine());
                break;
            // The card opens the first type-1 item directly, whatever newsType is.
            case R.id.ll_news_one:
                if (mNewsList1.isEmpty()) break;
                id = mNewsList1.get(0).getId();
                newsMap.put("id", id);
                UiManager.switcher(getContext(), newsMap, NewsDetailActivity.class);
                break;
            case R.id.ll_news_two:
                if (mNewsList2.isEmpty()) break;
                id = mNewsList2.get(0).getId();
                newsMap.put("id", id);
                UiManager.switcher(getContext(), newsMap, NewsDetailActivity.class);
                break;
            case R.id.iv_home_one:
                // The event is posted as sticky so EventBus keeps it after the post, and
                // MyWebCommonActivity can still receive the title and asset page once it starts
                // and subscribes. This image loads homeTwo.html and the next one loads
                // homeOne.html.
                EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_life_nine), "file:///android_asset/html/homeTwo.html"));
                UiManager.switcher(getActivity(), MyWebCommonActivity.class);
                break;
            case R.id.iv_home_two:
                EventBus.getDefault().postSticky(new LifeBean(getString(R.string.str_life_nine), "file:///android_asset/html/homeOne.html"));
                UiManager.switcher(getActivity(), MyWebCommonActivity.class);
                break;
            case R.id.tab_tv_left:
                // path_code 1 shows the located-city row; a picked district comes back in getLocationCity.
                SpUtils.put(getActivity(), Constants.PATH_CODE, 1);
                UiManager.switcher(getActivity(), CityChoiseActivity.class);
                break;
        }
    }


    /**
     * Runs the auto-login and stores its result in SpUtils. Later login checks and the inspection
     * tile's role switch read these values.
     */
    @Override
    protected void initData() {
        super.initData();

        //autoLogin
        RxHttp.postForm("/user/autoLogin")
                .asClass(NewLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        // The token is saved under the key "tokon" as written here; anything
                        // reading it must use the same spelling.
                        SpUtils.put(getActivity(), "tokon", bean.getData().getToken());
                        SpUtils.put(getActivity(), "auth", bean.getData().getAuth());
                        SpUtils.put(getActivity(), "user_role", bean.getData().getCode());
                    } else {
                        // A non-success reply blanks the token and auth, but "user_role" is
                        // written only on success, so any earlier role value stays in place.
                        SpUtils.put(getActivity(), "tokon", "");
                        SpUtils.put(getActivity(), "auth", "");
                    }

                }, throwable -> {
                    // A network error is handled like a rejected login: the token and auth are
                    // blanked and the role is left untouched.
                    SpUtils.put(getActivity(), "tokon", "");
                    SpUtils.put(getActivity(), "auth", "");
                    Log.e(TAG, "initData: " + throwable.getMessage());
                });


    }


    /**
     * 首页广告图
     *
     * @param id
     */
    private void getBanner(String id) {
        // Loads up to six advert pictures for the district id given by getLocationCity and
        // rebuilds the carousel. It asks with type "1", and errors leave the current pages as they
        // are.
        RxHttp.get("/getIndexBanner")
                .add("adCode", id)
                .add("type", "1")
                .asClass(BannerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            if (bean.isSucess()) {
                                mBannerList.clear();
                                // Caps the page count at six. A reply with 9 items gives 6
                                // pictures, and one with 4 gives 4.
                                int size = 6;
                                if (size > bean.getData().size()) {
                                    size = bean.getData().size();
                                }
                                for (int i = 0; i < size; i++) {
                                    mBannerList.add(bean.getData().get(i).getPictureAddr());
                                }
                                // initBanner appends the default drawable after the fetched
                                // pictures, so 4 fetched items become 5 pages.
                                initBanner();
                            } else {
                                // A non-success reply shows two bundled drawables, plus the
                                // default one that initBanner adds: three pages in all.
                                mBannerList.clear();
                                mBannerList.add(R.mipmap.banner5);
                                mBannerList.add(R.mipmap.banner2);
                                initBanner();
                            }

                        },
                        throwable -> {
                            Log.e(TAG, "initData: 3333" + throwable.getMessage());
                        });
    }


    /**
     * Builds both tile lists, sets up the one-page feature pager and wires gvHome. The paged grid
     * and gvHome show the same mGvlist, but each has its own position-to-screen mapping.
     */
    private void initGridview() {

        // Tile order in mGvlist is information, open, repair, farm supplies, monitor, pay,
        // product, life: positions 0 to 7 in the click switches.
        HomeGridViewBean nGv = new HomeGridViewBean();
        nGv.setGvname(getString(R.string.str_home_gv_information));
        nGv.setGvurl(R.mipmap.ic_gd_five);
        mGvlist.add(nGv);
        HomeGridViewBean nGv8 = new HomeGridViewBean();
        nGv8.setGvname(getString(R.string.str_home_gv_open));
        nGv8.setGvurl(R.mipmap.ic_gd_one);
        mGvlist.add(nGv8);

        HomeGridViewBean nGv2 = new HomeGridViewBean();
        nGv2.setGvname(getString(R.string.str_home_gv_repar));
        nGv2.setGvurl(R.mipmap.ic_gd_two);
        mGvlist.add(nGv2);
        HomeGridViewBean nGv9 = new HomeGridViewBean();
        nGv9.setGvname(getString(R.string.str_home_gv_nongzi));
        nGv9.setGvurl(R.mipmap.ic_jian);
        mGvlist.add(nGv9);


        HomeGridViewBean nGv3 = new HomeGridViewBean();
        nGv3.setGvname(getString(R.string.str_home_gv_monitor));
        nGv3.setGvurl(R.mipmap.ic_gd_six);
        mGvlist.add(nGv3);

        HomeGridViewBean nGv4 = new HomeGridViewBean();
        nGv4.setGvname(getString(R.string.str_home_gv_pay));
        nGv4.setGvurl(R.mipmap.ic_gd_three);
        mGvlist.add(nGv4);

        HomeGridViewBean nGv5 = new HomeGridViewBean();
        nGv5.setGvname(getString(R.string.str_home_gv_product));
        nGv5.setGvurl(R.mipmap.ic_gd_four);
        mGvlist.add(nGv5);


        HomeGridViewBean nGv6 = new HomeGridViewBean();
        nGv6.setGvname(getString(R.string.str_home_gv_life));
        nGv6.setGvurl(R.mipmap.ic_gd_seven);
        mGvlist.add(nGv6);

        // Tiles for a type-2 pager page; only their names and icons are set here.
        HomeGridViewBean yi1 = new HomeGridViewBean();
        yi1.setGvname("务工信息");
        yi1.setGvurl(R.mipmap.icon_home_wugong);
        mGvlist2.add(yi1);

        HomeGridViewBean yi2 = new HomeGridViewBean();
        yi2.setGvname("远程医疗");
        yi2.setGvurl(R.mipmap.icon_home_yiliao);
        mGvlist2.add(yi2);

        HomeGridViewBean yi4 = new HomeGridViewBean();
        yi4.setGvname("新农合查询");
        yi4.setGvurl(R.mipmap.icon_home_xinnonghe);
        mGvlist2.add(yi4);

        HomeGridViewBean yi3 = new HomeGridViewBean();
        yi3.setGvname("教育培训");
        yi3.setGvurl(R.mipmap.icon_home_education);
        mGvlist2.add(yi3);

        HomeGridViewBean yi5 = new HomeGridViewBean();
        yi5.setGvname("援助救助");
        yi5.setGvurl(R.mipmap.icon_home_help);
        mGvlist2.add(yi5);

        HomeGridViewBean yi6 = new HomeGridViewBean();
        yi6.setGvname("旅游景点");
        yi6.setGvurl(R.mipmap.ic_life_three);
        mGvlist2.add(yi6);


        bannerInfo = new BannerInfo();
        bannerInfo.setType(1);
        mBannerList2.add(bannerInfo);

        // Autoplay is off so the grid page does not swipe away while the user picks a tile.
        xbannerGv.setAutoPlayAble(false);
        xbannerGv.setBannerData(R.layout.view_gv_home, mBannerList2);
        // Called as each pager page is bound. It finds the page's own GridView and fills it
        // according to that page's BannerInfo type.
        xbannerGv.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                GridView gridView = view.findViewById(R.id.gv_home2);
                int type = mBannerList2.get(position).getType();


                switch (type) {
                    case 1:

                        // Puts a fresh adapter on both gvHome and the page grid. Only the page
                        // grid gets the listener below; gvHome keeps the one set at the end of
                        // initGridview.
                        adapter = new HomeGridViewAdapter(getActivity(), mGvlist);
                        gvHome.setAdapter(adapter);
                        gridView.setAdapter(adapter);
                        //功能点击事件
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Paged-grid routing: 0 monitoring, 1 activation, 2 repair check,
                                // 3 inspection by role, 4 resident info, 5 gas pay, 6 price
                                // notice, 7 life services. Each tap is also sent to MobclickAgent
                                // as an event.
                                switch (position) {
                                    case 0://投诉反馈
                                        if (LoginManager.isLogin(getActivity())) {
                                            UiManager.switcher(getActivity(), MonitoringActivity.class);
                                        } else {
                                            UiManager.switcher(getActivity(), LoginActivity.class);
                                        }
                                        MobclickAgent.onEvent(ac, "home_feedback_click");
                                        break;

                                    case 1://激活
                                        UiManager.switcher(getActivity(), ActivationOneActivity.class);
                                        MobclickAgent.onEvent(ac, "home_activation_click");
                                        break;
                                    case 2://设备报修
                                        if (LoginManager.isLogin(getActivity())) {
                                            // With a login, getList checks for repair user records
                                            // before choosing the repair screen.
                                            getList();
                                        } else {
                                            // Without a login, a sticky loginBean("3") is posted
                                            // before LoginActivity starts, so the login screen can
                                            // receive it after it subscribes.
                                            EventBus.getDefault().postSticky(new loginBean("3"));
                                            UiManager.switcher(getActivity(), LoginActivity.class);
                                        }
                                        MobclickAgent.onEvent(ac, "home_repairs_click");
                                        break;
                                    case 3://巡检
                                        if (LoginManager.isLogin(getActivity())) {
                                            // The role saved by initData decides access. 300 and
                                            // 500 open inspection with idCode 1, 400 and 700 with
                                            // idCode 2, and 600 and 800 with idCode 3. Roles 100,
                                            // 200 and any other value (0 when none is stored) get
                                            // the no-permission toast.
                                            int role = (int) SpUtils.get(Objects.requireNonNull(getActivity()), "user_role", 0);
                                            switch (role) {
                                                case 100:
                                                    CustomToast.showToast(getActivity(), "您没有权限进行安全巡检");
                                                    break;
                                                case 200:
                                                    CustomToast.showToast(getActivity(), "您没有权限进行安全巡检");
                                                    break;
                                                case 300:
                                                    // idCode goes into the shared newsMap, so it stays
                                                    // there for later navigations that pass the same
                                                    // map.
                                                    newsMap.put("idCode", 1);
                                                    UiManager.switcher(getActivity(), newsMap, GasPollingHomeActivity.class);
                                                    break;
                                                case 400:
                                                    newsMap.put("idCode", 2);
                                                    UiManager.switcher(getActivity(), newsMap, GasPollingHomeActivity.class);
                                                    break;
                                                case 500:
                                                    newsMap.put("idCode", 1);
                                                    UiManager.switcher(getActivity(), newsMap, GasPollingHomeActivity.class);
                                                    break;
                                                case 600:
                                                    newsMap.put("idCode", 3);
                                                    UiManager.switcher(getActivity(), newsMap, GasPollingHomeActivity.class);
                                                    break;
                                                case 700:
                                                    newsMap.put("idCode", 2);
                                                    UiManager.switcher(getActivity(), newsMap, GasPollingHomeActivity.class);
                                                    break;
                                                case 800:
                                                    newsMap.put("idCode", 3);
                                                    UiManager.switcher(getActivity(), newsMap, GasPollingHomeActivity.class);
                                                    break;
                                                default:
                                                    CustomToast.showToast(getActivity(), "您没有权限进行安全巡检");
                                                    break;

                                            }
                                        } else {
                                            UiManager.switcher(getActivity(), LoginActivity.class);
                                        }
                                        MobclickAgent.onEvent(ac, "home_polling_click");
                                        break;
                                    case 4://人口信息登记
                                        if (LoginManager.isLogin(getActivity())) {
                                            // checkUserInfo decides between the existing-record
                                            // screen and step one of registration.
                                            checkUserInfo();
                                        } else {
                                            UiManager.switcher(getActivity(), LoginActivity.class);
                                        }

                                        MobclickAgent.onEvent(ac, "home_register_click");
                                        break;
                                    case 5://缴费
                                        if (LoginManager.isLogin(getActivity())) {
                                            UiManager.switcher(getActivity(), DzGasPayActivity.class);
                                        } else {
                                            UiManager.switcher(getActivity(), LoginActivity.class);
                                        }
                                        MobclickAgent.onEvent(ac, "home_pay_click");
                                        break;
                                    case 6://气价公示
                                        UiManager.switcher(getActivity(), QiActivity.class);
                                        MobclickAgent.onEvent(ac, "home_publicity_click");
                                        break;
                                    case 7://生活服务
                                        UiManager.switcher(getActivity(), LifeServiceActivity.class);
                                        MobclickAgent.onEvent(ac, "home_service_click");
                                        break;
                                    default:
                                        T.showShort(getActivity(), R.string.str_unopen);
                                        break;
                                }
                            }
                        });

                        break;
                    case 2:

                        // A type-2 page shows mGvlist2, and every tap only shows the not-yet-open
                        // toast.
                        adapter2 = new HomeGridViewAdapter(getActivity(), mGvlist2);
                        gvHome.setAdapter(adapter2);
                        gridView.setAdapter(adapter2);
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                T.showShort(getActivity(), R.string.str_unopen);
                            }
                        });

                        break;
                }
            }
        });


        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // gvHome's own routing: 0 activation, 1 repair (login-gated, straight to RepairOneActivity
        // with no record check), 2 PayActivity, 5 agricultural, 6 supply chain, 7 life services.
        // Positions 3 and 4 fall to the not-yet-open toast.
        adapter = new HomeGridViewAdapter(getActivity(), mGvlist);
        gvHome.setAdapter(adapter);
        //功能点击事件
        gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://激活
                        UiManager.switcher(getActivity(), ActivationOneActivity.class);
                        break;

                    case 1://设备报修
                        if (LoginManager.isLogin(getActivity())) {
                            UiManager.switcher(getActivity(), RepairOneActivity.class);
                        } else {
                            EventBus.getDefault().postSticky(new loginBean("3"));
                            UiManager.switcher(getActivity(), LoginActivity.class);
                        }
                        break;

                    case 2://缴费
                        UiManager.switcher(getActivity(), PayActivity.class);
                        break;
                    case 5://农机租赁
                        UiManager.switcher(getActivity(), AgriculturalActivity.class);
                        break;
                    case 6://供应链
                        UiManager.switcher(getActivity(), SupplyHomeActivity.class);
                        break;
                    case 7://生活服务
                        UiManager.switcher(getActivity(), LifeServiceActivity.class);
                        break;

                    default:
                        T.showShort(getActivity(), R.string.str_unopen);
                        break;
                }
            }
        });

    }


    private void getWechatApi() {

        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.plugin.base.stub.WXCustomSchemeEntryActivity");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * EventBus subscriber run on the main thread. A district picked in the city chooser comes back
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocationCity(EventBack eventBack) {
        // Only events with eId 3 and a non-blank city name are acted on; any other EventBack
        // posted on the bus is ignored.
        if (eventBack.geteId() == 3 && StringUtils.isNotBlank(eventBack.getCity())) {
            tabTvLeft.setText(eventBack.getCity());
            // The numeric city id becomes the adCode string by concatenating an empty string, for
            // example 130682 becomes "130682".
            getBanner(eventBack.getCityID() + "");
        }
    }

    /**
     * Appends the default drawable to mBannerList and hands the whole list to the carousel. On the
     * first call from initView the list holds only that drawable.
     */
    private void initBanner() {
        mBannerList.add(R.mipmap.bg_banner_new);
        xbanner.setBannerData(mBannerList);

        // Pages advance every 5000 ms. Playback is started in onResume and stopped in onStop.
        xbanner.setAutoPalyTime(5000);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model is the mBannerList element for this page, either a String address or
                // an Integer drawable id, and the page view is cast to ImageView.
                BitmapUtils.bitmapBanner2(getActivity(), (ImageView) view, model);
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
    }

    private void initDialog() {
        getActivity().getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogPopWindow dialogPopWindow = new DialogPopWindow(getActivity());
                dialogPopWindow.showPopupWindow(view);
            }
        }, 2000);

    }


    /**
     * Sets the header to a fixed default city name and today's date with weekday. getLocationCity
     * replaces the city text later.
     */
    private void initLocation() {

        tabTvLeft.setText("定州市");
        tabTvRight.setText(TimeUtils.getCurrentTimeByWeek());

    }

    /**
     * Restarts the carousel and opens the analytics page session "首页". That session is closed in
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        xbanner.startAutoPlay();
        MobclickAgent.onPageStart("首页");
        MobclickAgent.onResume(ac);
    }

    /**
     * Autoplay stops here and not in onPause, so the carousel keeps running while the fragment is
     * paused but still visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }

    /**
     * Closes the analytics session in the reverse order of onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(ac);
        MobclickAgent.onPageEnd("首页");
    }


    @Override
    protected boolean enableEventBus() {
        return true;
    }


    //天气查找
    private void getWeather(String cityName) {
        WeatherSearchQuery mquery = new WeatherSearchQuery(cityName, WeatherSearchQuery.WEATHER_TYPE_LIVE);//检索参数为城市和天气类型，实况天气为WEATHER_TYPE_LIVE、天气预报为WEATHER_TYPE_FORECAST
        WeatherSearch mweathersearch = new WeatherSearch(getContext());
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn(); //异步搜索
    }


    /**
     * Listener callback for the AMap live-weather search, on which this fragment registers itself.
     * Only a success code and a non-null live result update the header; everything else is only
     * logged.
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            Log.e(TAG, "onWeatherLiveSearched: 正在返回数据");
            // Each of temperature, weather and humidity falls back to "暂无数据" on its own when
            // empty. For example, temperature "12" and humidity "40" show as "12℃ " and "湿度 40%".
            if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                //获取实况天气
                Log.e(TAG, "onWeatherLiveSearched: " + localWeatherLiveResult.getLiveResult().getTemperature() + "℃ ");
                //当前温度
                if (StringUtils.isEmpty(localWeatherLiveResult.getLiveResult().getTemperature())) {
                    tabTvTopTitle.setText("暂无数据");
                } else {
                    tabTvTopTitle.setText(localWeatherLiveResult.getLiveResult().getTemperature() + "℃ ");
                }
                //当前天气
                if (StringUtils.isEmpty(localWeatherLiveResult.getLiveResult().getWeather())) {
                    tabTvTopTitleWeather.setText("暂无数据");
                } else {
                    tabTvTopTitleWeather.setText(localWeatherLiveResult.getLiveResult().getWeather() + "");
                }
                //湿度
                if (StringUtils.isEmpty(localWeatherLiveResult.getLiveResult().getHumidity())) {
                    tabTvTopTitleWeatherNum.setText("暂无数据");
                } else {
                    tabTvTopTitleWeatherNum.setText("湿度 " + localWeatherLiveResult.getLiveResult().getHumidity() + "%");

                }


            } else {
                Log.e(TAG, "onWeatherLiveSearched: 返回数据为空");
            }
        } else {
            Log.e(TAG, "onWeatherLiveSearched: 失败");
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {

    }


    /**
     * Asks the server whether the logged-in user already has a resident-info record and opens the
     * matching screen.
     */
    private void checkUserInfo() {
        RxHttp.postForm("/equipment/selectTEquipmentUserInfo")
                .asClass(UserInfoEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(peopleInfo -> {
                    // Code 1 with data opens the record overview with code 1 and the record's id
                    // as "mId". Code 1 without data starts registration at step one. Any other
                    // code shows the server's message, and network errors show the generic HTTP
                    // error string.
                    if (peopleInfo.getCode() == 1) {
                        if (peopleInfo.getData() != null) {
                            //有人口信息跳转人口信息展示页
                            Map<String, Object> map = new HashMap<>();
                            map.put("code", 1);
                            map.put("mId", peopleInfo.getData().getId());
                            UiManager.switcher(getContext(), map, DzPeopleOverActivity.class);
                        } else {
                            UiManager.switcher(getContext(), DzPeopleInfoOneActivity.class);
                        }
                    } else {
                        CustomToast.showToast(getContext(), peopleInfo.getMessage());
                    }
                }, throwable -> {
                    CustomToast.showToast(getContext(), getString(R.string.str_http_error));
                });
    }


    /**
     * Fetches repair user records from the Constants.YUN service, with the table suffix as a query
     * parameter, to choose the repair entry screen.
     */
    private void getList() {
        RxHttp.get(Constants.YUN + "/equipment/getEquipRepairUserInfo")
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(PeopleInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(totalList -> {
                    // Code 1 with at least one record opens RepairOneActivity. Code 1 with an
                    // empty list opens EqOverActivity with code 1. Any other code shows the
                    // server's message.
                    if (totalList.getCode() == 1) {
                        if (totalList.getData().size() >= 1) {
                            UiManager.switcher(getActivity(), RepairOneActivity.class);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("code", 1);
                            UiManager.switcher(getActivity(), map, EqOverActivity.class);
                        }
                    } else if (totalList.getCode() == 5) {
                        CustomToast.showToast(getActivity(), totalList.getMessage());
                    } else {
                        CustomToast.showToast(getActivity(), totalList.getMessage());
                    }

                }, throwable -> {
                    // Network errors are only logged, so the tap does nothing visible.
                    Log.e("RepairOneActivity", "getList: error -->" + throwable.getMessage());
                });
    }

}

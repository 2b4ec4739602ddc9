/*
 * Shows one news item. The id taken from the starting intent is sent to /home/getNews, and the
 * reply's headline, HTML body, source, release time and picture are put into the bound views. A
 * loading dialog is shown when the request is subscribed and closed in doFinally, whatever the
 * outcome. The subscription is kept in newsDisposable and disposed in onDestroy, which stops a
 * late reply from reaching the views of a finished activity.
 */
package com.ralrolor.dzokhn.ui.home.news;

import android.text.Html;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.home.news.adapter.NewsItemBean;
import com.ralrolor.dzokhn.utils.BitmapUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import rxhttp.wrapper.param.RxHttp;

public class NewsDetailActivity extends BaseActivity {
    private int id;
    private Disposable newsDisposable;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_time)
    TextView tvNewsTime;
    @BindView(R.id.tv_news_home)
    TextView tvNewsHome;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.tv_news_context)
    TextView tvNewsContext;

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("动态要闻");
        // A missing extra gives 0, and the request is still sent with id 0.
        id = getIntent().getIntExtra("id", 0);
        getNewsDetail(id);
    }

    private static final String TAG = "NewsDetailActivity";

    private void getNewsDetail(int id) {
        // observeOn moves the success and error callbacks onto the main thread, which the view
        // updates below need.
        newsDisposable = RxHttp.get("/home/getNews")
                .add("id", id)
                .asClass(NewsItemBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(this);
                })
                .subscribe(bean -> {
                    // When the response is not a success, the views stay blank and nothing is
                    // shown. Errors are logged and shown in a short message.
                    if (bean.isSucess()) {
                        tvNewsTitle.setText(bean.getData().getHeadLine());
                        // The body is HTML, so it is converted to styled text rather than shown
                        // with its tags.
                        tvNewsContext.setText(Html.fromHtml(bean.getData().getContents()));
                        Log.e("RxHttp", "getNewsDetail: " + bean.getData().getContents());
                        tvNewsHome.setText(bean.getData().getCopyFrom());
                        tvNewsTime.setText(TimeUtils.getTimeTwo(bean.getData().getReleaseTime()));
                        BitmapUtils.bitmap(this, ivNews, bean.getData().getPicture());
                    }
                }, throwable -> {
                    Log.e(TAG, "getNews: " + throwable.getMessage());
                    T.showShort(this, R.string.str_http_error);
                });
    }

    @Override
    protected void onDestroy() {
        // This is null if initView never ran.
        if (newsDisposable != null) {
            newsDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The back arrow set up in initView closes the screen.
     */
    @OnClick(R.id.tab_iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }
}

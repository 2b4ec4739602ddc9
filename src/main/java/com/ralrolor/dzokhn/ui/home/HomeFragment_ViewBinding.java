/*
 * Binds the home fragment's views with ButterKnife. The constructor looks up each view by id under
 * source, checks its type and stores it in the matching HomeFragment field. Thirteen of those
 * views also get a debouncing click listener that forwards to the fragment's single onViewClicked
 * method, and these are kept in fields of their own so unbind can detach the listeners. unbind
 * clears every field on the fragment and in this binding, and a second call throws.
 */
package com.ralrolor.dzokhn.ui.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.stx.xhb.androidx.XBanner;

/**
 * One instance serves one bound view hierarchy; it is valid only between construction and the
 * single unbind call.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Holds a clickable view only so that unbind can remove its listener; the fragment's field for
   * the same view is cleared separately.
   */
  private View tabTvLeftView;

  private View tvNewsOneView;

  private View tvNewsTwoView;

  private View ivNewsView;

  private View tvNewsTitleView;

  private View tvNewsMoreView;

  private View ivHomeOneView;

  private View ivHomeTwoView;

  private View rlNewsOneView;

  private View rlNewsTwoView;

  private View llNewsOneView;

  private View llNewsTwoView;

  private View ivComplainView;

  /**
   * Every lookup is required: an id missing from source, or a view of another type, throws with
   * the quoted description naming the field. The layout and these ids must therefore change
   * together.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tab_tv_left, "field 'tabTvLeft' and method 'onViewClicked'");
    target.tabTvLeft = Utils.castView(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    tabTvLeftView = view;
    // Every listener calls the same onViewClicked with the clicked view, so the fragment must tell
    // the thirteen views apart by id. The debouncing base drops a further click that arrives
    // before the main thread re-enables clicks after the last one, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the constructor parameter, not the field, so this listener keeps the fragment
        // reachable until unbind removes it from the view.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one call, and the binding keeps no
    // reference to them.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    // Two separate XBanner widgets are bound, one per id; swapping the ids would swap the fields
    // without any error, since both have the same type.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.xbannerGv = Utils.findRequiredViewAsType(source, R.id.xbanner_gvhome, "field 'xbannerGv'", XBanner.class);
    target.gvHome = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gvHome'", GridView.class);
    target.tabTvTopTitleWeather = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title_weather, "field 'tabTvTopTitleWeather'", TextView.class);
    target.tabTvTopTitleWeatherNum = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title_weather_num, "field 'tabTvTopTitleWeatherNum'", TextView.class);
    // Same pattern as the left tab: cast into the fragment field, remember the view, attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_news_one, "field 'tvNewsOne' and method 'onViewClicked'");
    target.tvNewsOne = Utils.castView(view, R.id.tv_news_one, "field 'tvNewsOne'", TextView.class);
    tvNewsOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news_two, "field 'tvNewsTwo' and method 'onViewClicked'");
    target.tvNewsTwo = Utils.castView(view, R.id.tv_news_two, "field 'tvNewsTwo'", TextView.class);
    tvNewsTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivNews is cast to ImageView; if the layout changes it to another view type, castView throws
    // here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'");
    target.ivNews = Utils.castView(view, R.id.iv_news, "field 'ivNews'", ImageView.class);
    ivNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle' and method 'onViewClicked'");
    target.tvNewsTitle = Utils.castView(view, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    tvNewsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news_more, "field 'tvNewsMore' and method 'onViewClicked'");
    target.tvNewsMore = Utils.castView(view, R.id.tv_news_more, "field 'tvNewsMore'", TextView.class);
    tvNewsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_one, "field 'ivHomeOne' and method 'onViewClicked'");
    target.ivHomeOne = Utils.castView(view, R.id.iv_home_one, "field 'ivHomeOne'", ImageView.class);
    ivHomeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_two, "field 'ivHomeTwo' and method 'onViewClicked'");
    target.ivHomeTwo = Utils.castView(view, R.id.iv_home_two, "field 'ivHomeTwo'", ImageView.class);
    ivHomeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tabTvRight is bound for display only; unlike tabTvLeft it gets no click listener here.
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.tvBgOne = Utils.findRequiredViewAsType(source, R.id.tv_bg_one, "field 'tvBgOne'", TextView.class);
    target.tvNewsTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_news_title_one, "field 'tvNewsTitleOne'", TextView.class);
    target.tvNewsTitleOneTwo = Utils.findRequiredViewAsType(source, R.id.tv_news_title_one_two, "field 'tvNewsTitleOneTwo'", TextView.class);
    // A RelativeLayout is made clickable as a whole, using the same listener pattern as the plain
    // text and image views.
    view = Utils.findRequiredView(source, R.id.rl_news_one, "field 'rlNewsOne' and method 'onViewClicked'");
    target.rlNewsOne = Utils.castView(view, R.id.rl_news_one, "field 'rlNewsOne'", RelativeLayout.class);
    rlNewsOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNewsContextOne = Utils.findRequiredViewAsType(source, R.id.tv_news_context_one, "field 'tvNewsContextOne'", TextView.class);
    target.tvNewsContextTime = Utils.findRequiredViewAsType(source, R.id.tv_news_context_time, "field 'tvNewsContextTime'", TextView.class);
    target.ivNewsOne = Utils.findRequiredViewAsType(source, R.id.iv_news_one, "field 'ivNewsOne'", ImageView.class);
    target.tvBgTwo = Utils.findRequiredViewAsType(source, R.id.tv_bg_two, "field 'tvBgTwo'", TextView.class);
    target.tvNewsTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_news_title_two, "field 'tvNewsTitleTwo'", TextView.class);
    target.tvNewsTitleTwoTwo = Utils.findRequiredViewAsType(source, R.id.tv_news_title_two_two, "field 'tvNewsTitleTwoTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_news_two, "field 'rlNewsTwo' and method 'onViewClicked'");
    target.rlNewsTwo = Utils.castView(view, R.id.rl_news_two, "field 'rlNewsTwo'", RelativeLayout.class);
    rlNewsTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNewsContextTwo = Utils.findRequiredViewAsType(source, R.id.tv_news_context_two, "field 'tvNewsContextTwo'", TextView.class);
    target.tvNewsContextTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_news_context_time_two, "field 'tvNewsContextTimeTwo'", TextView.class);
    target.ivNewsTwo = Utils.findRequiredViewAsType(source, R.id.iv_news_two, "field 'ivNewsTwo'", ImageView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    // The LinearLayout containers get their own listeners too; a click that a clickable child
    // consumes does not reach the container's listener.
    view = Utils.findRequiredView(source, R.id.ll_news_one, "field 'llNewsOne' and method 'onViewClicked'");
    target.llNewsOne = Utils.castView(view, R.id.ll_news_one, "field 'llNewsOne'", LinearLayout.class);
    llNewsOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_two, "field 'llNewsTwo' and method 'onViewClicked'");
    target.llNewsTwo = Utils.castView(view, R.id.ll_news_two, "field 'llNewsTwo'", LinearLayout.class);
    llNewsTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last bound view; unbind clears the fragment fields in the same order they are assigned here.
    view = Utils.findRequiredView(source, R.id.iv_complain, "field 'ivComplain' and method 'onViewClicked'");
    target.ivComplain = Utils.castView(view, R.id.iv_complain, "field 'ivComplain'", ImageView.class);
    ivComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the fragment can still be
    // reached below while the binding already counts as unbound.
    HomeFragment target = this.target;
    // Guards against a second unbind; it throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields read as null, so any fragment code that runs after
    // unbind must check them.
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.xbanner = null;
    target.xbannerGv = null;
    target.gvHome = null;
    target.tabTvTopTitleWeather = null;
    target.tabTvTopTitleWeatherNum = null;
    target.tvNewsOne = null;
    target.tvNewsTwo = null;
    target.ivNews = null;
    target.tvNewsTitle = null;
    target.tvNewsMore = null;
    target.ivHomeOne = null;
    target.ivHomeTwo = null;
    target.tabTvRight = null;
    target.tvBgOne = null;
    target.tvNewsTitleOne = null;
    target.tvNewsTitleOneTwo = null;
    target.rlNewsOne = null;
    target.tvNewsContextOne = null;
    target.tvNewsContextTime = null;
    target.ivNewsOne = null;
    target.tvBgTwo = null;
    target.tvNewsTitleTwo = null;
    target.tvNewsTitleTwoTwo = null;
    target.rlNewsTwo = null;
    target.tvNewsContextTwo = null;
    target.tvNewsContextTimeTwo = null;
    target.ivNewsTwo = null;
    target.viewTop = null;
    target.llNewsOne = null;
    target.llNewsTwo = null;
    target.ivComplain = null;

    // Listeners are removed before the view references are dropped; each listener holds the
    // fragment, so leaving them attached would keep it reachable through the views.
    tabTvLeftView.setOnClickListener(null);
    tabTvLeftView = null;
    tvNewsOneView.setOnClickListener(null);
    tvNewsOneView = null;
    tvNewsTwoView.setOnClickListener(null);
    tvNewsTwoView = null;
    ivNewsView.setOnClickListener(null);
    ivNewsView = null;
    tvNewsTitleView.setOnClickListener(null);
    tvNewsTitleView = null;
    tvNewsMoreView.setOnClickListener(null);
    tvNewsMoreView = null;
    ivHomeOneView.setOnClickListener(null);
    ivHomeOneView = null;
    ivHomeTwoView.setOnClickListener(null);
    ivHomeTwoView = null;
    rlNewsOneView.setOnClickListener(null);
    rlNewsOneView = null;
    rlNewsTwoView.setOnClickListener(null);
    rlNewsTwoView = null;
    llNewsOneView.setOnClickListener(null);
    llNewsOneView = null;
    llNewsTwoView.setOnClickListener(null);
    llNewsTwoView = null;
    ivComplainView.setOnClickListener(null);
    ivComplainView = null;
  }
}

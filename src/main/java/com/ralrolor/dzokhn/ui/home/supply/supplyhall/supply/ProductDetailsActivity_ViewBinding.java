/*
 * Binds the views of a ProductDetailsActivity layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked method. unbind later undoes all of this. The constructor looks
 * up each id under a root view, casts the view to the field's type and stores it on the target.
 * The four clickable views are also kept in private fields so that unbind can detach their
 * listeners. unbind may run only once after construction, because clearing the target reference is
 * what records that the bindings are gone.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrolor.dzokhn.R;
import com.stx.xhb.androidx.XBanner;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written. It is set to null by unbind, which is how a second
     * unbind call is detected.
     */
    private ProductDetailsActivity target;

    /**
     * These hold the views that get click listeners, only so that unbind can remove those
     * listeners. The other bound views need no cleanup beyond nulling the activity's fields.
     */
    private View tabIvLeftViewRef;
    private View tabIvRightViewRef;
    private View llCollectionViewRef;
    private View llTellPhoneViewRef;

    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. The content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method from the
        // description string, when the id is absent. A layout that drops this id therefore fails
        // at bind time rather than later with a NullPointerException.
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView. The uncast view is kept for
        // attaching the listener and for unbind.
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        tabIvLeftViewRef = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so rapid repeated
        // taps do not each reach onViewClicked. Every listener here passes the tapped view, so the
        // activity must branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here through ivGoDie the views are bound only as fields, with no listener. Each one
        // must exist with the stated type or binding throws.
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_iv_right, "field 'tabIvRight' and method 'onViewClicked'");
        target.tabIvRight = Utils.castView(view, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
        tabIvRightViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
        target.tvProPeace = Utils.findRequiredViewAsType(source, R.id.tv_pro_peace, "field 'tvProPeace'", TextView.class);
        target.tvProNumber = Utils.findRequiredViewAsType(source, R.id.tv_pro_number, "field 'tvProNumber'", TextView.class);
        target.tvProRun = Utils.findRequiredViewAsType(source, R.id.tv_pro_run, "field 'tvProRun'", TextView.class);
        target.tvProTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_title, "field 'tvProTitle'", TextView.class);
        target.tvProAddress = Utils.findRequiredViewAsType(source, R.id.tv_pro_address, "field 'tvProAddress'", TextView.class);
        target.recyclerViewPeace = Utils.findRequiredViewAsType(source, R.id.recyclerView_peace, "field 'recyclerViewPeace'", RecyclerView.class);
        target.ivProPhoto = Utils.findRequiredViewAsType(source, R.id.iv_pro_photo, "field 'ivProPhoto'", RoundedImageView.class);
        target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
        target.llPTop = Utils.findRequiredViewAsType(source, R.id.ll_p_top, "field 'llPTop'", LinearLayout.class);
        target.tvProDetail = Utils.findRequiredViewAsType(source, R.id.tv_pro_detail, "field 'tvProDetail'", TextView.class);
        target.recyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.recyclerView_detail, "field 'recyclerViewDetail'", RecyclerView.class);
        target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerViewComment'", RecyclerView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        target.ivTellPhone = Utils.findRequiredViewAsType(source, R.id.iv_tell_phone, "field 'ivTellPhone'", ImageView.class);
        target.tvTellPhone = Utils.findRequiredViewAsType(source, R.id.tv_tell_phone, "field 'tvTellPhone'", TextView.class);
        target.btnCar = Utils.findRequiredViewAsType(source, R.id.btn_car, "field 'btnCar'", Button.class);
        target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
        target.llLow = Utils.findRequiredViewAsType(source, R.id.ll_low, "field 'llLow'", LinearLayout.class);
        target.tvProPeople = Utils.findRequiredViewAsType(source, R.id.tv_pro_people, "field 'tvProPeople'", TextView.class);
        target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
        target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
        target.ivGoDie = Utils.findRequiredViewAsType(source, R.id.iv_go_die, "field 'ivGoDie'", ImageView.class);
        // The listener goes on the LinearLayout row, not on the icon and label views bound above.
        view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
        target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
        llCollectionViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tell_phone, "field 'llTellPhone' and method 'onViewClicked'");
        target.llTellPhone = Utils.castView(view, R.id.ll_tell_phone, "field 'llTellPhone'", LinearLayout.class);
        llTellPhoneViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ProductDetailsActivity target = this.target;
        // A second unbind call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on. Any
        // later use of these fields by the activity hits null.
        target.tabIvLeft = null;
        target.tabTvTopTitle = null;
        target.tabIvRight = null;
        target.xbanner = null;
        target.tvProPeace = null;
        target.tvProNumber = null;
        target.tvProRun = null;
        target.tvProTitle = null;
        target.tvProAddress = null;
        target.recyclerViewPeace = null;
        target.ivProPhoto = null;
        target.tvProName = null;
        target.llPTop = null;
        target.tvProDetail = null;
        target.recyclerViewDetail = null;
        target.recyclerViewComment = null;
        target.ivCollection = null;
        target.tvCollection = null;
        target.ivTellPhone = null;
        target.tvTellPhone = null;
        target.btnCar = null;
        target.btnBuy = null;
        target.llLow = null;
        target.tvProPeople = null;
        target.nestScrollView = null;
        target.viewTop = null;
        target.ivGoDie = null;
        target.llCollection = null;
        target.llTellPhone = null;

        // Each anonymous listener captures the activity, so removing it breaks the path from the
        // view back to the activity. All four refs are non-null here, because the constructor
        // either set them or threw.
        tabIvLeftViewRef.setOnClickListener(null);
        tabIvLeftViewRef = null;
        tabIvRightViewRef.setOnClickListener(null);
        tabIvRightViewRef = null;
        llCollectionViewRef.setOnClickListener(null);
        llCollectionViewRef = null;
        llTellPhoneViewRef.setOnClickListener(null);
        llTellPhoneViewRef = null;
    }
}

/*
 * Robolectric tests of SupplyHomeActivity covering three areas: the hall's three teaser lists and
 * where their taps lead, the bottom bar switching between the hall and my-posts fragments with the
 * centre publish popup, and fragment state after the activity is recreated. Each test resets the
 * stub backend through TestServer.reset before building the activity and stores it in the field a,
 * which the helpers click, item, next and menu all read. click drains the main looper so posted
 * work and fragment transactions are applied before the assertions run. next reads started intents
 * from the activity's shadow, oldest first.
 */
package com.ralrolor.dzokhn.ui.home.supply;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.supply.mypost.MyPostFragment;
import com.ralrolor.dzokhn.ui.home.supply.purchase.PurchaseActivity;
import com.ralrolor.dzokhn.ui.home.supply.purchase.PurchaseProductActivity;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.SupplyHomeFragment;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.ProductDetailsActivity;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.SupplyActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class SupplyHomeActivityTest {

    /**
     * Assigned by every test before any helper runs; after recreate it must be reassigned, because
     * the helpers look up views and started intents on this instance.
     */
    private SupplyHomeActivity a;

    @Test
    public void hallShowsTeasersAndOpensListsAndDetails() {
        TestServer.reset();
        // setup() carries the activity through create, start and resume, so its views and
        // fragments exist before the lookups below.
        a = Robolectric.buildActivity(SupplyHomeActivity.class).setup().get();
        RecyclerView gong = a.findViewById(R.id.recyclerView_gong);
        RecyclerView qiu = a.findViewById(R.id.recyclerView_qiu);
        RecyclerView tuijian = a.findViewById(R.id.recyclerView_tuijian);
        // six newest supplies behind the entry tile, six newest purchases, six most visited supplies
        TestServer.await(() -> gong.getAdapter().getItemCount() == 7 && qiu.getAdapter().getItemCount() == 6
                && tuijian.getAdapter().getItemCount() == 6);

        // next() consumes the oldest started intent that has not been read yet, so each tap is
        // followed by exactly one next(); an extra start would shift every later assertion by one.
        click(R.id.iv_gong_more);
        assertEquals(SupplyActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.iv_qiu_more);
        assertEquals(PurchaseActivity.class.getName(), next().getComponent().getClassName());
        // Position 0 of the supply row is the entry tile, which is why the count awaited above is
        // 7 rather than 6; it opens the full supply list instead of a detail.
        item(gong, 0);
        assertEquals(SupplyActivity.class.getName(), next().getComponent().getClassName());
        // Position 1 is the first real supply, so its detail carries id "1" and type "1".
        item(gong, 1);
        Intent detail = next();
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals("1", detail.getStringExtra("type"));
        // The first most-visited supply is expected to be id 5.
        item(tuijian, 0);
        assertEquals("5", next().getStringExtra("id"));
        // Purchase rows open PurchaseProductActivity rather than ProductDetailsActivity.
        item(qiu, 0);
        detail = next();
        assertEquals(PurchaseProductActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void bottomBarSwitchesToMyPostsAndCentreOpensPublishMenu() {
        TestServer.reset();
        a = Robolectric.buildActivity(SupplyHomeActivity.class).setup().get();
        click(R.id.fouth);
        SupplyHomeFragment hall = null;
        MyPostFragment mine = null;
        // Both fragments are found by type; if a type is absent its variable stays null and the
        // assertions below throw.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            hall = f instanceof SupplyHomeFragment ? (SupplyHomeFragment) f : hall;
            mine = f instanceof MyPostFragment ? (MyPostFragment) f : mine;
        }
        assertTrue(hall.isHidden());
        assertTrue(mine.isVisible());
        // The my-posts fragment carries a four-tab SlidingTabLayout.
        assertEquals(4, ((SlidingTabLayout) mine.getView().findViewById(R.id.tabLayout)).getTabCount());
        click(R.id.first);
        assertTrue(hall.isVisible());
        assertTrue(mine.isHidden());

        // The centre button toggles the popup: the first tap shows it, the second hides it, the
        // third shows it again, and tapping its supply entry both dismisses it and starts
        // SupplyActivity.
        click(R.id.center);
        View supply = menu();
        assertNotNull(supply);
        click(R.id.center);
        assertNull(menu());
        click(R.id.center);
        menu().performClick();
        assertNull(menu());
        assertEquals(SupplyActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void myPostsTabShowsAfterReselectingHallAndAfterRecreate() {
        TestServer.reset();
        ActivityController<SupplyHomeActivity> c = Robolectric.buildActivity(SupplyHomeActivity.class).setup();
        a = c.get();
        // Selecting the tab that is already current must not break the later switch to my posts.
        click(R.id.first);
        click(R.id.fouth);
        assertTrue(a.findViewById(R.id.tabLayout).isShown());
        // recreate() returns a new activity instance, so a is replaced here and the helpers target
        // it.
        a = c.recreate().get();
        // Exactly two fragments in fl_tab_container after recreate shows that the restored
        // fragments are reused rather than added a second time.
        assertEquals(2, a.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_tab_container).count());
        click(R.id.first);
        assertTrue(a.findViewById(R.id.recyclerView_gong).isShown());
        click(R.id.fouth);
        assertTrue(a.findViewById(R.id.tabLayout).isShown());
    }

    /**
     * Searches every window root held by the shadow window manager for the popup's supply entry
     * and returns null while the popup is closed.
     */
    private View menu() {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        for (View v : views) {
            if (v.findViewById(R.id.tv_pop_supply) != null) {
                return v.findViewById(R.id.tv_pop_supply);
            }
        }
        return null;
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolling and idling first makes sure the holder is laid out;
     * findViewHolderForAdapterPosition returns null for an unbound position, which would throw
     * here.
     */
    private void item(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent next() {
        return shadowOf(a).getNextStartedActivity();
    }
}

/*
 * Covers the older repair screens under Robolectric against a freshly reset StubServer, logged in
 * before each test. The tests list and rate past repairs, file a new one through the equipment
 * choice and the area picker, step back through the picker's crumb list, and show progress steps.
 * The progress test feeds its data as a sticky EventBus event posted before the activity exists.
 * Flows go from screen to screen through the intents taken with shadowOf, and TestServer.await
 * waits out the network replies. Rating and filing are checked both on the views and in the
 * server's "oldRepairs" store.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.ui.home.repar.bean.RepairListBean;
import com.ralrolor.dzokhn.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReparTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer s;

    @Before
    public void setUp() {
        s = TestServer.reset();
        // The token is stored before any activity is built, so every request the screens make is
        // made as this user.
        SpUtils.put(app, "tokon", s.login(s.userByPhone("13800000001")).token);
    }

    @Test
    public void listMyOldRepairsOpenOneAndRateIt() {
        ReparActivity repar = Robolectric.buildActivity(ReparActivity.class).setup().get();
        click(repar.findViewById(R.id.btn_repar_list));
        ReparListActivity list = Robolectric.buildActivity(ReparListActivity.class,
                shadowOf(repar).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        // Waiting for row 2 ensures at least three repairs have loaded and been laid out before
        // row 1 is read.
        TestServer.await(() -> row(rv, 2) != null);
        assertEquals("已解决待评价", ((TextView) row(rv, 1).findViewById(R.id.tv_repar_submit)).getText().toString());

        click(row(rv, 1));
        ReparDetailActivity detail = Robolectric.buildActivity(ReparDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The rating section becomes visible only after the detail loads, and only for a repair
        // waiting for a rating.
        TestServer.await(() -> detail.findViewById(R.id.ll_repar_evaluate).getVisibility() == View.VISIBLE);
        assertEquals("DZ2020000102", ((TextView) detail.findViewById(R.id.edt_repar_code)).getText().toString());
        ((RatingBar) detail.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) detail.findViewById(R.id.edt_repar_evaluate)).setText("师傅很专业");
        click(detail.findViewById(R.id.btn_repar_submit));
        TestServer.await(detail::isFinishing);
        // Index 1 in the server's store is the repair tapped at row 1, so the list shows repairs
        // in store order.
        JsonObject rated = s.list("repair", "oldRepairs").get(1).getAsJsonObject();
        assertEquals("结束", rated.get("repairStateName").getAsString());
        assertEquals("4.0", rated.get("repairScore").getAsString());
        assertEquals("师傅很专业", rated.get("evaluation").getAsString());
        // The list row changes to the new state while the list screen stays open, so the list
        // reloads after a rating without being rebuilt.
        TestServer.await(() -> "结束".contentEquals(((TextView) row(rv, 1).findViewById(R.id.tv_repar_submit)).getText()));
    }

    @Test
    public void fileANewOldStyleRepairWithTheAreaPicker() {
        ReparActivity repar = Robolectric.buildActivity(ReparActivity.class).setup().get();
        // The second radio button appears only after the user's equipment loads; checking it picks
        // the device whose code is passed on in the intent.
        TestServer.await(() -> repar.findViewById(R.id.rb_two).getVisibility() == View.VISIBLE);
        ((RadioButton) repar.findViewById(R.id.rb_two)).setChecked(true);
        click(repar.findViewById(R.id.btn_new_repar));
        Intent next = shadowOf(repar).getNextStartedActivity();
        assertEquals("DZ2020000102", next.getStringExtra("code"));
        NewReparActivity form = Robolectric.buildActivity(NewReparActivity.class, next).setup().get();
        // The form fetches the device for the passed code and fills in its type on its own.
        TestServer.await(() -> text(form, R.id.edt_repar_type2).equals("万家乐L1PB20 壁挂炉"));

        click(form.findViewById(R.id.edt_repar_address));
        TestServer.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        RecyclerView areas = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) areas.getAdapter();
        // Three levels here, from county down to community, where the other picker flow uses five.
        // The wait after each pick is skipped on the last level, because that pick closes the
        // popup.
        for (int level = 0; level < 3; level++) {
            Object before = adapter.getItem(0);
            adapter.getOnItemClickListener().onItemClick(adapter, areas, 0);
            if (level < 2) {
                TestServer.await(() -> adapter.getItem(0) != before);
            }
        }
        TestServer.await(() -> !shadowOf(app).getLatestPopupWindow().isShowing());
        // The address is the names of the three picked levels joined with no separator.
        assertEquals("东城区东华门街道多福巷社区", text(form, R.id.edt_repar_address));

        ((TextView) form.findViewById(R.id.edt_repar_reason)).setText("壁挂炉不打火");
        ((TextView) form.findViewById(R.id.edt_repar_address_detail)).setText("5号院");
        click(form.findViewById(R.id.btn_new_repar));
        // A one-element array lets the lambda store the started intent, since captured locals must
        // be effectively final.
        Intent[] done = new Intent[1];
        TestServer.await(() -> (done[0] = shadowOf(form).getNextStartedActivity()) != null);
        JsonArray old = s.list("repair", "oldRepairs");
        JsonObject filed = old.get(old.size() - 1).getAsJsonObject();
        assertEquals("DZ2020000102", filed.get("equipCoding").getAsString());
        assertEquals("已提交", filed.get("repairStateName").getAsString());
        assertEquals("E1 点火失败", filed.get("faultTypeName").getAsString());
        // The stored address is the picked area followed by the typed detail.
        assertEquals("东城区东华门街道多福巷社区5号院", filed.get("repairAreaAddress").getAsString());

        NewReparSuccessActivity success = Robolectric.buildActivity(NewReparSuccessActivity.class, done[0]).setup().get();
        click(success.findViewById(R.id.btn_back));
        // Filing leads to the success screen, and its back button opens MainActivity and finishes
        // the success screen.
        assertEquals(NewReparSuccessActivity.class.getName(), done[0].getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    @Test
    public void areaPickerGoesBackToTheTownsFromTheSecondCrumb() {
        NewReparActivity form = Robolectric.buildActivity(NewReparActivity.class,
                new Intent(app, NewReparActivity.class).putExtra("code", "DZ2020000102")).setup().get();
        click(form.findViewById(R.id.edt_repar_address));
        TestServer.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        BaseQuickAdapter<?, ?> areas = (BaseQuickAdapter<?, ?>) ((RecyclerView) pop.getContentView().findViewById(R.id.lv_content)).getAdapter();
        pick(areas, "长安区");
        pick(areas, "建北街道");
        TestServer.await(() -> names(areas).contains("建北社区"));
        BaseQuickAdapter<?, ?> crumbs = (BaseQuickAdapter<?, ?>) ((RecyclerView) pop.getContentView().findViewById(R.id.lv_top)).getAdapter();
        // Tapping crumb 1 goes back to the town list under the county picked first, so a different
        // town can be chosen without starting over.
        crumbs.getOnItemClickListener().onItemClick(crumbs, pop.getContentView(), 1);
        pick(areas, "青园街道");
        pick(areas, "青园社区");
        // Picking a community closes the popup; the field shows the town chosen after going back,
        // not the first one.
        assertFalse(pop.isShowing());
        assertEquals("长安区青园街道青园社区", text(form, R.id.edt_repar_address));
    }

    /** Waits for the name to be listed, then taps it. */
    private void pick(BaseQuickAdapter<?, ?> adapter, String name) {
        TestServer.await(() -> names(adapter).contains(name));
        // The position comes from the current list, so the tap hits the named entry wherever it
        // sits; a bare View is enough as the clicked view.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(app), names(adapter).indexOf(name));
    }

    private static List<String> names(BaseQuickAdapter<?, ?> adapter) {
        List<String> names = new ArrayList<>();
        // Each item is cast to AddressBean.DataBean; an adapter holding any other type throws
        // here.
        adapter.getData().forEach(o -> names.add(((AddressBean.DataBean) o).getName()));
        return names;
    }

    @Test
    public void progressShowsTheStepsOfTheStickyRepair() {
        long t = 1700000000000L;
        // All three times share one value, so only names and states are checked, not time
        // formatting.
        RepairListBean.DataBean bean = new Gson().fromJson("{\"repairState\":\"已解决待评价\",\"linkMan\":\"张三\","
                + "\"receiptMan\":\"李师傅\",\"repairMan\":\"王师傅\",\"repairTime\":" + t + ",\"receiptTime\":" + t
                + ",\"finshTime\":" + t + "}", RepairListBean.DataBean.class);
        // Sticky, so the activity still gets the bean when it registers while being created after
        // the post.
        EventBus.getDefault().postSticky(bean);
        ReparProgressActivity progress = Robolectric.buildActivity(ReparProgressActivity.class).setup().get();
        RecyclerView rv = progress.findViewById(R.id.recyclerView);
        // Three steps for a repair that is resolved and waiting for a rating; the third shows the
        // repairer's name and "已解决", the first part of the state string.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("王师傅", text(row(rv, 2).findViewById(R.id.tv_progress_name)));
        assertEquals("已解决", text(row(rv, 2).findViewById(R.id.tv_progress_detail)));
    }

    private static String text(android.app.Activity a, int id) {
        return text(a.findViewById(id));
    }

    private static String text(View v) {
        // Reads a TextView directly, or else the first child of a ViewGroup, which must itself be
        // a TextView.
        return ((TextView) (v instanceof TextView ? v : ((android.view.ViewGroup) v).getChildAt(0))).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Lays the list out at 1080 by at most 1920 so holders exist for the visible rows;
        // positions not laid out return null.
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    private static void click(View v) {
        v.performClick();
        // Runs posted main-thread work right after the tap so the next line sees its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Exercises the repair worker's screens as the user with phone 13800000002, logged in before each
 * test. The first test moves order 509 through the three ViewPager tabs. It is accepted from the
 * first list and reported solved from the second with a chosen fault reason, and list sizes and
 * the stored order's repairStatus are checked after each step. The second test hands order 507 to
 * the detail screen through a sticky EventBus event and submits with the reason spinner left as it
 * loads. list, row and click wrap the tab switch, layout and looper idling these steps need.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.mine.myrepair.bean.NewMyRepairListTwoBean;
import com.ralrolor.dzokhn.ui.mine.myrepair.fragment.RepairAcceptFragment;
import com.ralrolor.dzokhn.ui.mine.myrepair.fragment.RepairFinishFragment;
import com.ralrolor.dzokhn.ui.mine.myrepair.fragment.RepairSolutionFragment;
import com.ralrolor.dzokhn.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RepairManTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer s;

    @Before
    public void setUp() {
        s = TestServer.reset();
        SpUtils.put(app, "tokon", s.login(s.userByPhone("13800000002")).token);
    }

    @Test
    public void workerAcceptsANewOrderThenReportsItSolved() {
        RepairManActivity man = Robolectric.buildActivity(RepairManActivity.class).setup().get();
        ViewPager pager = man.findViewById(R.id.viewPager);
        RecyclerView fresh = list(man, 0);
        // The new-orders tab starts with 4 rows; after the accept it has 3 and the in-progress tab
        // 2.
        TestServer.await(() -> fresh.getAdapter().getItemCount() == 4);
        assertEquals("张三", ((TextView) row(fresh, 0).findViewById(R.id.tv_repar_name)).getText().toString());

        click(row(fresh, 0));
        RepairDetailActivity accept = Robolectric.buildActivity(RepairDetailActivity.class,
                shadowOf(man).getNextStartedActivity()).setup().get();
        TestServer.await(() -> text(accept, R.id.edt_repar_type2).equals("万家乐L1PB20 壁挂炉"));
        // ll_repair_man_info is hidden while the order is still new.
        assertEquals(View.GONE, accept.findViewById(R.id.ll_repair_man_info).getVisibility());
        click(accept.findViewById(R.id.btn_repar_submit));
        TestServer.await(accept::isFinishing);
        // repairStatus is 1 after the accept and 2 after the solve, read from the stored order.
        assertEquals(1, order(509).get("repairStatus").getAsInt());
        TestServer.await(() -> fresh.getAdapter().getItemCount() == 3);
        RecyclerView doing = list(man, 1);
        TestServer.await(() -> doing.getAdapter().getItemCount() == 2);

        click(row(doing, 1));
        RepairDetailActivity solve = Robolectric.buildActivity(RepairDetailActivity.class,
                shadowOf(man).getNextStartedActivity()).setup().get();
        TestServer.await(() -> text(solve, R.id.btn_repar_submit).equals("已解决"));
        ((Spinner) solve.findViewById(R.id.sp_repar_reason1)).setSelection(2);
        ((EditText) solve.findViewById(R.id.edt_repar_reason1)).setText("更换温度传感器后恢复正常");
        click(solve.findViewById(R.id.btn_repar_submit));
        TestServer.await(solve::isFinishing);
        JsonObject solved = order(509);
        assertEquals(2, solved.get("repairStatus").getAsInt());
        assertEquals("E3 温度传感器故障", solved.get("faultReasonName").getAsString());
        TestServer.await(() -> doing.getAdapter().getItemCount() == 1);
        pager.setCurrentItem(2);
        RecyclerView done = list(man, 2);
        // The done tab is checked for 8 rows only after switching to it.
        TestServer.await(() -> done.getAdapter().getItemCount() == 8);
    }

    @Test
    public void reportingSolvedWithTheFirstFaultAsShownSendsItsCode() {
        // The activity is built without an intent; the test relies on it reading order 507 from
        // this sticky event.
        EventBus.getDefault().postSticky(new Gson().fromJson("{\"id\":507}", NewMyRepairListTwoBean.DataBean.class));
        RepairDetailActivity solve = Robolectric.buildActivity(RepairDetailActivity.class).setup().get();
        // Waiting for the spinner adapter means the reasons have loaded, so its first entry is
        // what gets sent.
        TestServer.await(() -> text(solve, R.id.btn_repar_submit).equals("已解决")
                && ((Spinner) solve.findViewById(R.id.sp_repar_reason1)).getAdapter() != null);
        ((EditText) solve.findViewById(R.id.edt_repar_reason1)).setText("清理喷嘴后点火正常");
        click(solve.findViewById(R.id.btn_repar_submit));
        TestServer.await(solve::isFinishing);
        // With the first entry left selected, faultCode "1" is sent and that reason's name is
        // stored.
        assertEquals("1", s.lastRequest("/user/repairWork").str("faultCode"));
        assertEquals("E1 点火失败", order(507).get("faultReasonName").getAsString());
    }

    /**
     * Linear scan of the stub's repair orders by id. It returns null when none matches, and the
     * caller's get then throws.
     */
    private JsonObject order(int id) {
        for (JsonElement e : s.list("repair", "orders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static RecyclerView list(RepairManActivity man, int tab) {
        ((ViewPager) man.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // Tab index 0, 1, 2 selects the accept, solution and finish fragment types; any other
        // index throws.
        Class<?> type = new Class<?>[]{RepairAcceptFragment.class, RepairSolutionFragment.class, RepairFinishFragment.class}[tab];
        Fragment[] f = new Fragment[1];
        TestServer.await(() -> {
            for (Fragment each : man.getSupportFragmentManager().getFragments()) {
                // Keeps the last fragment of that type with a view, since the ViewPager can hold
                // several fragments at once.
                f[0] = type.isInstance(each) && each.getView() != null ? each : f[0];
            }
            return f[0] != null;
        });
        return f[0].getView().findViewById(R.id.recyclerView);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        // The list gets no layout pass here on its own, so it is measured 1080 wide and at most
        // 1920 high and laid out before a holder is asked for. A position outside that layout
        // yields null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    private static void click(View v) {
        v.performClick();
        // Idles the main looper so work posted by the click, such as starting an activity, runs
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

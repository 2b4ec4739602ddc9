/*
 * Drives the new repair screens end to end under Robolectric against a freshly reset StubServer,
 * asserting both on the views and on what the server stored or received. setUp logs a user in and
 * saves the token under "tokon" before any activity is built, so the first request already carries
 * it. Each test builds one activity, takes the intent it starts with shadowOf, and builds the next
 * screen from that intent. TestServer.await polls until asynchronous replies reach the views.
 * click drains the main looper after every tap, so posted UI work has run before the next step
 * reads the screen.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.DetailBackBean;
import com.ralrolor.dzokhn.utils.SpUtils;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import rxhttp.RxHttpPlugins;

@RunWith(RobolectricTestRunner.class)
public class RepairNewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced in every setUp, so the records, request log and logins never carry over between
     * tests.
     */
    private StubServer s;
    /**
     * Temporary folder holding two copies of one image, so a gallery pick in the tests below
     * yields two files to upload.
     */
    private File pics;

    @Before
    public void setUp() throws Exception {
        // Reset must come before login, because the token has to be issued by the server this test
        // will talk to.
        s = TestServer.reset();
        SpUtils.put(app, "tokon", s.login(s.userByPhone("13800000001")).token);
        pics = Files.createTempDirectory("pics").toFile();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (InputStream in = StubServer.class.getResourceAsStream("/img/repair1.png")) {
                Files.copy(in, new File(pics, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The folder path is published as a system property. The picker flows below pick "相册" and
        // then expect two uploaded URLs, matching the two files copied here.
        System.setProperty("stub.picker.dir", pics.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.picker.dir");
        // Runs even when a test never went offline, so the proxy port is always back on the
        // server's own port for the next test.
        offline(false);
    }

    /** Points the app's calls at a closed port (a network failure), or back at the stand-in. */
    private static void offline(boolean off) {
        System.setProperty("http.proxyPort", off ? "1" : String.valueOf(TestServer.get().port()));
        // Dropping pooled connections keeps OkHttp from reusing a keep-alive connection opened
        // before the switch, which would otherwise ignore the new port.
        RxHttpPlugins.getOkHttpClient().connectionPool().evictAll();
    }

    @Test
    public void reportARepairWithAnotherContactAndPhotosThenSeeItInTheRecords() {
        RepairOneActivity one = Robolectric.buildActivity(RepairOneActivity.class).setup().get();
        // The form first loads a default contact on its own; this waits for its name and phone
        // before anything else is clicked.
        TestServer.await(() -> text(one, R.id.tv_repair_address_phone).equals("张三 / 13800000001"));

        click(one.findViewById(R.id.ll_person));
        // The contact list is opened for a result; keeping the exact intent lets the result be fed
        // back to the form below.
        Intent pick = shadowOf(one).getNextStartedActivityForResult().intent;
        AddPeopleActivity people = Robolectric.buildActivity(AddPeopleActivity.class, pick).setup().get();
        RecyclerView list = people.findViewById(R.id.recyclerView_info);
        TestServer.await(() -> row(list, 1) != null);
        // Row 1 is the second contact, so the assertions can tell it apart from the default
        // contact already shown.
        click(row(list, 1));
        TestServer.await(people::isFinishing);
        assertEquals(1, shadowOf(people).getResultCode());
        // The two activities are built separately, so Robolectric does not route the result
        // between them; it is handed back by hand with the same request intent and code 1.
        shadowOf(one).receiveResult(pick, 1, null);
        TestServer.await(() -> text(one, R.id.tv_repair_address_phone).equals("张小红 / 13800000011"));

        click(one.findViewById(R.id.tv_repair_content));
        // clickText waits for the option to appear, because the choices show in a window the tap
        // opens.
        clickText(one, "设备漏水");
        click(one.findViewById(R.id.edt_repair_brand));
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class, shadowOf(one).getNextStartedActivity()).setup().get();
        RecyclerView brands = brand.findViewById(R.id.recyclerView_brand);
        TestServer.await(() -> row(brands, 1) != null);
        // No result is fed back here, yet the brand field on the form is asserted right after the
        // tap, so the choice reaches the form without going through onActivityResult.
        click(row(brands, 1));
        assertEquals("美的", text(one, R.id.edt_repair_brand));
        click(one.findViewById(R.id.edt_repair_type));
        clickText(one, "KF66 空气源热泵");
        click(one.findViewById(R.id.edt_repair_code));
        clickText(one, "E2 水压不足");

        RecyclerView photos = one.findViewById(R.id.recyclerView_photo_head);
        click(row(photos, 0).findViewById(R.id.tv_add));
        clickText(one, "相册");
        TestServer.await(() -> uploaded(one).size() == 2 && photos.getAdapter().getItemCount() == 3);
        click(row(photos, 0).findViewById(R.id.tv_delete));
        TestServer.await(() -> photos.getAdapter().getItemCount() == 2);

        ((EditText) one.findViewById(R.id.edt_repair_detail)).setText("设备水压一直不足，无法正常供暖");
        click(one.findViewById(R.id.btn_repair_go));
        TestServer.await(one::isFinishing);
        // The submitted order is the newest one in the server's store, so the last element is
        // read.
        JsonObject order = last(s.list("repair", "orders"));
        // The id sent is that of the contact picked in row 1, not the logged-in user; the records
        // screen below is opened with the same id.
        assertEquals(102, order.get("repairUserId").getAsInt());
        assertEquals("美的", order.get("brandName").getAsString());
        assertEquals("E2 水压不足", order.get("faultSource").getAsString());
        // The list read by reflection is the activity's live field, so the stored repairImgs must
        // equal exactly what is left after the delete.
        assertEquals(uploaded(one), StubServer.GSON.fromJson(order.get("repairImgs"), java.util.List.class));
        assertEquals(1, uploaded(one).size());

        // After submitting, the form finishes and opens the records for the chosen contact.
        Intent records = shadowOf(one).getNextStartedActivity();
        assertEquals(102, records.getIntExtra("id", 0));
        RepairRecordActivity record = Robolectric.buildActivity(RepairRecordActivity.class, records).setup().get();
        RecyclerView rv = record.findViewById(R.id.recyclerView_record);
        TestServer.await(() -> row(rv, 0) != null);
        assertEquals("设备报修-美的", ((TextView) row(rv, 0).findViewById(R.id.tv_record_name)).getText().toString());
        assertEquals("待受理", ((TextView) row(rv, 0).findViewById(R.id.tv_record_state)).getText().toString());
    }

    @Test
    public void followMyRepairsByStateAndPagesThenRateCancelAndTrace() {
        Intent intent = new Intent(app, RepairRecordActivity.class).putExtra("id", 101);
        RepairRecordActivity record = Robolectric.buildActivity(RepairRecordActivity.class, intent).setup().get();
        RecyclerView rv = record.findViewById(R.id.recyclerView_record);
        // The first page holds 10 orders; one load-more brings the remaining 2, for 12 in all for
        // this contact.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 10);
        loadMore(record.findViewById(R.id.refreshLayout));
        TestServer.await(() -> rv.getAdapter().getItemCount() == 12);

        click(record.findViewById(R.id.tv_record_evaluated));
        // The evaluated tab filters the list to the 2 orders waiting for a rating.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 2);
        click(row(rv, 0));
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class,
                shadowOf(record).getNextStartedActivity()).setup().get();
        TestServer.await(() -> text(detail, R.id.tv_detail_state).equals("待评价"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_detail_cancel).getVisibility());
        click(detail.findViewById(R.id.btn_detail_remark));
        RepairRemrakActivity remark = Robolectric.buildActivity(RepairRemrakActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((android.widget.RatingBar) remark.findViewById(R.id.ratingBar2)).setRating(3);
        click(remark.findViewById(R.id.btn_ok));
        TestServer.await(() -> text(detail, R.id.tv_detail_state).equals("已完成"));
        JsonObject rated = order(s, 508);
        assertEquals(3, rated.get("repairStatus").getAsInt());
        // The rating is stored as the text of a float, so a 3-star rating reads "3.0".
        assertEquals("3.0", rated.get("serviceScore").getAsString());
        // Rating from the detail screen shrinks the filtered list from 2 to 1 with no action on
        // the list screen, so the list refreshes on its own after the rating.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 1);

        click(record.findViewById(R.id.tv_record_waiting));
        // The waiting tab shows the 3 orders still waiting to be accepted; the first of them is
        // cancelled below.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 3);
        click(row(rv, 0));
        RepairDetailActivity waiting = Robolectric.buildActivity(RepairDetailActivity.class,
                shadowOf(record).getNextStartedActivity()).setup().get();
        TestServer.await(() -> text(waiting, R.id.tv_detail_state).equals("待受理"));
        click(waiting.findViewById(R.id.btn_detail_cancel));
        CancelRepairActivity cancel = Robolectric.buildActivity(CancelRepairActivity.class,
                shadowOf(waiting).getNextStartedActivity()).setup().get();
        ((EditText) cancel.findViewById(R.id.edt_reason)).setText("已经找人修好了，不用再上门了");
        click(cancel.findViewById(R.id.btn_submit));
        TestServer.await(() -> text(waiting, R.id.tv_detail_state).equals("已取消"));
        assertEquals("已经找人修好了，不用再上门了", text(waiting, R.id.tv_detail_cancel));
        // Status 4 is the value the server stores for this order after the cancel succeeds,
        // matching the "已取消" shown on the detail screen.
        assertEquals(4, order(s, 512).get("repairStatus").getAsInt());

        click(record.findViewById(R.id.tv_record_all));
        // Switching tabs restarts paging from page one, so the list drops back to 10 before
        // load-more again reaches 12.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 10);
        loadMore(record.findViewById(R.id.refreshLayout));
        TestServer.await(() -> rv.getAdapter().getItemCount() == 12);

        // The trace screen is opened from the first detail screen, whose order was rated above.
        click(detail.findViewById(R.id.btn_detail_trace));
        RepairTraceActivity trace = Robolectric.buildActivity(RepairTraceActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("2024-11-08 09:30:00", text(trace, R.id.tv_time_one));
        assertEquals("2024-11-08 10:00:00", text(trace, R.id.tv_time_two));
        // The fourth step's time must equal the resolvedTime the server recorded, not a fixed
        // value.
        assertEquals(rated.get("resolvedTime").getAsString(), text(trace, R.id.tv_time_four));
    }

    @Test
    public void aFailedPageIsAskedForAgainAndTheDetailsReturnReloadsFromTheFirstPage() {
        Intent intent = new Intent(app, RepairRecordActivity.class).putExtra("id", 101);
        RepairRecordActivity record = Robolectric.buildActivity(RepairRecordActivity.class, intent).setup().get();
        RecyclerView rv = record.findViewById(R.id.recyclerView_record);
        TestServer.await(() -> rv.getAdapter().getItemCount() == 10);
        // With the port closed, the next page request fails at the network level instead of
        // getting an error reply.
        offline(true);
        loadMore(record.findViewById(R.id.refreshLayout));
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.str_http_error), toast());
        // Advances the main looper clock by a second so any delayed work left by the failed load
        // runs before going back online.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        offline(false);
        loadMore(record.findViewById(R.id.refreshLayout));
        // Reaching 12 rather than more shows the retry asks again for the page that failed, not
        // the one after it.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 12);
        EventBus.getDefault().post(new DetailBackBean());
        // Posting DetailBackBean on the default EventBus makes the list reload from page one, so
        // the count falls from 12 back to 10.
        TestServer.await(() -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aPhotoWhoseUploadFailsIsTakenOffTheForm() {
        RepairOneActivity one = Robolectric.buildActivity(RepairOneActivity.class).setup().get();
        TestServer.await(() -> !text(one, R.id.tv_repair_address_phone).isEmpty());
        RecyclerView photos = one.findViewById(R.id.recyclerView_photo_head);
        offline(true);
        click(row(photos, 0).findViewById(R.id.tv_add));
        clickText(one, "相册");
        // Only one item is left after the failed upload, the same count the list had before the
        // pick, so the photo whose upload failed is not kept.
        TestServer.await(() -> ShadowToast.getLatestToast() != null && photos.getAdapter().getItemCount() == 1);
        assertEquals(app.getString(R.string.str_http_error), toast());
    }

    @Test
    public void addEditAndDeleteAContactWithTheAreaPicker() {
        // Extra "code" 1 is the same extra the form sends when the user has no contacts; here the
        // contact list is opened with it directly.
        Intent intent = new Intent(app, AddPeopleActivity.class).putExtra("code", 1);
        ActivityController<AddPeopleActivity> people = Robolectric.buildActivity(AddPeopleActivity.class, intent).setup();
        RecyclerView list = people.get().findViewById(R.id.recyclerView_info);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        click(people.get().findViewById(R.id.btn_add));
        EqOverActivity add = Robolectric.buildActivity(EqOverActivity.class, shadowOf(people.get()).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.edt_repair_name)).setText("王五");
        ((EditText) add.findViewById(R.id.edt_repair_phone)).setText("13900000003");
        ((EditText) add.findViewById(R.id.edt_repair_id)).setText("110101198001011234");
        click(add.findViewById(R.id.edt_repair_address));
        // Five levels, each taking the first entry, give the full address asserted below, from the
        // province down to the community.
        pickArea(add, 5);
        assertEquals("北京市北京市东城区东华门街道多福巷社区", text(add, R.id.edt_repair_address));
        click(add.findViewById(R.id.btn_repair_submit));
        TestServer.await(add::isFinishing);
        JsonObject added = last(s.list("repair", "contacts"));
        // The server stores the area code and the county name taken from the chosen area, not just
        // the joined address text.
        assertEquals("110101001001", added.get("areaLongcode").getAsString());
        assertEquals("东城区", added.get("county").getAsString());

        // A pause and resume makes the list load again, which is how the new contact shows up as
        // row 2.
        people.pause().resume();
        TestServer.await(() -> row(list, 2) != null);
        click(row(list, 2).findViewById(R.id.iv_update));
        Intent edit = shadowOf(people.get()).getNextStartedActivity();
        EqOverActivity change = Robolectric.buildActivity(EqOverActivity.class, edit).setup().get();
        assertEquals("王五", text(change, R.id.edt_repair_name));
        ((EditText) change.findViewById(R.id.edt_repair_phone)).setText("13900000004");
        click(change.findViewById(R.id.btn_repair_submit));
        TestServer.await(change::isFinishing);
        // `added` was read before the edit, yet it shows the new phone, so the server updates the
        // stored contact object in place.
        assertEquals("13900000004", added.get("phone").getAsString());
        // The county stays the same because the edit changed only the phone and never reopened the
        // area picker.
        assertEquals("东城区", added.get("county").getAsString());

        // The same edit intent is reused, so the delete acts on the contact just edited.
        EqOverActivity delete = Robolectric.buildActivity(EqOverActivity.class, edit).setup().get();
        click(delete.findViewById(R.id.tab_tv_right));
        click(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        TestServer.await(delete::isFinishing);
        // Back to the 2 contacts that were there at the start, so the delete removed the one added
        // in this test.
        assertEquals(2, s.list("repair", "contacts").size());
    }

    @Test
    public void withoutContactsTheFormSendsMeToAddTheFirstOneWhichBecomesTheSelectedOne() {
        // This user has no contacts, so the form cannot fill in a contact and finishes straight
        // away.
        SpUtils.put(app, "tokon", s.login(s.userByPhone("13800000002")).token);
        RepairOneActivity one = Robolectric.buildActivity(RepairOneActivity.class).setup().get();
        TestServer.await(one::isFinishing);
        Intent next = shadowOf(one).getNextStartedActivity();
        // Code 1 tells the add screen it was opened because no contact exists yet.
        assertEquals(1, next.getIntExtra("code", 0));
        EqOverActivity add = Robolectric.buildActivity(EqOverActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.edt_repair_name)).setText("李四");
        ((EditText) add.findViewById(R.id.edt_repair_phone)).setText("13800000002");
        ((EditText) add.findViewById(R.id.edt_repair_id)).setText("11010119800101123");
        click(add.findViewById(R.id.btn_repair_submit));
        assertEquals("请输入正确的身份证号", toast());
        ((EditText) add.findViewById(R.id.edt_repair_id)).setText("110101198001011234");
        click(add.findViewById(R.id.btn_repair_submit));
        assertEquals("请选择地址", toast());
        click(add.findViewById(R.id.edt_repair_address));
        pickArea(add, 5);
        click(add.findViewById(R.id.btn_repair_submit));
        TestServer.await(add::isFinishing);
        // Exactly one add request reaches the server, so the two refused submits sent nothing.
        assertEquals(1, count(s, "/equipment/addEquipRepairUser"));
        // After adding, the add screen opens the form again instead of just finishing, and the
        // form then shows the new contact.
        RepairOneActivity back = Robolectric.buildActivity(RepairOneActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        TestServer.await(() -> text(back, R.id.tv_repair_address_phone).equals("李四 / 13800000002"));
    }

    @Test
    public void theFormRefusesMissingChoicesAndAShortDescriptionBeforeSending() {
        RepairOneActivity one = Robolectric.buildActivity(RepairOneActivity.class).setup().get();
        TestServer.await(() -> !text(one, R.id.tv_repair_address_phone).isEmpty());
        // Checks run in a fixed order: content, then brand, then fault code, then description
        // length; each tap below fills only the field the last toast asked for.
        click(one.findViewById(R.id.btn_repair_go));
        assertEquals("请选择报修内容", toast());
        click(one.findViewById(R.id.tv_repair_content));
        clickText(one, "其他");
        click(one.findViewById(R.id.btn_repair_go));
        assertEquals("请选择设备品牌", toast());
        ((TextView) one.findViewById(R.id.edt_repair_brand)).setText("格力");
        ((TextView) one.findViewById(R.id.edt_repair_type)).setText("KFR-72LW 空气源热泵");
        click(one.findViewById(R.id.btn_repair_go));
        assertEquals("请选择故障代码", toast());
        ((TextView) one.findViewById(R.id.edt_repair_code)).setText("E1 点火失败");
        ((EditText) one.findViewById(R.id.edt_repair_detail)).setText(" 九个字的故障描述呀 ");
        click(one.findViewById(R.id.btn_repair_go));
        assertEquals("故障描述不能少于10个字", toast());
        // No validation failure sends a request.
        assertEquals(0, count(s, "/equipment/addEquipmentRepairInfo"));
    }

    @Test
    public void cancelRefusesAShortReasonAndTheServerAStateThatMovedOn() {
        Intent intent = new Intent(app, CancelRepairActivity.class).putExtra("id", 507);
        CancelRepairActivity cancel = Robolectric.buildActivity(CancelRepairActivity.class, intent).setup().get();
        ((EditText) cancel.findViewById(R.id.edt_reason)).setText("不修了");
        click(cancel.findViewById(R.id.btn_submit));
        assertEquals("请输入大于10个字的取消原因", toast());
        assertEquals(0, count(s, "/equipment/updateEquRepairInfo"));
        // Changes the order's status directly in the server's store, so the next cancel reaches a
        // server that no longer accepts it.
        order(s, 507).addProperty("repairStatus", 2);
        ((EditText) cancel.findViewById(R.id.edt_reason)).setText("师傅一直没有联系我，不想等了");
        click(cancel.findViewById(R.id.btn_submit));
        // The server refuses this time; the request is sent once and its message is shown.
        TestServer.await(() -> count(s, "/equipment/updateEquRepairInfo") == 1 && toast().equals("当前状态不能取消"));
        // A refused cancel leaves the screen open so the user can see the message.
        assertFalse(cancel.isFinishing());
    }

    private void pickArea(Activity a, int levels) {
        // The area picker shows in a popup window after its first level has loaded, so the wait is
        // on the popup rather than on the tap.
        TestServer.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        RecyclerView areas = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) areas.getAdapter();
        for (int level = 0; level < levels; level++) {
            Object before = adapter.getItem(0);
            // Always takes the first entry of the current level through the adapter's own click
            // listener, as a tap would.
            adapter.getOnItemClickListener().onItemClick(adapter, areas, 0);
            // After the last level no new list appears, so waiting for a change there would never
            // end.
            if (level < levels - 1) {
                // Compares by reference: a newly loaded level replaces the items with new objects,
                // even if their names match the old ones.
                TestServer.await(() -> adapter.getItem(0) != before);
            }
        }
        // Runs the work posted by the last pick, such as closing the popup and filling the field,
        // before the caller reads the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void loadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        // Starts the layout's load-more as if the list had been scrolled to the end, so the
        // activity fetches its next page.
        layout.autoLoadMore();
    }

    /**
     * Linear search of the server's stored orders by id; returns null when none matches, and
     * callers then fail on their next call.
     */
    static JsonObject order(StubServer s, int id) {
        for (JsonElement e : s.list("repair", "orders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Assumes a non-empty array; an empty one makes the index -1 and the call throws.
     */
    static JsonObject last(com.google.gson.JsonArray a) {
        return a.get(a.size() - 1).getAsJsonObject();
    }

    /**
     * Counts requests whose path matches exactly, over every request since the server was reset in
     * setUp.
     */
    static int count(StubServer s, String path) {
        int n = 0;
        for (StubServer.Req r : s.requests) {
            n += r.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    static java.util.List<String> uploaded(RepairOneActivity a) {
        try {
            java.lang.reflect.Field f = RepairOneActivity.class.getDeclaredField("aLLListFileUrl");
            f.setAccessible(true);
            return (java.util.List<String>) f.get(a);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test at once instead of returning null.
            throw new AssertionError(e);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        // The app shows its toasts with a custom view, so the text is read from its text_toast
        // view; this throws if no toast has been shown yet.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText().toString();
    }

    static View row(RecyclerView rv, int position) {
        // Lays the list out at 1080 wide and at most 1920 tall so it creates holders for the rows
        // that fit; without this no holder exists to look up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // Null when the position is not loaded or not laid out yet, which lets await poll on it.
        return h == null ? null : h.itemView;
    }

    static void clickText(Activity a, String text) {
        // Searches the whole window each time, since the text may appear only after a popup opens
        // or data arrives.
        TestServer.await(() -> find(a.getWindow().getDecorView(), text) != null);
        click(find(a.getWindow().getDecorView(), text));
    }

    static View find(View root, String text) {
        // contentEquals compares the characters only, so text with spans or of another
        // CharSequence type still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched last to first, so when the same text appears twice the view
            // drawn on top, added later, is found first.
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View v) {
        // Idling after the click runs the listeners' posted work, so the caller sees its effects
        // at once.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Robolectric tests of the gas inspection and repair screens against a stub server. An inspector
 * records new and scanned devices, bad input and bad scans are refused, and a repairer fixes a
 * waiting alarm and pages through the waiting list. setUp logs in a seeded user, grants the camera
 * permission and writes one PNG for photo picking. Static helpers drive taps, popups and photo
 * uploads and idle the main looper after each tap. Activities opened by a tap are built by hand
 * from the intent Robolectric recorded.
 */
package com.ralrolor.dzokhn.ui.home.gas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.gas.adapter.PollingListAdapter;
import com.ralrolor.dzokhn.ui.home.gas.repair.GasRepairActivity;
import com.ralrolor.dzokhn.ui.home.gas.repair.GasRepairDetailActivity;
import com.ralrolor.dzokhn.ui.home.gas.repair.GasRepairOverRecordActivity;
import com.ralrolor.dzokhn.ui.home.gas.repair.GasRepairRecordActivity;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GasPollingAndRepairTest {
    /**
     * Stub backend, reset for each test; tests seed and read its gas device and inspection lists
     * directly.
     */
    private StubServer s;

    @Before
    public void setUp() throws Exception {
        s = TestServer.reset();
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000002")).token);
        // The scan and photo flows use the camera, so the permission is granted before any
        // activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File dir = Files.createTempDirectory("picker").toFile();
        // Writes a single 40x30 PNG into the directory that is published below for the photo stub.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("stub.picker.dir", dir.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.picker.dir");
    }

    @Test
    public void inspectorRecordsANewDeviceAndFindsItInTheRecords() {
        // idCode 1 gives the inspector view of the home screen, with the repair button hidden.
        Activity home = Robolectric.buildActivity(GasPollingHomeActivity.class,
                new Intent().putExtra("idCode", 1)).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.btn_two).getVisibility());
        click(home.findViewById(R.id.btn_one));
        GasPollingActivity a = Robolectric.buildActivity(GasPollingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // A number not in the seed, so the device is recorded as new.
        typeCode(a, "GA20250099");
        TestServer.await(() -> s.lastRequest("/home/getDeviceInfo") != null);
        // Taps the address field on every poll until a popup window exists.
        TestServer.await(() -> {
            click(a.findViewById(R.id.tv_gas_polling_address));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Taps each of the five area levels in turn, climbing from the matched text to the
        // clickable row.
        for (String level : new String[]{"河北省", "石家庄市", "长安区", "建北街道", "谈固社区"}) {
            TestServer.await(() -> find(pop.findViewById(R.id.lv_content), level) != null);
            View item = find(pop.findViewById(R.id.lv_content), level);
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            item.performClick();
        }
        TestServer.await(() -> text(a, R.id.tv_gas_polling_address).equals("河北省石家庄市长安区建北街道谈固社区"));
        pick(a, R.id.sp_gas_polling_type, "家用可燃气体报警器");
        pick(a, R.id.sp_gas_polling_brand, "霍尼韦尔");
        ((EditText) a.findViewById(R.id.edt_gas_polling_address_detail)).setText("谈固东街8号");
        ((EditText) a.findViewById(R.id.edt_gas_polling_people)).setText("孙七");
        ((EditText) a.findViewById(R.id.edt_gas_polling_id)).setText("130102199003034567");
        ((EditText) a.findViewById(R.id.edt_gas_polling_phone)).setText("13900000009");
        pick(a, R.id.sp_gas_polling_eq_statue, "正常");
        addPhoto(a, R.id.recyclerView_ic, R.id.tv_dian_number_one);
        click(a.findViewById(R.id.btn_gas_polling_submit));
        awaitClosed(a);
        JsonArray devices = s.list("gas", "devices");
        // The new device is stored with the code of the community picked last.
        assertEquals("130102001002", devices.get(devices.size() - 1).getAsJsonObject().get("villageCode").getAsString());

        // The right tab opens the inspection records.
        click(a.findViewById(R.id.tab_tv_right));
        Activity records = Robolectric.buildActivity(GasPollingRecordActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView_polling);
        // Three records including the new one, which comes first; its row joins street, community
        // and contact.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertEquals("建北街道 - 谈固社区 - 孙七", text(list.getChildAt(0), R.id.tv_my_detail));
        list.getChildAt(0).performClick();
        Activity detail = Robolectric.buildActivity(GasPollingDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        TestServer.await(() -> text(detail, R.id.edt_gas_polling_code).equals("GA20250099"));
        assertEquals("河北省石家庄市长安区建北街道谈固社区", text(detail, R.id.tv_gas_polling_address));
        assertEquals("霍尼韦尔", text(detail, R.id.sp_gas_polling_brand));
        assertEquals("正常", text(detail, R.id.sp_gas_polling_eq_statue));
        // The detail shows the recorded fields and the one uploaded photo.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView_ic)).getAdapter().getItemCount());
    }

    @Test
    public void aScannedKnownDeviceIsPrefilledAndAnAlarmWaitsForRepair() {
        GasPollingActivity a = Robolectric.buildActivity(GasPollingActivity.class).setup().get();
        click(a.findViewById(R.id.btn_gas_polling));
        // The scan button starts the QR capture activity for a result; the test then answers that
        // request itself.
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent()
                .putExtra("result_type", 1).putExtra("result_string", "http://qr.example*GAS*GA20240001*2024*01"));
        TestServer.await(() -> text(a, R.id.edt_gas_polling_people).equals("王五"));
        assertEquals("河北省石家庄市长安区建北街道建北社区", text(a, R.id.tv_gas_polling_address));
        assertEquals("GA20240001", text(a, R.id.edt_gas_polling_code));
        // The contact field is read-only for a known device.
        assertFalse(a.findViewById(R.id.edt_gas_polling_people).isFocusable());

        pick(a, R.id.sp_gas_polling_eq_statue, "燃气泄漏报警");
        ((EditText) a.findViewById(R.id.edt_gas_polling_abnormal_detail)).setText("灶台下方报警");
        addPhoto(a, R.id.recyclerView_ic, R.id.tv_dian_number_one);
        click(a.findViewById(R.id.btn_gas_polling_submit));
        awaitClosed(a);
        JsonArray all = s.list("gas", "inspections");
        JsonObject last = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("GA20240001", last.get("deviceNum").getAsString());
        // An alarm status stores the inspection with repairStatus 0, waiting for repair, and no
        // device is added because the scanned one already exists.
        assertEquals(0, last.get("repairStatus").getAsInt());
        assertEquals(2, s.list("gas", "devices").size());
    }

    @Test
    public void missingOrMalformedFieldsAreRefusedBeforeSending() {
        GasPollingActivity a = Robolectric.buildActivity(GasPollingActivity.class).setup().get();
        View submit = a.findViewById(R.id.btn_gas_polling_submit);
        // Each tap below meets the next check in the form's order: device code, ID number, status,
        // fault description, photo.
        click(submit);
        assertEquals("请选择设备编码", toast());
        typeCode(a, "GA20240001");
        TestServer.await(() -> text(a, R.id.edt_gas_polling_people).equals("王五"));
        ((EditText) a.findViewById(R.id.edt_gas_polling_id)).setText("1301");
        click(submit);
        assertEquals("请输入正确的身份证号", toast());
        ((EditText) a.findViewById(R.id.edt_gas_polling_id)).setText("130102198001011234");
        click(submit);
        assertEquals("请选择设备状态", toast());
        // A fault status needs a description; switching back to normal skips that check and leaves
        // the photo as the last one.
        pick(a, R.id.sp_gas_polling_eq_statue, "报警器故障");
        click(submit);
        assertEquals("请输入异常描述", toast());
        pick(a, R.id.sp_gas_polling_eq_statue, "正常");
        click(submit);
        assertEquals("请选择图片", toast());
        assertNull(s.lastRequest("/home/insertDeiceInspection"));
    }

    @Test
    public void unreadableScansAskForTypingAndNonInspectorsAreRefusedByTheServer() {
        GasPollingActivity a = Robolectric.buildActivity(GasPollingActivity.class).setup().get();
        click(a.findViewById(R.id.btn_gas_polling));
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        // A scan result that is not in the expected form leaves a prompt to type the number in the
        // code field.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", "GA1"));
        assertEquals("请手动输入", text(a, R.id.edt_gas_polling_code));
        // result_type 2 marks a failed scan and only shows a toast.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 2));
        assertEquals("解析二维码失败,请重新扫描", ShadowToast.getTextOfLatestToast());

        // Switches the stored token to another seeded user, whom the server refuses as an
        // inspector; the form passes its local checks, the refusal comes back as a toast and the
        // screen stays open.
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000001")).token);
        pick(a, R.id.sp_gas_polling_eq_statue, "正常");
        typeCode(a, "GA20240001");
        TestServer.await(() -> text(a, R.id.edt_gas_polling_people).equals("王五"));
        addPhoto(a, R.id.recyclerView_ic, R.id.tv_dian_number_one);
        click(a.findViewById(R.id.btn_gas_polling_submit));
        TestServer.await(() -> "您没有权限进行安全巡检".equals(toast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void repairerFixesAWaitingAlarmAndFindsItAmongTheHandled() {
        // idCode 2 gives the repairer view: the inspection button is hidden and the repair button
        // opens the waiting list.
        Activity home = Robolectric.buildActivity(GasPollingHomeActivity.class,
                new Intent().putExtra("idCode", 2)).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.btn_one).getVisibility());
        click(home.findViewById(R.id.btn_two));
        ActivityController<GasRepairRecordActivity> waiting = Robolectric.buildActivity(GasRepairRecordActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        RecyclerView list = waiting.get().findViewById(R.id.recyclerView_polling);
        // One seeded alarm is waiting.
        TestServer.await(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 1);
        assertEquals("燃气泄漏报警", text(list.getChildAt(0), R.id.tv_my_title));
        list.getChildAt(0).performClick();

        GasRepairActivity a = Robolectric.buildActivity(GasRepairActivity.class,
                shadowOf(waiting.get()).getNextStartedActivity()).setup().get();
        // The repair form loads the stored fault description of the chosen alarm.
        TestServer.await(() -> text(a, R.id.edt_gas_polling_abnormal_detail).equals("厨房报警器持续鸣响"));
        ((EditText) a.findViewById(R.id.edt_gas_polling_repair_detail)).setText("更换传感器，复测无泄漏");
        addPhoto(a, R.id.recyclerView_repair, R.id.tv_dian_number_two);
        click(a.findViewById(R.id.btn_gas_polling_submit));
        awaitClosed(a);

        // Pausing and resuming the waiting list reloads it, and the fixed alarm is gone from it.
        waiting.pause().resume();
        TestServer.await(() -> ((PollingListAdapter) list.getAdapter()).getData().isEmpty());
        click(waiting.get().findViewById(R.id.tab_tv_right));
        Activity handled = Robolectric.buildActivity(GasRepairOverRecordActivity.class,
                shadowOf(waiting.get()).getNextStartedActivity()).setup().get();
        RecyclerView done = handled.findViewById(R.id.recyclerView_polling);
        // The handled list has two entries, with the alarm just fixed shown first.
        TestServer.await(() -> done.getChildCount() == 2);
        done.getChildAt(0).performClick();
        Activity detail = Robolectric.buildActivity(GasRepairDetailActivity.class,
                shadowOf(handled).getNextStartedActivity()).setup().get();
        TestServer.await(() -> text(detail, R.id.edt_gas_polling_repair_detail).equals("更换传感器，复测无泄漏"));
        assertEquals("GA20240001", text(detail, R.id.edt_gas_polling_code));
        // The repair detail shows the description and the one repair photo.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerView_repair_ic)).getAdapter().getItemCount());
    }

    @Test
    public void aRepairNeedsADescriptionAndAPhoto() {
        // Record id 2 is the seeded alarm on device GA20240001.
        GasRepairActivity a = Robolectric.buildActivity(GasRepairActivity.class, new Intent().putExtra("id", 2)).setup().get();
        TestServer.await(() -> text(a, R.id.edt_gas_polling_code).equals("GA20240001"));
        click(a.findViewById(R.id.btn_gas_polling_submit));
        // The description is checked before the photo, and neither refusal sends the status
        // update.
        assertEquals("请输入维修描述", toast());
        ((EditText) a.findViewById(R.id.edt_gas_polling_repair_detail)).setText("更换传感器");
        click(a.findViewById(R.id.btn_gas_polling_submit));
        assertEquals("请上传维修图片", toast());
        assertNull(s.lastRequest("/home/updateDeviceInspectionStatus"));
    }

    @Test
    public void aRepairWhoseRecordFailedToLoadIsRefused() {
        // No record has id 999, so loading fails with the server's toast.
        GasRepairActivity a = Robolectric.buildActivity(GasRepairActivity.class, new Intent().putExtra("id", 999)).setup().get();
        TestServer.await(() -> "巡检记录不存在".equals(toast()));
        ((EditText) a.findViewById(R.id.edt_gas_polling_repair_detail)).setText("更换传感器");
        addPhoto(a, R.id.recyclerView_repair, R.id.tv_dian_number_two);
        // Even with a description and a photo, a form whose record did not load is refused locally
        // with a generic failure toast.
        click(a.findViewById(R.id.btn_gas_polling_submit));
        assertEquals("请求失败，请稍后再试", toast());
        assertNull(s.lastRequest("/home/updateDeviceInspectionStatus"));
    }

    @Test
    public void waitingAlarmsAddedMeanwhileCanBePagedInAfterReturning() {
        ActivityController<GasRepairRecordActivity> waiting = Robolectric.buildActivity(GasRepairRecordActivity.class).setup();
        PollingListAdapter list = (PollingListAdapter) ((RecyclerView) waiting.get().findViewById(R.id.recyclerView_polling)).getAdapter();
        TestServer.await(() -> list.getData().size() == 1);
        // Adds ten waiting copies of the first seeded inspection, making 11 waiting alarms.
        for (int i = 0; i < 10; i++) {
            JsonObject alarm = s.list("gas", "inspections").get(0).getAsJsonObject().deepCopy();
            alarm.addProperty("id", s.nextId());
            alarm.addProperty("repairStatus", 0);
            s.list("gas", "inspections").add(alarm);
        }
        waiting.pause().resume();
        // The reload shows 10 of the 11, so a page holds 10; load-more then brings in the
        // eleventh.
        TestServer.await(() -> list.getData().size() == 10);
        ((SmartRefreshLayout) waiting.get().findViewById(R.id.smart)).autoLoadMore();
        TestServer.await(() -> list.getData().size() == 11);
    }

    /**
     * Reads the text of a TextView found through the activity.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Reads the app's custom toast layout when one is set, otherwise the plain toast text.
     */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t != null && t.getView() != null ? text(t.getView(), R.id.text_toast) : ShadowToast.getTextOfLatestToast();
    }

    /** A tap; idling lets ButterKnife's click debouncer take the next one. */
    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for a submit to succeed: the screen closes 1.5 s after the success dialog. */
    static void awaitClosed(Activity a) {
        TestServer.await(() -> {
            // Each poll advances the clock two seconds, which covers the close delay.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            return a.isFinishing();
        });
    }

    /** Types a device number; leaving the field (a tap on the address) looks it up. */
    static void typeCode(Activity a, String code) {
        ShadowLooper.idleMainLooper();
        EditText edit = a.findViewById(R.id.edt_gas_polling_code);
        // Focusing first means the later tap on the address field moves away from the code field.
        edit.requestFocus();
        edit.setText(code);
        click(a.findViewById(R.id.tv_gas_polling_address));
    }

    /** Opens a list popup and taps one of its entries. */
    static void pick(Activity a, int id, String entry) {
        click(a.findViewById(id));
        // Waits until the entry is visible anywhere in the window, then taps the first match.
        TestServer.await(() -> find(a.getWindow().getDecorView(), entry) != null);
        click(find(a.getWindow().getDecorView(), entry));
    }

    /** Adds one camera photo to the picker list and waits for its upload. */
    static void addPhoto(Activity a, int list, int count) {
        // The count label beside the list changes once a photo has been added, so its old text is
        // kept for the comparison.
        String before = text(a, count);
        RecyclerView rv = a.findViewById(list);
        TestServer.await(() -> rv.getChildCount() > 0);
        // The add tile is the last child of the photo list.
        click(rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.tv_add));
        ListView options = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Taps the first entry of the option dialog's ListView.
        options.performItemClick(null, 0, 0);
        TestServer.await(() -> !text(a, count).equals(before));
    }

    /**
     * Depth-first search for the first match: a String matches a shown TextView with exactly that
     * text, and a Class matches any instance of it, shown or not.
     */
    static View find(View root, Object what) {
        if (what instanceof String ? root instanceof TextView && root.isShown() && what.equals(((TextView) root).getText().toString())
                : ((Class<?>) what).isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

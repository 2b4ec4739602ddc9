/*
 * End-to-end Robolectric tests of household registration (owner step, device step, done screen,
 * detail) and of change requests (request list, edit form, review) against StubServer. The helpers
 * keep the UI synchronous: type, select and click each idle the main looper afterwards, and click
 * resets DoubleUtils.lastClickTime by reflection so back-to-back clicks aren't dropped. setUp
 * points a system property at a new temp folder holding one PNG for the photo picker and sets a
 * scan code; tearDown clears both properties. pickVillage reproduces the city picker's result by
 * writing SpUtils keys and posting AreaBackEvent, because the picker activity itself is never run
 * here.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.location.CityChoiseActivity;
import com.ralrolor.dzokhn.ui.home.peopleinfo.adapter.EditInfoAdapter;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.AreaBackEvent;
import com.ralrolor.dzokhn.utils.DoubleUtils;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.PeopleApi;
import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PeopleInfoTest {
    /**
     * Shared context for SpUtils reads and writes and for granting permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer s;

    @Before
    public void setUp() throws Exception {
        s = TestServer.reset();
        // A new temp folder per test holds exactly one image, a.png, copied from the test
        // resources.
        File pics = Files.createTempDirectory("pics").toFile();
        try (InputStream in = StubServer.class.getResourceAsStream("/img/gas1.png")) {
            Files.copy(in, new File(pics, "a.png").toPath());
        }
        System.setProperty("stub.picker.dir", pics.getPath());
        // Scanned text handed back by the capture screen; the tests expect DB20250001 from it to
        // end up as the meter number.
        System.setProperty("stub.scan.code", "HEAT*GREE*DB20250001*24KW*2021*Z");
        // Granted up front so the scan steps don't stop on a camera permission check.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.picker.dir");
        System.clearProperty("stub.scan.code");
    }

    @Test
    public void registerAHouseholdWithTwoDevicesThenLookAtIt() {
        login("13800000001");
        DzPeopleInfoOneActivity one = Robolectric.buildActivity(DzPeopleInfoOneActivity.class).setup().get();
        // Waits for both the form row and the registration notice; the notice's OK button is
        // clicked next to dismiss it.
        TestServer.await(() -> one.findViewById(R.id.rl_people).getVisibility() == View.VISIBLE && find(one, "登记须知") != null);
        click(one.findViewById(R.id.btn_action_ok));
        fillOwner(one, "张三", "130102198001010037", "13900000001");
        click(one.findViewById(R.id.edt_ac_address));
        assertEquals(CityChoiseActivity.class.getName(), shadowOf(one).getNextStartedActivity().getComponent().getClassName());
        // Passing 5 also checks that tapping the address field stored path_code 5.
        pickVillage(5);
        assertEquals("河北省石家庄市长安区建北街道建北社区", text(one, R.id.edt_ac_address));
        click(one.findViewById(R.id.btn_ac_activation));

        DzPeopleTwoActivity two = next(one, DzPeopleTwoActivity.class);
        click(two.findViewById(R.id.edt_ac_name));
        TestServer.await(() -> find(two, "美的") != null);
        click(find(two, "美的"));
        click(two.findViewById(R.id.edt_ac_type));
        click(find(two, "一拖二"));
        click(two.findViewById(R.id.btn_code_one));
        scan(two);
        // Only the DB20250001 part of the scanned text lands in the meter field.
        assertEquals("DB20250001", text(two, R.id.edt_ac_code));
        select(two, R.id.sp_time, 2);
        select(two, R.id.sp_type, 2);
        // The count of 1 is the total number of compressed files in the cache folder after this
        // photo.
        photo(two, R.id.recyclerView_ic_dian_one, 1);
        click(two.findViewById(R.id.tv_number_two));
        click(two.findViewById(R.id.tv_add_ac));
        type(two, R.id.edt_ac_name_two, "海尔");
        type(two, R.id.edt_ac_type_two, "24KW");
        type(two, R.id.edt_ac_code_two, "DB20250002");
        select(two, R.id.sp_time_two, 6);
        select(two, R.id.sp_type_two, 1);
        // Count 2 is cumulative with device one's photo, so this call adds just one file.
        photo(two, R.id.recyclerView_ic_dian_two, 2);
        click(two.findViewById(R.id.btn_ac_activation));
        // Submitting the device step finishes the screen once the server accepts it.
        TestServer.await(two::isFinishing);

        // Index 1 is the household just added; index 0 is the existing one the change tests use
        // for 13800000002.
        JsonObject h = s.list("people", "households").get(1).getAsJsonObject();
        assertEquals("张三", h.get("userName").getAsString());
        assertEquals("130102001001", h.get("streetLongcode").getAsString());
        assertEquals(2, h.get("equipNum").getAsInt());
        JsonArray devices = h.getAsJsonArray("tequipmentInfoList");
        // Spinner positions map to stored labels: position 6 is saved as 其他 and position 1 as 气代煤,
        // while device one's position 2 shows as 2020 and 电代煤 on the detail screen.
        assertEquals("其他", devices.get(1).getAsJsonObject().get("setupTime").getAsString());
        assertEquals("气代煤", devices.get(1).getAsJsonObject().get("remouldType").getAsString());
        // One image, matching the single file added by the second photo call.
        assertEquals(1, devices.get(1).getAsJsonObject().getAsJsonArray("equipmentImgs").size());

        DzPeopleOverActivity over = next(two, DzPeopleOverActivity.class);
        click(over.findViewById(R.id.btn_look));
        DzPeopleDetailActivity detail = next(over, DzPeopleDetailActivity.class);
        TestServer.await(() -> text(detail, R.id.edt_ac_code).equals("DB20250001"));
        assertEquals("张三", text(detail, R.id.edt_ac_user_name));
        assertEquals("13900000001", text(detail, R.id.edt_ac_phone));
        assertEquals("美的", text(detail, R.id.edt_ac_name));
        assertEquals("一拖二", text(detail, R.id.edt_ac_type));
        assertEquals("2020", ((Spinner) detail.findViewById(R.id.sp_time)).getSelectedItem());
        assertEquals("电代煤", text(detail, R.id.sp_type2));
        assertEquals("1", text(detail, R.id.tv_dian_number_one));
    }

    @Test
    public void registrationRefusesMissingOrWrongFieldsAndARegisteredUserGoesToTheRecord() {
        login("13800000001");
        DzPeopleInfoOneActivity one = Robolectric.buildActivity(DzPeopleInfoOneActivity.class).setup().get();
        TestServer.await(() -> one.findViewById(R.id.rl_people).getVisibility() == View.VISIBLE);
        fillOwner(one, "张三", "130102198506120020", "13900000001");
        // The mismatched id makes the name-and-id check show a dialog with this message.
        assertEquals("姓名与身份证不匹配,请检查后修改", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
        click(one.findViewById(R.id.btn_ac_activation));
        assertEquals("请输入正确的姓名与身份证号", toast());
        // A refused submit starts no activity.
        assertNull(shadowOf(one).getNextStartedActivity());

        checkId(one, "130102198001010037");
        // Set directly because this test never taps the address field, and pickVillage asserts
        // this value.
        SpUtils.put(app, "path_code", 5);
        pickVillage(5);
        click(one.findViewById(R.id.btn_ac_activation));
        DzPeopleTwoActivity two = next(one, DzPeopleTwoActivity.class);
        click(two.findViewById(R.id.edt_ac_type));
        click(find(two, "24KW"));
        type(two, R.id.edt_ac_name, "格力");
        select(two, R.id.sp_time, 1);
        click(two.findViewById(R.id.btn_ac_activation));
        // Validation order: the meter number is checked before the transformation method, and
        // neither failed submit sends a request.
        assertEquals("请输入气/电表号", toast());
        type(two, R.id.edt_ac_code, "DB1");
        click(two.findViewById(R.id.btn_ac_activation));
        assertEquals("请选择改造方式", toast());
        assertNull(s.lastRequest("/equipment/addEquipmentInfo"));

        // A user who already has a household skips the form: the owner step finishes and opens the
        // done screen with that household's id, 101.
        login("13800000002");
        DzPeopleInfoOneActivity registered = Robolectric.buildActivity(DzPeopleInfoOneActivity.class).setup().get();
        TestServer.await(registered::isFinishing);
        Intent over = shadowOf(registered).getNextStartedActivity();
        assertEquals(DzPeopleOverActivity.class.getName(), over.getComponent().getClassName());
        assertEquals(101, over.getIntExtra("mId", 0));
    }

    @Test
    public void ownerStepChecksTheNameAndPhoneAsTheyStandAtSubmit() {
        login("13800000001");
        DzPeopleInfoOneActivity one = Robolectric.buildActivity(DzPeopleInfoOneActivity.class).setup().get();
        TestServer.await(() -> one.findViewById(R.id.rl_people).getVisibility() == View.VISIBLE);
        type(one, R.id.edt_ac_name, "张三");
        checkId(one, "130102198001010037");
        type(one, R.id.edt_ac_area, "90");
        SpUtils.put(app, "path_code", 5);
        pickVillage(5);
        type(one, R.id.edt_ac_phone, "13900000001");
        // Changing the name after a passed id check makes submit fail, so the name is compared as
        // it stands at submit time.
        type(one, R.id.edt_ac_name, "李四");
        click(one.findViewById(R.id.btn_ac_activation));
        assertEquals("请输入正确的姓名与身份证号", toast());
        // Restoring the checked name is enough to pass, with no new id check.
        type(one, R.id.edt_ac_name, "张三");
        click(one.findViewById(R.id.btn_ac_activation));
        next(one, DzPeopleTwoActivity.class);
    }

    @Test
    public void aDevicePhotoThatFailsToCompressIsTakenOffAgain() throws Exception {
        DzPeopleTwoActivity two = Robolectric.buildActivity(DzPeopleTwoActivity.class).setup().get();
        // A file with the folder's name stops the folder from being created, so compression can't
        // write its output.
        assertTrue(new File(app.getCacheDir(), "luban_disk_cache").createNewFile()); // no room for the compressed copy
        RecyclerView rv = two.findViewById(R.id.recyclerView_ic_dian_one);
        // Position 0 is the add tile while the photo list is empty.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add));
        click(find(two, "相册"));
        TestServer.await(() -> "图片压缩失败，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        // The failed photo is removed again, so the count shows 0.
        assertEquals("0", text(two, R.id.tv_dian_number_one));
    }

    @Test
    public void askToChangeDeviceTwoAndSeeTheRequestPendingThenRejected() {
        login("13800000002");
        // mId 101 is the household of user 13800000002; code 1 is passed as the screen expects.
        Intent open = new Intent(app, DzPeopleOverActivity.class).putExtra("code", 1).putExtra("mId", 101);
        DzPeopleOverActivity over = Robolectric.buildActivity(DzPeopleOverActivity.class, open).setup().get();
        click(over.findViewById(R.id.btn_edit));
        ActivityController<EditDzInfoActivity> list = Robolectric.buildActivity(EditDzInfoActivity.class,
                shadowOf(over).getNextStartedActivity()).setup();
        RecyclerView rv = list.get().findViewById(R.id.recyclerView);
        // rows returns -1 while data exists but row 0 isn't laid out, so this waits for both the
        // data and the views.
        TestServer.await(() -> rows(rv) == 2);
        // Existing requests list newest first; a rejected one shows its reason and an approved one
        // hides the reason view.
        assertEquals("审核不通过", text(row(rv, 0), R.id.tv_edit_state));
        assertEquals("驳回原因：表号与现场不符", text(row(rv, 0), R.id.tv_edit_reason));
        assertEquals("审核已通过", text(row(rv, 1), R.id.tv_edit_state));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_edit_reason).getVisibility());

        click(list.get().findViewById(R.id.btn_add));
        EditDzInfoTwoActivity edit = next(list.get(), EditDzInfoTwoActivity.class);
        // Four choices in the change selector; position 3 opens the device-two section, which
        // shows the current meter number as a hint.
        TestServer.await(() -> ((Spinner) edit.findViewById(R.id.sp_select)).getCount() == 4);
        select(edit, R.id.sp_select, 3);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_three).getVisibility());
        assertEquals("DB20240002", ((EditText) edit.findViewById(R.id.edt_ac_code_two)).getHint().toString());
        click(edit.findViewById(R.id.btn_code_two));
        scan(edit);
        RecyclerView photos = edit.findViewById(R.id.recyclerView_ic_dian_two);
        // Deleting the server photo at position 0 is what puts its URL, ending in ';', into
        // equipmentOldImg.
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        photo(edit, R.id.recyclerView_ic_dian_two, 1);
        submit(edit);

        // Index 2 is the new request, after the two seeded ones.
        JsonObject a = s.list("people", "applies").get(2).getAsJsonObject();
        assertEquals("112", a.get("pid").getAsString());
        assertEquals("DB20250001", a.get("equipmentNum").getAsString());
        assertEquals("http://app-server.example/upload/gas2.png;", a.get("equipmentOldImg").getAsString());
        // Pausing and resuming reloads the list, which puts the new pending request in row 0.
        list.pause().resume();
        TestServer.await(() -> rows(rv) == 3 && text(row(rv, 0), R.id.tv_edit_state).equals("审核中..."));
        assertEquals("修改内容：设备信息", text(row(rv, 0), R.id.tv_edit_context));

        // The stub server marks the request rejected with this reason, and the next reload shows
        // it.
        PeopleApi.review(s, a.get("id").getAsInt(), false, "照片不清晰");
        list.pause().resume();
        TestServer.await(() -> text(row(rv, 0), R.id.tv_edit_state).equals("审核不通过"));
        assertEquals("驳回原因：照片不清晰", text(row(rv, 0), R.id.tv_edit_reason));
    }

    @Test
    public void ownerDataChangeChecksThePhoneAndOnceApprovedShowsInTheRecord() {
        login("13800000002");
        EditDzInfoTwoActivity edit = Robolectric.buildActivity(EditDzInfoTwoActivity.class).setup().get();
        TestServer.await(() -> ((Spinner) edit.findViewById(R.id.sp_select)).getCount() == 4);
        select(edit, R.id.sp_select, 1);
        // Nine digits match neither an 11-digit mobile nor a 7-digit landline, so nothing is sent.
        type(edit, R.id.edt_ac_phone, "139000000");
        click(edit.findViewById(R.id.btn_submit));
        assertEquals("请输入11位手机号或7位固话号码", ShadowToast.getTextOfLatestToast());
        assertNull(s.lastRequest("/equipment/addEquipmentUpApply"));

        type(edit, R.id.edt_ac_phone, "13900000002");
        click(edit.findViewById(R.id.edt_ac_address));
        assertEquals(CityChoiseActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // path_code 6 shows the edit screen's address tap stored a different level from the
        // registration screen.
        pickVillage(6, "建南社区", "130102001002");
        submit(edit);

        JsonObject a = s.list("people", "applies").get(2).getAsJsonObject();
        // Position 1 of the selector is the owner-data change, stored as upType 0.
        assertEquals("0", a.get("upType").getAsString());
        // Once approved, the new phone and village appear on the detail screen and in the
        // household's streetLongcode.
        PeopleApi.review(s, a.get("id").getAsInt(), true, null);
        DzPeopleDetailActivity detail = Robolectric.buildActivity(DzPeopleDetailActivity.class).setup().get();
        TestServer.await(() -> text(detail, R.id.edt_ac_phone).equals("13900000002"));
        assertEquals("河北省石家庄市长安区建北街道建南社区", text(detail, R.id.edt_ac_address));
        JsonObject h = s.list("people", "households").get(0).getAsJsonObject();
        assertEquals("130102001002", h.get("streetLongcode").getAsString());
    }

    @Test
    public void deletingANewPhotoOfADeviceWithoutServerPhotosKeepsTheChangeScreen() {
        login("13800000002");
        // Gives every device of household 0 an empty photo list, so the only photos left are new
        // ones.
        for (JsonElement d : s.list("people", "households").get(0).getAsJsonObject().getAsJsonArray("tequipmentInfoList")) {
            d.getAsJsonObject().add("equipmentImgs", new JsonArray());
        }
        EditDzInfoTwoActivity edit = Robolectric.buildActivity(EditDzInfoTwoActivity.class).setup().get();
        TestServer.await(() -> ((Spinner) edit.findViewById(R.id.sp_select)).getCount() == 4);
        select(edit, R.id.sp_select, 2);
        photo(edit, R.id.recyclerView_ic_dian_one, 1);
        // Deleting the only new photo, with no server photos behind it, brings the count back to 0
        // and leaves the screen open.
        click(((RecyclerView) edit.findViewById(R.id.recyclerView_ic_dian_one)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        assertEquals("0", text(edit, R.id.tv_dian_number_one));
        select(edit, R.id.sp_select, 3);
        photo(edit, R.id.recyclerView_ic_dian_two, 2);
        click(((RecyclerView) edit.findViewById(R.id.recyclerView_ic_dian_two)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        assertEquals("0", text(edit, R.id.tv_dian_number_two));
    }

    private void login(String phone) {
        // Logs the user in at the stub server and stores the token under the key the screens read
        // it from.
        SpUtils.put(app, "tokon", s.login(s.userByPhone(phone)).token);
    }

    /** What the city picker leaves behind once a village is tapped. */
    private void pickVillage(int pathCode) {
        pickVillage(pathCode, "建北社区", "130102001001");
    }

    /**
     * The assert runs first, so a screen that stored the wrong level fails here; the post is not
     * sticky, so only screens already registered receive it, and idle lets them handle it.
     */
    private void pickVillage(int pathCode, String village, String longCode) {
        assertEquals(pathCode, SpUtils.get(app, "path_code", 0));
        SpUtils.put(app, "xian", "长安区");
        SpUtils.put(app, "zhen", "建北街道");
        SpUtils.put(app, "cun", village);
        SpUtils.put(app, "city_id", "130102");
        SpUtils.put(app, "zhen_id", "130102001");
        SpUtils.put(app, "cun_id", longCode);
        EventBus.getDefault().post(new AreaBackEvent(pathCode, longCode, "河北省石家庄市长安区建北街道" + village));
        idle();
    }

    private void fillOwner(DzPeopleInfoOneActivity one, String name, String id, String phone) {
        type(one, R.id.edt_ac_name, name);
        checkId(one, id);
        // Focus moves field by field, as a user's taps would, rather than only setting text.
        one.findViewById(R.id.edt_ac_phone).requestFocus();
        type(one, R.id.edt_ac_phone, phone);
        one.findViewById(R.id.edt_ac_area).requestFocus();
        type(one, R.id.edt_ac_area, "90");
    }

    private static void submit(EditDzInfoTwoActivity edit) {
        click(edit.findViewById(R.id.btn_submit));
        // Waits until the latest dialog is the success message; a dialog with no message view
        // doesn't count.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && "提交成功".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        // Advancing the clock 1.5 s is what lets the screen finish after the message, as asserted
        // next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(edit.isFinishing());
    }

    private void checkId(DzPeopleInfoOneActivity one, String id) {
        // Counts earlier checks so the wait needs a new request, not an old one, plus no progress
        // dialog still showing.
        long before = s.requests.stream().filter(r -> r.path.equals("/equipment/checkIdAndName")).count();
        type(one, R.id.edt_ac_id, id);
        TestServer.await(() -> s.requests.stream().filter(r -> r.path.equals("/equipment/checkIdAndName")).count() > before
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    private void scan(Activity a) {
        // Runs the capture screen with the intent started for a result and sends its result code
        // and data back to the caller.
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(a).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle();
    }

    /**
     * compressed is the expected total of files in the cache folder, and the wait also needs every
     * thread named luban to be gone.
     */
    private void photo(Activity a, int listId, int compressed) {
        RecyclerView rv = a.findViewById(listId);
        idle();
        // The add tile is the adapter's last item, after any photos already added.
        click(rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_add));
        click(find(a, "相册"));
        File dir = new File(app.getCacheDir(), "luban_disk_cache");
        TestServer.await(() -> dir.list() != null && dir.list().length == compressed
                && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("luban")));
        idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Consumes the next started intent, asserts its target and builds that activity from it.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static void select(Activity a, int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        idle();
    }

    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
        idle();
    }

    private static void click(View v) {
        try {
            // The field is static, so it is set on null; zeroing it before each click keeps a
            // double-click guard from ignoring the click.
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // performClick returns false when the view has no click listener, so the assert catches
        // clicks on an inactive view.
        assertTrue(v.performClick());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null if no toast was shown; otherwise the text comes from the toast's custom
        // view, not the default one.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.text_toast)).getText().toString();
    }

    private static int rows(RecyclerView rv) {
        int n = ((EditInfoAdapter) rv.getAdapter()).getData().size();
        // -1 means data is present but row 0 isn't attached yet; an empty list returns 0.
        return n > 0 && row(rv, 0) == null ? -1 : n;
    }

    private static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // Null when the position isn't laid out.
        return h == null ? null : h.itemView;
    }

    private static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        // Only shown views match, so hidden views with the same text are skipped; the search is
        // depth-first and returns the first match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

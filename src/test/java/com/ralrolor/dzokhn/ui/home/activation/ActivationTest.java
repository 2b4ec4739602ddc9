/*
 * Runs the device activation screens under Robolectric against a reset test server, with a user
 * already logged in and camera permission granted. One flow goes from the owner form through the
 * device form to a saved household; another uses the single-screen form and then the success and
 * my-devices screens. Static helpers act as a user would: typing, clicking past ButterKnife's
 * debounce, picking popup entries, adding photos through the add cell's dialog, and reading toasts
 * and dialogs. Waits are written as conditions on server request counts, toasts and the absence of
 * a progress dialog, so background work is finished before each check.
 */
package com.ralrolor.dzokhn.ui.home.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubServer;
import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.activation.bean.TbEquipUserVo;
import com.ralrolor.dzokhn.ui.mine.setting.MyRepair2Activity;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    /**
     * An ID number the server accepts for the owner name used in the success paths.
     */
    static final String OWNER_ID = "130102198001011232";
    private StubServer s;

    @Before
    public void setUp() throws Exception {
        s = TestServer.reset();
        // Every test starts logged in as this phone's user, whose equipment flag the full
        // activation sets.
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000001")).token);
        // With the camera granted, the scan buttons open the capture screen at once; the scan test
        // denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Builds a temporary folder holding one 40 by 30 PNG and publishes its path in the system
        // property that album pictures come from.
        File dir = Files.createTempDirectory("picker").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("stub.picker.dir", dir.getPath());
    }

    @After
    public void tearDown() {
        // The property is global to the JVM, so clearing it stops one test's folder from leaking
        // into later tests.
        System.clearProperty("stub.picker.dir");
    }

    @Test
    public void ownerThenTwoHeatingDevicesAreActivated() {
        ActivationOneActivity one = Robolectric.buildActivity(ActivationOneActivity.class).setup().get();
        type(one, R.id.edt_ac_name, "张三");
        type(one, R.id.edt_ac_id, OWNER_ID);
        // The identity check runs once the name and ID are both filled, with no button press.
        TestServer.await(() -> "验证身份成功".equals(toast()));
        click(one, R.id.edt_ac_address);
        // The address popup has five levels, chosen in order from province down to community.
        pickArea("河北省", "石家庄市", "长安区", "建北街道", "建北社区");
        assertEquals("河北省石家庄市长安区建北街道建北社区", text(one, R.id.edt_ac_address));
        type(one, R.id.edt_ac_address_more, "5号院");
        type(one, R.id.edt_ac_area, "80");
        type(one, R.id.edt_ac_phone, "13800000001");
        click(one, R.id.btn_phone_code);
        // The verification code is read back from the server instead of being guessed.
        TestServer.await(() -> s.lastCode("13800000001") != null);
        type(one, R.id.edt_ac_phone_code, s.lastCode("13800000001"));
        click(one, R.id.rb_yes);
        click(one, R.id.btn_ac_activation);
        // Submitting the owner form finishes it and starts the device screen with the intent read
        // below.
        assertTrue(one.isFinishing());

        ActivationTwoActivity two = Robolectric.buildActivity(ActivationTwoActivity.class,
                shadowOf(one).getNextStartedActivity()).setup().get();
        assertEquals("电表号", text(two, R.id.tv_meter_number));
        type(two, R.id.edt_ac_name, "王工");
        type(two, R.id.edt_ac_phone, "13900000009");
        type(two, R.id.edt_ac_meter_number, "DB2001");
        pick(two, R.id.sp_dian_one_one, "格力");
        pick(two, R.id.sp_dian_one_two, "KFR-72LW 空气源热泵");
        click(two, R.id.btn_dian_zxing_one);
        Intent scan = shadowOf(two).getNextStartedActivityForResult().intent;
        // Returns a fake scan result; the code field then shows only the third part of the
        // "*"-separated string.
        shadowOf(two).receiveResult(scan, Activity.RESULT_OK, new Intent()
                .putExtra("result_type", 1).putExtra("result_string", "HBQNDZ*2024-*DZ2024010000003*KFR72*2024"));
        TestServer.await(() -> text(two, R.id.edt_ac_scode_dian_one).equals("DZ2024010000003"));
        addPhoto(two, R.id.recyclerView_ic_dian_one, 1);
        // The upload count is cumulative, so the second photo is checked against 2.
        addPhoto(two, R.id.recyclerView_ic_dian_one, 2);
        RecyclerView photos = two.findViewById(R.id.recyclerView_ic_dian_one);
        // Deleting the first photo sends no request; the counter drops from 2 to 1.
        photos.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        assertEquals("1", text(two, R.id.tv_dian_number_one));

        click(two, R.id.btn_add_ac);
        pick(two, R.id.sp_dian_two_one, "美的");
        pick(two, R.id.sp_dian_two_two, "RF-5 热风机");
        typeCode(two, R.id.edt_ac_scode_dian_two, "DZ2024010000004");
        // Two checks in total: one for the scanned code and one for the typed second code.
        TestServer.await(() -> count("/home/checkCoding") == 2 && idle());
        // The third upload of the test; the first device kept one photo after the delete.
        addPhoto(two, R.id.recyclerView_ic_dian_two, 3);
        click(two, R.id.btn_ac_activation);
        TestServer.await(two::isFinishing);

        JsonObject h = household(1);
        assertEquals("张三", h.get("name").getAsString());
        assertEquals("河北省石家庄市长安区建北街道建北社区", h.get("locationAddr").getAsString());
        assertEquals("5号院", h.get("detailAddr").getAsString());
        assertEquals(1, h.get("remouldTypeId").getAsInt());
        JsonArray devices = h.getAsJsonArray("equipInfoList");
        assertEquals(2, devices.size());
        JsonObject d1 = devices.get(0).getAsJsonObject();
        assertEquals("DZ2024010000003", d1.get("equipCoding").getAsString());
        assertEquals(11, d1.get("equipTypeId").getAsInt());
        assertEquals("DB2001", d1.get("electricMeter").getAsString());
        // Only the photo left after the delete is saved with the first device.
        assertEquals(1, d1.getAsJsonArray("files").size());
        assertEquals(22, devices.get(1).getAsJsonObject().get("equipTypeId").getAsInt());
        assertTrue(s.userByPhone("13800000001").haveEquip);
    }

    @Test
    public void ownerFormRefusesMissingFieldsAndWarnsOfAMismatchedName() {
        ActivationOneActivity one = Robolectric.buildActivity(ActivationOneActivity.class).setup().get();
        click(one, R.id.btn_ac_activation);
        assertEquals("请输入户主姓名", toast());
        type(one, R.id.edt_ac_name, "王五");
        // This number is refused at submit with a local toast; changing only its last character
        // makes it pass, after which the server reports a name mismatch in a dialog.
        type(one, R.id.edt_ac_id, "130102198505054325");
        click(one, R.id.btn_ac_activation);
        assertEquals("请输入正确的身份证号", toast());
        type(one, R.id.edt_ac_id, "130102198505054324");
        TestServer.await(() -> "身份证号与户主姓名不一致".equals(dialogMessage()));
        click(one, R.id.btn_ac_activation);
        assertEquals("请选择地址", toast());
        // No failed check may move on to the device screen.
        assertNull(shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void deviceFormRefusesMissingFieldsAndUnknownOrUsedCodes() {
        TbEquipUserVo owner = new TbEquipUserVo();
        owner.setName("张三");
        owner.setIdCard(OWNER_ID);
        ActivationTwoActivity two = Robolectric.buildActivity(ActivationTwoActivity.class,
                new Intent().putExtra("bean", owner).putExtra("isHot", false)).setup().get();
        assertEquals(View.VISIBLE, two.findViewById(R.id.ll_gas).getVisibility());
        click(two, R.id.btn_ac_activation);
        assertEquals("请输入安装工姓名", toast());
        type(two, R.id.edt_ac_name, "王工");
        type(two, R.id.edt_ac_phone, "13900000009");
        type(two, R.id.edt_ac_meter_number, "RQ3001");
        click(two, R.id.btn_ac_activation);
        assertEquals("请选择设备品牌", toast());
        pick(two, R.id.sp_one, "林内");
        pick(two, R.id.sp_two, "RBS-24 壁挂炉");
        click(two, R.id.btn_ac_activation);
        assertEquals("请输入设备编码", toast());
        typeCode(two, R.id.edt_ac_scode, "RQ2099000000001");
        // Leaving the code field checks it with the server, which reports an unknown code.
        TestServer.await(() -> "设备编码不存在".equals(toast()));
        typeCode(two, R.id.edt_ac_scode, "DZ2024010000001");
        TestServer.await(() -> "设备编码已激活".equals(toast()));
        // A code refused by the check does not stop local validation, which next asks for a
        // picture.
        click(two, R.id.btn_ac_activation);
        assertEquals("请添加设备图片", toast());
        // Every refusal so far is local; nothing has been submitted.
        assertNull(s.lastRequest("/home/addEquipInfo"));

        addPhoto(two, R.id.recyclerView_ic, 1);
        click(two, R.id.btn_ac_activation);
        // With all fields filled, the server refuses the used code at submission, and the screen
        // stays open with no household saved.
        TestServer.await(() -> "DZ2024010000001设备编码已激活".equals(toast()));
        assertFalse(two.isFinishing());
        assertNull(household(1));
    }

    @Test
    public void scanOpensOnceTheCameraIsAllowed() {
        // Denied here so that tapping scan asks for the camera permission first.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ActivationTwoActivity two = Robolectric.buildActivity(ActivationTwoActivity.class,
                new Intent().putExtra("bean", new TbEquipUserVo()).putExtra("isHot", true)).setup().get();
        click(two, R.id.btn_dian_zxing_one);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(two).getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(two).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Delivers a granted result for the exact request the activity made, which must open the
        // capture screen.
        two.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(two).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void oneScreenActivationShowsSuccessThenMyDevices() {
        ActivationActivity a = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        typeCode(a, R.id.edt_ac_scode, "RQ2024010000001");
        TestServer.await(() -> "设备编码验证通过".equals(toast()));
        type(a, R.id.edt_ac_name, "张三");
        type(a, R.id.edt_ac_id, OWNER_ID);
        type(a, R.id.edt_ac_phone, "13800000001");
        click(a, R.id.btn_phone_code);
        TestServer.await(() -> s.lastCode("13800000001") != null);
        // A wrong code is sent on purpose; it fails on the server, not in the form.
        type(a, R.id.edt_ac_phone_code, "0");
        type(a, R.id.edt_ac_qe_name, "王工");
        // Zero uploads: this screen sends the picture only with the activation itself.
        addPhoto(a, R.id.recyclerView, 0);
        click(a, R.id.btn_ac_activation);
        TestServer.await(() -> "验证码错误".equals(toast()));
        type(a, R.id.edt_ac_phone_code, s.lastCode("13800000001"));
        click(a, R.id.btn_ac_activation);
        TestServer.await(a::isFinishing);
        // The one photo reaches the saved device through the activation request.
        assertEquals(1, household(1).getAsJsonArray("equipInfoList").get(0).getAsJsonObject().getAsJsonArray("files").size());

        Activity success = Robolectric.buildActivity(ActivationSuccessActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        click(success, R.id.tv_go_my_eq);
        Activity mine = Robolectric.buildActivity(MyRepair2Activity.class,
                shadowOf(success).getNextStartedActivity()).setup().get();
        // The devices list loads after the screen opens, so the code is awaited before the name is
        // read.
        TestServer.await(() -> text(mine, R.id.tv_ac_code_one).equals("RQ2024010000001"));
        assertEquals("张三", text(mine, R.id.tv_ac_name));
        click(success, R.id.btn_back);
        // The back button starts MainActivity rather than only finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneScreenRefusesACodeChangedAfterItsCheckAndDropsAPictureThatFailsToCompress() throws Exception {
        ActivationActivity a = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        typeCode(a, R.id.edt_ac_scode, "RQ2024010000001");
        TestServer.await(() -> "设备编码验证通过".equals(toast()));
        // Typed without leaving the field, so the new code is never checked and submission refuses
        // it.
        type(a, R.id.edt_ac_scode, "RQ2099000000001");
        click(a, R.id.btn_ac_activation);
        assertEquals("请输入正确的设备编码", toast());
        // Compressed pictures go to the external cache folder; with a file in its place they fail.
        File cache = a.getExternalCacheDir();
        // Deleting the cache folder only works while it is empty, and the assertion stops the test
        // if the swap did not happen.
        assertTrue(cache.delete() && cache.createNewFile());
        album(a, R.id.recyclerView);
        TestServer.await(() -> "图片压缩失败".equals(toast()));
        // The failed picture is dropped, so the counter stays at 0.
        assertEquals("0", text(a, R.id.tv_ic_number));
    }

    @Test
    public void gasAlbumKeepsToThreePictures() throws Exception {
        ActivationTwoActivity two = Robolectric.buildActivity(ActivationTwoActivity.class,
                new Intent().putExtra("bean", new TbEquipUserVo()).putExtra("isHot", false)).setup().get();
        addPhoto(two, R.id.recyclerView_ic, 1);
        File dir = new File(System.getProperty("stub.picker.dir"));
        // The folder now holds three pictures, so with one camera photo already added the album
        // would bring the total to 4 if not limited.
        Files.copy(new File(dir, "a.png").toPath(), new File(dir, "b.png").toPath());
        Files.copy(new File(dir, "a.png").toPath(), new File(dir, "c.png").toPath());
        album(two, R.id.recyclerView_ic);
        // Three uploads mean the album added only two of its three pictures, keeping the list at
        // three.
        TestServer.await(() -> count("/equipment/uploadImg") == 3 && idle());
        assertEquals("3", text(two, R.id.tv_ic_number));
    }

    /** Adds pictures to a picker list from the album (the stand-in's folder). */
    static void album(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        // The add cell is the last child; this taps it with no wait for the list to be filled,
        // unlike addPhoto.
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.tv_add).performClick();
        ((ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class)).performItemClick(null, 1, 1);
    }

    /**
     * Linear search of the server's saved households; null when the user has none.
     */
    private JsonObject household(int userId) {
        for (JsonElement e : s.list("device", "households")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Works on any view tree, so toast and dialog views can be read as well as activities.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps a view as a user does, after ButterKnife's double-tap guard has passed. */
    public static void click(Activity a, int id) {
        // ButterKnife keeps one static enabled flag that turns off on each click and is switched
        // back on later; forcing it on lets back-to-back clicks in one test all get through.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        a.findViewById(id).performClick();
    }

    /**
     * setText fires the field's text watchers, which is what starts the identity check on the
     * owner form.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Toasts with a custom view are read through their text_toast view; plain toasts through
        // Robolectric's recorded text.
        return t != null && t.getView() != null ? text(t.getView(), R.id.text_toast) : ShadowToast.getTextOfLatestToast();
    }

    static long count(String path) {
        // Counts every request since the reset, so callers compare against totals for the whole
        // test.
        return TestServer.get().requests.stream().filter(r -> r.path.equals(path)).count();
    }

    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when there is no dialog or it has no standard message view.
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /** No loading dialog is showing. */
    public static boolean idle() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog of any other kind, or a dismissed progress dialog, counts as idle.
        return !(d instanceof ProgressDialog && d.isShowing());
    }

    /** Types a device code; leaving the field checks it. */
    public static void typeCode(Activity a, int id, String code) {
        EditText edit = a.findViewById(id);
        // The field must hold focus first so that moving focus away fires its focus-change check.
        edit.requestFocus();
        edit.setText(code);
        // edt_ac_name exists on each screen typeCode is used with, so focusing it works as leaving
        // the code field.
        a.findViewById(R.id.edt_ac_name).requestFocus();
    }

    /** Opens a list popup and taps one of its entries. */
    public static void pick(Activity a, int id, String entry) {
        click(a, id);
        // Entries may appear after a load, so the visible entry is awaited before it is clicked.
        TestServer.await(() -> find(a.getWindow().getDecorView(), entry) != null);
        find(a.getWindow().getDecorView(), entry).performClick();
        TestServer.await(() -> text(a, id).equals(entry));
    }

    /** Taps each level of the address popup in turn, scrolling down to each name. */
    public static void pickArea(String... names) {
        for (String name : names) {
            // The list is scrolled 100 pixels per poll until the name shows, because find only
            // matches views that are shown.
            TestServer.await(() -> {
                PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                if (area(name) == null && p != null) {
                    p.getContentView().findViewById(R.id.lv_content).scrollBy(0, 100);
                }
                return area(name) != null;
            });
            View item = area(name);
            // Climbs from the text to its row, the RecyclerView's direct child, since the click is
            // taken by the row.
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            item.performClick();
        }
        // The popup closes after the last level is chosen; the address field is read only after
        // that.
        TestServer.await(() -> !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    private static View area(String name) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null ? null : find(p.getContentView().findViewById(R.id.lv_content), name);
    }

    /** Adds one camera photo to a picker list and waits for its upload, if the screen uploads. */
    public static void addPhoto(Activity a, int list, int uploads) {
        // The list is filled asynchronously, so its cells are awaited before the add cell is
        // tapped.
        RecyclerView rv = a.findViewById(list);
        TestServer.await(() -> rv.getChildCount() > 0);
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.tv_add).performClick();
        ListView options = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Item 0 of the dialog is the camera, while album uses item 1.
        options.performItemClick(null, 0, 0);
        // More than one item means a photo sits beside the add cell, and the cumulative upload
        // count must equal the given total.
        TestServer.await(() -> rv.getAdapter().getItemCount() > 1 && count("/equipment/uploadImg") == uploads && idle());
    }

    /**
     * Depth-first, parent before children, returning the first match. A String matches only a
     * shown TextView with exactly that text; any other value is cast to Class and matches by type.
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

/*
 * Tests the household device screens for the user with phone 13800000002, reusing view helpers
 * from ActivationTest. setUp also grants the camera permission and writes a 40x30 PNG into the
 * folder named by stub.picker.dir, which tearDown clears. MyRepair2Activity lists the household's
 * devices and leads either to MyRepair3Activity, which edits address, area, meter and brands and
 * saves them, or to ActivationTwoActivity for another device. The edit tests reopen the screens to
 * check that saved values come back from the stub server. index, selected and select read and set
 * the brand spinners, whose items are SpinerItemBean.DataBean entries matched by brand.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import static com.ralrolor.dzokhn.ui.home.activation.ActivationTest.addPhoto;
import static com.ralrolor.dzokhn.ui.home.activation.ActivationTest.click;
import static com.ralrolor.dzokhn.ui.home.activation.ActivationTest.idle;
import static com.ralrolor.dzokhn.ui.home.activation.ActivationTest.pick;
import static com.ralrolor.dzokhn.ui.home.activation.ActivationTest.pickArea;
import static com.ralrolor.dzokhn.ui.home.activation.ActivationTest.text;
import static com.ralrolor.dzokhn.ui.home.activation.ActivationTest.toast;
import static com.ralrolor.dzokhn.ui.home.activation.ActivationTest.type;
import static com.ralrolor.dzokhn.ui.home.activation.ActivationTest.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import backend.StubServer;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.ui.home.activation.ActivationTwoActivity;
import com.ralrolor.dzokhn.ui.home.activation.bean.SpinerItemBean;
import com.ralrolor.dzokhn.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rxhttp.RxHttpPlugins;

@RunWith(RobolectricTestRunner.class)
public class MyRepairTest {
    private StubServer s;

    @Before
    public void setUp() throws Exception {
        s = TestServer.reset();
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000002")).token);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File dir = Files.createTempDirectory("picker").toFile();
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
    public void myDevicesFromTheMineTabAreEditedAndSaved() {
        Constants.setFlagFirstMain(0);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // Waits until the mine tab has asked for /user/getMine and the looper is idle, so its rows
        // are ready before the click.
        TestServer.await(() -> s.lastRequest("/user/getMine") != null && idle());
        click(main, R.id.rl_setting_myrepair);
        Activity devices = Robolectric.buildActivity(MyRepair2Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestServer.await(() -> text(devices, R.id.tv_ac_code_one).equals("DZ2024010000001"));
        assertEquals("李四", text(devices, R.id.tv_ac_name));
        assertEquals("130102198505054324", text(devices, R.id.tv_ac_id));
        // The household has one device here, so the second device row is hidden.
        assertEquals(View.GONE, devices.findViewById(R.id.ll_ac_two).getVisibility());

        click(devices, R.id.btn_ac_one);
        Intent edit = shadowOf(devices).getNextStartedActivity();
        // The same edit intent is reused below to reopen the form after saving.
        Activity a = Robolectric.buildActivity(MyRepair3Activity.class, edit).setup().get();
        // Waits for the meter and for the model list to contain the stored model, so the spinners
        // are filled before the form changes.
        TestServer.await(() -> text(a, R.id.edt_ac_meter).equals("DB1001") && index(a, R.id.sp_dian_one_two, "KFR-72LW 空气源热泵") >= 0 && idle());
        assertEquals("河北省石家庄市长安区建北街道建北社区", text(a, R.id.edt_ac_address));
        assertEquals("90", text(a, R.id.edt_ac_area));
        // With the area emptied, the submit stops at the "请输入采暖面积" toast and no update request
        // reaches the server.
        type(a, R.id.edt_ac_area, "");
        click(a, R.id.btn_ac_activation);
        assertEquals("请输入采暖面积", toast());
        assertNull(s.lastRequest("/user/updateEquipUserAll"));

        click(a, R.id.edt_ac_address);
        // The address click opens the area picker; pickArea chooses district, street and
        // community, and the saved locationAddr is their concatenation.
        pickArea("桥西区", "东里街道", "东里社区");
        type(a, R.id.edt_ac_address_more, "8号院");
        type(a, R.id.edt_ac_area, "120");
        type(a, R.id.edt_ac_special_phone, "031187654321");
        type(a, R.id.edt_ac_meter, "DB1009");
        // The brand is chosen before the model, and select waits for the model entry to exist
        // before picking it.
        select(a, R.id.sp_dian_one_one, "美的");
        select(a, R.id.sp_dian_one_two, "RF-5 热风机");
        click(a, R.id.btn_ac_activation);
        TestServer.await(a::isFinishing);
        assertEquals("修改成功", toast());

        // The first household in the stub holds the saved fields.
        JsonObject h = s.list("device", "households").get(0).getAsJsonObject();
        assertEquals("桥西区东里街道东里社区", h.get("locationAddr").getAsString());
        assertEquals(32, h.get("countryId").getAsInt());
        assertEquals(34, h.get("vilageId").getAsInt());
        // Reopening with the same intent shows the saved values, so the save went through the
        // server rather than staying in the form.
        Activity again = Robolectric.buildActivity(MyRepair3Activity.class, edit).setup().get();
        TestServer.await(() -> text(again, R.id.edt_ac_meter).equals("DB1009") && selected(again, R.id.sp_dian_one_two).equals("RF-5 热风机"));
        assertEquals("8号院", text(again, R.id.edt_ac_address_more));
        assertEquals("120", text(again, R.id.edt_ac_area));
        assertEquals("031187654321", text(again, R.id.edt_ac_special_phone));
        assertEquals("美的", selected(again, R.id.sp_dian_one_one));

        Activity reopened = Robolectric.buildActivity(MyRepair2Activity.class).setup().get();
        TestServer.await(() -> text(reopened, R.id.tv_ac_code_one).equals("DZ2024010000001") && idle());
        click(reopened, R.id.btn_ac_two);
        // The second device button passes the saved meter, DB1009, as the "meter" extra.
        assertEquals("DB1009", shadowOf(reopened).getNextStartedActivity().getStringExtra("meter"));
    }

    @Test
    public void activateOpensTheDeviceFormForAnotherDeviceOfTheHousehold() {
        Activity devices = Robolectric.buildActivity(MyRepair2Activity.class).setup().get();
        TestServer.await(() -> text(devices, R.id.tv_ac_code_one).equals("DZ2024010000001") && idle());
        click(devices, R.id.btn_ac_two);
        ActivationTwoActivity two = Robolectric.buildActivity(ActivationTwoActivity.class,
                shadowOf(devices).getNextStartedActivity()).setup().get();
        // The device form opens with ll_one_two visible and the meter prefilled with the
        // household's DB1001.
        assertEquals(View.VISIBLE, two.findViewById(R.id.ll_one_two).getVisibility());
        assertEquals("DB1001", text(two, R.id.edt_ac_meter_number));
        type(two, R.id.edt_ac_name, "王工");
        type(two, R.id.edt_ac_phone, "13900000009");
        pick(two, R.id.sp_dian_one_one, "海尔");
        pick(two, R.id.sp_dian_one_two, "KF80 空气源热泵");
        typeCode(two, R.id.edt_ac_scode_dian_one, "DZ2024010000002");
        // addPhoto adds 1 photo to the device's photo list before submitting.
        addPhoto(two, R.id.recyclerView_ic_dian_one, 1);
        click(two, R.id.btn_ac_activation);
        TestServer.await(two::isFinishing);

        Activity after = Robolectric.buildActivity(MyRepair2Activity.class).setup().get();
        // The reopened list shows the new code as the second device, with the first unchanged.
        TestServer.await(() -> text(after, R.id.tv_ac_code_two).equals("DZ2024010000002"));
        assertEquals(View.VISIBLE, after.findViewById(R.id.ll_ac_two).getVisibility());
        assertEquals("DZ2024010000001", text(after, R.id.tv_ac_code_one));
    }

    @Test
    public void theOldMyDeviceScreenShowsMyInstallation() {
        Activity a = Robolectric.buildActivity(MyRepairActivity.class).setup().get();
        TestServer.await(() -> text(a, R.id.edt_ac_scode).equals("DZ2024010000001"));
        assertEquals("李四", text(a, R.id.edt_ac_name));
        assertEquals("王工", text(a, R.id.edt_ac_qe_name));
        assertEquals("已激活", text(a, R.id.edt_ac_qe_state));

        // The user with phone 13800000001 gets the "暂无设备" toast instead of a device.
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000001")).token);
        Robolectric.buildActivity(MyRepairActivity.class).setup();
        TestServer.await(() -> "暂无设备".equals(toast()));
    }

    @Test
    public void brandsThatComeAfterTheRecordAreStillShownAndChosen() {
        StubServer.Req[] record = new StubServer.Req[1];
        // Replaces RxHttp's client with a copy that holds back /util/getAllBrands. It polls up to
        // 100 times at 20 ms, about 2 s, for the /user/getEquipUserAll request to be recorded,
        // then waits 300 ms more, so the brand list arrives after the household record.
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/util/getAllBrands")) {
                for (int i = 0; i < 100 && (record[0] = s.lastRequest("/user/getEquipUserAll")) == null; i++) {
                    LockSupport.parkNanos(20_000_000);
                }
                LockSupport.parkNanos(300_000_000);
            }
            return chain.proceed(chain.request());
        }).build());
        Activity a = Robolectric.buildActivity(MyRepair3Activity.class, edit("1")).setup().get();
        TestServer.await(() -> selected(a, R.id.sp_dian_one_two).equals("KFR-72LW 空气源热泵"));
        assertEquals("格力", selected(a, R.id.sp_dian_one_one));
        // A non-null record shows the brand call waited for the record request rather than running
        // out its 100 tries.
        assertTrue(record[0] != null);
    }

    @Test
    public void submitNeedsTheLoadedRecordAndTakesOneWithoutDevices() {
        // Id "9" has no record: the form shows "未找到用户信息", and a submit ends in the HTTP error
        // toast without sending an update.
        Activity a = Robolectric.buildActivity(MyRepair3Activity.class, edit("9")).setup().get();
        TestServer.await(() -> "未找到用户信息".equals(toast()));
        click(a, R.id.edt_ac_address);
        pickArea("桥西区", "东里街道", "东里社区");
        type(a, R.id.edt_ac_area, "120");
        type(a, R.id.edt_ac_meter, "DB1009");
        click(a, R.id.btn_ac_activation);
        assertEquals(a.getString(R.string.str_http_error), toast());
        assertNull(s.lastRequest("/user/updateEquipUserAll"));

        JsonObject h = s.list("device", "households").get(0).getAsJsonObject();
        // remouldTypeId 0 and an empty equipInfoList give a household with no devices, which still
        // saves with only the meter changed.
        h.addProperty("remouldTypeId", 0);
        h.add("equipInfoList", new JsonArray());
        Activity none = Robolectric.buildActivity(MyRepair3Activity.class, edit("1")).setup().get();
        TestServer.await(() -> text(none, R.id.edt_ac_area).equals("90") && idle());
        type(none, R.id.edt_ac_meter, "DB1009");
        click(none, R.id.btn_ac_activation);
        TestServer.await(none::isFinishing);
        assertEquals("修改成功", toast());
    }

    private static Intent edit(String id) {
        // Each form opened through this helper gets remouldId 1; only the id string varies.
        return new Intent(RuntimeEnvironment.getApplication(), MyRepair3Activity.class).putExtra("id", id).putExtra("remouldId", 1);
    }

    private static int index(Activity a, int id, String name) {
        Spinner sp = a.findViewById(id);
        // Returns -1 while the adapter is null or when no entry has that brand.
        for (int i = 0; sp.getAdapter() != null && i < sp.getAdapter().getCount(); i++) {
            if (name.equals(((SpinerItemBean.DataBean) sp.getAdapter().getItem(i)).getBrand())) {
                return i;
            }
        }
        return -1;
    }

    private static String selected(Activity a, int id) {
        Object item = ((Spinner) a.findViewById(id)).getSelectedItem();
        // Returns an empty string when nothing is selected, so callers can compare with equals.
        return item == null ? "" : ((SpinerItemBean.DataBean) item).getBrand();
    }

    /** Picks a spinner entry by name and waits for what the pick loads. */
    private static void select(Activity a, int id, String name) {
        TestServer.await(() -> index(a, id, name) >= 0);
        ((Spinner) a.findViewById(id)).setSelection(index(a, id, name));
        TestServer.await(() -> selected(a, id).equals(name) && idle());
    }
}

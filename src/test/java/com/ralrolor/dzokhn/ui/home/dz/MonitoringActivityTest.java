/*
 * Robolectric tests that drive MonitoringActivity against a stub server: the public complaint list
 * with paging and its detail screen, filing a complaint with an address and photos, form
 * validation, and the user's own complaints filtered by state. setUp resets the stub, stores a
 * login token under the key tokon, resets the activity's static MID and writes two small PNGs for
 * the photo picker. Each test then calls start to build a fresh activity. Helpers find views by
 * their visible text, pick popup entries and read toasts, and waits go through TestServer.await
 * until the UI has taken in the stub's asynchronous replies.
 */
package com.ralrolor.dzokhn.ui.home.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import backend.ComplaintApi;
import backend.StubServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.dz.fragment.MonitoringDetailActivity;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MonitoringActivityTest {
    /**
     * Stub backend, reset for each test; tests seed it by editing its lists directly and read
     * submitted complaints back from it.
     */
    private StubServer s;
    /**
     * Activity under test, created by start() and read by the instance helpers, so start() has to
     * run before any of them.
     */
    private Activity a;

    @Before
    public void setUp() throws Exception {
        s = TestServer.reset();
        // Logs in a seeded user found by phone and stores the returned token under the key tokon,
        // so the activity's requests are made as that user.
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000001")).token);
        // MID is static and so survives between tests in the same JVM; setting it to 0 keeps one
        // test's value from leaking into the next.
        MonitoringActivity.MID = 0;
        // Two 40x30 PNGs go into a fresh temp directory; the album picks below expect exactly two
        // photos back, matching these two files.
        File dir = Files.createTempDirectory("picker").toFile();
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The directory is handed over through a system property named for the picker stub;
        // tearDown clears it so it cannot leak into other test classes.
        System.setProperty("stub.picker.dir", dir.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.picker.dir");
    }

    @Test
    public void publicComplaintsArePagedAndOpenWithTheirReply() {
        // Adds 20 copies of the second seeded complaint, each with a fresh id and a numbered
        // title, to push the public list past one page.
        for (int i = 0; i < 20; i++) {
            JsonObject c = s.list("complaint", "complaints").get(1).getAsJsonObject().deepCopy();
            c.addProperty("id", s.nextId());
            c.addProperty("title", "咨询" + i);
            s.list("complaint", "complaints").add(c);
        }
        start();
        RecyclerView types = a.findViewById(R.id.recyclerView_dz_state);
        RecyclerView list = a.findViewById(R.id.recyclerView_dz_all);
        // Waits for the four-entry type strip and a full first page of 20 rows; the child count
        // check makes sure layout has run, not just the adapter update.
        TestServer.await(() -> types.getAdapter().getItemCount() == 4 && list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0);
        // The copy added last is on top, so the list puts the most recently added complaint first.
        assertEquals("咨询19", text(list.getChildAt(0), R.id.tv_title));
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout_dz_all)).autoLoadMore();
        // Advances the main looper by a second so any delayed work the refresh layout posts for
        // load-more gets to run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Second page: the 20 added copies plus three other public complaints from the seed make
        // 23 rows.
        TestServer.await(() -> list.getAdapter().getItemCount() == 23 && list.getChildCount() == 23);

        // row() climbs from the matched title to the item view that takes the click, and the same
        // row carries the complaint's type label.
        assertEquals("报警器投诉", text(row(find(list, "报警器频繁误报")), R.id.tv_title_state));
        row(find(list, "报警器频繁误报")).performClick();
        // Robolectric does not launch activities itself, so the detail screen is built from the
        // intent the click recorded.
        Activity d = Robolectric.buildActivity(MonitoringDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TestServer.await(() -> text(d, R.id.tv_mt_detail_title).equals("报警器频繁误报"));
        assertEquals("编号：TS202403124", text(d, R.id.tv_mt_detail_id));
        assertEquals("汉威", text(d, R.id.tv_question_state2));
        assertEquals("家用可燃气体报警器", text(d, R.id.tv_question_state3));
        assertEquals("厨房报警器夜间多次误报，无燃气泄漏。", text(d, R.id.tv_mt_detail_context));
        // This complaint has a reply, so the reply block is visible; the detail also lists its
        // single photo.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_remark).getVisibility());
        assertEquals("已通知厂家上门检测并更换传感器。", text(d, R.id.tv_mt_detail_remark));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.recyclerView_mt)).getAdapter().getItemCount());

        // Leaving the tab and coming back reloads the list from the first page, so the count drops
        // from 23 back to 20.
        a.findViewById(R.id.navigation_me).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.navigation_all).performClick();
        // list() looks the view up again and only accepts it while shown, since the tab switch may
        // have replaced it.
        TestServer.await(() -> list(R.id.recyclerView_dz_all).getAdapter().getItemCount() == 20);
    }

    @Test
    public void aGasComplaintWithAddressAndPhotosIsFiledAndListed() throws Exception {
        start();
        RecyclerView types = a.findViewById(R.id.recyclerView_dz_state);
        // Tapping a type in the strip opens the form with that type already chosen, as the next
        // assertions check.
        TestServer.await(() -> find(types, "燃气投诉") != null);
        row(find(types, "燃气投诉")).performClick();
        TestServer.await(() -> a.findViewById(R.id.ll_qi) != null && a.findViewById(R.id.ll_qi).isShown());
        assertEquals("燃气投诉", text(a, R.id.tv_dz_question_type));
        // The brand and device-type section belongs to another complaint type and stays hidden for
        // gas complaints.
        assertEquals(View.GONE, a.findViewById(R.id.ll_gas_polling).getVisibility());
        pick(R.id.tv_dz_qi, "西城燃气有限公司");
        fill("燃气表漏气", "表前阀门处有气味", "张三", "13800000001");
        address();

        RecyclerView photos = a.findViewById(R.id.recyclerView_photo);
        // While no photo is attached, the add tile is the first and only child.
        photos.getChildAt(0).findViewById(R.id.tv_add).performClick();
        TestServer.await(() -> find(a.getWindow().getDecorView(), "相册") != null);
        find(a.getWindow().getDecorView(), "相册").performClick();
        File luban = new File(a.getCacheDir(), "luban_disk_cache");
        // Done when two photos plus the add tile are shown, the compressor's cache holds two files
        // and no thread named luban is alive, so no compression is still writing when the test
        // moves on.
        TestServer.await(() -> photos.getChildCount() == 3 && luban.list() != null && luban.list().length == 2
                && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("luban")));
        ShadowLooper.idleMainLooper();
        // Tapping a thumbnail opens a full-screen preview dialog; tapping the preview dismisses
        // it.
        photos.getChildAt(0).findViewById(R.id.iv_img).performClick();
        View full = ShadowDialog.getLatestDialog().findViewById(R.id.iv_full_photo);
        assertTrue(full.isShown());
        full.performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        a.findViewById(R.id.btn_submit).performClick();
        TestServer.await(() -> "发布成功".equals(toast()));
        JsonObject c = last();
        // The stub stores the submitted body, so these checks read what the form sent: type 2,
        // company 2, and openFlag 1 because the visibility switch was left untouched.
        assertEquals(2, c.get("sentimentTypeId").getAsInt());
        assertEquals(2, c.get("gasCompanyId").getAsInt());
        assertEquals(1, c.get("openFlag").getAsInt());
        // Area code and county come from the five-level address pick.
        assertEquals("110101001002", c.get("areaLongcode").getAsString());
        assertEquals("东城区", c.get("county").getAsString());
        assertEquals(2, c.getAsJsonArray("imgs").size());
        // A successful submit clears the form.
        assertEquals("", text(a, R.id.edt_dz_title));

        // After success the activity moves to the public list without a tap; the two-second
        // advance lets that happen, and the new complaint is expected on top.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestServer.await(() -> {
            RecyclerView list = a.findViewById(R.id.recyclerView_dz_all);
            return list != null && list.isShown() && list.getChildCount() > 0
                    && text(list.getChildAt(0), R.id.tv_title).equals("燃气表漏气");
        });
    }

    @Test
    public void anUnreadablePickedImageIsDroppedAndTheOthersCanBeDeleted() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: c.png can't be decoded
        // A third file holds three bytes that form no image, so three files are offered but only
        // two can be read.
        Files.write(new File(System.getProperty("stub.picker.dir"), "c.png").toPath(), new byte[]{1, 2, 3});
        start();
        a.findViewById(R.id.navigation_mine).performClick();
        TestServer.await(() -> a.findViewById(R.id.recyclerView_photo) != null);
        RecyclerView photos = a.findViewById(R.id.recyclerView_photo);
        photos.getChildAt(0).findViewById(R.id.tv_add).performClick();
        TestServer.await(() -> find(a.getWindow().getDecorView(), "相册") != null);
        find(a.getWindow().getDecorView(), "相册").performClick();
        // Three children means two photos plus the add tile: the unreadable file was dropped
        // rather than shown.
        TestServer.await(() -> photos.getChildCount() == 3
                && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("luban")));
        ShadowLooper.idleMainLooper();
        // Deletes the second photo, leaving one photo and the add tile.
        photos.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, photos.getChildCount());
    }

    @Test
    public void missingFieldsAreRefusedBeforeSendingAndEachTypeAsksForItsOwnChoice() {
        start();
        a.findViewById(R.id.navigation_mine).performClick();
        TestServer.await(() -> a.findViewById(R.id.btn_submit) != null);
        // Each submit below meets the next missing field; the order of the toasts is the order in
        // which the form validates.
        submit("请选择问题类别");
        pick(R.id.tv_dz_question_type, "报警器投诉");
        assertTrue(a.findViewById(R.id.ll_gas_polling).isShown());
        submit("请选择品牌型号");
        pick(R.id.tv_dz_gas_polling_brand, "霍尼韦尔");
        submit("请选择设备类型");
        pick(R.id.tv_dz_gas_polling_type, "家用可燃气体报警器");
        submit("请填写标题");
        // The ten-digit phone fills the field but is refused as a contact number; the eleven-digit
        // one set next passes.
        fill("报警器不响", "漏气时报警器没有报警", "张三", "1380000000");
        submit("请填写您的正确联系方式");
        ((EditText) a.findViewById(R.id.edt_dz_phone)).setText("13800000001");
        submit("请选择联系地址");

        // Switching to the repair type swaps the brand section for the manufacturer section and
        // makes the manufacturer the next required choice.
        pick(R.id.tv_dz_question_type, "报修投诉");
        assertTrue(!a.findViewById(R.id.ll_gas_polling).isShown() && a.findViewById(R.id.ll_eq).isShown());
        address();
        submit("请选择设备厂家");
        // None of the refused submits reached the server.
        assertNull(s.lastRequest("/sentiment/addSentiment"));
        pick(R.id.tv_dz_eq, "美的");
        // Tapping this switch makes the submitted openFlag 2, against 1 when it is left alone.
        a.findViewById(R.id.tv_dz_show_ok_not).performClick();
        submit("发布成功");
        JsonObject c = last();
        // Repair type 3, the chosen manufacturer 2, and no photos.
        assertEquals(3, c.get("sentimentTypeId").getAsInt());
        assertEquals(2, c.get("equipTypeId").getAsInt());
        assertEquals(2, c.get("openFlag").getAsInt());
        assertEquals(0, c.getAsJsonArray("imgs").size());

        // After the switch to the list that follows success, the form is opened again for a second
        // complaint.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        a.findViewById(R.id.navigation_mine).performClick();
        TestServer.await(() -> a.findViewById(R.id.btn_submit) != null);
        pick(R.id.tv_dz_question_type, "燃气投诉");
        pick(R.id.tv_dz_qi, "西城燃气有限公司");
        fill("燃气表漏气", "表前阀门处有气味", "张三", "13800000001");
        address();
        a.findViewById(R.id.btn_submit).performClick();
        TestServer.await(() -> "燃气表漏气".equals(last().get("title").getAsString()));
        assertEquals(1, last().get("openFlag").getAsInt());
        // Choices from the previous complaint are not carried over: equipTypeId is 0 and openFlag
        // is back to 1.
        assertEquals(0, last().get("equipTypeId").getAsInt());
    }

    @Test
    public void myComplaintsAreFilteredByStateAndShowTheReplyOnceGiven() {
        start();
        a.findViewById(R.id.navigation_me).performClick();
        TestServer.await(() -> a.findViewById(R.id.recyclerView_me) != null);
        RecyclerView list = a.findViewById(R.id.recyclerView_me);
        // The logged-in user has three complaints, each row showing its state label.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals("已受理", text(list.getChildAt(0), R.id.tv_my_state));
        assertEquals("待回复", text(list.getChildAt(1), R.id.tv_my_state));
        // The two state tabs split the three complaints into 2 and 1.
        tab(R.id.tv_un, list, 2);
        tab(R.id.tv_ok, list, 1);

        // Replying to complaint 3 on the stub moves it into the answered tab, which then holds 2.
        ComplaintApi.reply(s, 3, "已安排厂家三日内上门维修");
        tab(R.id.tv_ok, list, 2);
        row(find(list, "壁挂炉维修不及时")).performClick();
        Activity d = Robolectric.buildActivity(MonitoringDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TestServer.await(() -> text(d, R.id.tv_mt_detail_remark).equals("已安排厂家三日内上门维修"));
        // For a repair complaint the detail labels the second field as the manufacturer and hides
        // the device-type field.
        assertEquals("设备厂家", text(d, R.id.tv_question_state2_title));
        assertEquals("美的", text(d, R.id.tv_question_state2));
        assertEquals(View.GONE, d.findViewById(R.id.tv_question_state3).getVisibility());

        // Switching away and back clears the state filter, so all three complaints are listed
        // again.
        a.findViewById(R.id.navigation_all).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.navigation_me).performClick();
        TestServer.await(() -> list(R.id.recyclerView_me).getAdapter().getItemCount() == 3);
    }

    /**
     * Builds and resumes a fresh MonitoringActivity, replacing any earlier one in a.
     */
    private void start() {
        a = Robolectric.buildActivity(MonitoringActivity.class).setup().get();
    }

    /**
     * Returns the list with this id only while it is shown; otherwise a new detached RecyclerView
     * is returned, which is never the awaited list.
     */
    private RecyclerView list(int id) {
        RecyclerView list = a.findViewById(id);
        return list != null && list.isShown() ? list : new RecyclerView(a);
    }

    private void tab(int id, RecyclerView list, int count) {
        ShadowLooper.idleMainLooper();
        // Counting requests before the tap makes the wait demand a new reply; without it, a list
        // that already had the expected count would pass before the filter was applied.
        int before = s.requests.size();
        a.findViewById(id).performClick();
        TestServer.await(() -> s.requests.size() > before && list.getAdapter().getItemCount() == count
                && list.getChildCount() == count);
    }

    private void fill(String title, String detail, String name, String phone) {
        ((EditText) a.findViewById(R.id.edt_dz_title)).setText(title);
        ((EditText) a.findViewById(R.id.edt_dz_detail)).setText(detail);
        ((EditText) a.findViewById(R.id.edt_dz_name)).setText(name);
        ((EditText) a.findViewById(R.id.edt_dz_phone)).setText(phone);
    }

    /**
     * Idles first so earlier posted work settles, then taps submit and waits for the expected
     * toast text.
     */
    private void submit(String expected) {
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.btn_submit).performClick();
        TestServer.await(() -> expected.equals(toast()));
    }

    /** Opens a list popup and taps one of its entries. */
    private void pick(int id, String entry) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
        // The second check makes sure the found view is the popup entry, not the field itself,
        // which could already show the same text from an earlier pick.
        TestServer.await(() -> find(a.getWindow().getDecorView(), entry) != null && !entry.equals(text(a, id)));
        find(a.getWindow().getDecorView(), entry).performClick();
        assertEquals(entry, text(a, id));
    }

    /** Picks 北京市 / 北京市 / 东城区 / 东华门街道 / 韶九社区 in the five-level popup. */
    private void address() {
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_dz_address_p).performClick();
        // One-element array so the lambda can read a value the loop updates; it holds the first
        // item of the level tapped last.
        Object[] shown = {null};
        for (String name : new String[]{"北京市", "北京市", "东城区", "东华门街道", "韶九社区"}) {
            // The same list is refilled for each level, so a different first item shows that the
            // next level has loaded; without this, the second 北京市 would match the row just tapped.
            TestServer.await(() -> areas() != null && !areas().hasPendingAdapterUpdates()
                    && areas().getAdapter().getItemCount() > 0 && item0() != shown[0] && find(areas(), name) != null);
            shown[0] = item0();
            row(find(areas(), name)).performClick();
        }
        TestServer.await(() -> text(a, R.id.tv_dz_address_p).equals("北京市北京市东城区东华门街道韶九社区"));
    }

    /**
     * Finds the list inside the most recent popup window, or null when there is none or it has
     * been dismissed.
     */
    private static RecyclerView areas() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null || !p.isShowing() ? null : p.getContentView().findViewById(R.id.lv_content);
    }

    /**
     * First item of the shown level's adapter; callers check areas() for null first.
     */
    private static Object item0() {
        return ((BaseQuickAdapter<?, ?>) areas().getAdapter()).getItem(0);
    }

    /**
     * The last complaint in the stub's list, which after a successful submit is the one just
     * filed.
     */
    private JsonObject last() {
        return s.list("complaint", "complaints").get(s.list("complaint", "complaints").size() - 1).getAsJsonObject();
    }

    /**
     * Climbs from a matched view to the RecyclerView item view that takes row clicks; the loop
     * only ends when the view lies inside a RecyclerView, as it does for every caller here.
     */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Toasts may use the app's own layout; when a custom view is set the text comes from
     * text_toast, otherwise from the plain toast text.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t != null && t.getView() != null ? text(t.getView(), R.id.text_toast) : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Depth-first search for the first shown TextView whose text equals what exactly; hidden views
     * are skipped, so entries of a dismissed popup or another tab don't match.
     */
    private static View find(View root, String what) {
        if (root instanceof TextView && root.isShown() && what.equals(((TextView) root).getText().toString())) {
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

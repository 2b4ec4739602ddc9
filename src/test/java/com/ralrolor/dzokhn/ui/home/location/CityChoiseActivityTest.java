/*
 * Robolectric tests of the city picker against the stub server. Launched from the home title bar,
 * it shows the located address plus all, hot and current-city lists. Drilling down province, city,
 * district, town and village writes each level's name and id to SpUtils, posts an AreaBackEvent
 * and finishes. This test registers itself on the default EventBus in setUp and unregisters in
 * tearDown, so onPick keeps the last event in picked. The helpers open, shown, list and tap wrap
 * building the activity, finding the visible fragment, waiting for an exact list and clicking a
 * row by its name.
 */
package com.ralrolor.dzokhn.ui.home.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.AreaBackEvent;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.stx.xhb.androidx.XBanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CityChoiseActivityTest {
    /**
     * Stub server returned by TestServer.reset; the tests read the last request sent to a path
     * from it.
     */
    private StubServer s;
    /**
     * Picker under test, set by open, so open must run before shown, sp or any lookup on a.
     */
    private CityChoiseActivity a;
    /**
     * Last AreaBackEvent received, or null if none was posted during the test.
     */
    private AreaBackEvent picked;

    @Before
    public void setUp() {
        s = TestServer.reset();
        // System property read outside this class; the first test expects the last field, the full
        // address, to appear as the located text.
        System.setProperty("stub.location", "38.51,114.99,河北省,保定市,定州市,130682,12号,河北省保定市定州市中山路12号");
        // Each test gets a new instance, so without the unregister in tearDown earlier instances
        // would stay subscribed on the shared default bus.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.location");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPick(AreaBackEvent event) {
        picked = event;
    }

    private void open(Intent intent) {
        // setup runs the activity through create, start, resume and visible, so its fragments
        // exist when shown is called.
        a = Robolectric.buildActivity(CityChoiseActivity.class, intent).setup().get();
        TestServer.await(() -> true);
    }

    /**
     * Returns the view of the first added fragment of the class, failing if that fragment is
     * hidden or none is added.
     */
    private View shown(Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                assertFalse(cls.getSimpleName() + " is hidden", f.isHidden());
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not added");
    }

    /**
     * Only the rows currently attached to the RecyclerView are read, in screen order.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_city)).getText().toString());
        }
        return names;
    }

    private static RecyclerView list(View root, int id, String... expected) {
        RecyclerView rv = root.findViewById(id);
        // Equality rather than containment, so the names, their order and their count must all
        // match, for example exactly five names in the all list.
        TestServer.await(() -> names(rv).equals(Arrays.asList(expected)));
        return rv;
    }

    private static void tap(RecyclerView rv, String name) {
        // A name not in the list gives index -1, getChildAt returns null and the click throws, so
        // tap fails loudly instead of clicking the wrong row.
        rv.getChildAt(names(rv).indexOf(name)).performClick();
        TestServer.await(() -> true);
    }

    private String sp(String key) {
        // Values the picker stored under the given key, with an empty string when the key is
        // unset.
        return (String) SpUtils.get(a, key, "");
    }

    @Test
    public void homePickLoadsTheBannerOfThatArea() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Waits for the home screen's first news request so it has finished loading before its
        // title bar is tapped.
        TestServer.await(() -> s.lastRequest("/home/getIndexNews") != null);
        main.findViewById(R.id.tab_tv_left).performClick();
        // Consumes the intent MainActivity started and runs it as the picker.
        open(shadowOf(main).getNextStartedActivity());
        assertEquals(CityChoiseActivity.class.getName(), a.getComponentName().getClassName());

        View home = shown(CityHomeFragment.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_location).getVisibility());
        TextView located = home.findViewById(R.id.tv_city_location);
        TestServer.await(() -> located.getText().toString().equals("河北省保定市定州市中山路12号"));
        list(home, R.id.recyclerView_all, "北京", "天津", "河北省", "上海", "广东省");
        tap(list(home, R.id.recyclerView_hot, "石家庄", "北京", "上海", "广州", "天津"), "石家庄");
        // Tapping a district ends the flow: the picker finishes, the home title shows the
        // district, and a banner request follows with that district's adCode 130102.
        tap(list(home, R.id.recyclerView_now, "石家庄市", "市辖区", "长安区", "桥西区"), "长安区");

        assertTrue(a.isFinishing());
        assertEquals("长安区", ((TextView) main.findViewById(R.id.tab_tv_left)).getText().toString());
        TestServer.await(() -> s.lastRequest("/getIndexBanner") != null);
        assertEquals("130102", s.lastRequest("/getIndexBanner").str("adCode"));
        XBanner banner = main.findViewById(R.id.xbanner);
        TestServer.await(() -> banner.getChildCount() == 4);
    }

    @Test
    public void drillingDownStoresEachLevelAndPostsTheVillage() {
        // path_code 5 is stored before opening, and the event later carries it back as code 5;
        // with an empty intent the location row is hidden.
        SpUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "path_code", 5);
        open(new Intent());
        View home = shown(CityHomeFragment.class);
        assertEquals(View.GONE, home.findViewById(R.id.rl_location).getVisibility());
        tap(list(home, R.id.recyclerView_all, "北京", "天津", "河北省", "上海", "广东省"), "河北省");
        assertEquals("河北省", sp("sheng"));
        tap(list(shown(CityChoiseFragment.class), R.id.recyclerView_choise, "石家庄", "保定"), "保定");
        assertEquals("保定", sp("city"));

        View districts = shown(CityChoise2Fragment.class);
        // The district, town and village lists all live in CityChoise2Fragment, in three separate
        // RecyclerViews.
        tap(list(districts, R.id.recyclerView_choise, "竞秀区", "定州市"), "定州市");
        tap(list(districts, R.id.recyclerView_choise2, "北城区街道", "南城区街道", "清风店镇", "留早镇"), "清风店镇");
        RecyclerView villages = list(districts, R.id.recyclerView_choise3, "清风店村", "西建阳村");
        // The village list was requested with the tapped town's longcode, 130682101, which is also
        // stored as zhen_id below.
        assertEquals("130682101", s.lastRequest("/area/getAreaHome").str("longcode"));
        tap(villages, "西建阳村");

        // Each level is stored as a name and id pair: the district 130682, its town 130682101 and
        // the village 130682101002.
        assertEquals(Arrays.asList("定州市", "130682", "清风店镇", "130682101", "西建阳村", "130682101002"),
                Arrays.asList(sp("xian"), sp("xian_id"), sp("zhen"), sp("zhen_id"), sp("cun"), sp("cun_id")));
        assertEquals(5, picked.getCode());
        assertEquals("130682101002", picked.getLongCode());
        // The name joins the tapped labels in order: 河北省 + 保定 + 定州市 + 清风店镇 + 西建阳村.
        assertEquals("河北省保定定州市清风店镇西建阳村", picked.getName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchOpensTheCityDistrictsAndBackShowsItsProvince() {
        open(new Intent());
        ((EditText) a.findViewById(R.id.edt_search_city)).setText("保定");
        a.findViewById(R.id.btn_search).performClick();
        tap(list(shown(CityHomeFragment.class), R.id.recyclerView_search, "保定市"), "保定市");
        // The search request carries the typed text, not the 保定市 label of the tapped result.
        assertEquals("保定", s.lastRequest("/okUser/info/getCityLike").str("city"));

        View districts = shown(CityChoise2Fragment.class);
        // The home fragment is hidden rather than removed, which is why shown can bring it back
        // after two backs.
        assertTrue(a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CityHomeFragment).findFirst().get().isHidden());
        list(districts, R.id.recyclerView_choise, "竞秀区", "定州市");
        districts.findViewById(R.id.btn_back).performClick();
        TestServer.await(() -> true);
        View cities = shown(CityChoiseFragment.class);
        list(cities, R.id.recyclerView_choise, "石家庄", "保定");
        // Going back from the districts shows that city's province list, with the province name as
        // the screen title.
        assertEquals("河北省", ((TextView) a.findViewById(R.id.tab_tv_top_title)).getText().toString());
        cities.findViewById(R.id.btn_back).performClick();
        TestServer.await(() -> true);
        shown(CityHomeFragment.class);
    }
}

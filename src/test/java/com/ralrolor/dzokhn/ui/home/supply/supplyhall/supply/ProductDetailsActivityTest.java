/*
 * Robolectric tests of ProductDetailsActivity, opened through open with id and type extras. They
 * cover a supply item viewed while logged in, an expired agricultural item, and a favourite tap
 * while logged out. records counts the server's supply records of one infotype, and each test
 * compares those counts with what the screen showed. s is set by each test before open or records
 * is used.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.login.LoginActivity;
import com.ralrolor.dzokhn.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    private StubServer s;
    private ProductDetailsActivity a;

    private void open(String id, String type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("id", id).putExtra("type", type);
        a = Robolectric.buildActivity(ProductDetailsActivity.class, i).setup().get();
        // Any non-empty title is taken as the sign that the details have loaded.
        TestServer.await(() -> text(R.id.tv_pro_title).length() > 0);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the entries in the named supply list whose infotype equals type; for example, one
     * favourite with infotype 3 gives 1 for type 3 and 0 for type 1.
     */
    private int records(String list, int type) {
        int n = 0;
        for (JsonElement e : s.list("supply", list)) {
            n += e.getAsJsonObject().get("infotype").getAsInt() == type ? 1 : 0;
        }
        return n;
    }

    @Test
    public void showsSupplyTogglesFavouriteDialsAndRecordsVisit() {
        s = TestServer.reset();
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000001")).token);
        open("1", "1");
        assertEquals("大白菜 天津绿", text(R.id.tv_pro_title));
        assertEquals("0.8元/斤（100斤起批）", text(R.id.tv_pro_peace));
        assertEquals("王家蔬菜合作社", text(R.id.tv_pro_people));
        // iv_go_die stays hidden for a live supply.
        assertEquals(View.GONE, a.findViewById(R.id.iv_go_die).getVisibility());
        assertEquals(1, records("visits", 1));

        click(R.id.ll_collection);
        TestServer.await(() -> text(R.id.tv_collection).equals("已收藏"));
        assertEquals(1, records("favorites", 1));
        click(R.id.ll_collection);
        TestServer.await(() -> text(R.id.tv_collection).equals("收藏"));
        assertEquals(0, records("favorites", 1));

        click(R.id.ll_tell_phone);
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void expiredAgriculturalItemFavouritesAsInfotypeThree() {
        s = TestServer.reset();
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000001")).token);
        // Although the type extra is "2", both the favourite and the visit for this expired item
        // are stored with infotype 3, and iv_go_die is shown.
        open("13", "2");
        assertEquals("旧收割机", text(R.id.tv_pro_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_go_die).getVisibility());
        click(R.id.ll_collection);
        TestServer.await(() -> text(R.id.tv_collection).equals("已收藏"));
        assertEquals(1, records("favorites", 3));
        assertEquals(1, records("visits", 3));
    }

    @Test
    public void loggedOutFavouriteOpensLogin() {
        s = TestServer.reset();
        // An empty token counts as logged out.
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", "");
        open("2", "1");
        click(R.id.ll_collection);
        // A one-element array lets the lambda store the intent, since locals captured by a lambda
        // must be effectively final.
        Intent[] login = new Intent[1];
        TestServer.await(() -> (login[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        assertEquals("收藏", text(R.id.tv_collection));
        // No visit is recorded while logged out.
        assertEquals(0, records("visits", 1));
    }
}

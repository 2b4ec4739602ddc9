/*
 * A single Robolectric test opens PurchaseProductActivity for purchase id 2 as a logged-in user.
 * It checks the displayed fields, the visit record that opening the screen stores with infotype 2,
 * a favourite toggle that adds a record and then removes it, and the dial intent started from the
 * phone row.
 */
package com.ralrolor.dzokhn.ui.home.supply.purchase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PurchaseProductActivityTest {

    private PurchaseProductActivity a;

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsPurchaseTogglesFavouriteDialsAndRecordsVisit() {
        StubServer s = TestServer.reset();
        // The token is stored under "tokon" before the activity is built, so its first requests
        // already carry a logged-in user.
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000001")).token);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PurchaseProductActivity.class).putExtra("id", "2");
        a = Robolectric.buildActivity(PurchaseProductActivity.class, i).setup().get();
        // The details arrive asynchronously, so the test waits on the name before reading the
        // other fields.
        TestServer.await(() -> text(R.id.tv_purchase_p_name).equals("收购土豆"));
        assertEquals("2000斤", text(R.id.tv_purchase_p_number));
        assertEquals("每周采购", text(R.id.tv_purchase_p_type));
        assertEquals("粮油公司", text(R.id.tv_p_person));
        // Opening the screen alone stores a visit whose infotype 2 and goodsId 2 match the
        // purchase that was opened.
        JsonObject visit = s.list("supply", "visits").get(0).getAsJsonObject();
        assertEquals(2, visit.get("infotype").getAsInt());
        assertEquals(2, visit.get("goodsId").getAsInt());

        // The first tap stores a favourite with infotype 2 and labels it 已收藏; the second removes
        // it, leaving no favourites.
        a.findViewById(R.id.ll_collection).performClick();
        TestServer.await(() -> text(R.id.tv_collection).equals("已收藏"));
        assertEquals(2, s.list("supply", "favorites").get(0).getAsJsonObject().get("infotype").getAsInt());
        a.findViewById(R.id.ll_collection).performClick();
        TestServer.await(() -> text(R.id.tv_collection).equals("收藏"));
        assertEquals(0, s.list("supply", "favorites").size());

        a.findViewById(R.id.ll_tell_phone).performClick();
        // Idling lets the click's work finish before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000002", dial.getDataString());
    }
}

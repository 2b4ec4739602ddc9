/*
 * Robolectric tests of DzGasPayActivity binding a gas meter number to the logged-in user. setUp
 * resets the stub server, stores a login token and builds the activity; submit types a number,
 * taps submit, waits for the reply and returns the toast text, which the tests check together with
 * sent() and the stored gas accounts.
 */
package com.ralrolor.dzokhn.ui.home.gas;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import com.google.gson.JsonObject;

@RunWith(RobolectricTestRunner.class)
public class DzGasPayActivityTest {
    private StubServer s;
    private DzGasPayActivity a;

    @Before
    public void setUp() {
        s = TestServer.reset();
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone("13800000001")).token);
        a = Robolectric.setupActivity(DzGasPayActivity.class);
    }

    /**
     * Counts the bind requests the stub has received so far.
     */
    private long sent() {
        return s.requests.stream().filter(r -> r.path.equals("/equipment/addEquipment")).count();
    }

    /**
     * Clears toasts first so the returned text belongs to this submit; returns null when no toast
     * appeared.
     */
    private String submit(String code) {
        long before = sent();
        ShadowToast.reset();
        ((EditText) a.findViewById(R.id.edt_gas_code)).setText(code);
        a.findViewById(R.id.btn_gas_submit).performClick();
        // A blank number is refused locally, so no request is awaited; otherwise waits for a new
        // request and for the latest dialog to close.
        TestServer.await(() -> code.trim().isEmpty() || sent() > before && !ShadowDialog.getLatestDialog().isShowing());
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast)).getText().toString();
    }

    @Test
    public void meterNumberIsBoundToTheUser() {
        // Surrounding spaces are trimmed before the number is stored, and the account belongs to
        // user 1.
        assertEquals("绑定成功", submit(" 3101202401 "));
        JsonObject account = s.list("home", "gasAccounts").get(0).getAsJsonObject();
        assertEquals(1, s.list("home", "gasAccounts").size());
        assertEquals("3101202401", account.get("equipmentCode").getAsString());
        assertEquals(1, account.get("userId").getAsInt());
        // The screen stays open after a successful bind.
        assertFalse(a.isFinishing());
    }

    @Test
    public void emptyOrRepeatedNumberIsRefused() {
        // Whitespace-only input counts as empty and sends nothing.
        assertEquals("请输入燃气表号", submit("   "));
        assertEquals(0, sent());
        assertEquals("绑定成功", submit("3101202401"));
        // A second bind of the same number is refused and no second account is stored.
        assertEquals("该表号已绑定", submit("3101202401"));
        assertEquals(1, s.list("home", "gasAccounts").size());
    }
}

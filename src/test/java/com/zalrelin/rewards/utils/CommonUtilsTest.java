/*
 * Robolectric tests of the CommonUtils helpers and SignatureVerifier: number shortening, MD5 hex,
 * date reformatting, the Base64 JSON request builders, secret stripping, network detection and
 * refusal of bad signatures. The decode helper reverses the builders' Base64 step so fields can be
 * checked by key. Tests needing a Context build a real Activity through Robolectric.
 * reSecretAndNetwork writes into the shared App.session before calling reSecret.
 */
package com.zalrelin.rewards.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrelin.rewards.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** CommonUtils and SignatureVerifier. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    /**
     * Decodes with DEFAULT flags, makes a string in the platform charset and parses it; a payload
     * that is not a JSON object makes getAsJsonObject throw.
     */
    private static JsonObject decode(String payload) {
        return JsonParser.parseString(new String(Base64.decode(payload, Base64.DEFAULT))).getAsJsonObject();
    }

    @Test
    public void formatCountMd5AndDates() {
        assertEquals("999", CommonUtils.formatCount(999));
        // A trailing .0 is dropped (1000 gives 1k) but a real fraction is kept (1500 gives 1.5k).
        assertEquals("1k", CommonUtils.formatCount(1000));
        assertEquals("1.5k", CommonUtils.formatCount(1500));
        assertEquals("2M", CommonUtils.formatCount(2_000_000));
        // Expected as lower-case 32-digit hex; abc is the standard MD5 test input.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonUtils.md5("abc"));
        // The time part is dropped and the month is written out, with a two-digit day.
        assertEquals("March 05, 2024", CommonUtils.dateConverter("2024-03-05 10:20:30"));
        // Unparseable text and null both give an empty string, not an exception.
        assertEquals("", CommonUtils.dateConverter("yesterday"));
        assertEquals("", CommonUtils.dateConverter(null));
    }

    @Test
    public void requestBuildersEncodeJson() {
        JsonObject normal = decode(CommonUtils.build_normal_request("ZR1001", 12, 0));
        assertEquals("ZR1001", normal.get("i1i").getAsString());
        assertEquals(12, normal.get("i1").getAsInt());
        assertEquals(0, normal.get("i0").getAsInt());
        assertEquals(CommonUtils.md5("REQUEST_SALT_PLACEHOLDER0"), normal.get("i").getAsString());

        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.Secure.putString(act.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        JsonObject signup = decode(CommonUtils.build_register_request(act, "Ann", "ann@x.io", "secret1", "", "", "", 0));
        assertEquals("ann@x.io", signup.get("email").getAsString());
        assertEquals(0, signup.get("type").getAsInt());
        assertFalse(signup.get("vpn").getAsBoolean());
        // With type 1, i3 is expected to be the MD5 of the fixed string ending in 1, while the
        // normal request's i used the one ending in 0.
        JsonObject login = decode(CommonUtils.build_register_request(act, "", "ann@x.io", "secret1", "email", "", "", 1));
        assertEquals("secret1", login.get("password").getAsString());
        assertEquals(CommonUtils.md5("REQUEST_SALT_PLACEHOLDER1"), login.get("i3").getAsString());
    }

    @Test
    public void reSecretAndNetwork() {
        // With secret XY, reSecret removes XY from aXYb, leaving ab.
        App.session.putString("secret", "XY");
        assertEquals("ab", CommonUtils.reSecret("aXYb"));

        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(CommonUtils.isNetworkAvailable(act));
        // Robolectric starts with an active network; clearing it on the shadow makes the check
        // false.
        shadowOf((ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(CommonUtils.isNetworkAvailable(act));
    }

    @Test
    public void signatureVerifierRefusesBadSignatures() throws Exception {
        // A key that is not valid makes verification throw IOException, while empty data or an
        // empty key returns false before the key is read.
        assertThrows(IOException.class, () -> SignatureVerifier.verifySignature("bm90IGEga2V5", "purchase-data", "bm90IGEgc2lnbmF0dXJl"));
        assertFalse(SignatureVerifier.verifySignature("bm90IGEga2V5", "", "bm90IGEgc2lnbmF0dXJl"));
        assertFalse(SignatureVerifier.verifySignature("", "purchase-data", "bm90IGEgc2lnbmF0dXJl"));
    }
}

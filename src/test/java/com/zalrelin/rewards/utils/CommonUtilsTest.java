package com.zalrelin.rewards.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.TestSupport;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPairGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** J34: CommonUtils and SignatureVerifier. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    private static JsonObject decode(String payload) {
        return JsonParser.parseString(new String(Base64.decode(payload, Base64.DEFAULT))).getAsJsonObject();
    }

    @Test
    public void formatCountMd5AndDates() {
        assertEquals("999", CommonUtils.formatCount(999));
        assertEquals("1k", CommonUtils.formatCount(1000));
        assertEquals("1.5k", CommonUtils.formatCount(1500));
        assertEquals("2M", CommonUtils.formatCount(2_000_000));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonUtils.md5("abc"));
        assertEquals("March 05, 2024", CommonUtils.dateConverter("2024-03-05 10:20:30"));
        assertEquals("", CommonUtils.dateConverter("yesterday"));
        assertEquals("", CommonUtils.dateConverter(null));
    }

    @Test
    public void requestBuildersEncodeJsonAndTheBackendReadsThem() throws Exception {
        JsonObject normal = decode(CommonUtils.build_normal_request("ZR1001", 12, 0));
        assertEquals("ZR1001", normal.get("i1i").getAsString());
        assertEquals(12, normal.get("i1").getAsInt());
        assertEquals(0, normal.get("i0").getAsInt());
        assertEquals(CommonUtils.md5("REQUEST_SALT_PLACEHOLDER0"), normal.get("i").getAsString());

        TestSupport.startBackend();
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        String signupPayload = CommonUtils.build_register_request(act, "Ann", "ann@x.io", "secret1", "", "", "", 0);
        JsonObject signup = decode(signupPayload);
        assertEquals("ann@x.io", signup.get("email").getAsString());
        assertEquals(0, signup.get("type").getAsInt());
        assertFalse(signup.get("vpn").getAsBoolean());
        JsonObject login = decode(CommonUtils.build_register_request(act, "", "ann@x.io", "secret1", "email", "", "", 1));
        assertEquals("secret1", login.get("password").getAsString());
        assertEquals(CommonUtils.md5("REQUEST_SALT_PLACEHOLDER1"), login.get("i3").getAsString());

        // the backend stand-in reads the same payloads: signup creates the account, a wrong password is refused
        ApiResponse[] answer = new ApiResponse[1];
        Callback<ApiResponse> keep = new Callback<ApiResponse>() {
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) { answer[0] = response.body(); }
            public void onFailure(Call<ApiResponse> call, Throwable t) { }
        };
        ApiService api = RetrofitClient.getClient(act).create(ApiService.class);
        api.signup(signupPayload).enqueue(keep);
        TestSupport.idle();
        assertEquals("201", answer[0].getCode());
        assertEquals("Ann", TestSupport.server.users.get(answer[0].getData().get("user_id")).name);
        api.login(CommonUtils.build_register_request(act, "", "ann@x.io", "wrong", "email", "", "", 1)).enqueue(keep);
        TestSupport.idle();
        assertEquals("404", answer[0].getCode());
    }

    @Test
    public void reSecretToastLinkAndNetwork() {
        App.session.putString("secret", "XY");
        assertEquals("ab", CommonUtils.reSecret("aXYb"));

        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtils.showToast(act, "Code copied!");
        assertEquals("Code copied!", ShadowToast.getTextOfLatestToast());
        CommonUtils.openLink(act, "http://127.0.0.1/terms");
        Intent opened = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());

        assertTrue(CommonUtils.isNetworkAvailable(act));
        shadowOf((ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(CommonUtils.isNetworkAvailable(act));
    }

    @Test
    public void signatureVerifierRefusesBadSignatures() throws Exception {
        String key = Base64.encodeToString(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded(), Base64.DEFAULT);
        assertFalse(SignatureVerifier.verifySignature(key, "purchase-data", "bm90IGEgc2lnbmF0dXJl"));
        assertFalse(SignatureVerifier.verifySignature(key, "", "bm90IGEgc2lnbmF0dXJl"));
        assertFalse(SignatureVerifier.verifySignature("", "purchase-data", "bm90IGEgc2lnbmF0dXJl"));
    }
}

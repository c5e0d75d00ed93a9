package com.zalrelin.rewards.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.g;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.databinding.AlertDialogBinding;
import com.zalrelin.rewards.databinding.WebDialogBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

public final class CommonUtils {

    public static g createDialog(Context ctx, AlertDialogBinding itemBinding) {
        g.a builder = new g.a(ctx);
        builder.a.o = itemBinding.getRoot();
        g alertDialog = builder.a();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(androidx.core.content.a.b(ctx, R.color.colorPrimaryDark));
        }

        return alertDialog;

    }

    public static g createDialogFromBinding(Context ctx, WebDialogBinding itemBinding) {
        g.a builder = new g.a(ctx);
        builder.a.o = itemBinding.getRoot();
        g alertDialog = builder.a();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(androidx.core.content.a.b(ctx, R.color.colorPrimaryDark));
        }

        return alertDialog;

    }

    //showToast
    public static void showErrorToast(Activity act, String msg) {
        es.dmoral.toasty.a.a(act, msg, androidx.appcompat.content.res.a.b(act, R.drawable.ic_clear_white_24dp), androidx.core.content.a.b(act, R.color.errorColor), androidx.core.content.a.b(act, R.color.defaultTextColor)).show();
    }

    public static void showSuccessToast(Activity act, String msg) {
        es.dmoral.toasty.a.a(act, msg, androidx.appcompat.content.res.a.b(act, R.drawable.ic_check_white_24dp), androidx.core.content.a.b(act, R.color.successColor), androidx.core.content.a.b(act, R.color.defaultTextColor)).show();
    }

    public static void showWarningToast(Activity act, String msg) {
        es.dmoral.toasty.a.a(act, msg, androidx.appcompat.content.res.a.b(act, R.drawable.ic_error_outline_white_24dp), androidx.core.content.a.b(act, R.color.warningColor), androidx.core.content.a.b(act, R.color.defaultTextColor)).show();
    }


    public static void showToast(Activity act, String msg) {
        android.widget.Toast.makeText(act, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Opens a link in the browser. */
    public static void openLink(Activity act, String url) {
        act.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String formatCount(long count) {

        if (count < 1000) return "" + count;
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format("%s%c", new DecimalFormat("0.#").format(count / Math.pow(1000, exp)), "kMBTPE".charAt(exp - 1));

    }

    public static String build_register_request(Activity act, String name, String email, String password, String person_id, String profile, String p_token, final int y) {
        JsonObject finalObj = (JsonObject) new Gson().toJsonTree(new JsonObject());

        if (y == 0) {

            finalObj.addProperty("name", name);
            finalObj.addProperty("email", email);
            finalObj.addProperty("password", password);
            finalObj.addProperty("person_id", person_id);
            finalObj.addProperty("profile", profile);
            finalObj.addProperty("token", CommonUtils.md5(android.provider.Settings.Secure.getString(act.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID)).toUpperCase());
            finalObj.addProperty("p_token", p_token);
        } else {
            finalObj.addProperty("email", email);
            finalObj.addProperty("password", password);
            finalObj.addProperty("type", person_id);
            finalObj.addProperty("person_id", profile);
        }
        finalObj.addProperty("type", y);
        finalObj.addProperty("adblock", profile);
        com.scottyab.rootbeer.a rootBeer = new com.scottyab.rootbeer.a(act);
        boolean rooted;
        if (rootBeer.g()) {
            rooted = true;
        } else {
            boolean detected = rootBeer.f(new ArrayList<>(Arrays.asList(com.google.android.material.shape.e.k)))
                    || rootBeer.f(new ArrayList<>(Arrays.asList(com.google.android.material.shape.e.l)))
                    || rootBeer.a("su") || rootBeer.a("busybox") || rootBeer.b() || rootBeer.c()
                    || (Build.TAGS != null && Build.TAGS.contains("test-keys"))
                    || rootBeer.e() || rootBeer.d() || rootBeer.a("magisk");
            rooted = detected || rootBeer.g();
        }

        finalObj.addProperty("root", rooted);

        boolean vpn = false;
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces()))
                if (intf.isUp()) {
                    name = intf.getName();
                    if ((name.contains("tun")) || (name.contains("ppp")) || (name.contains("pptp"))) {
                        vpn = true;
                        break;
                    }
                }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        finalObj.addProperty("vpn", vpn);
        finalObj.addProperty("i3", md5("REQUEST_SALT_PLACEHOLDER" + y));

        return base64Encode(finalObj.toString());

    }

    public static String base64Encode(String input) {
        byte[] encodeValue = Base64.encode(input.getBytes(), Base64.DEFAULT);
        return new String(encodeValue);
    }

    public static String reSecret(String _src) {
        return _src.replace(App.session.getSecret().trim(), "");
    }

    public static String dateConverter(String pDate) {

        if (pDate == null || pDate.trim().equals("")) {
            return "";
        }

        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

        DateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy");

        Date date;
        String output;
        try {
            date = inputFormat.parse(pDate);
            output = outputFormat.format(date);
        } catch (ParseException e) {
            return "";
        }

        return output;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return (info != null && info.isConnectedOrConnecting());
    }

    public static String build_normal_request(String _str, int value, int type) {
        final JsonObject finalObj = (JsonObject) new Gson().toJsonTree(new JsonObject());
        finalObj.addProperty("i1i", _str);
        finalObj.addProperty("i0", type);
        finalObj.addProperty("i1", value);
        finalObj.addProperty("i", md5("REQUEST_SALT_PLACEHOLDER" + type));
        return base64Encode(finalObj.toString());
    }

    public static void openCustomTab(Activity act, String url) {
        androidx.browser.customtabs.d.a builder = new androidx.browser.customtabs.d.a();
        builder.b.a = androidx.core.content.a.b(act, R.color.colorPrimary) | 0xff000000;
        Bundle exitAnimBundle = androidx.core.app.c.a(act, R.anim.exit, R.anim.enter).toBundle();
        builder.a.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimBundle);
        builder.c = androidx.core.app.c.a(act, R.anim.enter, R.anim.exit).toBundle();
        builder.a.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
        androidx.browser.customtabs.d customTabsIntent = builder.a();
        customTabsIntent.a(act, Uri.parse(url));
    }


    public static g createLoadingDialog(Context ctx) {
        g.a builder = new g.a(ctx);
        builder.b(LayoutInflater.from(ctx).inflate(R.layout.layout_loading, null));
        g alertDialog = builder.a();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(androidx.core.content.a.b(ctx, R.color.colorPrimaryDark));
        }

        return alertDialog;

    }

    public static String md5(String s) {

        try {

            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Static helpers for dialogs, toasts, links, number and date formatting, network checks and
 * building request strings. The two request builders put fields into a Gson JsonObject, add an MD5
 * hash of a fixed string joined to the type code, and return the JSON text Base64-encoded through
 * base64Encode. The register builder also adds device facts: a hashed ANDROID_ID, a RootBeer root
 * verdict and a VPN check. md5 is shared by both builders and by the register token, and reSecret
 * reads the secret from App.session. No method keeps state between calls.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.databinding.AlertDialogBinding;
import com.zalrelin.rewards.databinding.WebDialogBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scottyab.rootbeer.RootBeer;

import es.dmoral.toasty.Toasty;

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

    /**
     * Builds a dialog around the given binding's root view that cannot be dismissed by back press
     * or an outside tap, so callers must close it themselves. The window background is made
     * transparent so the layout's own background shapes show, and the navigation bar is tinted
     * with colorPrimaryDark.
     */
    public static AlertDialog createDialog(Context ctx, AlertDialogBinding itemBinding) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(itemBinding.getRoot());
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(ctx, R.color.colorPrimaryDark));
        }

        return alertDialog;

    }

    /**
     * Same dialog setup as createDialog, but for a WebDialogBinding layout.
     */
    public static AlertDialog createDialogFromBinding(Context ctx, WebDialogBinding itemBinding) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(itemBinding.getRoot());
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(ctx, R.color.colorPrimaryDark));
        }

        return alertDialog;

    }

    //showToast
    public static void showErrorToast(Activity act, String msg) {
        // The three custom toast helpers differ only in the drawable and the background color
        // resource; all use defaultTextColor for text and a short duration.
        Toasty.custom(act, msg, AppCompatResources.getDrawable(act, R.drawable.ic_clear_white_24dp), ContextCompat.getColor(act, R.color.errorColor), ContextCompat.getColor(act, R.color.defaultTextColor), android.widget.Toast.LENGTH_SHORT, true, true).show();
    }

    public static void showSuccessToast(Activity act, String msg) {
        Toasty.custom(act, msg, AppCompatResources.getDrawable(act, R.drawable.ic_check_white_24dp), ContextCompat.getColor(act, R.color.successColor), ContextCompat.getColor(act, R.color.defaultTextColor), android.widget.Toast.LENGTH_SHORT, true, true).show();
    }

    public static void showWarningToast(Activity act, String msg) {
        Toasty.custom(act, msg, AppCompatResources.getDrawable(act, R.drawable.ic_error_outline_white_24dp), ContextCompat.getColor(act, R.color.warningColor), ContextCompat.getColor(act, R.color.defaultTextColor), android.widget.Toast.LENGTH_SHORT, true, true).show();
    }


    public static void showToast(Activity act, String msg) {
        android.widget.Toast.makeText(act, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Opens a link in the browser. */
    public static void openLink(Activity act, String url) {
        act.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shortens a count with a suffix of powers of 1000; values under 1000 are returned as plain
     * digits.
     */
    public static String formatCount(long count) {

        if (count < 1000) return "" + count;
        // exp is the floor of log base 1000 of count; for example, 1500 gives log(1500)/log(1000)
        // ≈ 1.06, so exp is 1, and 2,500,000 gives exp 2.
        int exp = (int) (Math.log(count) / Math.log(1000));
        // The count is divided by 1000^exp and printed with at most one decimal, then suffixed by
        // letter exp-1 of "kMBTPE". So 1500 becomes "1.5k" and 2,500,000 becomes "2.5M".
        return String.format("%s%c", new DecimalFormat("0.#").format(count / Math.pow(1000, exp)), "kMBTPE".charAt(exp - 1));

    }

    /**
     * Builds the JSON sent for registration (y == 0) or for the other request type, then
     * Base64-encodes it. The same parameters map to different keys depending on y.
     */
    public static String build_register_request(Activity act, String name, String email, String password, String person_id, String profile, String p_token, final int y) {
        JsonObject finalObj = (JsonObject) new Gson().toJsonTree(new JsonObject());

        if (y == 0) {

            finalObj.addProperty("name", name);
            finalObj.addProperty("email", email);
            finalObj.addProperty("password", password);
            finalObj.addProperty("person_id", person_id);
            finalObj.addProperty("profile", profile);
            // The device token is the MD5 hex of Settings.Secure.ANDROID_ID, upper-cased, so it is
            // 32 characters from 0-9 and A-F.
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
        // The root verdict is true if RootBeer finds a root management app. Otherwise it is true
        // if any of the listed checks finds something.
        RootBeer rootBeer = new RootBeer(act);
        boolean rooted;
        if (rootBeer.detectRootManagementApps()) {
            rooted = true;
        } else {
            // The checks are joined with ||, so they run left to right and stop at the first one
            // that finds something. A build tagged "test-keys" also counts as rooted.
            boolean detected = rootBeer.isAnyPackageFromListInstalled(new ArrayList<>(Arrays.asList(com.google.android.material.shape.e.k)))
                    || rootBeer.isAnyPackageFromListInstalled(new ArrayList<>(Arrays.asList(com.google.android.material.shape.e.l)))
                    || rootBeer.checkForBinary("su") || rootBeer.checkForBinary("busybox") || rootBeer.checkForDangerousProps() || rootBeer.checkForRWPaths()
                    || (Build.TAGS != null && Build.TAGS.contains("test-keys"))
                    || rootBeer.checkSuExists() || rootBeer.checkForRootNative() || rootBeer.checkForBinary("magisk");
            rooted = detected || rootBeer.detectRootManagementApps();
        }

        finalObj.addProperty("root", rooted);

        // Any network interface that is up with "tun", "ppp" or "pptp" in its name sets vpn to
        // true, and the loop stops there.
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
            // If the interfaces cannot be listed, vpn stays false and the request is still built.
            e.printStackTrace();
        }
        finalObj.addProperty("vpn", vpn);
        // i3 carries the MD5 of a fixed string joined to the type code, so the value depends only
        // on y.
        finalObj.addProperty("i3", md5("REQUEST_SALT_PLACEHOLDER" + y));

        return base64Encode(finalObj.toString());

    }

    /**
     * Encodes with the platform default charset and Base64.DEFAULT, which inserts line breaks in
     * long output and ends with a newline.
     */
    public static String base64Encode(String input) {
        byte[] encodeValue = Base64.encode(input.getBytes(), Base64.DEFAULT);
        return new String(encodeValue);
    }

    /**
     * Removes every occurrence of the session secret, trimmed of surrounding whitespace, from the
     * source string.
     */
    public static String reSecret(String _src) {
        return _src.replace(App.session.getSecret().trim(), "");
    }

    /**
     * Converts a timestamp string into a month-name date string. Null, blank or unparseable input
     * yields an empty string instead of an exception.
     */
    public static String dateConverter(String pDate) {

        if (pDate == null || pDate.trim().equals("")) {
            return "";
        }

        // The input pattern uses hh, the 12-hour field. The output keeps only the month name, the
        // day and the year.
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

    /**
     * Returns false when there is no active network. Returns true while the active network is
     * connected or still connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return (info != null && info.isConnectedOrConnecting());
    }

    /**
     * Builds a compact request: i1i holds the string, i0 the type, i1 the value, and i the same
     * salted MD5 of the type used by the register builder. The JSON is then Base64-encoded.
     */
    public static String build_normal_request(String _str, int value, int type) {
        final JsonObject finalObj = (JsonObject) new Gson().toJsonTree(new JsonObject());
        finalObj.addProperty("i1i", _str);
        finalObj.addProperty("i0", type);
        finalObj.addProperty("i1", value);
        finalObj.addProperty("i", md5("REQUEST_SALT_PLACEHOLDER" + type));
        return base64Encode(finalObj.toString());
    }

    public static void openCustomTab(Activity act, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // OR-ing with 0xff000000 sets the alpha byte to full, so the toolbar color is opaque even
        // if the resource has transparency.
        builder.defaultColorSchemeBuilder.toolbarColor = ContextCompat.getColor(act, R.color.colorPrimary) | 0xff000000;
        // The exit bundle swaps the enter and exit animations used at launch, so closing the tab
        // plays the reverse transition.
        Bundle exitAnimBundle = ActivityOptionsCompat.makeCustomAnimation(act, R.anim.exit, R.anim.enter).toBundle();
        builder.intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimBundle);
        builder.startAnimationBundle = ActivityOptionsCompat.makeCustomAnimation(act, R.anim.enter, R.anim.exit).toBundle();
        // The extras are passed under their raw key strings on the builder's intent before build()
        // is called.
        builder.intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(act, Uri.parse(url));
    }


    /**
     * Same non-cancelable, transparent dialog setup as createDialog, but it inflates the loading
     * layout directly instead of taking a binding.
     */
    public static AlertDialog createLoadingDialog(Context ctx) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(LayoutInflater.from(ctx).inflate(R.layout.layout_loading, null));
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        Window window = alertDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(ctx, R.color.colorPrimaryDark));
        }

        return alertDialog;

    }

    /**
     * Returns the MD5 of the string's default-charset bytes as 32 lowercase hex characters. It
     * returns null only if the MD5 algorithm is unavailable.
     */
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

// Stand-in for AdColony's JSON helpers: put a string, read a boolean.
package com.adcolony.sdk;

import org.json.JSONException;

public final class s0 {
    public static boolean i(i1 obj, String key, String value) {
        try {
            obj.json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean k(i1 obj, String key) {
        return obj.json.optBoolean(key);
    }
}

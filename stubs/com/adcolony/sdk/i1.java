// Stand-in for AdColony's JSON object wrapper.
package com.adcolony.sdk;

import org.json.JSONObject;

public final class i1 {
    final JSONObject json = new JSONObject();
}

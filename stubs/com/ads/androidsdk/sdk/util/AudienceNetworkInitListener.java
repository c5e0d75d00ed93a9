// Stand-in for the ads SDK's Audience Network init listener: the result is ignored.
package com.ads.androidsdk.sdk.util;

import com.facebook.ads.AudienceNetworkAds;

public final class AudienceNetworkInitListener implements AudienceNetworkAds.InitListener {
}

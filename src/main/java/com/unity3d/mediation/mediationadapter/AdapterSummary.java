/*
 * Holds an immutable record of an ad network plus two version strings, rejecting null for each of
 * the three in the constructor so that equals, hashCode and toString can read them without null
 * checks. Equality and hashing both take all three fields into account.
 */
package com.unity3d.mediation.mediationadapter;

import ai.calnovex.sdk.data.model.PlatformInfoRegistrar;

import java.util.Objects;

public final class AdapterSummary {
    public final String adNetworkSdkVersion;
    public final AdNetwork adNetwork;
    public final String adapterSdkVersion;

    /**
     * The parameter order is network, adapter version, then network version, which differs from
     * the field declaration order, so callers must match the parameter names rather than the field
     * layout.
     */
    public AdapterSummary(AdNetwork adNetwork, String adapterSDKVersion, String adNetworkSDKVersion) {
        Objects.requireNonNull(adNetwork, "adNetwork");
        Objects.requireNonNull(adapterSDKVersion, "adapterSDKVersion");
        Objects.requireNonNull(adNetworkSDKVersion, "adNetworkSDKVersion");
        this.adNetwork = adNetwork;
        this.adapterSdkVersion = adapterSDKVersion;
        this.adNetworkSdkVersion = adNetworkSDKVersion;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The network is compared with != on references, not with equals, so two summaries match
        // only when they hold the same AdNetwork instance.
        if (!(other instanceof AdapterSummary) || this.adNetwork != ((AdapterSummary) other).adNetwork) {
            return false;
        }
        AdapterSummary adapterSummary = (AdapterSummary) other;
        if (!Objects.equals(this.adapterSdkVersion, adapterSummary.adapterSdkVersion)) {
            return false;
        }
        return Objects.equals(this.adNetworkSdkVersion, adapterSummary.adNetworkSdkVersion);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.adNetwork.hashCode() * 31;
        int combined = PlatformInfoRegistrar.hashWith(this.adapterSdkVersion, result, 31);
        return this.adNetworkSdkVersion.hashCode() + combined;
    }

    @Override // java.lang.Object
    public String toString() {
        return "AdapterSummary(adNetwork=" + this.adNetwork + ", adapterSDKVersion=" + this.adapterSdkVersion + ", adNetworkSDKVersion=" + this.adNetworkSdkVersion + ')';
    }
}

package com.veldavex.sdk.interfaces;

/**
 * Offer wall events for the host app.
 */
public interface a {
    void onOTOfferWallInitSuccess();

    void onOTOfferWallInitFail(String errorMsg);

    void onOTOfferWallOpened();

    void onOTOfferWallClosed();
}

/*
 * Sends ad and purchase events to Firebase Analytics as named events with Bundle parameters. Ad
 * types are turned into strings through the native AdsReporterHelper.getLegacyName, so the native
 * library must be loaded before the ad methods run. The instance is bound to the current Cocos2d-x
 * activity when it is constructed.
 */
package com.dorrevan.statistics;

import android.app.Activity;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lib.Cocos2dxHelper;

public class FirebaseReporter implements AdsReporter, PurchaseReporter {
    private FirebaseAnalytics _analytics;

    /**
     * Needs Cocos2dxHelper to already hold the activity, since it is read here.
     */
    public FirebaseReporter() {
        Activity activity = Cocos2dxHelper.getActivity();
        _analytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public void reportInterstitial(String location) {
        Bundle bundle = new Bundle();
        String adType = AdsReporterHelper.getLegacyName(AdType.Interstitial);
        bundle.putString("adType", adType);
        bundle.putString("location", location);

        _analytics.logEvent("AdShown", bundle);
    }

    @Override
    public void reportWatchingVideo(String location) {
        Bundle bundle = new Bundle();
        String adType = AdsReporterHelper.getLegacyName(AdType.RewardedVideo);
        bundle.putString("adType", adType);
        bundle.putString("location", location);

        // A watched video is logged twice: once as a generic AdShown, as for interstitials, and
        // once as AdVideoShown carrying only the location.
        _analytics.logEvent("AdShown", bundle);

        Bundle videoShownBundle = new Bundle();
        videoShownBundle.putString("location", location);

        _analytics.logEvent("AdVideoShown", videoShownBundle);
    }

    @Override
    public void reportWatchingVideoRequest(String location) {
        Bundle bundle = new Bundle();
        bundle.putString("location", location);

        _analytics.logEvent("AdVideoClickButton", bundle);
    }

    @Override
    public void reportVideoUnavailable(String moment, int errorCode) {
        Bundle bundle = new Bundle();
        bundle.putString("moment", moment);
        // errorCode is stored as an int parameter, unlike the string parameters used by the other
        // ad events.
        bundle.putInt("errorCode", errorCode);

        _analytics.logEvent("AdUnavailable", bundle);
    }

    @Override
    public void reportClick(int adType) {
        Bundle bundle = new Bundle();
        // adType may be any AdType code; it goes through the same legacy name lookup as the other
        // ad events.
        String adTypeStr = AdsReporterHelper.getLegacyName(adType);
        bundle.putString("adType", adTypeStr);

        _analytics.logEvent("AdClicked", bundle);
    }

    /**
     * Logs PurchaseEvent with the product's own price and currency; the Purchase record is not
     * read.
     */
    @Override
    public void reportPurchaseUsd(Product product, Purchase purchase, String location) {
        Bundle params = new Bundle();
        params.putString("product", product.name);
        params.putString("location", location);
        params.putDouble("value", product.price);
        params.putString("currency", product.currency);
        _analytics.logEvent("PurchaseEvent", params);
    }

    /**
     * Ignores the Purchase and logs the same InAppPurchase event as the two-argument overload.
     */
    @Override
    public void reportPurchase(Product product, Purchase purchase, String location) {
        reportPurchase(product, location);
    }

    @Override
    public void reportPurchase(Product product, String location) {
        Bundle params = new Bundle();
        params.putString("product", product.name);
        params.putString("location", location);
        params.putDouble("value", product.price);
        params.putString("currency", product.currency);
        _analytics.logEvent("InAppPurchase", params);
    }
}

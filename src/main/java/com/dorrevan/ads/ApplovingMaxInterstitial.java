/*
 * Wraps one AppLovin MAX interstitial unit behind Interstitial, so native code sees only loaded
 * and shown events. Loading starts in the constructor, and after the ad closes or fails to
 * display, onShown reports to native code and a new load is requested. A failed load is retried
 * after 3000 ms, again on each failure, without telling native code.
 */
package com.dorrevan.ads;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.dorrevan.bablometnew.R;

import java.nio.ByteBuffer;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ApplovingMaxInterstitial extends Interstitial implements MaxAdListener {

    private MaxInterstitialAd interstitialAd;

    ApplovingMaxInterstitial(ByteBuffer ccpObjectBuffer) {
        super(ccpObjectBuffer);

        Activity activity = Cocos2dxHelper.getActivity();
        interstitialAd = new MaxInterstitialAd(activity.getString(R.string.ApplovingInterstishialId), activity);
        interstitialAd.setListener(this);

        load();
    }

    @Override
    protected void load() {
        interstitialAd.loadAd();
    }

    @Override
    public void show() {
        // When no ad is ready, the call still ends with onShown, so the native caller is not left
        // waiting; the base onShown also starts a load.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            onShown();
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad
        onShown();
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, int error) {
        // Interstitial ad failed to display. Load the next ad.
        onShown();
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        onLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int error) {
        // The Handler binds to the looper of the thread that delivers this callback, and each
        // failure schedules one more retry.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, 3000);
    }

    @Override
    public void onAdClicked(MaxAd ad) {}
}

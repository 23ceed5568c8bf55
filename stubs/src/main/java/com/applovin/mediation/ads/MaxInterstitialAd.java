// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt): an interstitial ad, loaded and
// shown as FullscreenAd does.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullscreenAd<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }
}

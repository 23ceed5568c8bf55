// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt): what its interstitial and rewarded
// ads share. loadAd() delivers onAdLoaded on the main looper, and the ad is then ready; showAd() of
// a ready ad displays it, lets the subclass play its part, then hides it and leaves it not ready.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

abstract class FullscreenAd<L extends MaxAdListener> {
    final MaxAd ad = new MaxAd() {};
    L listener;
    private boolean ready;

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdLoaded(ad);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onAdDisplayed(ad);
        play();
        listener.onAdHidden(ad);
    }

    void play() {
    }
}

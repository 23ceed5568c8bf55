// Stand-in for the game's native (C++) side of AdsRevenueInfoLoader: a Robolectric shadow of its
// native methods that logs each call and its values with android.util.Log under the tag "native".
package com.dorrevan.statistics;

import android.util.Log;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AdsRevenueInfoLoader.class)
public class ShadowAdsRevenueInfoLoader {
    @Implementation
    public void onFailed(ByteBuffer ccpObjectBuffer) {
        Log.i("native", "AdsRevenueInfoLoader.onFailed");
    }

    @Implementation
    public void onLoaded(ByteBuffer ccpObjectBuffer, double interstitial, double rewardedVideo, double minValueToReport) {
        Log.i("native", "AdsRevenueInfoLoader.onLoaded " + interstitial + " " + rewardedVideo + " " + minValueToReport);
    }
}

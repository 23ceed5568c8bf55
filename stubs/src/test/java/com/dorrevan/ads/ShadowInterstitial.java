// Stand-in for the game's native (C++) side of Interstitial: a Robolectric shadow of its native
// methods that logs each call with android.util.Log under the tag "native".
package com.dorrevan.ads;

import android.util.Log;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Interstitial.class)
public class ShadowInterstitial {
    @Implementation
    public void onLoaded(ByteBuffer ccpObjectBuffer) {
        Log.i("native", "Interstitial.onLoaded");
    }

    @Implementation
    public void onShown(ByteBuffer ccpObjectBuffer) {
        Log.i("native", "Interstitial.onShown");
    }
}

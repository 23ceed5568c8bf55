// Stand-in for the game's native (C++) side of RewardedVideo: a Robolectric shadow of its native
// methods that logs each call and its value with android.util.Log under the tag "native".
package com.dorrevan.ads;

import android.util.Log;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RewardedVideo.class)
public class ShadowRewardedVideo {
    @Implementation
    public void onLoaded(ByteBuffer ccpObjectBuffer) {
        Log.i("native", "RewardedVideo.onLoaded");
    }

    @Implementation
    public void onReward(ByteBuffer ccpObjectBuffer, int value) {
        Log.i("native", "RewardedVideo.onReward " + value);
    }

    @Implementation
    public void onFailToLoad(ByteBuffer ccpObjectBuffer, int error) {
        Log.i("native", "RewardedVideo.onFailToLoad " + error);
    }

    @Implementation
    public void onFailToShow(ByteBuffer ccpObjectBuffer, int error) {
        Log.i("native", "RewardedVideo.onFailToShow " + error);
    }

    @Implementation
    public void onShown(ByteBuffer ccpObjectBuffer) {
        Log.i("native", "RewardedVideo.onShown");
    }
}

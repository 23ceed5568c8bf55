/*
 * Checks ApplovingMaxVideorevard against MaxRewardedAd, which starts, completes and rewards the
 * video before hiding it. isAviable follows the ad's readiness: it turns true only when the posted
 * load callback runs on the main looper, and false again once the ad is shown.
 */
package com.dorrevan.ads;

import static com.dorrevan.GameHost.nativeCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrevan.GameHost;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplovingMaxVideorevardTest {
    private ApplovingMaxVideorevard video;

    @Before
    public void setUp() {
        GameHost.start();
        video = new ApplovingMaxVideorevard(ByteBuffer.allocate(8));
    }

    @Test
    public void loadedVideoIsAviableAndShowRewardsZeroReportsShownThenLoadsNext() {
        // Before idling, the constructor's load is only queued, so no video is available yet.
        assertFalse(video.isAviable());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isAviable());
        assertEquals(List.of("RewardedVideo.onLoaded"), nativeCalls());

        video.show();
        assertFalse(video.isAviable());
        // The reward reaches native as 0 and before onShown, because MaxRewardedAd rewards during
        // play, before it hides the ad.
        assertEquals(List.of("RewardedVideo.onLoaded", "RewardedVideo.onReward 0", "RewardedVideo.onShown"),
                nativeCalls());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isAviable());
        // Unlike the interstitial, only one onLoaded follows a successful show.
        assertEquals(List.of("RewardedVideo.onLoaded", "RewardedVideo.onReward 0", "RewardedVideo.onShown",
                "RewardedVideo.onLoaded"), nativeCalls());
    }

    @Test
    public void showWithNoneReadyReportsShownAndReloads() {
        video.show();
        assertEquals(List.of("RewardedVideo.onShown"), nativeCalls());

        shadowOf(Looper.getMainLooper()).idle();
        // Two onLoaded: the constructor's queued load and one more after the show that found no
        // ready ad.
        assertEquals(List.of("RewardedVideo.onShown", "RewardedVideo.onLoaded", "RewardedVideo.onLoaded"),
                nativeCalls());
    }

    @Test
    public void displayFailureReportsFailToShowAndReloadsOnce() {
        shadowOf(Looper.getMainLooper()).idle();
        video.onAdDisplayFailed(null, -23);
        assertEquals(List.of("RewardedVideo.onLoaded", "RewardedVideo.onFailToShow -23"), nativeCalls());

        // Five seconds also cover the three-second load retry, so a single onLoaded means the
        // display failure leads to exactly one reload within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("RewardedVideo.onLoaded", "RewardedVideo.onFailToShow -23", "RewardedVideo.onLoaded"),
                nativeCalls());
    }

    @Test
    public void loadFailureRetriesAfterThreeSeconds() {
        shadowOf(Looper.getMainLooper()).idle();
        video.onAdLoadFailed("rewarded-ad-unit-id", -1009);

        // 2999 ms plus the 1 ms below reaches 3000 ms, the moment the retry runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(List.of("RewardedVideo.onLoaded"), nativeCalls());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("RewardedVideo.onLoaded", "RewardedVideo.onLoaded"), nativeCalls());
    }
}

/*
 * Checks ApplovingMaxInterstitial against MaxInterstitialAd, whose loadAd posts onAdLoaded to the
 * main looper and whose showAd acts only on a ready ad. Each test moves time by idling that looper
 * and compares the native calls in order.
 */
package com.dorrevan.ads;

import static com.dorrevan.GameHost.nativeCalls;
import static org.junit.Assert.assertEquals;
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
public class ApplovingMaxInterstitialTest {
    private ApplovingMaxInterstitial interstitial;

    @Before
    public void setUp() {
        GameHost.start();
        interstitial = new ApplovingMaxInterstitial(ByteBuffer.allocate(8));
    }

    @Test
    public void loadsOnCreationAndShowReportsShownThenLoadsNext() {
        // Runs the load posted during construction, which makes the ad ready and reports onLoaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Interstitial.onLoaded"), nativeCalls());

        interstitial.show();
        assertEquals(List.of("Interstitial.onLoaded", "Interstitial.onShown"), nativeCalls());

        // Each loadAd posts its own callback, so two loads give two onLoaded calls rather than
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        // onShown loads, and onAdHidden loads once more.
        assertEquals(List.of("Interstitial.onLoaded", "Interstitial.onShown",
                "Interstitial.onLoaded", "Interstitial.onLoaded"), nativeCalls());
    }

    @Test
    public void showWithNoAdReadyAndDisplayFailureStillReportShownAndReload() {
        // The constructor's load is still queued, so the ad is not ready and showAd skips display,
        // yet onShown is still expected at once.
        interstitial.show();
        assertEquals(List.of("Interstitial.onShown"), nativeCalls());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Interstitial.onShown", "Interstitial.onLoaded", "Interstitial.onLoaded"), nativeCalls());

        // Calls the listener directly with a null ad, and expects the same onShown and two
        // onLoaded that a show without a ready ad gives.
        interstitial.onAdDisplayFailed(null, -23);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Interstitial.onShown", "Interstitial.onLoaded", "Interstitial.onLoaded",
                "Interstitial.onShown", "Interstitial.onLoaded", "Interstitial.onLoaded"), nativeCalls());
    }

    @Test
    public void loadFailureRetriesAfterThreeSeconds() {
        shadowOf(Looper.getMainLooper()).idle();
        interstitial.onAdLoadFailed("interstitial-ad-unit-id", -1009);

        // The looper clock advances 2999 ms without the retry, then 1 ms more, 3000 ms in all,
        // runs it, so the retry fires at exactly three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(List.of("Interstitial.onLoaded"), nativeCalls());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("Interstitial.onLoaded", "Interstitial.onLoaded"), nativeCalls());
    }
}

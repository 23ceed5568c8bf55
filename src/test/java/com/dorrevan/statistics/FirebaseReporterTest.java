/*
 * Checks the events FirebaseReporter logs through the FirebaseAnalytics class, which writes each
 * one as its name and Bundle under the tag FirebaseAnalytics. Ad type names come from native
 * AdsReporterHelper, whose shadow logs each lookup and answers the name of the AdType constant
 * with that code.
 */
package com.dorrevan.statistics;

import static com.dorrevan.GameHost.logs;
import static com.dorrevan.GameHost.nativeCalls;
import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.Purchase;
import com.dorrevan.GameHost;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseReporterTest {
    private FirebaseReporter reporter;

    @Before
    public void setUp() {
        GameHost.start();
        reporter = new FirebaseReporter();
    }

    @Test
    public void adEventsCarryLegacyNamesAndTheirParameters() {
        reporter.reportInterstitial("menu");
        reporter.reportWatchingVideo("shop");
        reporter.reportWatchingVideoRequest("shop");
        reporter.reportVideoUnavailable("start", 3);
        reporter.reportClick(AdType.Banner);

        // reportWatchingVideo yields two events, AdShown and AdVideoShown, and the video request
        // is logged as AdVideoClickButton.
        assertEquals(List.of(
                "AdShown Bundle[{adType=Interstitial, location=menu}]",
                "AdShown Bundle[{adType=RewardedVideo, location=shop}]",
                "AdVideoShown Bundle[{location=shop}]",
                "AdVideoClickButton Bundle[{location=shop}]",
                "AdUnavailable Bundle[{moment=start, errorCode=3}]",
                "AdClicked Bundle[{adType=Banner}]"), logs("FirebaseAnalytics"));
        // Only the three calls that carry an ad type ask native, and by the adType values above,
        // code 0 answered Interstitial, 1 RewardedVideo and 2 Banner.
        assertEquals(List.of("AdsReporterHelper.getLegacyName 0", "AdsReporterHelper.getLegacyName 1",
                "AdsReporterHelper.getLegacyName 2"), nativeCalls());
    }

    @Test
    public void purchaseEventsCarryTheProduct() throws Exception {
        Product product = new Product("coins", "coins_100", 0.99, "EUR");
        Purchase purchase = new Purchase("{\"productId\": \"coins_100\"}", "signature");

        reporter.reportPurchaseUsd(product, purchase, "shop");
        reporter.reportPurchase(product, purchase, "shop");
        reporter.reportPurchase(product, "bank");

        String params = "product=coins, value=0.99, currency=EUR, location=shop";
        // All three events carry the product's own name, price and currency; only location
        // differs. The overload without a Purchase still logs InAppPurchase.
        assertEquals(List.of("PurchaseEvent Bundle[{" + params + "}]", "InAppPurchase Bundle[{" + params + "}]",
                "InAppPurchase Bundle[{" + params.replace("shop", "bank") + "}]"), logs("FirebaseAnalytics"));
    }
}

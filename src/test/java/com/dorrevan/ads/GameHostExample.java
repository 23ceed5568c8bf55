package com.dorrevan.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.dorrevan.GameHost;
import com.dorrevan.statistics.AdType;
import com.dorrevan.statistics.AdsRevenueInfoLoader;
import com.dorrevan.statistics.FirebaseReporter;
import com.dorrevan.statistics.Product;
import com.dorrevan.statistics.TenjinReporter;

import java.net.InetAddress;
import java.nio.ByteBuffer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the native game's part, and no more, and prints what the stand-ins and the
 * native side log. Run it with: mvn -q test -Dtest=GameHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {
    @Test
    public void run() throws Exception {
        // Sends each Log call to standard output as it happens, while ShadowLog still stores it.
        ShadowLog.stream = System.out;
        GameHost.start();

        System.out.println("-- banner: show, hide, then show again");
        ApplovingMaxBanner banner = new ApplovingMaxBanner(ByteBuffer.allocate(8));
        banner.show();
        // Runs whatever the calls above posted to the main looper, so their native calls are
        // printed now.
        idle();
        banner.hide();
        banner.show();
        idle();

        System.out.println("-- interstitial: loaded, then show");
        ApplovingMaxInterstitial interstitial = new ApplovingMaxInterstitial(ByteBuffer.allocate(8));
        idle();
        interstitial.show();
        idle();

        System.out.println("-- rewarded video: loaded, then show");
        ApplovingMaxVideorevard video = new ApplovingMaxVideorevard(ByteBuffer.allocate(8));
        idle();
        // Prints true here, because the idle just before ran the posted load.
        System.out.println("isAviable: " + video.isAviable());
        video.show();
        idle();

        System.out.println("-- ad revenue rates from a local server");
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"interstitial\": 12.5, \"reward\": 20, \"payout\": 1.5}"));
        // Port 0 lets the system pick a free port on the loopback address, and server.url carries
        // that port into the rates URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("rates.url", server.url("/api/rate?version=droid&bundle_id=com.dorrevan.bablometnew").toString());
        // awaitNativeCalls returns as soon as any native call is logged, so the earlier ad calls
        // are cleared to make it wait for the loader's answer from its own thread.
        ShadowLog.clear();
        new AdsRevenueInfoLoader(ByteBuffer.allocate(8)).load();
        GameHost.awaitNativeCalls();
        System.clearProperty("rates.url");
        server.shutdown();

        System.out.println("-- Firebase ad and purchase events");
        FirebaseReporter firebase = new FirebaseReporter();
        firebase.reportInterstitial("menu");
        firebase.reportWatchingVideo("shop");
        firebase.reportWatchingVideoRequest("shop");
        firebase.reportVideoUnavailable("start", 3);
        firebase.reportClick(AdType.Banner);
        Product product = new Product("coins", "coins_100", 0.99, "EUR");
        // Purchase parses the JSON when built and throws JSONException on bad input, which is why
        // run declares Exception.
        Purchase purchase = new Purchase("{\"productId\": \"coins_100\", \"purchaseToken\": \"token\"}", "signature");
        firebase.reportPurchaseUsd(product, purchase, "shop");
        firebase.reportPurchase(product, purchase, "shop");

        System.out.println("-- Tenjin purchase (the two overloads without a Purchase send nothing)");
        TenjinReporter tenjin = new TenjinReporter();
        tenjin.reportPurchase(product, purchase, "shop");
        tenjin.reportPurchase(product, "shop");
        tenjin.reportPurchaseUsd(product, purchase, "shop");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

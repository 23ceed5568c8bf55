/*
 * Checks AdsRevenueInfoLoader against a MockWebServer that the rates.url system property points it
 * at. Served rates reach native through onLoaded, while any zero or negative rate, missing field,
 * non-JSON body or network failure ends in onFailed. The answer comes from another thread, so
 * awaitNativeCalls polls for it.
 */
package com.dorrevan.statistics;

import static com.dorrevan.GameHost.awaitNativeCalls;
import static org.junit.Assert.assertEquals;

import com.dorrevan.GameHost;

import java.nio.ByteBuffer;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsRevenueInfoLoaderTest {
    private static final String PATH = "/api/rate?version=droid&bundle_id=com.dorrevan.bablometnew";
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        GameHost.start();
        server.start();
        System.setProperty("rates.url", server.url(PATH).toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("rates.url");
        server.shutdown();
    }

    @Test
    public void servedRatesReachNativeDivided() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"interstitial\": 12.5, \"reward\": 20, \"payout\": 1.5}"));

        new AdsRevenueInfoLoader(ByteBuffer.allocate(8)).load();

        // Interstitial and reward arrive divided by 1000 (12.5 gives 0.0125, 20 gives 0.02), while
        // payout passes unchanged as 1.5.
        assertEquals(List.of("AdsRevenueInfoLoader.onLoaded 0.0125 0.02 1.5"), awaitNativeCalls());
        RecordedRequest request = server.takeRequest();
        assertEquals(PATH, request.getPath());
        // The request must carry Cache-Control no-cache and the exact path with its query.
        assertEquals("no-cache", request.getHeader("Cache-Control"));
    }

    @Test
    public void badOrMissingValuesAndNetworkFailureEndInOnFailed() throws Exception {
        // In order: a zero rate, a negative rate, no payout field, and a body that is not JSON.
        String[] bodies = {
                "{\"interstitial\": 0, \"reward\": 20, \"payout\": 1.5}",
                "{\"interstitial\": 12.5, \"reward\": -20, \"payout\": 1.5}",
                "{\"interstitial\": 12.5, \"reward\": 20}",
                "rates",
        };
        for (String body : bodies) {
            // Clearing for each body makes awaitNativeCalls wait for this load's answer instead of
            // returning the previous one.
            ShadowLog.clear();
            server.enqueue(new MockResponse().setBody(body));
            new AdsRevenueInfoLoader(ByteBuffer.allocate(8)).load();
            // The body serves as the failure message, naming which case broke.
            assertEquals(body, List.of("AdsRevenueInfoLoader.onFailed"), awaitNativeCalls());
        }

        ShadowLog.clear();
        // With the server down the request cannot connect, which must also end in onFailed.
        server.shutdown();
        new AdsRevenueInfoLoader(ByteBuffer.allocate(8)).load();
        assertEquals(List.of("AdsRevenueInfoLoader.onFailed"), awaitNativeCalls());
    }
}

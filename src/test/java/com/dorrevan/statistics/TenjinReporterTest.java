/*
 * Checks that of the three TenjinReporter purchase calls, only reportPurchase with a Purchase
 * reaches TenjinSDK.transaction.
 */
package com.dorrevan.statistics;

import static com.dorrevan.GameHost.logs;
import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.Purchase;
import com.dorrevan.GameHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TenjinReporterTest {
    @Test
    public void onlyAPurchaseWithStoreDataSendsOneTransaction() throws Exception {
        GameHost.start();
        TenjinReporter reporter = new TenjinReporter();
        Product product = new Product("coins", "coins_100", 0.99, "EUR");
        String json = "{\"productId\": \"coins_100\", \"purchaseToken\": \"token\"}";

        reporter.reportPurchase(product, new Purchase(json, "signature"), "shop");
        reporter.reportPurchase(product, "shop");
        reporter.reportPurchaseUsd(product, new Purchase(json, "signature"), "shop");

        // One transaction line: SKU, currency, quantity 1, price 0.99, then the raw purchase JSON
        // and its signature.
        assertEquals(List.of("transaction coins_100 EUR 1 0.99 " + json + " signature"), logs("TenjinSDK"));
    }
}

/*
 * Contract for purchase reporting, with overloads that take a billing Purchase record or only the
 * product and location.
 */
package com.dorrevan.statistics;

import com.android.billingclient.api.Purchase;

public interface PurchaseReporter {
    void reportPurchase(Product product, String location);
    void reportPurchaseUsd(Product product, Purchase purchase, String location);
    void reportPurchase(Product product, Purchase purchase, String location);
}

/*
 * Reports in-app purchases to the Tenjin SDK, set up with an API key from the app's string
 * resources. Only the overload that takes a Purchase sends anything; the other two do nothing.
 */
package com.dorrevan.statistics;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.dorrevan.bablometnew.R;
import com.tenjin.android.TenjinSDK;

import org.cocos2dx.lib.Cocos2dxHelper;

public class TenjinReporter implements PurchaseReporter {

    private TenjinSDK _tenjinSDK;

    public TenjinReporter() {
        Context activity = Cocos2dxHelper.getActivity();
        _tenjinSDK = TenjinSDK.getInstance(activity, activity.getString(R.string.TenjinApiKey));
    }

    public void reportPurchase(Product product, String location) {}

    public void reportPurchaseUsd(Product product, Purchase purchase, String location) {}

    public void reportPurchase(Product product, Purchase purchase, String location) {
        String productData = purchase.getOriginalJson();
        String signature = purchase.getSignature();
        String productId = purchase.getSku();

        // Sends a quantity of 1 at the product's price, along with the receipt JSON and signature
        // from the billing record.
        _tenjinSDK.transaction(productId, product.currency, 1, product.price, productData, signature);

    }

}

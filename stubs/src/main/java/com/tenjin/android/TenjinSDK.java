// Stand-in for the Tenjin SDK (an attribution service, not rebuilt): transaction logs what it would
// send with android.util.Log under the tag TenjinSDK.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public class TenjinSDK {
    public static TenjinSDK getInstance(Context context, String apiKey) {
        return new TenjinSDK();
    }

    public void transaction(String productId, String currencyCode, int quantity, double unitPrice,
                            String purchaseData, String dataSignature) {
        Log.i("TenjinSDK", "transaction " + productId + " " + currencyCode + " " + quantity + " "
                + unitPrice + " " + purchaseData + " " + dataSignature);
    }
}

// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt): listener of a banner ad view.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);
    void onAdCollapsed(MaxAd ad);
}

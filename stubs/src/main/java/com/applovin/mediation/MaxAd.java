// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt): the ad handed to listeners.
package com.applovin.mediation;

public interface MaxAd {
}

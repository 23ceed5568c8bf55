/*
 * Integer codes for the three ad kinds, passed to reportClick and to the native name lookups in
 * AdsReporterHelper.
 */
package com.dorrevan.statistics;

public interface AdType {
    int Interstitial = 0;
    int RewardedVideo = 1;
    int Banner = 2;
}

/*
 * Native lookups that turn an AdType code into its name strings for analytics events.
 */
package com.dorrevan.statistics;

public class AdsReporterHelper {

    public static native String getName(int adType);
    public static native String getLegacyName(int adType);
    public static native String getFBName(int adType);
}

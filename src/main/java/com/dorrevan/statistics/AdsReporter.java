/*
 * Contract for reporting ad events: interstitials shown, videos watched or requested, videos
 * unavailable, and clicks.
 */
package com.dorrevan.statistics;

public interface AdsReporter {
    void reportInterstitial(String location);
    void reportWatchingVideo(String location);
    void reportWatchingVideoRequest(String location);
    void reportVideoUnavailable(String moment, int errorCode);
    void reportClick(int adType);
}

/*
 * Contract for reporting one ad revenue amount to an analytics backend.
 */
package com.dorrevan.statistics;

public interface AdsRevenueReporter {
    void report(double revenue);
}

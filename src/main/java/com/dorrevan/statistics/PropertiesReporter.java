/*
 * Contract for reporting the player's current balance, tutorial mode, age, job and id.
 */
package com.dorrevan.statistics;

public interface PropertiesReporter {
    void report(double balance,
                       boolean tutorialMode,
                       int age,
                       String job,
                       String id);
}

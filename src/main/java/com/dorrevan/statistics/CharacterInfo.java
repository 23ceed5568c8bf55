/*
 * Plain data holder for the player's character, passed to the Reporter methods that log game
 * progress.
 */
package com.dorrevan.statistics;

public class CharacterInfo {

    public String id;
    public String job;
    public int number;
    public int age;
    public boolean tutorialMode;
    public double balance;
    public boolean male;

    /**
     * Copies each argument into its matching public field, without checks.
     */
    public CharacterInfo(String _id, String _job, int _number, int _age, boolean _tutorialMode, double _balance, boolean _male) {
        id = _id;
        job = _job;
        number = _number;
        age = _age;
        tutorialMode = _tutorialMode;
        balance = _balance;
        male = _male;
    }
}

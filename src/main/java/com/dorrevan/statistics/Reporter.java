/*
 * Contract for game analytics events: sign-ins, first session, game over, tutorial stages, item
 * purchases, birthdays, new games, mini games, notification permission and daily bonuses. Five of
 * them carry a CharacterInfo snapshot.
 */
package com.dorrevan.statistics;

public interface Reporter {
    void reportSocialServiceLogIn(String serviceName);
    void reportFirstSession();
    void reportGameOver(CharacterInfo info, String reason);
    void reportTutorialStage(CharacterInfo info, int n, String stageName);
    void reportItemBought(CharacterInfo info, String itemName, String successCase);
    void reportCharacterBirthDay(CharacterInfo info);
    void reportNewGame(CharacterInfo info);
    void reportMiniGames(int age, double balance, double deposit, double MCHappinessLevel);
    void reportNotificationAuthorization(boolean authorized);
    void reportDailyBonus(int age);
}

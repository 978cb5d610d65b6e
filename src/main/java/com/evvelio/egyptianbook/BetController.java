/*
 * Keeps a bet that always sits on the ladder 1, 2, 4, 5, 10, 20, 30, 40, 50, 100. Outside values
 * are first rounded onto it by clampToStep. The step methods then move one rung at a time through
 * two switches that hold the same ladder in each direction.
 */
package com.evvelio.egyptianbook;

/**
 * Логика шкалы BET (1 · 2 · 4 · 5 · 10 · 20 · 30 · 40 · 50 · 100).
 */
public class BetController {

    public static final int MIN_BET = 1;
    public static final int MAX_BET = 100;

    private int betValue;

    public BetController(int initialBet) {
        this.betValue = clampToStep(initialBet);
    }

    public int getBetValue() {
        return betValue;
    }

    public void setBetValue(int value) {
        betValue = clampToStep(value);
    }

    public boolean decreaseBet() {
        int next = getNextDown(betValue);
        // Equal only at the bottom rung 1, where getNextDown falls to its default, so the bet
        // stays put and false tells the caller nothing moved.
        if (next == betValue) {
            return false;
        }
        betValue = next;
        return true;
    }

    public boolean increaseBet() {
        int next = getNextUp(betValue);
        if (next == betValue) {
            return false;
        }
        betValue = next;
        return true;
    }

    public boolean canDecrease() {
        // Agrees with decreaseBet only because betValue never leaves the ladder, where every value
        // above 1 has a lower rung.
        return betValue > MIN_BET;
    }

    public boolean canIncrease() {
        return betValue < MAX_BET;
    }

    /** Приводит произвольное значение к ближайшему значению шкалы BET вверх */
    private static int clampToStep(int value) {
        // Rounds up, not to the nearest rung: 3 becomes 4, 6 becomes 10 and 51 becomes 100, while
        // zero and negatives become 1.
        if (value <= MIN_BET)  return MIN_BET;
        if (value <= 2)        return 2;
        if (value <= 4)        return 4;
        if (value <= 5)        return 5;
        if (value <= 10)       return 10;
        if (value <= 20)       return 20;
        if (value <= 30)       return 30;
        if (value <= 40)       return 40;
        if (value <= 50)       return 50;
        return MAX_BET;
    }

    private static int getNextDown(int current) {
        switch (current) {
            case 100: return 50;
            case 50:  return 40;
            case 40:  return 30;
            case 30:  return 20;
            case 20:  return 10;
            case 10:  return 5;
            case 5:   return 4;
            case 4:   return 2;
            case 2:   return 1;
            // Reached for 1, and for any value off the ladder, which leaves the bet unchanged.
            default:  return current;
        }
    }

    private static int getNextUp(int current) {
        switch (current) {
            case 1:  return 2;
            case 2:  return 4;
            case 4:  return 5;
            case 5:  return 10;
            case 10: return 20;
            case 20: return 30;
            case 30: return 40;
            case 40: return 50;
            case 50: return 100;
            // Reached at 100, so increaseBet returns false there.
            default: return current;
        }
    }
}

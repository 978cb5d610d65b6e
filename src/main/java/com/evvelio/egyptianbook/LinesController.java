/*
 * Holds a payline count that is always one of 1, 3, 5, 7, 9 or 10. Any value given to the
 * constructor or setter is rounded up to the nearest step. The increase and decrease methods move
 * one step at a time and report whether the value changed.
 */
package com.evvelio.egyptianbook;

/**
 * Выбор количества линий ступенями: 1, 3, 5, 7, 9, 10
 */

public class LinesController {

    public static final int MIN_LINES = 1;
    public static final int MAX_LINES = 10;
    private static final int[] STEPS = {1, 3, 5, 7, 9,10};
    private int linesValue;

    public LinesController(int lines) {
        this.linesValue = clampToStep(lines);
    }

    public int getLinesValue() {
        return linesValue;
    }

    public void setLinesValue(int lines) {
        this.linesValue = clampToStep(lines);
    }

    /**
     * Returns false at 1, where getNextDown leaves the value unchanged. From 10 it goes to 9, and
     * from 3 to 1.
     */
    public boolean decreaseLines() {
        int next = getNextDown(linesValue);
        if (next == linesValue) {
            return false;
        }
        linesValue = next;
        return true;
    }

    public boolean increaseLines() {
        int next = getNextUp(linesValue);
        if (next == linesValue) {
            return false;
        }
        linesValue = next;
        return true;
    }

    public boolean canDecrease() {
        return linesValue > MIN_LINES;
    }

    public boolean canIncrease() {
        return linesValue < MAX_LINES;
    }

    /**
     * Rounds up to the next step and caps at 10: zero or negatives give 1, 4 gives 5, 8 gives 9
     * and 15 gives 10.
     */
    private static int clampToStep(int lines) {
        if (lines <= 1) {
            return MIN_LINES;
        }
        if (lines <= 3) {
            return 3;
        }
        if (lines <= 5) {
            return 5;
        }
        if (lines <= 7) {
            return 7;
        }
        if (lines <= 9) {
            return 9;
        }
        return MAX_LINES;
    }

    /**
     * Since linesValue always holds a step, the default branch is reached only for 1. Returning
     * the input lets decreaseLines detect the floor.
     */
    private static int getNextDown(int lines) {
        switch (lines) {
            case 10: return 9;
            case 9: return 7;
            case 7: return 5;
            case 5: return 3;
            case 3: return 1;
            default: return lines;
        }
    }

    private static int getNextUp(int lines) {
        switch (lines) {
            case 1: return 3;
            case 3: return 5;
            case 5: return 7;
            case 7: return 9;
            case 9: return 10;
            default: return lines;
        }
    }
}

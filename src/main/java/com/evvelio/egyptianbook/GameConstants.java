/*
 * Shared integer and string constants for bet and line limits, spin and risk states, autoplay
 * flags and the preferences storage names.
 */
package com.evvelio.egyptianbook;

public final class GameConstants {
    private GameConstants() {}

    public static final int BET_MIN = 1;
    public static final int BET_MAX = 100;
    public static final int LINES_MIN = 1;
    public static final int LINES_MAX = 10;

    /**
     * The state groups reuse the same numbers, for example -1 for SPIN_READY, WIN_NONE and
     * RISK_NONE, so a comparison against a constant from the wrong group still matches.
     */
    public static final int SPIN_IDLE         =  0;
    public static final int SPIN_ACTIVE       =  1;
    public static final int SPIN_DOUBLE       =  2;
    public static final int SPIN_READY        = -1;

    public static final int RISK_STARTED      =  1;
    public static final int RISK_AVAILABLE    =  0;

    public static final int WIN_NONE          = -1;
    public static final int RISK_NONE         = -1;
    public static final int RISK_WON          =  2;

    public static final int CHECKER_DELAY_MS  = 2450;

    public static final int AUTOPLAY_OFF = 0;
    public static final int AUTOPLAY_ON  = 1;

    /**
     * Used by GamePreferencesHelper as the preferences file name and key, so changing either
     * string loses the credit already saved.
     */
    public static final String PREF_TOTAL_SCORES = "total_scores";
    public static final String KEY_CREDIT        = "credit";
}

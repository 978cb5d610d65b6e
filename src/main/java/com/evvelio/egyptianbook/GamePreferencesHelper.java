/*
 * Reads and writes the player's credit as one integer in a private SharedPreferences file named by
 * GameConstants.
 */
package com.evvelio.egyptianbook;

import android.content.Context;
import android.content.SharedPreferences;

public final class GamePreferencesHelper {
    private final SharedPreferences prefs;

    public GamePreferencesHelper(Context context) {
        this.prefs = context.getSharedPreferences(GameConstants.PREF_TOTAL_SCORES, Context.MODE_PRIVATE);
    }

    public int loadCredit() {
        // Returns 0 when no credit has been saved yet.
        return prefs.getInt(GameConstants.KEY_CREDIT, 0);
    }

    public void saveCredit(int credit) {
        // apply updates the in-memory value at once and writes it to disk in the background, with
        // no success result.
        prefs.edit().putInt(GameConstants.KEY_CREDIT, credit).apply();
    }
}

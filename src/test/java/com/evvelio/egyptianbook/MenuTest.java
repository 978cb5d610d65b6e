/*
 * Robolectric tests of the Menu activity: its full-screen start, when the info button shows for a
 * saved credit, play and info both starting Game, and exit or back clearing the visit count and
 * finishing. Credit is set and read through GameScreen's static helpers, and the visit count
 * through the "total_scores" preferences.
 */
package com.evvelio.egyptianbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Handle on the preferences where Menu keeps the "visit" count, so tests can set it before and
     * read it after.
     */
    private final SharedPreferences scores =
            RuntimeEnvironment.getApplication().getSharedPreferences("total_scores", Context.MODE_PRIVATE);

    private Menu open() {
        // setup() takes the activity through create, start and resume, so views and click
        // listeners exist before the test uses them.
        return Robolectric.buildActivity(Menu.class).setup().get();
    }

    private static int infoVisibility(Menu menu) {
        return menu.findViewById(R.id.button_info).getVisibility();
    }

    @Test
    public void startsFullScreenWithInfoOnlyForACreditOtherThanNoneOrTheFirst() {
        // With no saved credit the info button stays invisible, not gone.
        Menu menu = open();
        assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.INVISIBLE, infoVisibility(menu));

        // Each open() builds a new Menu, so every check sees the credit saved just before it: 1000
        // hides info like no credit, while 640 and 1450 on either side show it.
        GameScreen.saveCredit(1000);
        assertEquals(View.INVISIBLE, infoVisibility(open()));
        GameScreen.saveCredit(640);
        assertEquals(View.VISIBLE, infoVisibility(open()));
        GameScreen.saveCredit(1450);
        assertEquals(View.VISIBLE, infoVisibility(open()));
    }

    @Test
    public void playClicksResetsTheCreditAndOpensGame() {
        GameScreen.saveCredit(640);
        Menu menu = open();
        View play = menu.findViewById(R.id.button_play);
        play.performClick();

        // Play replaces the saved 640 with 1000 before Game starts.
        assertEquals(1000, GameScreen.savedCredit());
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Game.class.getName(), next.getComponent().getClassName());
        // Reads the menu's sound pool through GameScreen.get by field name, so its shadow can
        // report the click sound.
        assertTrue(shadowOf((SoundPool) GameScreen.get(menu, "soundPool")).wasResourcePlayed(R.raw.s_menu_ckick));
        assertNotNull(play.getAnimation());

        // Builds the Game from the very intent Menu started, so the reset credit is checked where
        // the player sees it.
        Game game = Robolectric.buildActivity(Game.class, next).setup().get();
        assertEquals("1000", ((TextView) game.findViewById(R.id.text_credit)).getText().toString());
    }

    @Test
    public void infoOpensGameOnTheSavedCredit() {
        GameScreen.saveCredit(640);
        Menu menu = open();
        menu.findViewById(R.id.button_info).performClick();

        // Unlike play, info leaves the saved credit as it was.
        assertEquals(640, GameScreen.savedCredit());
        assertEquals(Game.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitAndBackClearTheVisitsAndFinish() {
        // Setting 3 first makes the reset visible; the default of -1 tells a stored 0 apart from a
        // missing key.
        scores.edit().putInt("visit", 3).commit();
        Menu menu = open();
        menu.findViewById(R.id.button_exit).performClick();
        assertEquals(0, scores.getInt("visit", -1));
        assertTrue(menu.isFinishing());

        scores.edit().putInt("visit", 3).commit();
        menu = open();
        // Sends the back key straight to onKeyDown rather than through the window.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, scores.getInt("visit", -1));
        assertTrue(menu.isFinishing());
    }
}

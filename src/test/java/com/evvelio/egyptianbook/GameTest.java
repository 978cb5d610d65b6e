/*
 * Robolectric tests of the game screen's controls: its starting state, the lines and bet buttons
 * with their ends, and the paytable toggle. Each test builds its own GameScreen on a credit of
 * 640, drives it by clicks, and checks shown texts, the drawables on the overlay and indicators,
 * and which sound resources were played.
 */
package com.evvelio.egyptianbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Test
    public void opensFullScreenOnTheSavedCreditWithAllTenLines() {
        GameScreen screen = new GameScreen(640);
        // Masks the window flags with FLAG_FULLSCREEN, so the check holds whatever other flags are
        // set.
        assertTrue((screen.game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("640", screen.text(R.id.text_credit));
        assertEquals("1", screen.text(R.id.text_bet));
        assertEquals("10", screen.text(R.id.text_line));
        assertEquals("0", screen.text(R.id.text_win));
        assertEquals(R.drawable.line_10, screen.background(R.id.img_lines));
        assertEquals(R.drawable.line_button_10, screen.image(R.id.indicator_line_r_10));
    }

    @Test
    public void linesStepWithTheOverlayAndIndicatorsAndStopAtTheEnds() {
        GameScreen screen = new GameScreen(640);
        // At 10 lines the plus button changes nothing and plays no sound, so 10 is the top end.
        screen.click(R.id.button_lines);
        assertEquals("10", screen.text(R.id.text_line));
        assertFalse(screen.played(R.raw.s_button_line_bet));

        screen.click(R.id.button_lines_minus);
        assertEquals("9", screen.text(R.id.text_line));
        assertEquals(R.drawable.line_9, screen.background(R.id.img_lines));
        // Dropping to 9 turns the tenth left indicator off while the ninth keeps its own picture.
        assertEquals(R.drawable.line_button_0, screen.image(R.id.indicator_line_l_10));
        assertEquals(R.drawable.line_button_9, screen.image(R.id.indicator_line_l_9));
        assertTrue(screen.played(R.raw.s_button_line_bet));

        // Four more clicks go from 9 down to 1, so below 9 the count moves in steps larger than
        // one.
        for (int i = 0; i < 4; i++) {
            screen.click(R.id.button_lines_minus);
        }
        assertEquals("1", screen.text(R.id.text_line));
        // Forgets earlier sounds, so the next check sees only what the clamped click played.
        screen.clearPlayed();
        screen.click(R.id.button_lines_minus);
        assertEquals("1", screen.text(R.id.text_line));
        assertEquals(R.drawable.line_1, screen.background(R.id.img_lines));
        assertEquals(R.drawable.line_button_0, screen.image(R.id.indicator_line_l_2));
        assertFalse(screen.played(R.raw.s_button_line_bet));

        // From 1 the plus button gives 3, not 2, which confirms the same stepped ladder upward.
        screen.click(R.id.button_lines);
        assertEquals("3", screen.text(R.id.text_line));
    }

    @Test
    public void betClimbsItsLadderAndStopsAtTheEnds() {
        GameScreen screen = new GameScreen(640);
        // At the lowest bet of 1 the minus button stays silent and changes nothing.
        screen.click(R.id.button_bet_minus);
        assertEquals("1", screen.text(R.id.text_bet));
        assertFalse(screen.played(R.raw.s_button_line_bet));

        // Two clicks from 1 reach 4 and one minus click gives 2, so the bet doubles along its
        // ladder.
        screen.click(R.id.button_bet_one);
        screen.click(R.id.button_bet_one);
        assertEquals("4", screen.text(R.id.text_bet));
        assertTrue(screen.played(R.raw.s_button_line_bet));
        screen.click(R.id.button_bet_minus);
        assertEquals("2", screen.text(R.id.text_bet));

        screen.click(R.id.button_bet_max);
        assertEquals("100", screen.text(R.id.text_bet));
        screen.clearPlayed();
        // At 100 neither bet one nor bet max wraps or plays a sound.
        screen.click(R.id.button_bet_one);
        screen.click(R.id.button_bet_max);
        assertEquals("100", screen.text(R.id.text_bet));
        assertFalse(screen.played(R.raw.s_button_line_bet));
    }

    @Test
    public void infoShowsAndHidesThePaytable() {
        GameScreen screen = new GameScreen(640);
        // The paytable view starts hidden as GONE; the same info button both shows it and hides it
        // again.
        View info = screen.game.findViewById(R.id.icon_nfo);
        assertEquals(View.GONE, info.getVisibility());

        screen.click(R.id.button_infor);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals(R.drawable.infomaciya, screen.image(R.id.icon_nfo));
        assertTrue(screen.played(R.raw.s_info));

        screen.click(R.id.button_infor);
        assertEquals(View.GONE, info.getVisibility());
    }
}

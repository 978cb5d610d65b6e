/*
 * Checks the gamble on a pending win through GameScreen: button_double turns the win into a stake,
 * each red or black guess draws one card that doubles or loses it, and start or leaving the screen
 * pays the stake into the credit. Bet, lines and autoplay wait while it runs. Card draws 0 and 1
 * count as red, 2 and 3 as black.
 */
package com.evvelio.egyptianbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ViewSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GambleTest {

    /** Cards by the number that the draw gives: two red, then two black. */
    private static final int BUBNA = 0, CHIRVA = 1, KREST = 2, PIKA = 3;

    /** A game on 1000 whose spin won 110, pending. */
    private static GameScreen won() {
        GameScreen screen = new GameScreen(1000);
        // The stake of 10 leaves 990; settle runs afterLines, which makes the gamble available.
        screen.spin(GameScreen.WIN_110);
        screen.settle();
        return screen;
    }

    private static int shownChild(GameScreen screen) {
        return ((ViewSwitcher) screen.game.findViewById(R.id.switcher_baraban_double)).getDisplayedChild();
    }

    @Test
    public void rightGuessesDoubleTheStakeAndCollectPaysIt() {
        GameScreen screen = won();
        screen.click(R.id.button_double);
        assertEquals(1, shownChild(screen));
        assertEquals(R.drawable.double_card_0, screen.image(R.id.img_card));
        assertEquals("110", screen.text(R.id.text_win));

        // Card 0 is red, so guessing red doubles 110 to 220; then black on card 3 doubles it again
        // to 440.
        screen.draw(BUBNA);
        screen.click(R.id.button_red);
        assertEquals(R.drawable.duoble_card_bubna, screen.image(R.id.img_card));
        assertTrue(screen.played(R.raw.s_card));
        assertTrue(screen.played(R.raw.s_doub_win));
        assertEquals("220", screen.text(R.id.text_win));
        screen.draw(PIKA);
        screen.click(R.id.button_black);
        assertEquals("440", screen.text(R.id.text_win));

        // Bet, lines and autoplay wait while the gamble runs.
        screen.click(R.id.button_bet_one);
        screen.click(R.id.button_lines_minus);
        screen.game.findViewById(R.id.button_start).performLongClick();
        assertEquals("1", screen.text(R.id.text_bet));
        assertEquals("10", screen.text(R.id.text_line));
        assertFalse(screen.played(R.raw.autoplay_start));

        // During the gamble, start only collects; a spin would ask for reel draws that the queue
        // does not hold.
        screen.click(R.id.button_start);
        assertEquals(990 + 440, GameScreen.savedCredit());
        assertTrue(screen.played(R.raw.s_credits));
        assertEquals(0, shownChild(screen));
    }

    @Test
    public void wrongGuessLosesTheStakeAndShowsTheReels() {
        GameScreen screen = won();
        screen.click(R.id.button_double);
        // Card 2 is black, so guessing red loses the stake. The next spin pays nothing in, because
        // the win had moved into the stake, and only takes its 10.
        screen.draw(KREST);
        screen.click(R.id.button_red);

        assertEquals("0", screen.text(R.id.text_win));
        assertTrue(screen.played(R.raw.s_negayive));
        assertEquals(0, shownChild(screen));
        assertEquals(990, GameScreen.savedCredit());

        screen.spin(GameScreen.NO_WIN);
        assertEquals(980, GameScreen.savedCredit());
    }

    @Test
    public void doubleNeedsAPendingWinAndTheColoursAGamble() {
        GameScreen screen = new GameScreen(1000);
        // The risk state is RISK_NONE from onCreate, so none of these presses acts and no card is
        // drawn.
        screen.click(R.id.button_double);
        screen.click(R.id.button_red);
        screen.click(R.id.button_black);
        assertEquals(0, shownChild(screen));
        assertEquals(0, screen.image(R.id.img_card));

        screen.spin(GameScreen.NO_WIN);
        screen.click(R.id.button_double);
        assertEquals(0, shownChild(screen));

        screen.spin(GameScreen.WIN_110);
        screen.settle();
        // Start collects the pending 110 before it spins, which sets the gamble back to none.
        screen.screen(GameScreen.NO_WIN);
        screen.click(R.id.button_start);
        screen.click(R.id.button_double);
        assertEquals(0, shownChild(screen));
    }

    @Test
    public void theLastFiveCardsShowNewestFirst() {
        GameScreen screen = won();
        screen.click(R.id.button_double);
        int[] guesses = {R.id.button_red, R.id.button_red, R.id.button_black, R.id.button_black, R.id.button_red,
                R.id.button_red};
        // All six guesses match, so 110 doubles six times to 7040. The history shifts on each
        // draw, so the first card has dropped off and the second is now the fifth shown.
        screen.draw(BUBNA, CHIRVA, KREST, PIKA, BUBNA, CHIRVA);
        for (int guess : guesses) {
            screen.click(guess);
        }

        assertEquals(String.valueOf(110 * 64), screen.text(R.id.text_win));
        int[] newestFirst = {R.drawable.duoble_card_chirva, R.drawable.duoble_card_bubna, R.drawable.duoble_card_pika,
                R.drawable.duoble_card_krest, R.drawable.duoble_card_chirva};
        int[] history = {R.id.title_card_1, R.id.title_card_2, R.id.title_card_3, R.id.title_card_4, R.id.title_card_5};
        for (int i = 0; i < history.length; i++) {
            assertEquals(newestFirst[i], screen.image(history[i]));
        }
    }

    @Test
    public void leavingDuringTheGambleCollectsTheStake() {
        GameScreen screen = won();
        screen.click(R.id.button_double);
        screen.draw(CHIRVA);
        screen.click(R.id.button_red);
        // onPause collects a running gamble before saving, so the 220 stake reaches the saved
        // credit.
        screen.controller.pause();

        assertEquals(990 + 220, GameScreen.savedCredit());
        assertEquals(0, shownChild(screen));
    }
}

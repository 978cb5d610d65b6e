/*
 * Checks free spins through GameScreen's scripted draws: three books on a paid spin start ten of
 * them for a drawn bonus symbol, they take no stake, their wins build a bonus total that is paid
 * when the last one ends, and books during them add none. Once the game is built, any draw beyond
 * those queued throws from the empty queue.
 */
package com.evvelio.egyptianbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ViewSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeSpinsTest {

    /** The draw that picks skarabey (symbol 8) as the bonus symbol. */
    private static final int SKARABEY = 7;

    /** A game on 1000 whose spin showed three books, which started free spins for skarabey. */
    private static GameScreen freeSpins() {
        GameScreen screen = new GameScreen(1000);
        screen.screen(GameScreen.THREE_BOOKS);
        // startFreeSpins adds 1 to this draw, so 7 picks symbol 8, skarabey.
        screen.draw(SKARABEY);
        // The paid spin takes 10, leaving 990; settle lets the check find the three books.
        screen.click(R.id.button_start);
        screen.settle();
        return screen;
    }

    private static int panel(GameScreen screen) {
        return screen.game.findViewById(R.id.bonus_panel).getVisibility();
    }

    @Test
    public void threeBooksStartTenFreeSpinsForAChosenSymbol() {
        GameScreen screen = freeSpins();
        assertEquals(R.anim.anim_book, screen.image(screen.cell(1, 1)));
        assertTrue(screen.played(R.raw.s_kniga_3));
        assertEquals(View.VISIBLE, panel(screen));
        assertEquals(R.drawable.icon_skarabey, screen.image(R.id.bonus_icon));
        assertEquals("10", screen.text(R.id.bonus_count));
        assertTrue(screen.played(R.raw.s_bonus));
    }

    @Test
    public void freeSpinsTakeNoStakeAndPayTheirTotalWhenTheyEnd() {
        GameScreen screen = freeSpins();
        // No stake is taken, and the 110 goes to the bonus total rather than the pending win, so
        // double stays unavailable.
        screen.spin(GameScreen.WIN_110);
        assertEquals("110", screen.text(R.id.text_win));
        assertEquals("110", screen.text(R.id.text_total_win_bonus));
        assertEquals("9", screen.text(R.id.bonus_count));
        screen.settle();
        assertEquals("990", screen.text(R.id.text_credit));
        screen.click(R.id.button_double);
        assertEquals(0, ((ViewSwitcher) screen.game.findViewById(R.id.switcher_baraban_double)).getDisplayedChild());

        // Leaving keeps what the free spins won so far in the saved credit.
        screen.controller.pause();
        // onPause saves the credit plus the bonus total, though the game's own credit stays 990
        // until the free spins end.
        assertEquals(990 + 110, GameScreen.savedCredit());
        screen.controller.resume();

        // The ninth of these uses the last free spin, so endFreeSpins pays the 110 in: 1100.
        for (int spin = 0; spin < 9; spin++) {
            screen.spin(GameScreen.NO_WIN);
            screen.settle();
        }
        assertEquals("0", screen.text(R.id.bonus_count));
        assertEquals("1100", screen.text(R.id.text_credit));
        assertEquals(1100, GameScreen.savedCredit());
        assertTrue(screen.played(R.raw.s_after));
        assertEquals(View.GONE, panel(screen));

        screen.spin(GameScreen.NO_WIN);
        assertEquals(1090, GameScreen.savedCredit());
    }

    @Test
    public void twoBooksStartNothing() {
        GameScreen screen = new GameScreen(1000);
        screen.spin(GameScreen.TWO_BOOKS);
        screen.settle();
        assertEquals(View.GONE, panel(screen));

        // Taking a stake shows that no free spins began; starting them would have asked for a draw
        // the queue lacks.
        screen.spin(GameScreen.NO_WIN);
        assertEquals(980, GameScreen.savedCredit());
    }

    @Test
    public void theBonusSymbolGetsItsBackgroundAndBooksAddNoSpins() {
        GameScreen screen = freeSpins();
        screen.spin("8 3 2 3 2", "3 2 3 2 3", "5 6 5 6 5");
        assertEquals(R.drawable.anim_bonus_skarabej_1, screen.background(screen.cell(1, 1)));
        assertEquals(R.drawable.anim_j_1, screen.background(screen.cell(2, 1)));
        screen.settle();

        // Books during free spins start no more, since afterLines checks the bonus symbol first;
        // the count only falls, 9 to 8 to 7.
        screen.spin(GameScreen.THREE_BOOKS);
        screen.settle();
        assertEquals("8", screen.text(R.id.bonus_count));
        screen.spin(GameScreen.NO_WIN);
        assertEquals("7", screen.text(R.id.bonus_count));
        assertEquals(990, GameScreen.savedCredit());
    }
}

/*
 * Robolectric tests of a spin from stake to payout: taking bet times lines from the credit,
 * filling the reels from screens queued on GameScreen, paying and showing winning lines one per
 * CHECKER_DELAY_MS, and collecting the win on the next spin or on back. Further tests cover too
 * little credit and autoplay started and stopped by a long click on start. Time is moved on with
 * screen.after, so every step after a spin depends on the shown delay count.
 */
package com.evvelio.egyptianbook;

import static com.evvelio.egyptianbook.GameConstants.CHECKER_DELAY_MS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpinTest {

    @Test
    public void spinTakesBetTimesLinesAndFillsTheReels() {
        GameScreen screen = new GameScreen(1000);
        // Bet goes 1 to 2; with 10 lines the stake is 2 × 10 = 20, giving 1000 − 20 = 980.
        screen.click(R.id.button_bet_one);
        // Queues the rows the next spin will show; three space-separated rows of five symbols
        // each.
        screen.screen(GameScreen.NO_WIN);
        screen.click(R.id.button_start);

        assertEquals(980, GameScreen.savedCredit());
        assertEquals("980", screen.text(R.id.text_credit));
        assertEquals("0", screen.text(R.id.text_win));
        assertEquals(String.join("/", GameScreen.NO_WIN), screen.shown());
        // The first and last cells show the first symbol of the top row and the last of the bottom
        // row.
        assertEquals(R.drawable.anim_a_1, screen.background(screen.cell(1, 1)));
        assertEquals(R.drawable.anim_k_1, screen.background(screen.cell(5, 3)));

        // While the reels run, start, bet and lines do nothing.
        screen.click(R.id.button_start);
        screen.click(R.id.button_bet_one);
        screen.click(R.id.button_lines_minus);
        assertEquals("980", screen.text(R.id.text_credit));
        assertEquals("2", screen.text(R.id.text_bet));
        assertEquals("10", screen.text(R.id.text_line));

        // After one delay the reels stop with their sound, and the bet works again: 2 doubles to
        // 4.
        screen.after(CHECKER_DELAY_MS);
        assertTrue(screen.played(R.raw.s_stop));
        assertEquals("0", screen.text(R.id.text_win));
        screen.click(R.id.button_bet_one);
        assertEquals("4", screen.text(R.id.text_bet));
    }

    @Test
    public void winningLinesPayTheirSumShowInTurnAndCollectSavesIt() {
        GameScreen screen = new GameScreen(1000);
        screen.click(R.id.button_bet_one);
        screen.spin(GameScreen.WIN_110);

        // WIN_110 pays 110 at bet 1, so bet 2 pays 220; it is shown but not yet added, so credit
        // stays 980.
        assertEquals("220", screen.text(R.id.text_win));
        assertEquals(980, GameScreen.savedCredit());
        assertEquals(R.drawable.line_1_3, screen.background(R.id.img_lines));
        assertTrue(screen.played(R.raw.s_man));
        // The man cell on the winning line animates and is running, while a cell beside it shows a
        // still icon.
        ImageView man = screen.game.findViewById(screen.cell(3, 2));
        assertEquals(R.anim.anim_seven, screen.image(screen.cell(3, 2)));
        assertTrue(((AnimationDrawable) man.getDrawable()).isRunning());
        assertEquals(R.drawable.icon_ten, screen.image(screen.cell(4, 2)));

        // Each delay moves to the next winning line, 1 then 2 then 9, and then the overlay returns
        // to all ten lines.
        screen.after(CHECKER_DELAY_MS);
        assertEquals(R.drawable.line_2_2, screen.background(R.id.img_lines));
        assertTrue(screen.played(R.raw.s_baba));
        screen.after(CHECKER_DELAY_MS);
        assertEquals(R.drawable.line_9_2, screen.background(R.id.img_lines));
        screen.after(CHECKER_DELAY_MS);
        assertEquals(R.drawable.line_10, screen.background(R.id.img_lines));
        assertEquals(980, GameScreen.savedCredit());

        screen.screen(GameScreen.NO_WIN);
        screen.click(R.id.button_start);
        assertTrue(screen.played(R.raw.s_credits));
        // Start first collects 220, then stakes 20: 980 + 220 − 20 = 1180.
        assertEquals(980 + 220 - 20, GameScreen.savedCredit());
        assertEquals("0", screen.text(R.id.text_win));
    }

    @Test
    public void bookStandsInUnpaidCountsAndLinesBeyondTheChosenOnesPayNothing() {
        GameScreen screen = new GameScreen(1000);
        // Five minus clicks from 10 reach 1 line, matching the ladder 10, 9 then four larger
        // steps.
        for (int i = 0; i < 5; i++) {
            screen.click(R.id.button_lines_minus);
        }
        assertEquals("1", screen.text(R.id.text_line));

        // Book, man, book, man: four men.
        screen.spin("2 3 2 3 2", "0 1 0 1 2", "5 6 5 6 5");
        assertEquals("1000", screen.text(R.id.text_win));
        assertEquals(R.drawable.line_1_4, screen.background(R.id.img_lines));
        assertTrue(screen.played(R.raw.s_line_icon_4));
        screen.settle();

        // Two a's: the paytable pays a from three.
        screen.spin("2 3 2 3 2", "2 2 6 5 6", "5 6 5 6 5");
        assertEquals("0", screen.text(R.id.text_win));
        screen.settle();

        // Lines 2 and 9 would pay too, but only line 1 plays.
        screen.spin(GameScreen.WIN_110);
        assertEquals("100", screen.text(R.id.text_win));
        screen.settle();

        // Five books make no symbol, and the paytable has no book; they start free spins.
        screen.screen("2 3 2 3 2", "0 0 0 0 0", "5 6 5 6 5");
        screen.draw(0);
        screen.click(R.id.button_start);
        screen.after(CHECKER_DELAY_MS);
        assertEquals("0", screen.text(R.id.text_win));
    }

    @Test
    public void tooLittleCreditSpinsNothing() {
        // A credit of 9 is below the stake of 1 × 10, so start plays its refusal sound.
        GameScreen screen = new GameScreen(9);
        String before = screen.shown();
        screen.screen(GameScreen.NO_WIN);
        screen.click(R.id.button_start);

        assertTrue(screen.played(R.raw.s_negayive));
        assertEquals("9", screen.text(R.id.text_credit));
        assertEquals(9, GameScreen.savedCredit());
        // The reels keep their old rows and the queued screen is still waiting to be drawn.
        assertEquals(before, screen.shown());
        assertTrue(screen.drawsLeft());
    }

    @Test
    public void backDuringTheWinLinesCollectsTheShownWin() {
        GameScreen screen = new GameScreen(1000);
        // Bet 1 on 10 lines stakes 10, leaving 990, and shows a win of 110.
        screen.spin(GameScreen.WIN_110);
        screen.game.onBackPressed();
        assertTrue(screen.game.isFinishing());
        // Runs the rest of the lifecycle so the collected win is saved before the credit is read.
        screen.controller.pause().stop().destroy();

        assertEquals(990 + 110, GameScreen.savedCredit());
    }

    @Test
    public void autoplayCollectsEachWinAndSpinsUntilSwitchedOff() {
        GameScreen screen = new GameScreen(1000);
        // Three screens are queued for three autoplay spins: one win and two losses.
        screen.screen(GameScreen.WIN_110);
        screen.screen(GameScreen.NO_WIN);
        screen.screen(GameScreen.NO_WIN);
        screen.game.findViewById(R.id.button_start).performLongClick();
        assertTrue(screen.played(R.raw.autoplay_start));
        assertEquals(990, GameScreen.savedCredit());

        screen.after(CHECKER_DELAY_MS);
        // One delay stops the reels and three more cover WIN_110's three lines; the win is
        // collected, 990 + 110 = 1100.
        screen.after(3 * CHECKER_DELAY_MS);
        assertEquals(1100, GameScreen.savedCredit());
        screen.after(CHECKER_DELAY_MS);
        // The next autoplay spin stakes 10: 1100 − 10 = 1090.
        assertEquals(1090, GameScreen.savedCredit());

        screen.game.findViewById(R.id.button_start).performLongClick();
        assertTrue(screen.played(R.raw.autoplay_stop));
        // After stopping, no further spin runs: credit stays 1090 and a queued screen is left
        // unused.
        screen.settle();
        assertEquals(1090, GameScreen.savedCredit());
        assertTrue(screen.drawsLeft());
    }

    @Test
    public void autoplaySwitchesItselfOffWhenTheCreditRunsOut() {
        GameScreen screen = new GameScreen(20);
        screen.screen(GameScreen.NO_WIN);
        screen.screen(GameScreen.NO_WIN);
        screen.game.findViewById(R.id.button_start).performLongClick();
        // Two spins of 10 each take 20 to 0 while autoplay is still on.
        screen.after(2 * CHECKER_DELAY_MS);
        assertEquals(0, GameScreen.savedCredit());
        assertFalse(screen.played(R.raw.autoplay_stop));

        // The next attempt finds 0 credit, refuses with its sound and switches autoplay off.
        screen.after(2 * CHECKER_DELAY_MS);
        assertTrue(screen.played(R.raw.s_negayive));
        assertTrue(screen.played(R.raw.autoplay_stop));
    }
}

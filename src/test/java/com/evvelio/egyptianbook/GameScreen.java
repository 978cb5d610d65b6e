/*
 * Test helper: opens Game on a saved credit, scripts what its random draws give, and reads its
 * screen, its sounds and the saved credit.
 */
package com.evvelio.egyptianbook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Random;

final class GameScreen {
    /** Screens by row, top to bottom, of symbol numbers on reels 1 to 5 (0 is the book, 1 man ... 9 mumiya). */
    static final String[] NO_WIN = {"2 3 2 3 2", "3 2 3 2 3", "5 6 5 6 5"};
    /** Line 1 pays man x3 (100), lines 2 and 9 bird x2 (5 each): 110 a bet step. */
    static final String[] WIN_110 = {"4 4 2 3 5", "1 1 1 6 7", "5 6 5 6 5"};
    /** Three books and no line win; TWO_BOOKS the same with one book less. */
    static final String[] THREE_BOOKS = {"0 3 2 3 2", "3 2 5 2 0", "5 6 5 6 0"};
    static final String[] TWO_BOOKS = {"0 3 2 3 2", "3 2 5 2 3", "5 6 5 6 0"};
    /** Symbol drawables by symbol number. */
    static final int[] ICONS = {R.drawable.icon_book, R.drawable.icon_man, R.drawable.icon_a, R.drawable.icon_j,
            R.drawable.icon_bird, R.drawable.icon_k, R.drawable.icon_ten, R.drawable.icon_q,
            R.drawable.icon_skarabey, R.drawable.icon_mumiya};

    final ActivityController<Game> controller;
    final Game game;
    private final Queue<Integer> draws = new ArrayDeque<>();

    GameScreen(int credit) {
        saveCredit(credit);
        controller = Robolectric.buildActivity(Game.class).setup();
        game = controller.get();
        set(game, "random", new Random() {
            @Override
            public int nextInt(int bound) {
                int value = draws.remove();
                assertTrue(value < bound);
                return value;
            }
        });
    }

    /** Queues the numbers that the game's next random draws give. */
    void draw(int... values) {
        for (int value : values) {
            draws.add(value);
        }
    }

    /** Queues a screen for the next spin, in the order the reels are filled. */
    void screen(String... rows) {
        for (int reel = 0; reel < 5; reel++) {
            for (String row : rows) {
                draw(row.charAt(2 * reel) - '0');
            }
        }
    }

    boolean drawsLeft() {
        return !draws.isEmpty();
    }

    /** Presses start on the given screen and lets the reels stop. */
    void spin(String... rows) {
        screen(rows);
        click(R.id.button_start);
        after(GameConstants.CHECKER_DELAY_MS);
    }

    /** Lets any winning lines (ten at most) show to their end. */
    void settle() {
        after(11 * GameConstants.CHECKER_DELAY_MS);
    }

    void click(int id) {
        game.findViewById(id).performClick();
    }

    /** Lets the time pass in steps of the game's delay, so that what a step posts runs in the next. */
    void after(long millis) {
        for (long left = millis; left > 0; left -= GameConstants.CHECKER_DELAY_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, GameConstants.CHECKER_DELAY_MS)));
        }
    }

    /** The id of the cell on reel 1 to 5, row 1 to 3. */
    int cell(int reel, int row) {
        return game.getResources().getIdentifier("icon_" + reel + "x" + row, "id", game.getPackageName());
    }

    /** The screen's symbol numbers, rows joined by "/", as NO_WIN's rows are written. */
    String shown() {
        StringBuilder shown = new StringBuilder();
        for (int row = 1; row <= 3; row++) {
            for (int reel = 1; reel <= 5; reel++) {
                int image = image(cell(reel, row));
                int symbol = 0;
                while (symbol < ICONS.length && ICONS[symbol] != image) {
                    symbol++;
                }
                shown.append(symbol).append(reel < 5 ? " " : row < 3 ? "/" : "");
            }
        }
        return shown.toString();
    }

    String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    int image(int id) {
        ImageView view = game.findViewById(id);
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    int background(int id) {
        return shadowOf(game.findViewById(id).getBackground()).getCreatedFromResId();
    }

    boolean played(int rawId) {
        return shadowOf(soundPool()).wasResourcePlayed(rawId);
    }

    void clearPlayed() {
        shadowOf(soundPool()).clearPlayed();
    }

    private SoundPool soundPool() {
        return (SoundPool) get(get(game, "sounds"), "soundPool");
    }

    static void saveCredit(int credit) {
        new GamePreferencesHelper(RuntimeEnvironment.getApplication()).saveCredit(credit);
    }

    static int savedCredit() {
        return new GamePreferencesHelper(RuntimeEnvironment.getApplication()).loadCredit();
    }

    static Object get(Object owner, String name) {
        try {
            return field(owner, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Object owner, String name, Object value) {
        try {
            field(owner, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}

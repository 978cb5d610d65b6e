/*
 * Maps the icons of a winning payline to sound effects on a GameSoundManager. The caller picks the
 * method by how many icons make up the win and passes them in line order as drawable resource ids,
 * which are compared against the constants below. Letter and ten icons only ever get the generic
 * line sound for their count. The character icons get their own sound, either alone in
 * playForOneIcon or, in the multi-icon methods, when a book in the first slot is followed by one
 * of the listed mixes of books and a single character kind. The class keeps no state, so calls are
 * independent and can come in any order.
 */
package com.evvelio.egyptianbook;

/**
 * Выбор звуков выигрыша по сочетанию иконок на линии
 */

public final class LineWinSoundHelper {

    /**
     * Resource ids read once when the class loads. Every icon argument is compared to these with
     * ==, so callers must pass the same drawable ids, not reel positions or indices.
     */
    private static final int ICON_BOOK = R.drawable.icon_book;
    private static final int ICON_SKARABEY = R.drawable.icon_skarabey;
    private static final int ICON_BIRD = R.drawable.icon_bird;
    private static final int ICON_MUMIYA = R.drawable.icon_mumiya;
    private static final int ICON_MAN = R.drawable.icon_man;
    private static final int ICON_J = R.drawable.icon_j;
    private static final int ICON_A = R.drawable.icon_a;
    private static final int ICON_K = R.drawable.icon_k;
    private static final int ICON_Q = R.drawable.icon_q;
    private static final int ICON_TEN = R.drawable.icon_ten;

    /**
     * Handles a win given as a single icon kind plus a count. Character icons play their own sound
     * whatever the count. Letter and ten icons play the line sound chosen by
     * numberOfIconsOnTheLineWin. The book icon and any unknown id play nothing. For example,
     * icon_k with count 3 plays playLineIcon3, and icon_man with count 5 plays only playMan.
     */
    public static void playForOneIcon(int icon0, int numberOfIconsOnTheLineWin, GameSoundManager soundManager) {

        // The four character checks are separate ifs, but each compares against a distinct id, so
        // at most one of them fires per call.
        if (ICON_SKARABEY == icon0) {
            soundManager.playSkarabey();
        }
        if (ICON_BIRD == icon0) {
            soundManager.playBaba();
        }
        // The mumiya icon maps to playFarik and the bird icon above maps to playBaba, so sound
        // method names do not follow icon names.
        if (ICON_MUMIYA == icon0) {
            soundManager.playFarik();
        }
        if (ICON_MAN == icon0) {
            soundManager.playMan();
        }
        if (ICON_J == icon0
                || ICON_A == icon0
                || ICON_K == icon0
                || ICON_Q == icon0
                || ICON_TEN == icon0
                ) {
            // Only counts 2 to 5 map to a sound. A count of 0, 1 or above 5 leaves a letter or ten
            // win silent.
            if (numberOfIconsOnTheLineWin == 2) {
                soundManager.playLineIcon2();
            } else if (numberOfIconsOnTheLineWin == 3) {
                soundManager.playLineIcon3();
            } else if (numberOfIconsOnTheLineWin == 4) {
                soundManager.playLineIcon4();
            } else if (numberOfIconsOnTheLineWin == 5) {
                soundManager.playLineIcon5();
            }
        }
    }

    /**
     * The two-icon line sound always plays first. A character sound follows only when a book leads
     * and a character comes second. Book then bird gives playLineIcon2 then playBaba. Two books,
     * or a character in the first slot, give only the line sound.
     */
    public static void playForTwoIcons(int icon0, int icon1, GameSoundManager soundManager) {

        // Played unconditionally before any pattern check, so the count sound does not depend on
        // which icons matched.
        soundManager.playLineIcon2();


        if (ICON_BOOK == icon0 && ICON_SKARABEY == icon1) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_BIRD == icon1) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_MUMIYA == icon1) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_MAN == icon1) {
            soundManager.playMan();
        }
      }

    /**
     * Same scheme for three icons: playLineIcon3 always plays. A character sound follows when
     * icon0 is a book and the other two slots are book-character, character-book or
     * character-character for one character kind. Book, mumiya, book plays playLineIcon3 then
     * playFarik. Three books, or book, skarabey, bird, play only the line sound.
     */
    public static void playForThreeIcons(int icon0, int icon1, int icon2, GameSoundManager soundManager) {

        soundManager.playLineIcon3();
        // Each condition fixes every slot and the character ids are distinct, so the checks
        // exclude one another and at most one character sound plays per call.
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_SKARABEY == icon2) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_SKARABEY == icon1 && ICON_BOOK == icon2) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_SKARABEY == icon1 && ICON_SKARABEY == icon2) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BIRD == icon2) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BIRD == icon1 && ICON_BOOK == icon2) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BIRD == icon1 && ICON_BIRD == icon2) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_MUMIYA == icon2) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_MUMIYA == icon1 && ICON_BOOK == icon2) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_MUMIYA == icon1 && ICON_MUMIYA == icon2) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_MAN == icon2) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_MAN == icon1 && ICON_BOOK == icon2) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_MAN == icon1 && ICON_MAN == icon2) {
            soundManager.playMan();
        }
    }

    /**
     * Four-icon version: playLineIcon4 always plays. A character sound follows when a book leads
     * and slots 1 to 3 match one of six layouts for a single character X: BBX, BXB, XBB, XXX, BXX
     * or XXB. Book, book, man, man, for example, plays playLineIcon4 then playMan. Any other
     * layout gets only the line sound.
     */
    public static void playForFourIcons(int icon0, int icon1, int icon2, int icon3, GameSoundManager soundManager) {

        soundManager.playLineIcon4();

        // Skarabey block. The bird, mumiya and man blocks below repeat the same six layouts in the
        // same order, so a change to one layout has to be mirrored in all four blocks to keep the
        // characters consistent.
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_SKARABEY == icon3) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_SKARABEY == icon2 && ICON_BOOK == icon3) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_SKARABEY == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_SKARABEY == icon1 && ICON_SKARABEY == icon2 && ICON_SKARABEY == icon3) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_SKARABEY == icon2 && ICON_SKARABEY == icon3) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_SKARABEY == icon1 && ICON_SKARABEY == icon2 && ICON_BOOK == icon3) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_BIRD == icon3) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BIRD == icon2 && ICON_BOOK == icon3) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BIRD == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BIRD == icon1 && ICON_BIRD == icon2 && ICON_BIRD == icon3) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BIRD == icon2 && ICON_BIRD == icon3) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BIRD == icon1 && ICON_BIRD == icon2 && ICON_BOOK == icon3) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_MUMIYA == icon3) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_MUMIYA == icon2 && ICON_BOOK == icon3) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_MUMIYA == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_MUMIYA == icon1 && ICON_MUMIYA == icon2 && ICON_MUMIYA == icon3) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_MUMIYA == icon2 && ICON_MUMIYA == icon3) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_MUMIYA == icon1 && ICON_MUMIYA == icon2 && ICON_BOOK == icon3) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_MAN == icon3) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_MAN == icon2 && ICON_BOOK == icon3) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_MAN == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_MAN == icon1 && ICON_MAN == icon2 && ICON_MAN == icon3) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_MAN == icon2 && ICON_MAN == icon3) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_MAN == icon1 && ICON_MAN == icon2 && ICON_BOOK == icon3) {
            soundManager.playMan();
        }
    }

    /**
     * Five-icon version: playLineIcon5 always plays. A character sound follows when icon0 is a
     * book and slots 1 to 4 follow one of eight layouts for a single character X. The layouts are
     * X alone among books (BBBX, BBXB, BXBB, XBBB), all four X, a trailing run (BXXX, BBXX) or a
     * leading run (XXXB). Book, bird, bird, bird, book, for example, plays playLineIcon5 then
     * playBaba.
     */
    public static void playForFiveIcons(int icon0, int icon1, int icon2, int icon3, int icon4,
                                        GameSoundManager soundManager) {

        soundManager.playLineIcon5();

        // Eight skarabey layouts come first, then the same eight for bird, mumiya and man. Keep
        // the four groups aligned when editing one of them.
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3 && ICON_SKARABEY == icon4) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_SKARABEY == icon3 && ICON_BOOK == icon4) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_SKARABEY == icon2 && ICON_BOOK == icon3 && ICON_BOOK == icon4) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_SKARABEY == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3 && ICON_BOOK == icon4) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_SKARABEY == icon1 && ICON_SKARABEY == icon2 && ICON_SKARABEY == icon3 && ICON_SKARABEY == icon4) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_SKARABEY == icon2 && ICON_SKARABEY == icon3 && ICON_SKARABEY == icon4) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_SKARABEY == icon3 && ICON_SKARABEY == icon4) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_SKARABEY == icon1 && ICON_SKARABEY == icon2 && ICON_SKARABEY == icon3 && ICON_BOOK == icon4) {
            soundManager.playSkarabey();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3 && ICON_BIRD == icon4) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_BIRD == icon3 && ICON_BOOK == icon4) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BIRD == icon2 && ICON_BOOK == icon3 && ICON_BOOK == icon4) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BIRD == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3 && ICON_BOOK == icon4) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BIRD == icon1 && ICON_BIRD == icon2 && ICON_BIRD == icon3 && ICON_BIRD == icon4) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BIRD == icon2 && ICON_BIRD == icon3 && ICON_BIRD == icon4) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_BIRD == icon3 && ICON_BIRD == icon4) {
            soundManager.playBaba();
        }
        if (ICON_BOOK == icon0 && ICON_BIRD == icon1 && ICON_BIRD == icon2 && ICON_BIRD == icon3 && ICON_BOOK == icon4) {
            soundManager.playBaba();
        }
        // Mumiya group, which drives playFarik.
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3 && ICON_MUMIYA == icon4) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_MUMIYA == icon3 && ICON_BOOK == icon4) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_MUMIYA == icon2 && ICON_BOOK == icon3 && ICON_BOOK == icon4) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_MUMIYA == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3 && ICON_BOOK == icon4) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_MUMIYA == icon1 && ICON_MUMIYA == icon2 && ICON_MUMIYA == icon3 && ICON_MUMIYA == icon4) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_MUMIYA == icon2 && ICON_MUMIYA == icon3 && ICON_MUMIYA == icon4) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_MUMIYA == icon3 && ICON_MUMIYA == icon4) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_MUMIYA == icon1 && ICON_MUMIYA == icon2 && ICON_MUMIYA == icon3 && ICON_BOOK == icon4) {
            soundManager.playFarik();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3 && ICON_MAN == icon4) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_MAN == icon3 && ICON_BOOK == icon4) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_MAN == icon2 && ICON_BOOK == icon3 && ICON_BOOK == icon4) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_MAN == icon1 && ICON_BOOK == icon2 && ICON_BOOK == icon3 && ICON_BOOK == icon4) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_MAN == icon1 && ICON_MAN == icon2 && ICON_MAN == icon3 && ICON_MAN == icon4) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_MAN == icon2 && ICON_MAN == icon3 && ICON_MAN == icon4) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_BOOK == icon1 && ICON_BOOK == icon2 && ICON_MAN == icon3 && ICON_MAN == icon4) {
            soundManager.playMan();
        }
        if (ICON_BOOK == icon0 && ICON_MAN == icon1 && ICON_MAN == icon2 && ICON_MAN == icon3 && ICON_BOOK == icon4) {
            soundManager.playMan();
        }
    }
}

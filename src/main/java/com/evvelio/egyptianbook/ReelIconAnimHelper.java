/*
 * Maps a reel symbol's drawable id to animation or background resources and applies them to an
 * ImageView. getAnimResForIcon picks a win animation by comparing the id with ten drawable
 * constants, and applyWinAnim puts that animation on the view and returns it. startBookAnimIfMatch
 * handles only the book symbol and also starts its animation, while applyIconBackground picks a
 * background whose bonus variant depends on lineInt. All methods are static and keep no state.
 */
package com.evvelio.egyptianbook;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

public final class ReelIconAnimHelper {
    /**
     * These constants are the only ids the methods recognise, compared with ==, so any other
     * drawable id selects nothing.
     */
    private static final int ICON_MAN = R.drawable.icon_man;
    private static final int ICON_A = R.drawable.icon_a;
    private static final int ICON_J = R.drawable.icon_j;
    private static final int ICON_BIRD = R.drawable.icon_bird;
    private static final int ICON_K = R.drawable.icon_k;
    private static final int ICON_TEN = R.drawable.icon_ten;
    private static final int ICON_Q = R.drawable.icon_q;
    private static final int ICON_MUMIYA = R.drawable.icon_mumiya;
    private static final int ICON_SKARABEY = R.drawable.icon_skarabey;
    private static final int ICON_BOOK = R.drawable.icon_book;

    /**
     * Example: passing R.drawable.icon_book returns R.anim.anim_star, not anim_book, which only
     * startBookAnimIfMatch uses.
     */
    public static int getAnimResForIcon(int iconId) {
        if (ICON_MAN == iconId) return R.anim.anim_seven;
        if (ICON_A == iconId) return R.anim.anim_arbuz;
        if (ICON_J == iconId) return R.anim.anim_banan;
        if (ICON_BIRD == iconId) return R.anim.anim_grusha;
        if (ICON_K == iconId) return R.anim.anim_lemon;
        if (ICON_TEN == iconId) return R.anim.anim_vishnya;
        if (ICON_Q == iconId) return R.anim.anim_yabloko;
        if (ICON_MUMIYA == iconId) return R.anim.anim_volk;
        if (ICON_SKARABEY == iconId) return R.anim.anim_kivi;
        if (ICON_BOOK == iconId) return R.anim.anim_star;
        // 0 means no match, and applyWinAnim tests for it before touching the view.
        return 0;
    }

    public static AnimationDrawable applyWinAnim(ImageView icon, int iconId) {
        int resId = getAnimResForIcon(iconId);
        // With no match the image is left unchanged, so the returned drawable is whatever the view
        // already held; the cast throws ClassCastException if that is not an AnimationDrawable.
        if (resId != 0) {
            icon.setImageResource(resId);
        }
        // The animation is not started here, unlike in startBookAnimIfMatch.
        return (AnimationDrawable) icon.getDrawable();
    }

    /** If currentIconId is the book, set book animation and start it; returns the drawable, otherwise null. */
    public static AnimationDrawable startBookAnimIfMatch(ImageView icon, int currentIconId) {
        // Any other id returns null and leaves the view untouched.
        if (currentIconId != ICON_BOOK) return null;
        icon.setImageResource(R.anim.anim_book);
        AnimationDrawable d = (AnimationDrawable) icon.getDrawable();
        d.start();
        return d;
    }


    /**
     * Each symbol gets its bonus background only when lineInt equals the number paired with it,
     * from 1 for ICON_MAN to 9 for ICON_MUMIYA; otherwise it gets the plain one, and unknown ids
     * leave the background unchanged. Example: ICON_SKARABEY with lineInt 8 gives
     * anim_bonus_skarabej_1, and with lineInt 3 gives anim_skarabej_1.
     */
    public static void applyIconBackground(ImageView view, int valueIcon, int lineInt) {
        if (ICON_MAN == valueIcon) {
            view.setBackgroundResource(lineInt == 1 ? R.drawable.anim_bonus_man_1 : R.drawable.anim_man_1);
        } else if (ICON_A == valueIcon) {
            view.setBackgroundResource(lineInt == 2 ? R.drawable.anim_bonus_a_1 : R.drawable.anim_a_1);
        } else if (ICON_J == valueIcon) {
            view.setBackgroundResource(lineInt == 3 ? R.drawable.anim_bonus_j_1 : R.drawable.anim_j_1);
        } else if (ICON_BIRD == valueIcon) {
            view.setBackgroundResource(lineInt == 4 ? R.drawable.anim_bonus_bird_1 : R.drawable.anim_bird_1);
        } else if (ICON_K == valueIcon) {
            view.setBackgroundResource(lineInt == 5 ? R.drawable.anim_bonus_k_1 : R.drawable.anim_k_1);
        } else if (ICON_TEN == valueIcon) {
            view.setBackgroundResource(lineInt == 6 ? R.drawable.anim_bonus_ten_1 : R.drawable.anim_ten_1);
        } else if (ICON_Q == valueIcon) {
            view.setBackgroundResource(lineInt == 7 ? R.drawable.anim_bonus_q_1 : R.drawable.anim_q_1);
        } else if (ICON_BOOK == valueIcon) {
            // The book has no bonus variant, so lineInt is ignored here.
            view.setBackgroundResource(R.drawable.anim_book_1);
        } else if (ICON_SKARABEY == valueIcon) {
            view.setBackgroundResource(lineInt == 8 ? R.drawable.anim_bonus_skarabej_1 : R.drawable.anim_skarabej_1);
        } else if (ICON_MUMIYA == valueIcon) {
            view.setBackgroundResource(lineInt == 9 ? R.drawable.anim_bonus_mumiya_1 : R.drawable.anim_mumiya_1);
        }
    }
}

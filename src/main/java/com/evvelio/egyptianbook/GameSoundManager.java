/*
 * Plays the game's sound effects from one SoundPool. load must run once before any play method,
 * since it creates the pool and fills every id field with a sample ID. Each public method then
 * passes its sample ID to the pool at normal or low volume, either through the private play helper
 * or through a direct call when the loop count or playback rate differs. Only
 * playDoubWinReturnStreamId gives the caller a stream ID.
 */
package com.evvelio.egyptianbook;

import android.content.Context;
import android.media.SoundPool;

public class GameSoundManager {

    /**
     * Stays null until load runs, so any play call before that throws NullPointerException.
     */
    private SoundPool soundPool;

    /**
     * Sample IDs returned by SoundPool.load, all 0 until load has run.
     */
    private int idStop, idCredits, idButtonLineBet;
    private int idLineIcon2, idLineIcon3, idLineIcon4, idLineIcon5, idNegative;
    private int idBonus, idDoubWin, idKniga1, idKniga2, idKniga3, idKniga4, idKniga5;
    private int idBonusIcon, idBonusLine, idAfter, idClock, idCard;
    private int idBookPage1, idBookPage2, idBookPage3;
    private int idInfo, idAutoplayStart, idAutoplayStop;
    private int idKniga, idTiho, idBaba, idSkarabey, idMan, idFarik;

    /* ── Уровни громкости ── */
    private static final float VOLUME_NORMAL = 1.0f;
    /**
     * Used for the negative, card, autoplay and looping sounds, which play quieter than the rest.
     */
    private static final float VOLUME_LOW    = 0.8f;

    public void load(Context context) {
        release();
        // Allows one stream at a time on the music stream, so a new sound started while another
        // plays makes the pool stop one of them.
        soundPool = new SoundPool(1, android.media.AudioManager.STREAM_MUSIC, 0);
        // The last argument is the load priority; SoundPool loads samples asynchronously, so a
        // sound played right after load may not be ready yet.
        idStop           = soundPool.load(context, R.raw.s_stop,          1);
        idCredits        = soundPool.load(context, R.raw.s_credits,       1);
        idButtonLineBet  = soundPool.load(context, R.raw.s_button_line_bet, 1);
        idLineIcon2      = soundPool.load(context, R.raw.s_line_icon_2,   1);
        idLineIcon3      = soundPool.load(context, R.raw.s_line_icon_3,   1);
        idLineIcon4      = soundPool.load(context, R.raw.s_line_icon_4,   1);
        idLineIcon5      = soundPool.load(context, R.raw.s_line_icon_5,   1);
        idNegative       = soundPool.load(context, R.raw.s_negayive,      1);
        idBonus          = soundPool.load(context, R.raw.s_bonus,         1);
        idDoubWin        = soundPool.load(context, R.raw.s_doub_win,      1);
        idKniga1         = soundPool.load(context, R.raw.s_kniga_1,       1);
        idKniga2         = soundPool.load(context, R.raw.s_kniga_2,       1);
        idKniga3         = soundPool.load(context, R.raw.s_kniga_3,       1);
        idKniga4         = soundPool.load(context, R.raw.s_kniga_4,       1);
        idKniga5         = soundPool.load(context, R.raw.s_kniga_5,       1);
        idBonusIcon      = soundPool.load(context, R.raw.s_bpnus_icon,    1);
        idBonusLine      = soundPool.load(context, R.raw.s_bonus_line,    1);
        idAfter          = soundPool.load(context, R.raw.s_after,         1);
        idClock          = soundPool.load(context, R.raw.s_clock,         1);
        idCard           = soundPool.load(context, R.raw.s_card,          1);
        idBookPage1      = soundPool.load(context, R.raw.s_book_page_1,   1);
        idBookPage2      = soundPool.load(context, R.raw.s_book_page_2,   1);
        idBookPage3      = soundPool.load(context, R.raw.s_book_page_3,   1);
        idInfo           = soundPool.load(context, R.raw.s_info,          1);
        idAutoplayStart  = soundPool.load(context, R.raw.autoplay_start,  1);
        idAutoplayStop   = soundPool.load(context, R.raw.autoplay_stop,   1);
        idKniga          = soundPool.load(context, R.raw.s_kniga,         1);
        idTiho           = soundPool.load(context, R.raw.s_tiho,          1);
        idBaba           = soundPool.load(context, R.raw.s_baba,          1);
        idSkarabey       = soundPool.load(context, R.raw.s_skarabey,      1);
        idMan            = soundPool.load(context, R.raw.s_man,           1);
        idFarik          = soundPool.load(context, R.raw.s_farik,         1);
    }

    /**
     * Frees the pool and its samples; load makes a new one.
     */
    public void release() {
        if (soundPool != null) soundPool.release();
    }

    /* ── Внутренний хелпер ── */
    private void play(int id, float volume) {
        // Plays the sample once (loop 0) at normal rate 1, with equal left and right volume and
        // stream priority 0.
        soundPool.play(id, volume, volume, 0, 0, 1f);
    }

    private int playReturnStreamId(int id, float volume) {
        // Same call as play, but returns the stream ID, which SoundPool sets to 0 when playback
        // fails.
        return soundPool.play(id, volume, volume, 0, 0, 1f);
    }

    /* ── s_card с rate -1 — особый случай, rate нельзя передать через play() ── */
    public void playCardRateMinusOne() {
        // Calls the pool directly because play fixes the rate at 1f.
        soundPool.play(idCard, VOLUME_LOW, VOLUME_LOW, 0, 0, -1f);
    }

    public void playStop()   { play(idStop,    VOLUME_NORMAL); }
    public void playCredits(){ play(idCredits, VOLUME_NORMAL); }
    /**
     * The same credits sample as playCredits, at VOLUME_LOW.
     */
    public void playCreditsLow(){ play(idCredits, VOLUME_LOW); }
    public void playButtonLineBet(){ play(idButtonLineBet, VOLUME_NORMAL); }

    /* ── Иконки на линии ── */
    public void playLineIcon2() { play(idLineIcon2, VOLUME_NORMAL); }
    public void playLineIcon3() { play(idLineIcon3, VOLUME_NORMAL); }
    public void playLineIcon4() { play(idLineIcon4, VOLUME_NORMAL); }
    public void playLineIcon5() { play(idLineIcon5, VOLUME_NORMAL); }

    /* ── Проигрыш / бонус / даб ── */
    public void playNegative()      { play(idNegative, VOLUME_LOW);    }
    public void playBonus()         { play(idBonus,    VOLUME_NORMAL); }
    public void playDoubWin()       { play(idDoubWin,  VOLUME_NORMAL); }
    /**
     * Callers can keep the returned stream ID to stop or pause this sound later.
     */
    public int  playDoubWinReturnStreamId() { return playReturnStreamId(idDoubWin, VOLUME_NORMAL); }

    /* ── Книга ── */
    public void playKniga1() { play(idKniga1, VOLUME_NORMAL); }
    public void playKniga2() { play(idKniga2, VOLUME_NORMAL); }
    public void playKniga3() { play(idKniga3, VOLUME_NORMAL); }
    public void playKniga4() { play(idKniga4, VOLUME_NORMAL); }
    public void playKniga5() { play(idKniga5, VOLUME_NORMAL); }

    public void playBonusIcon() { play(idBonusIcon, VOLUME_NORMAL); }
    public void playBonusLine() { play(idBonusLine, VOLUME_NORMAL); }
    public void playAfter()     { play(idAfter,     VOLUME_NORMAL); }
    public void playClock()     { play(idClock,     VOLUME_NORMAL); }
    /**
     * Same sample as playCardRateMinusOne, played through the helper at rate 1.
     */
    public void playCard()      { play(idCard,      VOLUME_LOW);    }

    /* ── Страницы книги ── */
    public void playBookPage1() { play(idBookPage1, VOLUME_NORMAL); }
    public void playBookPage2() { play(idBookPage2, VOLUME_NORMAL); }
    public void playBookPage3() { play(idBookPage3, VOLUME_NORMAL); }

    /* ── Информация ── */
    public void playInfo() { play(idInfo, VOLUME_NORMAL); }

    /* ── Автоиграть ── */
    public void playAutoplayStart() { play(idAutoplayStart, VOLUME_LOW); }
    public void playAutoplayStop () { play(idAutoplayStop,  VOLUME_LOW); }

    public void playKniga()     { play(idKniga, VOLUME_NORMAL); }
    /**
     * Loop value -1 makes the pool repeat the sample until the stream is stopped.
     */
    public void playKnigaLoop() { soundPool.play(idKniga, VOLUME_LOW, VOLUME_LOW, 0, -1, 1f); }

    public void playTiho()      { play(idTiho,      VOLUME_NORMAL); }
    public void playBaba()      { play(idBaba,      VOLUME_NORMAL); }
    public void playSkarabey()  { play(idSkarabey,  VOLUME_NORMAL); }
    public void playMan()       { play(idMan,       VOLUME_NORMAL); }
    public void playFarik()     { play(idFarik,     VOLUME_NORMAL); }

    /* ── Зацикленные звуки ── */
    public void playClockLoop() { soundPool.play(idClock, VOLUME_LOW, VOLUME_LOW, 0, -1, 1f); }
}

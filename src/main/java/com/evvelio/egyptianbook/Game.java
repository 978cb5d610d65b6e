/*
 * The fullscreen game screen: five reels of three symbols, up to ten paylines, the bet and line
 * steps, the win lines shown one by one, the gamble on a pending win and the free spins that three
 * books start. It joins the helpers of this package: BetController and LinesController hold the
 * steps, WinLineHelper the paytable, LineViewsHelper and LineDrawRunnableHelper the line overlay,
 * ReelIconAnimHelper and LineWinSoundHelper a win's animations and sounds, RiskGameController the
 * gamble and the bonus symbol, GameSoundManager the sounds and GamePreferencesHelper the credit.
 */
package com.evvelio.egyptianbook;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Game extends Activity implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Symbol drawables by symbol number: 0 is the book, 1 to 9 are numbered as
     * ReelIconAnimHelper.applyIconBackground and WinLineHelper.getWinAmountForLineInt take them.
     */
    private static final int[] SYMBOLS = {
            R.drawable.icon_book, R.drawable.icon_man, R.drawable.icon_a, R.drawable.icon_j,
            R.drawable.icon_bird, R.drawable.icon_k, R.drawable.icon_ten, R.drawable.icon_q,
            R.drawable.icon_skarabey, R.drawable.icon_mumiya};
    private static final int BOOK = 0;
    private static final int FREE_SPINS = 10;

    /** Cell ids by reel (left to right) and row (top to bottom). */
    private static final int[][] CELLS = {
            {R.id.icon_1x1, R.id.icon_1x2, R.id.icon_1x3},
            {R.id.icon_2x1, R.id.icon_2x2, R.id.icon_2x3},
            {R.id.icon_3x1, R.id.icon_3x2, R.id.icon_3x3},
            {R.id.icon_4x1, R.id.icon_4x2, R.id.icon_4x3},
            {R.id.icon_5x1, R.id.icon_5x2, R.id.icon_5x3}};

    /** The row, 1 at the top, that each of the ten paylines crosses on reels 1 to 5. */
    private static final int[][] PAYLINES = {
            {2, 2, 2, 2, 2}, {1, 1, 1, 1, 1}, {3, 3, 3, 3, 3}, {1, 2, 3, 2, 1}, {3, 2, 1, 2, 3},
            {2, 3, 3, 3, 2}, {2, 1, 1, 1, 2}, {3, 3, 2, 1, 1}, {1, 1, 2, 3, 3}, {3, 2, 2, 2, 1}};

    /** The overlay for a win on line 1 to 10 (row) of 2 to 5 symbols (column). */
    private static final int[][] LINE_WIN_DRAWABLES = {
            {R.drawable.line_1_2, R.drawable.line_1_3, R.drawable.line_1_4, R.drawable.line_1_5},
            {R.drawable.line_2_2, R.drawable.line_2_3, R.drawable.line_2_4, R.drawable.line_2_5},
            {R.drawable.line_3_2, R.drawable.line_3_3, R.drawable.line_3_4, R.drawable.line_3_5},
            {R.drawable.line_4_2, R.drawable.line_4_3, R.drawable.line_4_4, R.drawable.line_4_5},
            {R.drawable.line_5_2, R.drawable.line_5_3, R.drawable.line_5_4, R.drawable.line_5_5},
            {R.drawable.line_6_2, R.drawable.line_6_3, R.drawable.line_6_4, R.drawable.line_6_5},
            {R.drawable.line_7_2, R.drawable.line_7_3, R.drawable.line_7_4, R.drawable.line_7_5},
            {R.drawable.line_8_2, R.drawable.line_8_3, R.drawable.line_8_4, R.drawable.line_8_5},
            {R.drawable.line_9_2, R.drawable.line_9_3, R.drawable.line_9_4, R.drawable.line_9_5},
            {R.drawable.line_10_2, R.drawable.line_10_3, R.drawable.line_10_4, R.drawable.line_10_5}};

    private static final int[] LEFT_INDICATORS = {
            R.id.indicator_line_l_1, R.id.indicator_line_l_2, R.id.indicator_line_l_3,
            R.id.indicator_line_l_4, R.id.indicator_line_l_5, R.id.indicator_line_l_6,
            R.id.indicator_line_l_7, R.id.indicator_line_l_8, R.id.indicator_line_l_9,
            R.id.indicator_line_l_10};
    private static final int[] RIGHT_INDICATORS = {
            R.id.indicator_line_r_1, R.id.indicator_line_r_2, R.id.indicator_line_r_3,
            R.id.indicator_line_r_4, R.id.indicator_line_r_5, R.id.indicator_line_r_6,
            R.id.indicator_line_r_7, R.id.indicator_line_r_8, R.id.indicator_line_r_9,
            R.id.indicator_line_r_10};

    /** Gamble cards by card number: 0 and 1 are red, 2 and 3 black. */
    private static final int[] CARDS = {
            R.drawable.duoble_card_bubna, R.drawable.duoble_card_chirva,
            R.drawable.duoble_card_krest, R.drawable.duoble_card_pika};
    /** Shows the last five cards drawn, newest first. */
    private static final int[] CARD_HISTORY = {
            R.id.title_card_1, R.id.title_card_2, R.id.title_card_3, R.id.title_card_4,
            R.id.title_card_5};

    private static final int[] BUTTONS = {
            R.id.button_lines, R.id.button_lines_minus, R.id.button_bet_one, R.id.button_bet_minus,
            R.id.button_bet_max, R.id.button_infor, R.id.button_start, R.id.button_double,
            R.id.button_red, R.id.button_black};

    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RiskGameController risk = new RiskGameController();
    private final ImageView[][] cells = new ImageView[CELLS.length][];
    /** The symbol number in each cell, by reel and row. */
    private final int[][] symbols = new int[CELLS.length][CELLS[0].length];
    /** The last check's winning lines, each {line index, symbol count}. */
    private final List<int[]> winLines = new ArrayList<>();
    /** Card drawables of the last five cards, newest first; 0 where none was drawn yet. */
    private final int[] cardHistory = new int[CARD_HISTORY.length];

    private final Runnable checker = this::check;
    private final Runnable lineShower = this::showNextLine;
    private final Runnable autoSpin = this::start;

    private GamePreferencesHelper preferences;
    private GameSoundManager sounds;
    private BetController bet;
    private LinesController lines;
    private LineViewsHelper lineViews;
    private LineDrawRunnableHelper lineDraw;
    private TextView creditText, betText, lineText, winText, bonusCountText, bonusTotalText;
    private ImageView infoView, cardView, bonusIcon;
    private ImageView[] historyViews;
    private View bonusPanel;
    private ViewSwitcher switcher;

    private int credit;
    /** The spin's win, pending until it is collected or gambled. */
    private int win;
    private int spinState = GameConstants.SPIN_IDLE;
    private int autoplay = GameConstants.AUTOPLAY_OFF;
    /** Books on the screen at the last check. */
    private int books;
    private int shownLines;
    private int freeSpinsLeft;
    /** What the free spins have won so far, paid into the credit when they end. */
    private int bonusTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.game);

        preferences = new GamePreferencesHelper(this);
        credit = preferences.loadCredit();
        sounds = new GameSoundManager();
        sounds.load(this);
        bet = new BetController(GameConstants.BET_MIN);
        lines = new LinesController(GameConstants.LINES_MAX);
        // The controller's fields start at 0, which is RISK_AVAILABLE.
        risk.setRiskGame(GameConstants.RISK_NONE);

        View imgLines = findViewById(R.id.img_lines);
        lineViews = new LineViewsHelper(imgLines, findImages(LEFT_INDICATORS), findImages(RIGHT_INDICATORS));
        lineDraw = new LineDrawRunnableHelper(imgLines);
        for (int reel = 0; reel < CELLS.length; reel++) {
            cells[reel] = findImages(CELLS[reel]);
        }
        historyViews = findImages(CARD_HISTORY);
        creditText = findViewById(R.id.text_credit);
        betText = findViewById(R.id.text_bet);
        lineText = findViewById(R.id.text_line);
        winText = findViewById(R.id.text_win);
        bonusCountText = findViewById(R.id.bonus_count);
        bonusTotalText = findViewById(R.id.text_total_win_bonus);
        infoView = findViewById(R.id.icon_nfo);
        cardView = findViewById(R.id.img_card);
        bonusIcon = findViewById(R.id.bonus_icon);
        bonusPanel = findViewById(R.id.bonus_panel);
        switcher = findViewById(R.id.switcher_baraban_double);
        for (int id : BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.button_start).setOnLongClickListener(this);

        showLines();
        show(betText, bet.getBetValue());
        show(creditText, credit);
        show(winText, 0);
        fillReels();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen collects what is won, so the saved credit misses no shown win. Free
        // spins go on when the screen comes back; their total so far is saved with the credit.
        if (spinState == GameConstants.SPIN_DOUBLE) {
            collectGamble();
        }
        collectWin();
        preferences.saveCredit(credit + bonusTotal);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        sounds.release();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_start) {
            start();
        } else if (id == R.id.button_infor) {
            infoView.setVisibility(infoView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            sounds.playInfo();
        } else if (id == R.id.button_double) {
            startGamble();
        } else if (id == R.id.button_red || id == R.id.button_black) {
            guess(id == R.id.button_red);
        } else if (spinState == GameConstants.SPIN_ACTIVE || spinState == GameConstants.SPIN_DOUBLE
                || risk.getBonusSymbol() != 0) {
            // Bet and lines stay as they are while a spin, the gamble or the free spins run.
            return;
        } else if (id == R.id.button_lines || id == R.id.button_lines_minus) {
            if (id == R.id.button_lines ? lines.increaseLines() : lines.decreaseLines()) {
                showLines();
                sounds.playButtonLineBet();
            }
        } else {
            int before = bet.getBetValue();
            if (id == R.id.button_bet_one) {
                bet.increaseBet();
            } else if (id == R.id.button_bet_minus) {
                bet.decreaseBet();
            } else {
                bet.setBetValue(BetController.MAX_BET);
            }
            if (bet.getBetValue() != before) {
                show(betText, bet.getBetValue());
                sounds.playButtonLineBet();
            }
        }
    }

    /** A long press on button_start switches autoplay on or off. */
    @Override
    public boolean onLongClick(View v) {
        if (spinState == GameConstants.SPIN_DOUBLE) {
            return true;
        }
        if (autoplay == GameConstants.AUTOPLAY_ON) {
            stopAutoplay();
        } else {
            autoplay = GameConstants.AUTOPLAY_ON;
            sounds.playAutoplayStart();
            start();
        }
        return true;
    }

    private void stopAutoplay() {
        autoplay = GameConstants.AUTOPLAY_OFF;
        handler.removeCallbacks(autoSpin);
        sounds.playAutoplayStop();
    }

    /** button_start: collects the gamble's stake, or collects the pending win and spins. */
    private void start() {
        if (spinState == GameConstants.SPIN_DOUBLE) {
            collectGamble();
        } else if (spinState != GameConstants.SPIN_ACTIVE) {
            collectWin();
            spin();
        }
    }

    private void spin() {
        boolean free = risk.getBonusSymbol() != 0;
        int stake = bet.getBetValue() * lines.getLinesValue();
        if (!free && credit < stake) {
            sounds.playNegative();
            if (autoplay == GameConstants.AUTOPLAY_ON) {
                stopAutoplay();
            }
            return;
        }
        if (free) {
            show(bonusCountText, --freeSpinsLeft);
        } else {
            addCredit(-stake);
        }
        spinState = GameConstants.SPIN_ACTIVE;
        show(winText, 0);
        fillReels();
        handler.postDelayed(checker, GameConstants.CHECKER_DELAY_MS);
    }

    /** Puts a random symbol into every cell, with the background that the bonus symbol asks for. */
    private void fillReels() {
        for (int reel = 0; reel < cells.length; reel++) {
            for (int row = 0; row < cells[reel].length; row++) {
                int symbol = random.nextInt(SYMBOLS.length);
                symbols[reel][row] = symbol;
                cells[reel][row].setImageResource(SYMBOLS[symbol]);
                ReelIconAnimHelper.applyIconBackground(cells[reel][row], SYMBOLS[symbol], risk.getBonusSymbol());
            }
        }
    }

    /** Runs when the reels stop: animates the books, then reckons the line wins and shows them. */
    private void check() {
        sounds.playStop();
        books = 0;
        for (int reel = 0; reel < cells.length; reel++) {
            for (int row = 0; row < cells[reel].length; row++) {
                if (ReelIconAnimHelper.startBookAnimIfMatch(cells[reel][row], SYMBOLS[symbols[reel][row]]) != null) {
                    books++;
                }
            }
        }
        switch (Math.min(books, 5)) {
            case 1: sounds.playKniga1(); break;
            case 2: sounds.playKniga2(); break;
            case 3: sounds.playKniga3(); break;
            case 4: sounds.playKniga4(); break;
            case 5: sounds.playKniga5(); break;
            default: break;
        }

        winLines.clear();
        int spinWin = 0;
        for (int line = 0; line < lines.getLinesValue(); line++) {
            // The book stands for any symbol: the line's symbol is its first one that is not a
            // book, and the count runs from reel 1 over that symbol and books.
            int symbol = BOOK;
            int count = 0;
            for (int reel = 0; reel < PAYLINES[line].length; reel++) {
                int next = symbols[reel][PAYLINES[line][reel] - 1];
                if (next != BOOK && symbol != BOOK && next != symbol) {
                    break;
                }
                if (next != BOOK) {
                    symbol = next;
                }
                count++;
            }
            int amount = WinLineHelper.getWinAmountForLineInt(symbol, count) * bet.getBetValue();
            if (amount > 0) {
                winLines.add(new int[] {line, count});
                spinWin += amount;
            }
        }
        show(winText, spinWin);
        if (risk.getBonusSymbol() != 0) {
            bonusTotal += spinWin;
            show(bonusTotalText, bonusTotal);
        } else {
            win = spinWin;
        }
        shownLines = 0;
        showNextLine();
    }

    /** Shows the next winning line with its sound and animations, or ends the spin after the last. */
    private void showNextLine() {
        if (shownLines == winLines.size()) {
            lineViews.applyLinesDraw(lines.getLinesValue());
            afterLines();
            return;
        }
        int[] winLine = winLines.get(shownLines++);
        int line = winLine[0];
        int[] icons = new int[winLine[1]];
        for (int reel = 0; reel < icons.length; reel++) {
            icons[reel] = SYMBOLS[symbols[reel][PAYLINES[line][reel] - 1]];
        }
        lineDraw.runLine(LINE_WIN_DRAWABLES[line][icons.length - 2],
                () -> playLineSound(icons),
                () -> {
                    for (int reel = 0; reel < icons.length; reel++) {
                        ReelIconAnimHelper.applyWinAnim(cells[reel][PAYLINES[line][reel] - 1], icons[reel]).start();
                    }
                });
        handler.postDelayed(lineShower, GameConstants.CHECKER_DELAY_MS);
    }

    private void playLineSound(int[] icons) {
        if (icons[0] != R.drawable.icon_book) {
            LineWinSoundHelper.playForOneIcon(icons[0], icons.length, sounds);
        } else if (icons.length == 2) {
            LineWinSoundHelper.playForTwoIcons(icons[0], icons[1], sounds);
        } else if (icons.length == 3) {
            LineWinSoundHelper.playForThreeIcons(icons[0], icons[1], icons[2], sounds);
        } else if (icons.length == 4) {
            LineWinSoundHelper.playForFourIcons(icons[0], icons[1], icons[2], icons[3], sounds);
        } else {
            LineWinSoundHelper.playForFiveIcons(icons[0], icons[1], icons[2], icons[3], icons[4], sounds);
        }
    }

    /** After the win lines: the win waits for collect or the gamble, and the free spins go on. */
    private void afterLines() {
        spinState = win > 0 ? GameConstants.SPIN_READY : GameConstants.SPIN_IDLE;
        if (risk.getBonusSymbol() != 0) {
            if (freeSpinsLeft == 0) {
                endFreeSpins();
            }
        } else if (books >= 3) {
            startFreeSpins();
        } else if (win > 0) {
            risk.setRiskGame(GameConstants.RISK_AVAILABLE);
        }
        if (autoplay == GameConstants.AUTOPLAY_ON) {
            collectWin();
            handler.postDelayed(autoSpin, GameConstants.CHECKER_DELAY_MS);
        }
    }

    private void collectWin() {
        if (win > 0) {
            addCredit(win);
            sounds.playCredits();
            win = 0;
            risk.setRiskGame(GameConstants.RISK_NONE);
            if (spinState == GameConstants.SPIN_READY) {
                spinState = GameConstants.SPIN_IDLE;
            }
        }
    }

    private void addCredit(int amount) {
        credit += amount;
        preferences.saveCredit(credit);
        show(creditText, credit);
    }

    private void startFreeSpins() {
        int bonusSymbol = 1 + random.nextInt(SYMBOLS.length - 1);
        risk.setBonusSymbol(bonusSymbol);
        freeSpinsLeft = FREE_SPINS;
        bonusTotal = 0;
        bonusIcon.setImageResource(SYMBOLS[bonusSymbol]);
        show(bonusCountText, freeSpinsLeft);
        show(bonusTotalText, bonusTotal);
        bonusPanel.setVisibility(View.VISIBLE);
        sounds.playBonus();
    }

    private void endFreeSpins() {
        addCredit(bonusTotal);
        bonusTotal = 0;
        risk.setBonusSymbol(0);
        bonusPanel.setVisibility(View.GONE);
        sounds.playAfter();
    }

    /** button_double: the pending win becomes the gamble's stake. */
    private void startGamble() {
        if (risk.getRiskGame() != GameConstants.RISK_AVAILABLE) {
            return;
        }
        risk.setRiskGame(GameConstants.RISK_STARTED);
        risk.setTwinValue(win);
        win = 0;
        spinState = GameConstants.SPIN_DOUBLE;
        cardView.setImageResource(R.drawable.double_card_0);
        show(winText, risk.getTwinValue());
        switcher.setDisplayedChild(1);
    }

    /** button_red or button_black: draws a card; the right colour doubles the stake, the wrong one loses it. */
    private void guess(boolean red) {
        if (risk.getRiskGame() != GameConstants.RISK_STARTED && risk.getRiskGame() != GameConstants.RISK_WON) {
            return;
        }
        int card = random.nextInt(CARDS.length);
        risk.setDoubleCard(card);
        cardView.setImageResource(CARDS[card]);
        System.arraycopy(cardHistory, 0, cardHistory, 1, cardHistory.length - 1);
        cardHistory[0] = CARDS[card];
        for (int i = 0; i < cardHistory.length; i++) {
            historyViews[i].setImageResource(cardHistory[i]);
        }
        sounds.playCard();
        if (red == card < 2) {
            risk.multiplyTwinValue(2);
            sounds.playDoubWin();
            risk.setRiskGame(GameConstants.RISK_WON);
            show(winText, risk.getTwinValue());
        } else {
            risk.setTwinValue(0);
            sounds.playNegative();
            endGamble();
            show(winText, 0);
        }
    }

    private void collectGamble() {
        addCredit(risk.getTwinValue());
        sounds.playCredits();
        risk.setTwinValue(0);
        endGamble();
    }

    private void endGamble() {
        risk.setRiskGame(GameConstants.RISK_NONE);
        spinState = GameConstants.SPIN_IDLE;
        switcher.setDisplayedChild(0);
    }

    private void showLines() {
        lineViews.applyLinesDraw(lines.getLinesValue());
        lineViews.applyIndicators(lines.getLinesValue());
        show(lineText, lines.getLinesValue());
    }

    private static void show(TextView view, int value) {
        view.setText(String.valueOf(value));
    }

    private ImageView[] findImages(int[] ids) {
        ImageView[] views = new ImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = findViewById(ids[i]);
        }
        return views;
    }
}

/*
 * Shows the chosen number of paylines on the reel overlay view and on two rows of ten line
 * indicators. applyLinesDraw picks the overlay drawable for the line count. applyIndicators looks
 * up a ten-entry table for that count and turns each entry into a line_button drawable set on the
 * left and right indicator at that index.
 */
package com.evvelio.egyptianbook;

import android.view.View;
import android.widget.ImageView;

public final class LineViewsHelper {
    private final View imgLines;
    private final ImageView[] leftIndicators;
    private final ImageView[] rightIndicators;

    public LineViewsHelper(View imgLines, ImageView[] leftIndicators, ImageView[] rightIndicators) {
        this.imgLines = imgLines;
        this.leftIndicators = leftIndicators;
        this.rightIndicators = rightIndicators;
    }

    /**
     * Only 1, 3, 5, 7, 9 and 10 change the overlay; any other count returns early and leaves the
     * previous background in place.
     */
    public void applyLinesDraw(int lines) {
        int resId;
        switch (lines) {
            case 1:  resId = R.drawable.line_1;  break;
            case 3:  resId = R.drawable.line_3;  break;
            case 5:  resId = R.drawable.line_5;  break;
            case 7:  resId = R.drawable.line_7;  break;
            case 9:  resId = R.drawable.line_9;  break;
            case 10: resId = R.drawable.line_10; break;
            default: return;
        }
        imgLines.setBackgroundResource(resId);
    }

    /**
     * Both indicator arrays need at least ten views; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void applyIndicators(int lines) {
        int[] map = getIndicatorDrawables(lines);
        for (int i = 0; i < 10; i++) {
            int id = getLineButtonResId(map[i]);
            leftIndicators[i].setImageResource(id);
            rightIndicators[i].setImageResource(id);
        }
    }

    /**
     * Entry i picks the line_button drawable for indicator i, and 0 selects line_button_0.
     */
    private static final int[] INDICATOR_DRAWABLES_0 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] INDICATOR_DRAWABLES_1 = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] INDICATOR_DRAWABLES_3 = {1, 2, 3, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] INDICATOR_DRAWABLES_5 = {1, 2, 3, 4, 5, 0, 0, 0, 0, 0};
    /**
     * For 7 lines, indicator 5 shows line_button_7 and indicator 6 shows line_button_6, and the 9
     * and 10 tables keep that same order.
     */
    private static final int[] INDICATOR_DRAWABLES_7 = {1, 2, 3, 4, 5, 7, 6, 0, 0, 0};
    private static final int[] INDICATOR_DRAWABLES_9 = {1, 2, 3, 4, 5, 7, 6, 8, 9, 0};
    private static final int[] INDICATOR_DRAWABLES_10 = {1, 2, 3, 4, 5, 7, 6, 8, 9, 10};

    private static int[] getIndicatorDrawables(int lines) {
        switch (lines) {
            case 0: return INDICATOR_DRAWABLES_0;
            case 1: return INDICATOR_DRAWABLES_1;
            case 3: return INDICATOR_DRAWABLES_3;
            case 5: return INDICATOR_DRAWABLES_5;
            case 7: return INDICATOR_DRAWABLES_7;
            case 9: return INDICATOR_DRAWABLES_9;
            case 10: return INDICATOR_DRAWABLES_10;
            // Counts without a table, such as 2 or 4, show line_button_0 on every indicator.
            default: return INDICATOR_DRAWABLES_0;
        }
    }

    private static int getLineButtonResId(int value) {
        switch (value) {
            case 0:  return R.drawable.line_button_0;
            case 1:  return R.drawable.line_button_1;
            case 2:  return R.drawable.line_button_2;
            case 3:  return R.drawable.line_button_3;
            case 4:  return R.drawable.line_button_4;
            case 5:  return R.drawable.line_button_5;
            case 6:  return R.drawable.line_button_6;
            case 7:  return R.drawable.line_button_7;
            case 8:  return R.drawable.line_button_8;
            case 9:  return R.drawable.line_button_9;
            case 10: return R.drawable.line_button_10;
            // Not reached through applyIndicators, since every table entry lies between 0 and 10.
            default: return R.drawable.line_button_0;
        }
    }
}

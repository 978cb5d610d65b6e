/*
 * Looks up a payout in a fixed paytable keyed by a paytable line index and a match length.
 * getWinAmountForLineInt first converts lineInt numbering to that index, and getWinAmount does the
 * lookup.
 */
package com.evvelio.egyptianbook;

public final class WinLineHelper {
    private WinLineHelper() {
    }

    /** Map lineInt ordering to paytable line index. */
    private static int toPaytableIndex(int lineInt) {
        // lineInt 1 to 3 and 9 keep their number and 4 to 8 are reordered; any other value maps to
        // 0, which getWinAmount pays nothing for.
        switch (lineInt) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 6;
            case 5: return 8;
            case 6: return 4;
            case 7: return 5;
            case 8: return 7;
            case 9: return 9;
            default: return 0;
        }
    }

    public static int getWinAmountForLineInt(int lineInt, int matchLength) {
        // Example: lineInt 4 maps to index 6, so a match length of 3 pays 30.
        return getWinAmount(toPaytableIndex(lineInt), matchLength);
    }

    public static int getWinAmount(int lineNumber, int matchLength) {
        // Indexes 1, 6, 7 and 9 pay from two matches, while 2, 3, 4, 5 and 8 need at least three;
        // lengths outside 2 to 5 return 0. Example: index 1 with 5 matches pays 5000.
        switch (lineNumber) {
            case 1:
                if (matchLength == 2) return 10;
                if (matchLength == 3) return 100;
                if (matchLength == 4) return 1000;
                if (matchLength == 5) return 5000;
                return 0;
            case 2:
            case 8:
                if (matchLength == 3) return 5;
                if (matchLength == 4) return 40;
                if (matchLength == 5) return 150;
                return 0;
            case 3:
            case 4:
            case 5:
                if (matchLength == 3) return 5;
                if (matchLength == 4) return 25;
                if (matchLength == 5) return 100;
                return 0;
            case 6:
            case 7:
                if (matchLength == 2) return 5;
                if (matchLength == 3) return 30;
                if (matchLength == 4) return 100;
                if (matchLength == 5) return 750;
                return 0;
            case 9:
                if (matchLength == 2) return 5;
                if (matchLength == 3) return 40;
                if (matchLength == 4) return 400;
                if (matchLength == 5) return 2000;
                return 0;
            default:
                return 0;
        }
    }
}

/*
 * Sets a view's background drawable, then runs any given steps in order on the calling thread.
 */
package com.evvelio.egyptianbook;

import android.view.View;

public final class LineDrawRunnableHelper {
    private final View imgLines;

    public LineDrawRunnableHelper(View imgLines) {
        this.imgLines = imgLines;
    }

    public void runLine(int drawableResId, Runnable... steps) {
        imgLines.setBackgroundResource(drawableResId);
        // Calling with no steps gives an empty array; the check only covers an explicit null
        // array.
        if (steps != null) {
            for (Runnable step : steps) {
                step.run();
            }
        }
    }
}

/*
 * Draws a grey cover as sixteen rectangles and tracks which cells touches have cleared. Each touch
 * event marks the cell under the finger, recounts the cleared cells and redraws. At eight cleared
 * cells it sets revealed, which stops both drawing and further touch handling. reset clears the
 * grid and covers the card again.
 */
package com.zalrelin.rewards.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A silver cover over the scratch prize. Touches clear cells of a 4 by 4 grid; once half of the
 * cells are cleared the card is revealed and the reveal listener runs once.
 */
public class ScratchCard extends View {
    private static final int GRID = 4;
    private final boolean[] cleared = new boolean[GRID * GRID];
    private final Paint cover = new Paint();
    private boolean revealed;
    private Runnable revealListener;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.LTGRAY);
    }

    public void setOnRevealListener(Runnable listener) {
        this.revealListener = listener;
    }

    public boolean isRevealed() {
        return revealed;
    }

    /** Covers the card again for the next scratch. */
    public void reset() {
        revealed = false;
        java.util.Arrays.fill(cleared, false);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || revealed) {
            return false;
        }
        // Width and height are floored at 1, so a view that has not been laid out divides by 1
        // instead of zero.
        int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        // The index is clamped to 0..3, so a drag past an edge still lands in a border cell. On a
        // 400 px wide card, x = 250 gives 250*4/400 = 2.5, which truncates to column 2.
        int col = Math.min(GRID - 1, Math.max(0, (int) (event.getX() * GRID / w)));
        int row = Math.min(GRID - 1, Math.max(0, (int) (event.getY() * GRID / h)));
        cleared[row * GRID + col] = true;
        int count = 0;
        for (boolean c : cleared) {
            if (c) count++;
        }
        invalidate();
        // The test count*2 >= 16 means 8 of 16 cells. Setting revealed here makes the next touch
        // return false, so the listener cannot fire again until reset.
        if (count * 2 >= cleared.length) {
            revealed = true;
            if (revealListener != null) {
                revealListener.run();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (revealed) {
            return;
        }
        float cw = getWidth() / (float) GRID, ch = getHeight() / (float) GRID;
        for (int i = 0; i < cleared.length; i++) {
            if (!cleared[i]) {
                canvas.drawRect(i % GRID * cw, i / GRID * ch, (i % GRID + 1) * cw, (i / GRID + 1) * ch, cover);
            }
        }
    }
}

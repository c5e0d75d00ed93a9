package com.zalrelin.rewards.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A wheel of eight numbered segments. rotateTo turns it a few times and stops with that segment
 * under the pointer at the top, then tells the stop listener the segment.
 */
public class SpinWheel extends View {
    public static final int SEGMENTS = 8;
    private static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private StopListener stopListener;

    /** Told which segment the wheel stopped on. */
    public interface StopListener {
        void onStop(int segment);
    }

    public SpinWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(36f);
    }

    public void setStopListener(StopListener listener) {
        this.stopListener = listener;
    }

    /** Spins five turns and stops on segment (1 to 8, segment 8 at the top at rest). */
    public void rotateTo(final int segment) {
        float start = getRotation() % 360f;
        float end = 360f * 5 + (360f - segment * 360f / SEGMENTS);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", start, end);
        animator.setDuration(3000L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop(segment);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        oval.set(0, 0, size, size);
        float sweep = 360f / SEGMENTS;
        for (int i = 0; i < SEGMENTS; i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, -90f - sweep / 2 + i * sweep, sweep, true, paint);
        }
        paint.setColor(Color.BLACK);
        for (int i = 0; i < SEGMENTS; i++) {
            double a = Math.toRadians(-90 + i * sweep);
            canvas.drawText(String.valueOf(i == 0 ? SEGMENTS : i), (float) (size / 2 + Math.cos(a) * size / 3), (float) (size / 2 + Math.sin(a) * size / 3), paint);
        }
    }
}

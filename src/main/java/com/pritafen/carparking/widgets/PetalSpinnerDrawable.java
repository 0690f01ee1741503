/*
 * Animated spinner drawable. The ValueAnimator calls onAnimationUpdate, which snaps its value down
 * to a multiple of 30, stores it in rotation and invalidates. draw builds one petal path from the
 * bounds and stamps it twelve times around the centre using the inherited paint. start registers
 * this object as the update listener before starting the animator, and stop removes all listeners
 * before cancelling it.
 */
package com.pritafen.carparking.widgets;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * Spinner drawable made of 12 petals 30 degrees apart. The whole ring turns in 30-degree jumps.
 */
public class PetalSpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    /**
     * Size the petal path was last built for. It starts at 0 by 0, so the first draw with
     * non-empty bounds builds the path.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public ValueAnimator animator;
    /**
     * Degrees, always a multiple of 30 after the first update and 0 before it.
     */
    public int rotation = 0;

    public Path petalPath = new Path();

    public PetalSpinnerDrawable() {
        // The value runs from 30 to 3600 over 10 s, which is 120 steps of 30 degrees, or ten full
        // turns per cycle.
        animator = ValueAnimator.ofInt(30, 30 * 120);
        animator.setDuration(10000);
        animator.setInterpolator(null); //线性匀速旋转
        // -1 is ValueAnimator.INFINITE, so the animation repeats until stop cancels it.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Petals span from width - 5r to width. With width 220, r is 10, so a petal covers x from
        // 170 to 220.
        float radius = width / 22f;
        // The floor of 1 keeps petals visible when the width is under 22. For example, width 11
        // gives 0.5, which is raised to 1.
        radius = Math.max(1, radius);

        // The path is rebuilt only when the bounds change size.
        if (lastWidth != width || lastHeight != height) {
            petalPath.reset();
            // One petal: a circle at each end joined by a rectangle two radii tall, lying on the
            // horizontal centre line at the right edge of the bounds.
            petalPath.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            petalPath.addRect(width - radius * 5, height / 2f - radius, width - radius, height / 2f + radius, Path.Direction.CW);
            petalPath.addCircle(width - radius * 5, height / 2f, radius, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        // save and restore wrap all the rotations below so they do not carry over to other drawing
        // on this canvas.
        canvas.save();

        // The ring's rotation is applied first, and each loop step adds 30 degrees on top, so the
        // first petal drawn sits at rotation + 30.
        canvas.rotate(rotation, width / 2f, height / 2f);

        //绘制花瓣
        for (int i = 0; i < 12; i++) {
            // Alpha starts at 68 for the first petal and rises by 17 for each one after it, to 255.
            paint.setAlpha((i + 4) * 17);
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(petalPath, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // For example, 1234 / 30 * 30 gives 1230.
        rotation = (int) (animation.getAnimatedValue()) / 30 * 30; //此处取整乘单步，使效果更像步进的
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Listeners are removed here, so start adds the update listener again. start skips this
        // while running, so it never adds it twice.
        if (animator.isRunning()) {
            // This also drops any lifecycle listeners a caller added to animator.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();

            animator.cancel();
        }
    }
}

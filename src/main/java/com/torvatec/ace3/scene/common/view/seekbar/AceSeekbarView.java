/*
 * Draws a horizontal track with a filled portion, optional tick dots and a round thumb, and turns
 * touches into a progress value between 0 and max. Every path that changes the value goes through
 * setProgressInternal: setMax, setTickCount, both setProgress overloads and each touch step. It
 * clamps the value, snaps it to a tick and calls onSeeking only when the stored float actually
 * changes. A touch is bracketed by onStartTrackingTouch and onStopTrackingTouch. Drawing and touch
 * share trackStart and trackWidth, so a tap lands where the thumb is drawn.
 */
package com.torvatec.ace3.scene.common.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal seek bar from 0 to max. With a tick count of two or more the thumb stops only on the
 * ticks, spread evenly over the track; the listener hears a drag's start, each change and its end.
 */
public class AceSeekbarView extends View {

    /**
     * Upper end of the range. At 0 or below, ticks are ignored and progress is held at 0.
     */
    private float max = 100f;
    /**
     * Below two, the thumb moves freely; at two or more, there are that many stops, both ends
     * included.
     */
    private int tickCount = 0;
    /**
     * Kept unrounded; getProgress rounds it, so 37.5 reads as 38.
     */
    private float progress = 0f;
    private OnSeekChangeListener onSeekChangeListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel radius from SizeUtils.INSTANCE.dp2px(context, 10f). It also sets the stroke width, the
     * tick size, the track end inset and the measured height.
     */
    private final int thumbRadius;

    public AceSeekbarView(Context context) {
        this(context, null);
    }

    public AceSeekbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AceSeekbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = SizeUtils.INSTANCE.dp2px(context, 10f);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        // Running the current progress through the clamp again keeps it in range: lowering max
        // from 100 to 50 with progress 80 moves it to 50 and fires onSeeking with fromUser false.
        this.max = max;
        setProgressInternal(progress, false);
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        // Re-snaps the current value to the new tick layout, which can also notify the listener.
        this.tickCount = tickCount;
        setProgressInternal(progress, false);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(int progress) {
        setProgressInternal(progress, false);
    }

    public void setProgress(float progress) {
        setProgressInternal(progress, false);
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return onSeekChangeListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListener = listener;
    }

    /**
     * Clamps to 0..max and, with ticks, snaps to the nearest one; the listener hears a change only.
     */
    private void setProgressInternal(float value, boolean fromUser) {
        // Example with max 100 and tickCount 5: a value of 37 gives tick round(0.37 × 4) =
        // round(1.48) = 1, which snaps to 100 × 1 / 4 = 25. A value of 130 is clamped to 100 first
        // and becomes tick 4.
        float clamped = Math.max(0f, Math.min(max, value));
        int tick = 0;
        // The max > 0 test keeps clamped / max from dividing by zero. Without ticks, tick stays 0,
        // and that is what the listener receives as the thumb position.
        if (tickCount > 1 && max > 0f) {
            tick = Math.round(clamped / max * (tickCount - 1));
            clamped = max * tick / (tickCount - 1);
        }
        // Compared before the assignment. The view redraws on every call, but a value that lands
        // on the same stored float, such as a drag within one tick, fires no onSeeking.
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        if (changed && onSeekChangeListener != null) {
            // The listener receives the float value, the rounded value, whether the change came
            // from touch, and the tick index.
            SeekParams params = new SeekParams(this);
            params.setProgressFloat(progress);
            params.setProgress(getProgress());
            params.setFromUser(fromUser);
            params.setThumbPosition(tick);
            onSeekChangeListener.onSeeking(params);
        }
    }

    private float trackStart() {
        // Inset by the thumb radius so a thumb at 0 is not clipped by the left padding.
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // The floor of 1 keeps the divisions in onTouchEvent and onDraw finite when the view is
        // narrower than its padding plus two radii.
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2f * thumbRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the thumb plus vertical padding. resolveSize lets an exact or at-most
        // spec cap or override this height, while width simply takes the spec's size.
        int height = 2 * thumbRadius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float start = trackStart();
        // The thumb follows progress as a share of max: with start 30, track width 200 and
        // progress 25 of 100, it sits at x 80.
        float thumbX = start + (max > 0f ? progress / max : 0f) * trackWidth();
        paint.setStrokeWidth(thumbRadius / 3f);
        paint.setColor(0xFFCCCCCC);
        // Draw order: the gray full track, then the blue filled part up to the thumb, then tick
        // dots, and the thumb last so it stays on top.
        canvas.drawLine(start, cy, start + trackWidth(), cy, paint);
        paint.setColor(0xFF1E88E5);
        canvas.drawLine(start, cy, thumbX, cy, paint);
        paint.setColor(0xFF616161);
        // The tickCount > 1 check in the loop condition skips ticks entirely and avoids dividing
        // by zero for a single tick. Five ticks fall at 0, 25, 50, 75 and 100 percent of the
        // track.
        for (int i = 0; tickCount > 1 && i < tickCount; i++) {
            canvas.drawCircle(start + trackWidth() * i / (tickCount - 1), cy, thumbRadius / 3f, paint);
        }
        paint.setColor(isEnabled() ? 0xFF1E88E5 : 0xFF9E9E9E);
        canvas.drawCircle(thumbX, cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes nothing, so the gesture goes to other views.
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over mid-drag; the block is lifted again on
                // up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Start is reported before the first value change, so the press itself counts as
                // part of the drag.
                if (onSeekChangeListener != null) onSeekChangeListener.onStartTrackingTouch(this);
                // Touch x maps to progress through the same geometry as onDraw: with start 30 and
                // width 200, x 130 gives (130 − 30) / 200 × 100 = 50 before clamping and snapping.
                setProgressInternal((event.getX() - trackStart()) / trackWidth() * max, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressInternal((event.getX() - trackStart()) / trackWidth() * max, true);
                return true;
            case MotionEvent.ACTION_UP:
                // The release point becomes the final value before the drag is closed.
                setProgressInternal((event.getX() - trackStart()) / trackWidth() * max, true);
                // falls through: the drag ends either way
            case MotionEvent.ACTION_CANCEL:
                // On cancel there is no last update, so the value stays at the last move.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onSeekChangeListener != null) onSeekChangeListener.onStopTrackingTouch(this);
                return true;
            default:
                // Other actions go to the default View handling.
                return super.onTouchEvent(event);
        }
    }
}

// Stand-in for SimpleRatingBar (not served here): draws 5 stars, filled up to the rating. A touch
// sets the rating to the star under the finger (whole stars); setRating and touches both report to
// the OnRatingBarChangeListener (fromUser true for touches).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * XML attributes reach only View, so star count, size and colour stay fixed; any rating is clamped
 * to 0 to 5.
 */
public class SimpleRatingBar extends View {
    private static final int STARS = 5;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float density;
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        fill.setColor(0xFFFFB400);
        border.setColor(0xFFFFB400);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(density);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0, Math.min(STARS, value));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (28 * density), gap = (int) (4 * density);
        setMeasuredDimension(resolveSize(STARS * size + (STARS - 1) * gap + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float cell() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STARS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        float r = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom()) * 0.45f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STARS; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            star.reset();
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            // A rating of 2.4 fills star 3 across its left 40 percent by clipping.
            float part = Math.max(0, Math.min(1, rating - i));
            if (part > 0) {
                canvas.save();
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * part, cy + r);
                canvas.drawPath(star, fill);
                canvas.restore();
            }
            canvas.drawPath(star, border);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = cell();
            // Touches round up to whole stars: with 100 px cells and no padding, x = 250 gives
            // ceil(2.5) = 3, x = 0 gives 0, and x past the end is clamped to 5.
            float value = cell <= 0 ? 0 : (float) Math.ceil((event.getX() - getPaddingLeft()) / cell);
            if (value != rating) {
                setRating(value, true);
            }
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout). The served 2.x kernel is
// pre-AndroidX bytecode (android.support.*) and fails when attached here, so this is a small
// pull-to-refresh of its own: dragging the content down from its top past the header height (or
// autoRefresh()) shows "正在刷新" and calls onRefresh; finishRefresh() puts the content back.
// Load-more is not offered (the callers switch it off).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SmartRefreshLayout extends FrameLayout {
    private final TextView header;
    private final int headerHeight, touchSlop;
    private float downY;
    private boolean dragging, refreshing;
    private OnRefreshListener listener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        setOffset(0);
    }

    /**
     * The argument is ignored in this stub; in the library it turns load-more on or off, while
     * here load-more is never offered.
     */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Calls onRefresh synchronously with the header snapped open, whereas the library animates the
     * header open first.
     */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        header.setText("正在刷新...");
        setOffset(headerHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    /**
     * Resets the offset at once; the library's finishRefresh closes the header with an animation
     * after a short delay.
     */
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        setOffset(0);
        return this;
    }

    /**
     * Does nothing here, since no load-more is ever started; in the library it ends the load-more
     * footer.
     */
    public SmartRefreshLayout finishLoadMore() {
        return this;
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private void setOffset(float offset) {
        header.setTranslationY(offset - headerHeight);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing) {
            View content = content();
            dragging = ev.getY() - downY > touchSlop && (content == null || !content.canScrollVertically(-1));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (refreshing) return true;
                float offset = Math.max(0, Math.min(2 * headerHeight, (ev.getY() - downY) / 2));
                header.setText(offset >= headerHeight ? "释放立即刷新" : "下拉刷新");
                setOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (!refreshing) {
                    if (content() != null && content().getTranslationY() >= headerHeight) autoRefresh();
                    else setOffset(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }
}

/*
 * Swipe-to-refresh layout that stops intercepting a gesture once it has moved sideways by more
 * than the system touch slop, which leaves horizontal drags to child views.
 */
package com.obvavan.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    public float downX;
    public final int touchSlop;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout, android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE; the down position is the reference for later
        // moves.
        if (action == 0) {
            this.downX = MotionEvent.obtain(event).getX();
        } else if (action == 2) {
            // Let horizontal drags pass to the children instead of starting a refresh
            float xDiff = Math.abs(event.getX() - this.downX);
            // Example: with a slop of 24 pixels, a finger that went down at x 100 and is now at
            // 130 has moved 30, so the event is not intercepted; at 120 the parent's own logic
            // decides.
            if (xDiff > this.touchSlop) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}

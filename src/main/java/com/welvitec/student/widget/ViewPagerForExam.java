/*
 * Filters each touch through isSwipeAllowed before both interception and handling, so a refused
 * move never reaches the pager's paging logic. The allowed direction can be changed at runtime and
 * is read on every event.
 */
package com.welvitec.student.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 做题用 ViewPager：可限制滑动方向（如未作答时只允许往后翻）。
 */
public class ViewPagerForExam extends ViewPager {

    /**
     * This is the X position of the last ACTION_DOWN. It is only recorded when the direction is
     * left or right.
     */
    private float initialXValue;
    private SwipeDirection direction = SwipeDirection.all;

    public ViewPagerForExam(Context context) {
        super(context);
    }

    public ViewPagerForExam(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit: when the event is refused, super is never called.
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) {
            return true;
        }
        if (direction == SwipeDirection.none) {
            return false;
        }
        // A down is always accepted and records the start point, so taps and drags in the
        // permitted direction can begin.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }
        // Only moves are checked. Up and other actions pass through.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialXValue;
            // diffX > 0 手指向右滑（上一页），diffX < 0 手指向左滑（下一页）
            if (diffX > 0 && direction == SwipeDirection.left) {
                return false;
            }
            if (diffX < 0 && direction == SwipeDirection.right) {
                return false;
            }
        }
        return true;
    }
}

/*
 * A touch layer that feeds every event to a GestureDetector and turns the detector's callbacks
 * into listener calls. The first scroll of a gesture fixes its axis for the rest of that gesture.
 * Horizontal drags report X positions; vertical drags report Y positions, routed by which half of
 * the view the finger went down in. onDown resets the axis, and onTouchEvent reports onGestureEnd
 * on up or cancel only when a scroll actually happened.
 */
package com.welvitec.student.widget.ali.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 播放器手势层：单击、双击，左/右半屏上下滑动，左右滑动；抬手时回调 onGestureEnd。
 */
public class GestureView extends View {

    private GestureListener mGestureListener;
    private final GestureDetector mGestureDetector;
    //本次手势的方向：0 未定，1 左右滑动，2 上下滑动
    private int mScrollType = 0;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true marks the down as handled, so this view keeps receiving the rest
                // of the gesture.
                mScrollType = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent downEvent, MotionEvent nowEvent, float distanceX, float distanceY) {
                if (mGestureListener == null || downEvent == null) {
                    return false;
                }
                if (mScrollType == 0) {
                    // The axis is chosen from total movement since the down. For example, dx 30
                    // and dy 10 picks horizontal (1), and a tie picks vertical (2).
                    mScrollType = Math.abs(nowEvent.getX() - downEvent.getX()) > Math.abs(nowEvent.getY() - downEvent.getY()) ? 1 : 2;
                }
                if (mScrollType == 1) {
                    // Absolute positions are passed rather than the per-step distanceX/Y, so the
                    // listener computes the total drag itself.
                    mGestureListener.onHorizontalDistance(downEvent.getX(), nowEvent.getX());
                } else if (downEvent.getX() < getWidth() / 2f) {
                    mGestureListener.onLeftVerticalDistance(downEvent.getY(), nowEvent.getY());
                } else {
                    mGestureListener.onRightVerticalDistance(downEvent.getY(), nowEvent.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onDoubleTap();
                }
                return true;
            }
        });
    }

    public void setOnGestureListener(GestureListener gestureListener) {
        mGestureListener = gestureListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so onDown's reset and the last onScroll have already updated
        // mScrollType before the end check below.
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // Taps leave mScrollType at 0, so they never trigger onGestureEnd.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && mScrollType != 0 && mGestureListener != null) {
            mGestureListener.onGestureEnd();
        }
        return handled || super.onTouchEvent(event);
    }

    public interface GestureListener {

        void onLeftVerticalDistance(float downY, float nowY);

        void onRightVerticalDistance(float downY, float nowY);

        void onHorizontalDistance(float downX, float nowX);

        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();
    }
}

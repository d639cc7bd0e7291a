// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), a library no registry here
// serves. Written from the app's calls: a vertical container around its content (the children from
// the layout). Pulling down while the content is at its top calls the refresh listener, pulling up
// while it is at its end calls the load-more listener (when enabled); a line of text above or
// below the content shows until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final TextView header;
    private final TextView footer;
    private final int pullDistance;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = true;
    private float downY;

    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            header.setVisibility(GONE);
        }
    };

    private final Runnable hideFooter = new Runnable() {
        @Override
        public void run() {
            footer.setVisibility(GONE);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // no more than the content's own touch slop, so the pull is seen before a list starts dragging
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop();
        header = statusText("正在刷新…");
        footer = statusText("正在加载…");
        addView(header, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(hideHeader, delayed);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(hideFooter, delayed);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            float dy = ev.getY() - downY;
            if (dy > pullDistance && (content == null || !content.canScrollVertically(-1))
                    && onRefreshListener != null && header.getVisibility() != VISIBLE) {
                header.setVisibility(VISIBLE);
                onRefreshListener.onRefresh(this);
                return true;
            }
            if (dy < -pullDistance && enableLoadMore && (content == null || !content.canScrollVertically(1))
                    && onLoadMoreListener != null && footer.getVisibility() != VISIBLE) {
                footer.setVisibility(VISIBLE);
                onLoadMoreListener.onLoadMore(this);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Take the gesture from its start, so a pull on content that does not scroll reaches
        // onInterceptTouchEvent's checks.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN || onInterceptTouchEvent(event);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private TextView statusText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setVisibility(GONE);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }
}

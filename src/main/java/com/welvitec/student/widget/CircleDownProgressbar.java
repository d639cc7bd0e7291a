/*
 * Draws a white stroked arc whose sweep is progress times 360 degrees, starting at the top.
 * progress starts at 1, a full circle; end sets it to 0 and redraws.
 */
package com.welvitec.student.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环倒计时进度：圆环表示剩余部分，end() 结束倒计时并清空圆环。
 */
public class CircleDownProgressbar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress = 1f;

    public CircleDownProgressbar(Context context) {
        this(context, null);
    }

    public CircleDownProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The stroke is 3 dp wide, for example 8.25 px at density 2.75.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void end() {
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by half the stroke width, because the stroke is centred on the arc and
        // would otherwise be clipped at the view edges.
        float inset = paint.getStrokeWidth() / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(rect, -90, 360 * progress, false, paint);
    }
}

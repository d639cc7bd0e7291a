/*
 * Draws a row of five-point stars, filling the first ones and outlining the rest, from two layout
 * attributes read once in the constructor. onMeasure asks for 16dp stars separated by quarter-star
 * gaps. onDraw refits that same proportion into whatever size the view got, rebuilding one shared
 * Path per star.
 */
package com.welvitec.student.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.welvitec.student.R;

/**
 * 星级显示：starCount 颗星，前 starMark 颗为实心（布局中用 app:starCount、app:starMark 设置）。
 */
public class StarBar extends View {

    private final int starCount;
    private final float starMark;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarBar);
        // With no attributes set, the defaults are five stars with none filled.
        starCount = a.getInt(R.styleable.StarBar_starCount, 5);
        starMark = a.getFloat(R.styleable.StarBar_starMark, 0);
        a.recycle();
        paint.setColor(Color.rgb(255, 170, 0));
        // The stroke is 2dp wide. onDraw also subtracts it from the star radius so outlines stay
        // inside each cell.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        // Example at density 2: size 32, and five stars want 32*5 + 8*4 = 192px by 32px before
        // resolveSize applies the parent's limits.
        setMeasuredDimension(resolveSize(size * starCount + size / 4 * (starCount - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 每颗星占 size，星间距 size/4
        float size = Math.min(getHeight(), getWidth() / (starCount * 1.25f - 0.25f));
        float outer = size / 2 - paint.getStrokeWidth();
        for (int i = 0; i < starCount; i++) {
            // Star i is centred at size/2 plus i strides of 1.25*size, e.g. 16, 56, 96 for size
            // 32.
            float cx = size / 2 + i * size * 1.25f;
            path.reset();
            // 五角星：外顶点与内顶点交替，共 10 个点
            for (int k = 0; k < 10; k++) {
                // The angle starts at -90 degrees so point 0 is the top tip, and each step adds 36
                // degrees.
                double angle = Math.PI * k / 5 - Math.PI / 2;
                // Inner points lie at 40% of the outer radius.
                float r = k % 2 == 0 ? outer : outer * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = size / 2 + (float) (r * Math.sin(angle));
                if (k == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            // starMark is a float compared with each index, so a fraction rounds up: 2.5 fills
            // stars 0, 1 and 2.
            paint.setStyle(i < starMark ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
    }
}

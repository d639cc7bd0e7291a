/*
 * Dialog that opens on the outermost activity and, unless its type is TYPE_NONE, wraps content in
 * an inflated root whose child gets a day-colour background. Both setContentView overloads lead to
 * the View overload, so layout IDs and views are wrapped alike. setView and setCurrentType only
 * affect content set after them, so they are called before the first show.
 */
package com.welvitec.student.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.welvitec.student.R;

public class CustomDialog extends Dialog {
    /**
     * Installed in onCreate when non-null; null leaves the content for a caller or subclass to
     * set.
     */
    private View view = null;
    /**
     * TYPE_NONE leaves content unwrapped; other values wrap it in the day/night root.
     */
    private int mCurrentType = TYPE_NONE;

    public CustomDialog(Context context) {
        super(getParent(context));
        //窗口背景
        getWindow().setBackgroundDrawableResource(R.drawable.blank);
    }

    public CustomDialog(Context context, int style) {
        super(getParent(context), style);
        //窗口背景
        getWindow().setBackgroundDrawableResource(R.drawable.blank);
    }


    /**
     * Walks up the isChild chain to the outermost activity; a non-Activity context is used
     * unchanged.
     */
    private static Context getParent(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isChild() ? getParent(activity.getParent()) : activity;
        } else {
            return context;
        }
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setCurrentType(int type) {
        mCurrentType = type;
    }

    public static final int TYPE_1 = 1;//日间模式
    public static final int TYPE_2 = 1;//日间模式
    public static final int TYPE_NONE = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view != null) {
            setContentView(view);
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setContentView(int layoutResID) {
        if (mCurrentType == TYPE_NONE) {
            super.setContentView(layoutResID);
        } else {
            // Inflated with no parent so it can pass through the View overload and be wrapped.
            setContentView(getLayoutInflater().inflate(layoutResID, null));
        }
    }

    @Override
    public void setContentView(View view) {
        if (mCurrentType != TYPE_NONE) {
            view = createDayNightView(view);
        }
        super.setContentView(view);
    }

    /**
     * Inflates the root, paints its day/night child (TYPE_1 gets the shape drawable, any other
     * type the mask colour) and inserts the content as the root's first child. A null view, or any
     * exception, returns the original view unwrapped.
     */
    protected View createDayNightView(View view) {
        try {
            if (view != null) {
                View mDayNightView = View.inflate(getContext(), R.layout.dialog_root_view, null);
                View mDayNightChildView = mDayNightView.findViewById(R.id.dialog_day_night_view);
                if (mCurrentType == TYPE_1) {
                    mDayNightChildView.setBackgroundResource(R.drawable.shape_day_color);
                } else {
                    mDayNightChildView.setBackgroundResource(R.color.mask_day_color);
                }
                ((ViewGroup) mDayNightView).addView(view, 0);
                view = mDayNightView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}

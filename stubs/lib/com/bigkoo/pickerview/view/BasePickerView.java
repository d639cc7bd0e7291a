// Stand-in for Android-PickerView (com.bigkoo.pickerview), a library no registry here serves: the
// dialog at the bottom of the screen that holds a picker's wheels. With setLayoutRes its view is
// the app's layout (its WheelViews, in layout order, are the columns, and the CustomListener gets
// the view to bind its buttons); otherwise a title bar with cancel and submit above the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final List<WheelView> wheels = new ArrayList<>();
    protected final View contentView;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options, int wheelCount) {
        this.options = options;
        dialog = new Dialog(options.context);
        if (options.layoutRes != 0) {
            FrameLayout parent = new FrameLayout(options.context);
            contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, parent, false);
            // Wheels are taken in layout order from any depth, unlike Android-PickerView, which
            // finds the wheels inside a custom layout by its own view ids.
            findWheels(contentView);
            if (options.customListener != null) {
                options.customListener.customLayout(contentView);
            }
        } else {
            contentView = defaultLayout(wheelCount);
        }
        for (WheelView wheel : wheels) {
            // Below Android 10 the content text size and center color are silently dropped,
            // whereas Android-PickerView applies them on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (options.textSizeContent > 0) {
                    wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            options.textSizeContent, options.context.getResources().getDisplayMetrics()));
                }
                if (options.textColorCenter != 0) {
                    wheel.setTextColor(options.textColorCenter);
                }
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(options.cancelable);
    }

    /** Hands the wheels' current choice to the select listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i));
            }
        }
    }

    private View defaultLayout(int wheelCount) {
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(bar, options.textContentCancel, options.textColorCancel, pad, 0);
        TextView title = barText(bar, options.textContentTitle, Color.BLACK, pad, 1);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(bar, options.textContentConfirm, options.textColorConfirm, pad, 0);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });

        LinearLayout row = new LinearLayout(options.context);
        for (int i = 0; i < wheelCount; i++) {
            WheelView wheel = new WheelView(options.context);
            wheels.add(wheel);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView barText(LinearLayout bar, String text, int color, int pad, float weight) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad, pad, pad, pad);
        bar.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}

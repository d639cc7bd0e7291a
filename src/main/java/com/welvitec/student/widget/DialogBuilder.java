/*
 * Fluent setters store texts, colors, cancelability and listeners; nothing is inflated until
 * build. build inflates dialog_builder into a CustomDialog, fills the views and sizes the window.
 * Each call to build creates a new dialog from the current field values, so one builder can
 * produce several dialogs. The title hides when null or empty, but a button hides only when its
 * text is null, so an empty string still shows a blank button.
 */
package com.welvitec.student.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvitec.student.R;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.widget.dialog.CustomDialog;

/**
 * 提示对话框构建器：标题、内容、左右两个按钮（只设置了文字的按钮才显示）。点按钮先关闭对话框再执行监听。
 */
public class DialogBuilder {

    private final Context context;
    private String title;
    private String message;
    private String leftText;
    private String rightText;
    /**
     * Boxed so that null means the layout's own color is kept; only a set value overrides it.
     */
    private Integer rightTextColor;
    /**
     * Defaults to true, so a back press closes the dialog unless setCancelable(false) is called.
     */
    private boolean cancelable = true;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder title(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder message(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder leftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public DialogBuilder rightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public DialogBuilder rightTextColor(int color) {
        this.rightTextColor = color;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setLeftOnClickListener(View.OnClickListener listener) {
        this.leftListener = listener;
        return this;
    }

    public DialogBuilder setRightOnClickListener(View.OnClickListener listener) {
        this.rightListener = listener;
        return this;
    }

    public Dialog build() {
        CustomDialog dialog = new CustomDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_builder, null);
        TextView tvTitle = view.findViewById(R.id.dialog_builder_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.dialog_builder_message)).setText(message);
        TextView tvLeft = view.findViewById(R.id.dialog_builder_left);
        TextView tvRight = view.findViewById(R.id.dialog_builder_right);
        // The buttons must be set up before the divider check below, because initButton is what
        // hides them.
        initButton(dialog, tvLeft, leftText, leftListener);
        initButton(dialog, tvRight, rightText, rightListener);
        if (rightTextColor != null) {
            tvRight.setTextColor(rightTextColor);
        }
        // 两个按钮都显示时才需要中间的分隔线
        boolean bothShown = tvLeft.getVisibility() == View.VISIBLE && tvRight.getVisibility() == View.VISIBLE;
        view.findViewById(R.id.dialog_builder_divider).setVisibility(bothShown ? View.VISIBLE : View.GONE);

        dialog.setView(view);
        dialog.setCancelable(cancelable);
        // The width is 80% of the screen width, for example 864 px on a 1080 px screen. The window
        // is available here because Dialog creates it in its constructor.
        dialog.getWindow().setLayout((int) (DensityUtil.getScreenWidth(context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private void initButton(final Dialog dialog, TextView button, String text, final View.OnClickListener listener) {
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, so a listener that opens another dialog does
                // not end up with this one still showing.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}

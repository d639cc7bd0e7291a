/*
 * Builds a dialog pinned to the bottom of the screen with three rows. Every row dismisses the
 * dialog first. The take and album rows then call the listener registered through setOnItemClick,
 * while cancel only dismisses. The listener field is read at click time, so it may be set after
 * construction.
 */
package com.welvitec.student.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvitec.student.R;
import com.welvitec.student.widget.dialog.CustomDialog;

/**
 * 选择头像来源：拍照 / 从相册选择 / 取消，从屏幕底部弹出。
 */
public class SelImageModeDialog extends CustomDialog {

    /**
     * Null until setOnItemClick is called. A tap before then still dismisses the dialog but
     * reports nothing.
     */
    private OnItemClick onItemClick;

    public SelImageModeDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sel_image_mode, null);
        view.findViewById(R.id.sel_image_mode_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClick != null) {
                    onItemClick.take();
                }
            }
        });
        view.findViewById(R.id.sel_image_mode_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onItemClick != null) {
                    onItemClick.album();
                }
            }
        });
        view.findViewById(R.id.sel_image_mode_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The layout is applied before the window settings, which make the dialog full width and
        // as tall as its content.
        setView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * There is no callback for cancel; cancelling only closes the dialog.
     */
    public interface OnItemClick {
        //相册
        void album();

        //拍照
        void take();
    }
}

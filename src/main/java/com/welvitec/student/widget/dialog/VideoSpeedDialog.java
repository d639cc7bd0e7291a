/*
 * Playback speed picker offering 1, 1.25, 1.5 and 2 times. The speed passed in is drawn in
 * color_primary, and a tap reports the chosen value to OnClickSpeedListener and closes the dialog.
 * Views are built in onCreate, which the first show triggers.
 */
package com.welvitec.student.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welvitec.student.R;
import com.welvitec.student.utils.UiUtils;

public class VideoSpeedDialog extends CustomDialog {
    private OnClickSpeedListener onClickSpeedListener;
    /**
     * Speed to highlight; read only in onCreate.
     */
    float mSpeed;
    private TextView tv_speed_4;
    private TextView tv_speed_3;
    private TextView tv_speed_2;
    private TextView tv_speed_1;

    public VideoSpeedDialog(Activity context, boolean isShow, float speed) {
        super(context, R.style.TANCStyle);
        // Stored before show(), because the first show runs onCreate, which reads it to pick the
        // highlighted row.
        this.mSpeed = speed;
        // With isShow false, or when the activity is null or finishing, the constructor does not
        // show the dialog and the caller must show it later.
        if (isShow && context != null && !context.isFinishing())
            this.show();
        setCurrentType(TYPE_1);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);// 点击外部可关闭
        setCancelable(true); // 可取消
        View inflate = View.inflate(getContext(), R.layout.dialog_video_speed, null);
        tv_speed_4 = inflate.findViewById(R.id.tv_speed_4);
        tv_speed_3 = inflate.findViewById(R.id.tv_speed_3);
        tv_speed_2 = inflate.findViewById(R.id.tv_speed_2);
        tv_speed_1 = inflate.findViewById(R.id.tv_speed_1);
        // Exact float comparison; 1.25 and 1.5 are exactly representable, but any other value,
        // such as 1.75, leaves every row in its default colour.
        if (mSpeed == 1) {
            tv_speed_1.setTextColor(UiUtils.getColor(R.color.color_primary));
        } else if (mSpeed == 1.25f) {
            tv_speed_2.setTextColor(UiUtils.getColor(R.color.color_primary));
        } else if (mSpeed == 1.5f) {
            tv_speed_3.setTextColor(UiUtils.getColor(R.color.color_primary));
        } else if (mSpeed == 2) {
            tv_speed_4.setTextColor(UiUtils.getColor(R.color.color_primary));
        }
        tv_speed_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap neither reports nor closes; the same holds for the
                // other three rows.
                if (onClickSpeedListener != null) {
                    onClickSpeedListener.onSpeed(2);
                    dismiss();
                }
            }
        });
        tv_speed_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickSpeedListener != null) {
                    onClickSpeedListener.onSpeed(1.5f);
                    dismiss();
                }
            }
        });
        tv_speed_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickSpeedListener != null) {
                    onClickSpeedListener.onSpeed(1.25f);
                    dismiss();
                }
            }
        });
        tv_speed_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickSpeedListener != null) {
                    onClickSpeedListener.onSpeed(1);
                    dismiss();
                }
            }
        });
        setContentView(createDayNightView(inflate));
    }

    /**
     * Can be called after the constructor has already shown the dialog, since the handlers read
     * the field on each tap.
     */
    public void setOnClickSpeedListener(OnClickSpeedListener onClickSpeedListener) {
        this.onClickSpeedListener = onClickSpeedListener;
    }

    public interface OnClickSpeedListener {
        void onSpeed(float speed);
    }
}

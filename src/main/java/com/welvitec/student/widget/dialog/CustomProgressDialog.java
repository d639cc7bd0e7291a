/*
 * Progress dialog that shows its own message layout inside the day/night wrapper, always ignores
 * outside touches and lets the constructor flag decide whether it can be cancelled.
 */
package com.welvitec.student.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welvitec.student.R;

public class CustomProgressDialog extends CustomDialog {

    private TextView mTvMsg;
    private String message = null;
    private boolean cancelable = false;

    public CustomProgressDialog(Activity activity, String message, boolean cancelable, boolean show) {
        super(activity, R.style.TANCStyle);
        this.message = message;
        this.cancelable = cancelable;
        // Shows right away only for a live, non-finishing activity; showing runs onCreate at once,
        // before setCurrentType below.
        if (show && !(activity == null || activity.isFinishing()))
            show();
        setCurrentType(TYPE_1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        View view = View.inflate(getContext(), R.layout.dialog_progress_layout, null);
        view = createDayNightView(view);
        // Wrapped once, here: the window takes it as is, past CustomDialog's own wrap for TYPE_1.
        getWindow().setContentView(view);
        mTvMsg = (TextView) findViewById(R.id.dialog_progress_layout_tv_message);
        if (message != null || "" != message)
            mTvMsg.setText(message);
    }

    /**
     * mTvMsg exists only after onCreate has run, so this is called once the dialog has been shown;
     * a null or empty message keeps the current text.
     */
    public void setMessage(CharSequence message) {
        if (!TextUtils.isEmpty(message))
            mTvMsg.setText(message);
    }
}

/*
 * Bottom sheet for exam-taking settings: it reads the stored theme mode (day, night or eye) and
 * font size code, styles its own views to match, and lets the user change the theme, the font size
 * and, when the caller asks for it, automatic moving to the next question. Each theme or font
 * choice is written to storage first, then announced on the default EventBus as a MessageEvent,
 * and the dialog closes. Theme changes also reach the optional OnDealClickListener. fillModeUi is
 * the one place that turns stored state into colours and icons, and it runs during construction
 * before any listener is attached.
 */
package com.welvitec.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.welvitec.student.R;
import com.welvitec.student.constants.AppConstants;
import com.welvitec.student.constants.MessageEvent;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 做题设置Dialog
 *
 */
public class DoExamSetDialog extends Dialog {
    private Context mContext;
    /**
     * Root of the inflated dialog_do_exam_set layout; every view field below is looked up in it,
     * and it becomes the content view at the end of construction.
     */
    private final View convertView;
    /**
     * Optional; when null, theme changes are still saved and posted on EventBus, and only this
     * callback is skipped.
     */
    private OnDealClickListener onDealClickListener;
    private final Switch switch_auto_next;
    private final LinearLayout ll_mode_day;
    private final LinearLayout ll_mode_night;
    private final LinearLayout ll_mode_eye;
    private final ImageView iv_mode_day;
    private final ImageView iv_mode_night;
    private final ImageView ic_mode_eye;
    private final LinearLayout ll_parent;
    private final TextView tv_title;
    private final TextView tv_text_mode_day;
    private final TextView tv_text_mode_night;
    private final TextView tv_text_mode_eye;
    private final TextView tv_text_font_size;
    private final TextView tv_small_size;
    private final TextView tv_text_small_size;
    private final TextView tv_default_size;
    private final TextView tv_text_default_size;
    private final TextView tv_large_size;
    private final TextView tv_text_large_size;
    private final TextView tv_text_auto_next;
    private final LinearLayout ll_font_size_large;
    private final LinearLayout ll_font_size_medium;
    private final LinearLayout ll_font_size_small;
    private final LinearLayout ll_parent_auto_next;
    private final View view_line_2;

    /**
     * Uses the quick_option_dialog style; isShowAutoNext decides whether the auto-next row and its
     * divider are shown.
     */
    public DoExamSetDialog(Context context, boolean isShowAutoNext) {
        this(context, R.style.quick_option_dialog, isShowAutoNext);
        this.mContext = context;
    }

    public DoExamSetDialog(Context context, int themeResId, boolean isShowAutoNext) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_do_exam_set, null);
        switch_auto_next = convertView.findViewById(R.id.switch_auto_next);
        ll_mode_day = convertView.findViewById(R.id.ll_mode_day);
        ll_mode_night = convertView.findViewById(R.id.ll_mode_night);
        ll_mode_eye = convertView.findViewById(R.id.ll_mode_eye);
        iv_mode_day = convertView.findViewById(R.id.iv_mode_day);
        iv_mode_night = convertView.findViewById(R.id.iv_mode_night);
        ic_mode_eye = convertView.findViewById(R.id.ic_mode_eye);
        ll_parent = convertView.findViewById(R.id.ll_parent);
        tv_title = convertView.findViewById(R.id.tv_title);
        tv_text_mode_day = convertView.findViewById(R.id.tv_text_mode_day);
        tv_text_mode_night = convertView.findViewById(R.id.tv_text_mode_night);
        tv_text_mode_eye = convertView.findViewById(R.id.tv_text_mode_eye);
        tv_text_font_size = convertView.findViewById(R.id.tv_text_font_size);
        tv_small_size = convertView.findViewById(R.id.tv_small_size);
        tv_text_small_size = convertView.findViewById(R.id.tv_text_small_size);
        tv_default_size = convertView.findViewById(R.id.tv_default_size);
        tv_text_default_size = convertView.findViewById(R.id.tv_text_default_size);
        tv_large_size = convertView.findViewById(R.id.tv_large_size);
        tv_text_large_size = convertView.findViewById(R.id.tv_text_large_size);
        tv_text_auto_next = convertView.findViewById(R.id.tv_text_auto_next);
        ll_font_size_large = convertView.findViewById(R.id.ll_font_size_large);
        ll_font_size_medium = convertView.findViewById(R.id.ll_font_size_medium);
        ll_font_size_small = convertView.findViewById(R.id.ll_font_size_small);
        ll_parent_auto_next = convertView.findViewById(R.id.ll_parent_auto_next);
        view_line_2 = convertView.findViewById(R.id.view_line_2);

        // Runs before any click listener is attached, so the first frame already reflects the
        // stored theme and font size.
        fillModeUi();
        // The stored value is applied before the change listener is attached below; in the other
        // order, a stored value that differs from the layout default would save again, show the
        // toast and close the dialog as it opens.
        switch_auto_next.setChecked(DensityUtil.getIsAutoNextQuestion());
        // GONE rather than INVISIBLE removes the row and its divider from layout, so the sheet
        // gets shorter.
        if (isShowAutoNext) {
            ll_parent_auto_next.setVisibility(View.VISIBLE);
            view_line_2.setVisibility(View.VISIBLE);
        } else {
            ll_parent_auto_next.setVisibility(View.GONE);
            view_line_2.setVisibility(View.GONE);
        }

        switch_auto_next.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new value is saved before the toast and dismiss; unlike the theme and font
                // choices, no EventBus event is posted for this setting.
                DensityUtil.setAutoNextQuestion(isChecked);
                ToastUtils.showCenterToast(isChecked ? "自动切换下一页已开启" : "自动切换下一页关闭", false);
                dismiss();
            }
        });

        // Day mode means night and eye mode are both off. If either is on, both are cleared,
        // EVENT_EXAM_THEME_MODE_CHANGE is posted and the listener is told. Tapping day while
        // already in day mode only restyles and closes.
        ll_mode_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
                boolean isOpenEyeMode = DensityUtil.getIsOpenEyeMode();
                if (isOpenNightMode || isOpenEyeMode) {
                    DensityUtil.setNightModeStatus(false);
                    DensityUtil.setEyeModeStatus(false);
                    // Both flags are written before the event is posted, so a subscriber reading
                    // DensityUtil when the event arrives already sees day mode.
                    EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_EXAM_THEME_MODE_CHANGE, ""));
                    if (onDealClickListener != null) {
                        onDealClickListener.themeMode();
                        dismiss();
                    }
                }
                // Restyles from storage even though dismiss follows, so this same instance shows
                // the new theme if it is shown again.
                fillModeUi();
                dismiss();
            }
        });
        ll_mode_night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Night mode switches only from another mode; tapping it while already in night
                // mode posts nothing and skips the listener, it just restyles and closes.
                boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
                if (!isOpenNightMode) {
                    DensityUtil.setNightModeStatus(true);
                    // Eye mode is cleared so that night and eye are never on together after this
                    // tap; fillModeUi also tests night first.
                    DensityUtil.setEyeModeStatus(false);
                    EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_EXAM_THEME_MODE_CHANGE, ""));

                    if (onDealClickListener != null) {
                        onDealClickListener.themeMode();
                    }
                }
                fillModeUi();
                dismiss();
            }
        });
        ll_mode_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the night handler: eye on, night off, then the event and the callback,
                // all only when eye mode was off.
                boolean isOpenEyeMode = DensityUtil.getIsOpenEyeMode();
                if (!isOpenEyeMode) {
                    DensityUtil.setEyeModeStatus(true);
                    DensityUtil.setNightModeStatus(false);
                    EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_EXAM_THEME_MODE_CHANGE, ""));
                    if (onDealClickListener != null) {
                        onDealClickListener.themeMode();
                    }
                }
                fillModeUi();
                dismiss();
            }
        });
        // Font size codes shared with fillModeUi are 1 large, 0 default and 2 small. Each tap
        // saves the code and posts EVENT_EXAM_FONT_SIZE_CHANGE, even when it matches the stored
        // one.
        ll_font_size_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same key and codes that fillModeUi reads; the key string is written out in all
                // three font handlers and in fillModeUi, so a change must touch all four places.
                SPhelper.save("sp_key_do_exam_font_size", 1);
                EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_EXAM_FONT_SIZE_CHANGE, ""));
                dismiss();
            }
        });
        ll_font_size_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPhelper.save("sp_key_do_exam_font_size", 0);
                EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_EXAM_FONT_SIZE_CHANGE, ""));
                dismiss();
            }
        });
        ll_font_size_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPhelper.save("sp_key_do_exam_font_size", 2);
                EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_EXAM_FONT_SIZE_CHANGE, ""));
                dismiss();
            }
        });

        // requestWindowFeature must run before setContentView; calling it once content is set
        // throws an AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(this.convertView);
    }

    /**
     * Night gives a dark background with white text and white day and eye icons; otherwise the
     * background is white with text_3 labels and text_color_AAA captions, and eye mode turns the
     * eye icon yellow and the day icon black. The selected font size is drawn in color_primary: a
     * stored code 2 highlights tv_small_size and its caption while the other two sizes stay plain,
     * and a code outside 0, 1 and 2 highlights none.
     */
    public void fillModeUi() {
        int fontSize = SPhelper.getInt("sp_key_do_exam_font_size");
        boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
        boolean isOpenEyeMode = DensityUtil.getIsOpenEyeMode();
        // Night is tested first, so if storage ever held both night and eye on, night styling
        // wins.
        if (isOpenNightMode) {
            iv_mode_night.setImageResource(R.mipmap.ic_theme_mode_night_purple);
            iv_mode_day.setImageResource(R.mipmap.ic_theme_mode_day_white);
            ic_mode_eye.setImageResource(R.mipmap.ic_theme_mode_eye_white);
            ll_parent.setBackgroundResource(R.drawable.shape_do_exam_set_dialog_bg_night);
            tv_title.setTextColor(UiUtils.getColor(R.color.white));
            tv_text_mode_day.setTextColor(UiUtils.getColor(R.color.white));
            tv_text_mode_night.setTextColor(UiUtils.getColor(R.color.white));
            tv_text_mode_eye.setTextColor(UiUtils.getColor(R.color.white));
            tv_text_font_size.setTextColor(UiUtils.getColor(R.color.white));
            tv_small_size.setTextColor(fontSize == 2 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.white));
            tv_text_small_size.setTextColor(fontSize == 2 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.white));
            tv_default_size.setTextColor(fontSize == 0 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.white));
            tv_text_default_size.setTextColor(fontSize == 0 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.white));
            tv_large_size.setTextColor(fontSize == 1 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.white));
            tv_text_large_size.setTextColor(fontSize == 1 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.white));
            tv_text_auto_next.setTextColor(UiUtils.getColor(R.color.white));
            // Track and thumb are replaced only while auto-next is off; when it is on, the switch
            // keeps whatever drawables it already has.
            if (!DensityUtil.getIsAutoNextQuestion()) {
                switch_auto_next.setTrackResource(R.drawable.shape_switch_track_selector_night);
                switch_auto_next.setThumbResource(R.drawable.shape_switch_thumb_selector_night);
            }
        } else {
            iv_mode_night.setImageResource(R.mipmap.ic_theme_mode_night);
            if (isOpenEyeMode) {
                iv_mode_day.setImageResource(R.mipmap.ic_theme_mode_day_black);
                ic_mode_eye.setImageResource(R.mipmap.ic_theme_mode_eye_yellow);
            } else {
                iv_mode_day.setImageResource(R.mipmap.ic_theme_mode_day);
                ic_mode_eye.setImageResource(R.mipmap.ic_theme_mode_eye);
            }
            ll_parent.setBackgroundResource(R.drawable.shape_common_bottom_dialog_bg_white);
            tv_title.setTextColor(UiUtils.getColor(R.color.text_3));
            tv_text_mode_day.setTextColor(UiUtils.getColor(R.color.text_3));
            tv_text_mode_night.setTextColor(UiUtils.getColor(R.color.text_3));
            tv_text_mode_eye.setTextColor(UiUtils.getColor(R.color.text_3));
            tv_text_font_size.setTextColor(UiUtils.getColor(R.color.text_3));
            tv_small_size.setTextColor(fontSize == 2 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.text_3));
            tv_text_small_size.setTextColor(fontSize == 2 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.text_color_AAA));
            tv_default_size.setTextColor(fontSize == 0 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.text_3));
            tv_text_default_size.setTextColor(fontSize == 0 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.text_color_AAA));
            tv_large_size.setTextColor(fontSize == 1 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.text_3));
            tv_text_large_size.setTextColor(fontSize == 1 ? UiUtils.getColor(R.color.color_primary) : UiUtils.getColor(R.color.text_color_AAA));
            tv_text_auto_next.setTextColor(UiUtils.getColor(R.color.text_3));
            if (!DensityUtil.getIsAutoNextQuestion()) {
                switch_auto_next.setTrackResource(R.drawable.shape_switch_track_selector);
                switch_auto_next.setThumbResource(R.drawable.shape_switch_thumb_selector);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs on first show, after the constructor has set the content view; anchors the window
        // to the bottom and stretches it to the full display width, leaving the height to the
        // layout.
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM); // 显示在底部
        getWindow().setWindowAnimations(R.style.dialogStyle); // 添加动画
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
    }

    /**
     * May be set after the dialog is built or shown, since the handlers read the field at click
     * time.
     */
    public void setOnDealClickListener(OnDealClickListener onDealClickListener) {
        this.onDealClickListener = onDealClickListener;
    }

    /**
     * Called only when a theme tap actually changed the stored mode, after storage is written and
     * the EventBus event is posted.
     */
    public interface OnDealClickListener {
        void themeMode();
    }
}

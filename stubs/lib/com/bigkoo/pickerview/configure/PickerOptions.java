// Stand-in for Android-PickerView (com.bigkoo.pickerview), a library no registry here serves:
// the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    public int bgColorTitle = Color.WHITE;
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.GRAY;
    public int textSizeContent;
    public int textColorCenter;
    public boolean cancelable = true;
    /** year, month, day shown (hours, minutes and seconds are not offered) */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}

// Stand-in for Android-PickerView (com.bigkoo.pickerview), a library no registry here serves.
// Written from the app's calls: year, month and day columns as setType asks (hours, minutes and
// seconds are not offered), years from the range given with setRangDate, the chosen date (kept
// inside that range, day 1 when days are not shown) handed to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options, 3);
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        wheels.get(0).setItems(numbers(startYear, endYear, "年"));
        wheels.get(1).setItems(numbers(1, 12, "月"));
        wheels.get(2).setItems(numbers(1, 31, "日"));
        for (int i = 0; i < 3; i++) {
            wheels.get(i).setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
        }
        Calendar now = clamp(Calendar.getInstance());
        wheels.get(0).setCurrentItem(now.get(Calendar.YEAR) - startYear);
        wheels.get(1).setCurrentItem(now.get(Calendar.MONTH));
        wheels.get(2).setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        int year = startYear + wheels.get(0).getCurrentItem();
        int month = wheels.get(1).getVisibility() == View.VISIBLE ? wheels.get(1).getCurrentItem() : 0;
        Calendar chosen = new GregorianCalendar(year, month, 1);
        int day = wheels.get(2).getVisibility() == View.VISIBLE ? wheels.get(2).getCurrentItem() + 1 : 1;
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        Date date = clamp(chosen).getTime();
        options.timeSelectListener.onTimeSelect(date, contentView);
    }

    private Calendar clamp(Calendar date) {
        if (options.startDate != null && date.before(options.startDate)) {
            return (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && date.after(options.endDate)) {
            return (Calendar) options.endDate.clone();
        }
        return date;
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }
}

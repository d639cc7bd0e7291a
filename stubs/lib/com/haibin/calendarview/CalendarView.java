// Stand-in for CalendarView (com.haibin.calendarview), a library no registry here serves. Written
// from the app's calls: a month grid of day TextViews (weeks start on Sunday) showing the scheme
// marks set with setSchemeDate, a tap selecting a day, scrollToPre/scrollToNext moving a month
// (the new month's first day, or today in the current month, is selected), and the select,
// long-click and year-change listeners. getCurYear/getCurMonth/getCurDay give today's date,
// getSelectedCalendar the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Draws one month as a 7-by-6 grid of day cells, weeks starting on Sunday, with a header row of
 * weekday names. Each cell carries its day number as a tag. Taps, long taps and
 * scrollToPre/scrollToNext change the selected day or the shown month, and every such change
 * redraws the whole grid through showMonth before the listeners are told. The stub has no minimum
 * or maximum date, so no day is ever out of range.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    private final TextView[] cells = new TextView[42];
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarSelectListener calendarSelectListener;
    private OnCalendarLongClickListener calendarLongClickListener;
    private boolean preventLongPressedSelected;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        year = curYear;
        month = curMonth;
        selected = day(curYear, curMonth, curDay);

        LinearLayout header = newRow();
        for (String name : WEEK_DAYS) {
            TextView cell = newCell(header);
            cell.setText(name);
            cell.setTextColor(Color.GRAY);
        }
        for (int row = 0; row < 6; row++) {
            LinearLayout week = newRow();
            for (int col = 0; col < 7; col++) {
                final TextView cell = newCell(week);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() != null) {
                            select(dayAt((Integer) v.getTag()));
                        }
                    }
                });
                cell.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (v.getTag() == null) {
                            return false;
                        }
                        Calendar calendar = dayAt((Integer) v.getTag());
                        if (calendarLongClickListener != null) {
                            calendarLongClickListener.onCalendarLongClick(calendar);
                        }
                        if (!preventLongPressedSelected) {
                            select(calendar);
                        }
                        return true;
                    }
                });
                cells[row * 7 + col] = cell;
            }
        }
        showMonth();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** The grid has no swipe between months; only scrollToPre/scrollToNext move it. */
    public void setMonthViewScrollable(boolean scrollable) {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener, boolean preventLongPressedSelected) {
        calendarLongClickListener = listener;
        this.preventLongPressedSelected = preventLongPressedSelected;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        for (Calendar calendar : schemeDates.values()) {
            schemes.put(calendar.toString(), calendar);
        }
        showMonth();
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    private void moveMonth(int delta) {
        int oldYear = year;
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        selected = dayAt(year == curYear && month == curMonth ? curDay : 1);
        showMonth();
        if (year != oldYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(selected, false);
        }
    }

    private void select(Calendar calendar) {
        selected = calendar;
        showMonth();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    /** The shown month's day with its scheme mark, if it has one. */
    private Calendar dayAt(int dayOfMonth) {
        Calendar calendar = day(year, month, dayOfMonth);
        Calendar marked = schemes.get(calendar.toString());
        return marked != null ? marked : calendar;
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        return calendar;
    }

    private void showMonth() {
        java.util.Calendar first = new GregorianCalendar(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            // Cells before the first day or after the last day of the month stay blank and
            // untagged, so a tap there does nothing. The library's month view fills these cells
            // with days from the neighbouring months instead.
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackground(null);
                continue;
            }
            Calendar calendar = dayAt(dayOfMonth);
            String scheme = calendar.getScheme();
            cell.setText(scheme == null || scheme.isEmpty() ? String.valueOf(dayOfMonth) : dayOfMonth + "\n" + scheme);
            cell.setTag(dayOfMonth);
            boolean isSelected = calendar.toString().equals(selected.toString());
            cell.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            int textColor = isSelected ? SELECTED_COLOR : Color.BLACK;
            if (schemes.containsKey(calendar.toString())) {
                int color = calendar.getSchemeColor();
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(color);
                mark.setStroke((int) Math.max(1, density), isSelected ? SELECTED_COLOR : Color.GRAY);
                cell.setBackground(mark);
                int brightness = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
                if (brightness < 128) {
                    textColor = Color.WHITE;
                }
            } else {
                cell.setBackground(null);
            }
            cell.setTextColor(textColor);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    private TextView newCell(LinearLayout row) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return cell;
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this method, because it has no date range. The library calls it
         * when a tapped day lies outside the range it was given.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClick(Calendar calendar);

        /**
         * This stub never calls this method either, for the same reason. The library calls it when
         * a long-pressed day lies outside its range.
         */
        void onCalendarLongClickOutOfRange(Calendar calendar);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}

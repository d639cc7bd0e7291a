/*
 * Thin helpers around SimpleDateFormat with the China locale and around Calendar; each call
 * creates a new formatter. getAge builds on str2Date and returns 0 when the birthday does not
 * parse.
 */
package com.welvitec.student.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    //字符串转日期，格式不符时返回 null
    public static Date str2Date(String str, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2Str(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static int getYearByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 由生日（yyyy-MM-dd）算周岁：今年的生日还没到就少一岁。
     */
    public static int getAge(String birthday) {
        Date birthDate = str2Date(birthday, "yyyy-MM-dd");
        if (birthDate == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        // Example: birth month 8, day 20; current month 8, day 10; year difference 24. The months
        // are equal and 10 < 20, so the result becomes 23.
        if (month < 0 || (month == 0 && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}

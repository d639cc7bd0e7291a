/*
 * Static helpers with no shared state beyond SharedPreferences keys. They cover screen metrics
 * from the Context's DisplayMetrics, phone-number matching, exam and playback flags stored through
 * SPhelper, network checks via ConnectivityManager, date and time formatting, and turning a File
 * into a content Uri. Preference getters fall back to SPhelper defaults, so an unset flag reads
 * false and an unset video position reads 0.
 */
package com.welvitec.student.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.welvitec.student.constants.AppConstants;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 屏幕尺寸、手机号、网络状态、日期，以及做题/播放设置（保存在 SPhelper）。
 */
public class DensityUtil {

    private static final String SP_NIGHT_MODE = "sp_key_do_exam_night_mode";
    private static final String SP_EYE_MODE = "sp_key_do_exam_eye_mode";
    private static final String SP_AUTO_NEXT = "sp_key_do_exam_auto_next";
    /**
     * Prefix only: the video id is appended, so id 42 is stored under this prefix followed by 42.
     */
    private static final String SP_VIDEO_POSITION = "sp_key_video_position_";

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel before truncation. For example, 5 dp at density
        // 2.75 is 13.75 + 0.5 = 14.25, which gives 14.
        return (int) (dpValue * scale + 0.5f);
    }

    //大陆手机号：1 开头，第二位 3-9，共 11 位
    public static boolean isMobile(String mobile) {
        // matches requires the whole string to fit, so 13812345678 passes while a leading +86 or
        // embedded spaces fail.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    //夜间模式
    public static boolean getIsOpenNightMode() {
        return SPhelper.getBoolean(SP_NIGHT_MODE);
    }

    public static void setNightModeStatus(boolean isOpen) {
        SPhelper.save(SP_NIGHT_MODE, isOpen);
    }

    //护眼模式
    public static boolean getIsOpenEyeMode() {
        return SPhelper.getBoolean(SP_EYE_MODE);
    }

    public static void setEyeModeStatus(boolean isOpen) {
        SPhelper.save(SP_EYE_MODE, isOpen);
    }

    //答对自动跳转下一题
    public static boolean getIsAutoNextQuestion() {
        return SPhelper.getBoolean(SP_AUTO_NEXT);
    }

    public static void setAutoNextQuestion(boolean isAuto) {
        SPhelper.save(SP_AUTO_NEXT, isAuto);
    }

    /**
     * 护眼遮罩色：偏暖的黄色，level（0-100）越大越不透明。
     */
    public static int getFilterColor(int level) {
        // level is clamped to 0-100 and then scaled to an alpha of 0-180. Level 50 gives
        // 50*180/100 = 90, and level 150 is treated as 100, giving 180.
        int alpha = Math.max(0, Math.min(level, 100)) * 180 / 100;
        return Color.argb(alpha, 255, 170, 50);
    }

    //是否允许 4G 播放
    public static boolean getIs4gPlay() {
        return SPhelper.getBoolean(AppConstants.SP_IS_4G_PLAY);
    }

    public static boolean is4GConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isWifiConnect(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    private static boolean isConnected(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of any active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only the active network is checked, so asking for TYPE_MOBILE while Wi-Fi is active
        // returns false.
        return info != null && info.isConnected() && info.getType() == type;
    }

    //上次播放到的位置（秒），没有记录为 0
    public static int getVideoPlayPosition(String videoId) {
        return SPhelper.getInt(SP_VIDEO_POSITION + videoId);
    }

    //日期字符串转毫秒，格式不符时返回 0
    public static long getStringToDate(String date, String pattern) {
        try {
            // The pattern is interpreted in the device's default time zone.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    //时间戳（秒）转字符串
    public static String getTime(long seconds, String pattern) {
        // Multiplies by 1000 because Date takes milliseconds, so 3600 seconds becomes 3600000 ms.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    //毫秒转倒计时文字：不足一小时 mm:ss，否则 HH:mm:ss
    public static String getTimeFromInt(int millis) {
        // Example: 3725000 ms is 3725 s, which is hour 1, minute 2, second 5, giving 01:02:05.
        // 65000 ms gives 01:05.
        int seconds = millis / 1000;
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    //当月最后一天（即当月天数）
    public static int getCurrentMonthLastDay() {
        // Returns the actual maximum of the day field for the current month, for example 29 for a
        // leap-year February.
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 文件转 content Uri：已在媒体库中则取其 id，否则为 FileProvider Uri；文件不存在返回 null。
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks the file up in the external image store by its exact absolute path in the DATA
        // column.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    // The row id is appended to the images collection Uri; only the first matching
                    // row is used.
                    return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
                }
            } finally {
                // Closed in finally so the cursor is released even when a match returns early.
                cursor.close();
            }
        }
        if (!imageFile.exists()) {
            return null;
        }
        // 媒体库不许写入 _data，不在库中的文件（如拍照所得）经本应用的 FileProvider 交出
        return FileProvider.getUriForFile(context, "com.welvitec.student.provider", imageFile);
    }
}

// Stand-in for the com.hxiguan.aliyun download module (built on the Aliyun video SDK, which no
// registry here serves and which is not rebuilt): the app's own storage folder.
package com.hxiguan.aliyun.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** The app's external files folder (internal when there is none), ending with a separator. */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}

// Stand-in for the com.hxiguan.aliyun download module (built on the Aliyun video SDK, which no
// registry here serves and which is not rebuilt): the SQLite table of downloads (values passed as parameters).
package com.hxiguan.aliyun.datebase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hxiguan.aliyun.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one row per video id in a local SQLite table. save replaces any earlier row that has the
 * same id, and selectAll reads every row back, rebuilding each status from its stored enum name.
 * Both calls do nothing, or return an empty list, until createDataBase has been called.
 */
public class DatabaseManager {

    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private SQLiteOpenHelper helper;

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public synchronized void createDataBase(Context context) {
        if (helper != null) {
            return;
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "aliyun_download.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE download (vid TEXT PRIMARY KEY, save_path TEXT, size INTEGER, status TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public synchronized void save(AliyunDownloadMediaInfo info) {
        if (helper == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("save_path", info.getSavePath());
        values.put("size", info.getSize());
        values.put("status", info.getStatus().name());
        helper.getWritableDatabase().insertWithOnConflict("download", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized List<AliyunDownloadMediaInfo> selectAll() {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        if (helper == null) {
            return list;
        }
        try (Cursor cursor = helper.getReadableDatabase().query("download",
                new String[]{"vid", "save_path", "size", "status"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                info.setVid(cursor.getString(0));
                info.setSavePath(cursor.getString(1));
                info.setSize(cursor.getLong(2));
                info.setStatus(AliyunDownloadMediaInfo.Status.valueOf(cursor.getString(3)));
                list.add(info);
            }
        }
        return list;
    }
}

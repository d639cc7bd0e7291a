// Stand-in for the com.hxiguan.aliyun download module (built on the Aliyun video SDK, which no
// registry here serves and which is not rebuilt): the download manager. prepareDownload names the one file a video id downloads to
// (download folder + video id + "_1.mp4"). The Aliyun video-on-demand service that turns a video
// id into media is not part of this build, so startDownload stores the download in the database,
// reports it added and started, and then reports the error that no download service answers.
// Reports go to the listeners on the main looper.
package com.hxiguan.aliyun.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidSts;
import com.hxiguan.aliyun.datebase.DatabaseManager;
import com.hxiguan.aliyun.datebase.LoadDbDatasListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AliyunDownloadManager {

    private static AliyunDownloadManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadInfoListener> listeners = new ArrayList<>();
    private String downloadDir = "";
    private DownloaderConfig downloaderConfig;
    private VidSts vidSts;

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager();
        }
        return instance;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        downloaderConfig = config;
    }

    public void setmVidSts(VidSts vidSts) {
        this.vidSts = vidSts;
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void findDatasByDb(final LoadDbDatasListener listener) {
        final List<AliyunDownloadMediaInfo> list = DatabaseManager.getInstance().selectAll();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadSuccess(list);
            }
        });
    }

    /** The second argument is not used: the file's place follows from the folder and the video id. */
    public void prepareDownload(VidSts vidSts, String path) {
        final AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vidSts.getVid());
        info.setSavePath(downloadDir + vidSts.getVid() + "_1.mp4");
        info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                    listener.onPrepared(new ArrayList<>(Collections.singletonList(info)));
                }
            }
        });
    }

    public void startDownload(final AliyunDownloadMediaInfo info) {
        info.setStatus(AliyunDownloadMediaInfo.Status.Start);
        DatabaseManager.getInstance().save(info);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                    listener.onAdd(info);
                    listener.onStart(info);
                }
                info.setStatus(AliyunDownloadMediaInfo.Status.Error);
                DatabaseManager.getInstance().save(info);
                for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                    listener.onError(info, ErrorCode.ERROR_GENERAL_EIO, "no video download service", "");
                }
            }
        });
    }
}

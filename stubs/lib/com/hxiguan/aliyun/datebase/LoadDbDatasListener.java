// Stand-in for the com.hxiguan.aliyun download module (built on the Aliyun video SDK, which no
// registry here serves and which is not rebuilt): receives the downloads stored in the database.
package com.hxiguan.aliyun.datebase;

import com.hxiguan.aliyun.download.AliyunDownloadMediaInfo;

import java.util.List;

public interface LoadDbDatasListener {

    void onLoadSuccess(List<AliyunDownloadMediaInfo> list);
}

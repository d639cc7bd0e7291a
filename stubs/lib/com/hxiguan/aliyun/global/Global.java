// Stand-in for the com.hxiguan.aliyun download module (built on the Aliyun video SDK, which no
// registry here serves and which is not rebuilt): the download list the screens share.
package com.hxiguan.aliyun.global;

import com.hxiguan.aliyun.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class Global {

    public static List<AliyunDownloadMediaInfo> mDownloadMediaLists = new ArrayList<>();
}

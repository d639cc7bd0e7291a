// Stand-in for the Aliyun video SDK's downloader settings (com.aliyun.downloader), a native SDK
// that no registry here serves and that is not rebuilt: the fields the app sets.
package com.aliyun.downloader;

public class DownloaderConfig {

    public int mConnectTimeoutS;
    public int mNetworkTimeoutMs;
}

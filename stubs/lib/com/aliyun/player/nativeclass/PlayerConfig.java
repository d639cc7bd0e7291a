// Stand-in for the Aliyun video player SDK (com.aliyun.player), a native SDK that no registry
// here serves and that is not rebuilt: the player settings the app sets (kept, with no network to tune).
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    /** milliseconds */
    public int mMaxDelayTime;
    /** milliseconds */
    public int mNetworkTimeout;
    /** milliseconds */
    public int mHighBufferDuration;
    /** milliseconds */
    public int mStartBufferDuration;
}

// Stand-in for the Aliyun video player SDK (com.aliyun.player), a native SDK that no registry
// here serves and that is not rebuilt: a stream track, as OnTrackChangedListener receives it.
package com.aliyun.player.nativeclass;

public class TrackInfo {

    public int index;
    public String vodDefinition;
}

// Stand-in for the Aliyun video player SDK (com.aliyun.player), a native SDK that no registry
// here serves and that is not rebuilt: the kind of an OnInfoListener report.
package com.aliyun.player.bean;

public enum InfoCode {
    /** extra value: the play position in milliseconds */
    CurrentPosition
}

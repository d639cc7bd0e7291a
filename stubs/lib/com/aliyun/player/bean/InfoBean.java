// Stand-in for the Aliyun video player SDK (com.aliyun.player), a native SDK that no registry
// here serves and that is not rebuilt: one OnInfoListener report.
package com.aliyun.player.bean;

public class InfoBean {

    private final InfoCode code;
    private final long extraValue;

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}

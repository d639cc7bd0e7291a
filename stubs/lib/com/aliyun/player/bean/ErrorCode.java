// Stand-in for the Aliyun video player SDK (com.aliyun.player), a native SDK that no registry
// here serves and that is not rebuilt: the error codes the app compares.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_GENERAL_EIO(1),
    ERROR_SERVER_POP_TOKEN_EXPIRED(2),
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME(3);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package com.welvitec.student.constants;

/**
 * Both accessors return fixed values from source. The ID is a long and the sign a String.
 */
public final class ZegoConstants {

    /**
     * The Zego AppID that your developer get from ZEGO.
     */
    public static long appID() {
        // use your own appID
        return 0L;
    }

    /**
     * The Zego AppSign that your developer get from ZEGO.
     */
    public static String appSign() {
        // use your own appSign
        return "YOUR_ZEGO_APP_SIGN";
    }
}

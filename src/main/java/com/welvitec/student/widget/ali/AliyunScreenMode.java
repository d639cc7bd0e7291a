package com.welvitec.student.widget.ali;

/**
 * Player screen size state: Small or Full screen.
 */
public enum AliyunScreenMode {
    Small,//小屏模式
    Full//全屏模式
}

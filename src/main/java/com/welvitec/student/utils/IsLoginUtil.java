/*
 * Reads the token key through SPhelper, which returns an empty string when unset.
 */
package com.welvitec.student.utils;

/**
 * 是否登录：本地保存了 token 即为已登录。
 */
public class IsLoginUtil {

    public static boolean isLogin() {
        return !StringUtils.isEmpty(SPhelper.getString("token"));
    }
}

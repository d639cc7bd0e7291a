/*
 * Callback interface with three methods that report whether a share succeeded, failed with a
 * message, or was cancelled, each receiving two int codes.
 */
package com.welvitec.student.share;

public interface OnShareListener {


        /**
         * 分享成功的回调方法
         */

        void onShareSuccess(int shareState, int actionJson);

        /**
         * 分享失败的回调方法
         */
        void onShareFailed(int shareState, int actionCode, String message);


        /**
         * 取消分享
         */
        void onCancleShare(int shareState, int actionJson, String Obj);

}

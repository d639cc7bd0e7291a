/*
 * Each method builds a RequestOptions, applies it to a Glide load of the given url, and targets
 * the ImageView; the methods differ only in the transform. The request is tied to the lifecycle of
 * the Context passed in.
 */
package com.welvitec.student.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载，placeholder 同时作为占位图和加载失败图。
 */
public class GlideUtils {

    //5dp 圆角
    public static void showCornerdp5(Context context, String url, ImageView imageView, int placeholder) {
        // CenterCrop runs before RoundedCorners, so the image is first cropped to fill the view
        // and then its corners are rounded. dip2px converts 5 dp to pixels.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, 5)))
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    //圆形
    public static void showUrlCircle(Context context, String url, ImageView imageView, int placeholder) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void showUrlNormal(Context context, String url, ImageView imageView, int placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}

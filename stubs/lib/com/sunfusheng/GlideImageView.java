// Stand-in for GlideImageView (com.sunfusheng), a library no registry here serves. The app loads
// images into it through Glide (utils.GlideUtils, which takes any ImageView) and calls only
// ImageView members on it, so it is a plain ImageView usable from layouts.
package com.sunfusheng;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

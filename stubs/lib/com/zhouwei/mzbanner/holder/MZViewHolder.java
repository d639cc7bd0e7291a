// Stand-in for MZBannerView (com.zhouwei.mzbanner), a library no registry here serves:
// one banner page, its view made once and then bound to its data.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}

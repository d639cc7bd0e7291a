// Stand-in for HeaderViewPager's HeaderScrollHelper (com.lzy.widget), a library no registry here
// serves. The app uses only its ScrollableContainer interface: a tab fragment names the view that
// scrolls its content.
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}

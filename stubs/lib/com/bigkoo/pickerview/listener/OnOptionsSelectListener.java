// Stand-in for Android-PickerView (com.bigkoo.pickerview), a library no registry here serves:
// receives the chosen index of each options column.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}

// Stand-in for Android-PickerView (com.bigkoo.pickerview), a library no registry here serves:
// gets the picker's view inflated from the app's own layout, to bind its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}

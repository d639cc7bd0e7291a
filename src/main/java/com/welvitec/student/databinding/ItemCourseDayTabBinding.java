/*
 * Binds the item_course_day_tab layout, giving typed access to its day and week text views. Its
 * LinearLayout root also serves as the llItemParent field. Both inflate methods end in bind, which
 * checks each required id before building the instance.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemCourseDayTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  private ItemCourseDayTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemParent, @NonNull TextView tvDay, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llItemParent = llItemParent;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDayTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDayTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it by hand and only when
    // attachToParent is true, so a null parent combined with true fails at addView.
    View root = inflater.inflate(R.layout.item_course_day_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDayTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    LinearLayout llItemParent = (LinearLayout) rootView;

    // llItemParent was cast before the lookups, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked. The same object is then stored as both rootView
    // and llItemParent.
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when tv_day and tv_week were both found.
      return new ItemCourseDayTabBinding((LinearLayout) rootView, llItemParent, tvDay, tvWeek);
    }
    // id holds whichever lookup broke out, so the message names that view. tv_week is checked only
    // after tv_day is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

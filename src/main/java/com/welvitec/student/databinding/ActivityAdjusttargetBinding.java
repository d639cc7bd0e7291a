/*
 * Gives typed, final references to the six required views of the activity_adjusttarget layout: two
 * EditTexts, a LinearLayout, two TextViews and a nested title binding. The inflate overloads
 * inflate that layout and hand the tree to bind, which looks up the ids in order and either
 * returns a full instance or throws naming the first id not found.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityAdjusttargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final EditText editTime;

  @NonNull
  public final LinearLayout linAdjustter;

  /**
   * Built in bind by passing the ll_title view to CommonTitleBinding.bind.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPlan;

  private ActivityAdjusttargetBinding(@NonNull LinearLayout rootView, @NonNull EditText editDay,
      @NonNull EditText editTime, @NonNull LinearLayout linAdjustter,
      @NonNull CommonTitleBinding llTitle, @NonNull TextView tvClose, @NonNull TextView tvPlan) {
    this.rootView = rootView;
    this.editDay = editDay;
    this.editTime = editTime;
    this.linAdjustter = linAdjustter;
    this.llTitle = llTitle;
    this.tvClose = tvClose;
    this.tvPlan = tvPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjusttargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjusttargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, if given, only shapes the root's layout params, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_adjusttarget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjusttargetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.edit_day;
      EditText editDay = rootView.findViewById(id);
      if (editDay == null) {
        break missingId;
      }

      id = R.id.edit_time;
      EditText editTime = rootView.findViewById(id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.lin_adjustter;
      LinearLayout linAdjustter = rootView.findViewById(id);
      if (linAdjustter == null) {
        break missingId;
      }

      // The lookups before this one must all succeed first; if edit_day, edit_time or
      // lin_adjustter is absent, bind throws before the title binding is made.
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException even when all six views were found.
      return new ActivityAdjusttargetBinding((LinearLayout) rootView, editDay, editTime,
          linAdjustter, binding_llTitle, tvClose, tvPlan);
    }
    // A missing tv_plan, for instance, leads to the message Missing required view with ID:
    // com.welvitec.student:id/tv_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the schoolreport layout, whose only exposed view is its ConstraintLayout root; no child
 * IDs are looked up. inflate creates the tree from R.layout.activity_schoolreport, and bind just
 * checks and casts the root.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivitySchoolreportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySchoolreportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schoolreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolreportBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check left is on the root itself, so a null argument fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new ActivitySchoolreportBinding((ConstraintLayout) rootView);
  }
}

/*
 * Holds the two views of the dot layout, a plain dot and a selected dot, under a RelativeLayout
 * root. inflate builds the tree, and bind checks both ids before the constructor stores them in
 * final fields.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class DotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vDotSel;

  private DotBinding(@NonNull RelativeLayout rootView, @NonNull View vDot,
      @NonNull View vDotSel) {
    this.rootView = rootView;
    this.vDot = vDot;
    this.vDotSel = vDotSel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching here makes inflate return the layout root. The parent, when given, only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // v_dot is checked before v_dot_sel, so when both are absent the message names v_dot.
    missingId: {
      id = R.id.v_dot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.v_dot_sel;
      View vDotSel = rootView.findViewById(id);
      if (vDotSel == null) {
        break missingId;
      }

      // Both ids may resolve and this can still throw ClassCastException if the root is not a
      // RelativeLayout.
      return new DotBinding((RelativeLayout) rootView, vDot, vDotSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_course_attachs, a LinearLayout root holding a RecyclerView and a
 * MultipleStatusView. inflate hands its new root to bind, which requires both ids and then builds
 * the binding. The binding then keeps both views in final fields for the life of that view tree.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.welvitec.student.R;

public final class FragmentCourseAttachsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcAttachs;

  @NonNull
  public final MultipleStatusView statusViewAttach;

  private FragmentCourseAttachsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcAttachs, @NonNull MultipleStatusView statusViewAttach) {
    this.rootView = rootView;
    this.rcAttachs = rcAttachs;
    this.statusViewAttach = statusViewAttach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseAttachsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseAttachsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. With attachToParent true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_attachs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseAttachsBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // rc_attachs is checked first. If both views are missing, the exception names rc_attachs and
    // status_view_attach is never looked up.
    missingId: {
      id = R.id.rc_attachs;
      RecyclerView rcAttachs = rootView.findViewById(id);
      if (rcAttachs == null) {
        break missingId;
      }

      id = R.id.status_view_attach;
      // The generic findViewById casts at the call, so a view with this id that is not a
      // MultipleStatusView throws ClassCastException.
      MultipleStatusView statusViewAttach = rootView.findViewById(id);
      if (statusViewAttach == null) {
        break missingId;
      }

      // This cast to LinearLayout is the only check on the root's own type.
      return new FragmentCourseAttachsBinding((LinearLayout) rootView, rcAttachs,
          statusViewAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_course_major layout. bind looks up a RecyclerView and a plain View under the
 * RelativeLayout root and wraps them together with the root. Both inflate overloads feed their
 * newly inflated tree to bind.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class PopCourseMajorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding sets no adapter or layout manager on this list; callers configure it themselves.
   */
  @NonNull
  public final RecyclerView recycleMajor;

  @NonNull
  public final View viewClass;

  private PopCourseMajorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleMajor, @NonNull View viewClass) {
    this.rootView = rootView;
    this.recycleMajor = recycleMajor;
    this.viewClass = viewClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCourseMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCourseMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_course_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCourseMajorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recycle_major;
      RecyclerView recycleMajor = rootView.findViewById(id);
      if (recycleMajor == null) {
        break missingId;
      }

      id = R.id.view_class;
      View viewClass = rootView.findViewById(id);
      if (viewClass == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new PopCourseMajorBinding((RelativeLayout) rootView, recycleMajor, viewClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the exercises-fragment layout as typed references: its root LinearLayout, a RecyclerView
 * and a MultipleStatusView. Either inflate overload inflates R.layout.fragment_course_exercises
 * and passes the root to bind. bind looks up both children by id and builds the holder, or throws
 * naming the first id it could not find.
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

public final class FragmentCourseExercisesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcCoursePractice;

  @NonNull
  public final MultipleStatusView statusViewExercises;

  private FragmentCourseExercisesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcCoursePractice, @NonNull MultipleStatusView statusViewExercises) {
    this.rootView = rootView;
    this.rcCoursePractice = rcCoursePractice;
    this.statusViewExercises = statusViewExercises;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs. Parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_course_exercises, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseExercisesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rc_course_practice;
      RecyclerView rcCoursePractice = rootView.findViewById(id);
      if (rcCoursePractice == null) {
        break missingId;
      }

      id = R.id.status_view_exercises;
      MultipleStatusView statusViewExercises = rootView.findViewById(id);
      if (statusViewExercises == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentCourseExercisesBinding((LinearLayout) rootView, rcCoursePractice,
          statusViewExercises);
    }
    // Suppose the RecyclerView was found but the status view was not: id still holds
    // R.id.status_view_exercises, and getResourceName expands it to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_the_years_real_question, exposing a nested title binding and the
 * rc_years_question RecyclerView. The inflate overloads create the tree and defer to bind. bind
 * returns only when both IDs resolve under a LinearLayout root, and otherwise throws with the
 * missing one.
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

import com.welvitec.student.R;

public final class ActivityTheYearsRealQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * The view at this ID must be a RecyclerView or a subclass; otherwise the typed lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rcYearsQuestion;

  private ActivityTheYearsRealQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcYearsQuestion) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcYearsQuestion = rcYearsQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheYearsRealQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheYearsRealQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the next line attaches the root when asked, and that step
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_the_years_real_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheYearsRealQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested binding is built before rc_years_question is checked. A layout missing only the
      // list therefore still runs CommonTitleBinding.bind before the error is thrown.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_years_question;
      RecyclerView rcYearsQuestion = rootView.findViewById(id);
      if (rcYearsQuestion == null) {
        break missingId;
      }

      return new ActivityTheYearsRealQuestionBinding((LinearLayout) rootView, binding_llTitle,
          rcYearsQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

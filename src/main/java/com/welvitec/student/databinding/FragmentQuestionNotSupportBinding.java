/*
 * Binds the fragment_question_not_support layout, whose only exposed view is its root
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind does no id
 * lookups and stores the same root in both rootView and llParentNotSupport.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class FragmentQuestionNotSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentNotSupport;

  private FragmentQuestionNotSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentNotSupport) {
    this.rootView = rootView;
    this.llParentNotSupport = llParentNotSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_not_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionNotSupportBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming the parameter, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout; the same object then
    // fills both fields.
    LinearLayout llParentNotSupport = (LinearLayout) rootView;

    return new FragmentQuestionNotSupportBinding((LinearLayout) rootView, llParentNotSupport);
  }
}

/*
 * Gives typed access to the views of the activity_my_information layout: a CommonTitleBinding for
 * the ll_title include and a RecyclerView. Both inflate overloads inflate and then call bind. bind
 * looks up the two IDs in order and throws if either is absent.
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

public final class ActivityMyInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView recycleSubject;

  /**
   * Private; bind supplies both references only after checking each for null.
   */
  private ActivityMyInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView recycleSubject) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recycleSubject = recycleSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; a non-null parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_my_information, parent, false);
    // Attaching by hand means a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so a failure reports ll_title or recycle_subject by name.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.recycle_subject;
      RecyclerView recycleSubject = rootView.findViewById(R.id.recycle_subject);
      if (recycleSubject == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new ActivityMyInformationBinding((LinearLayout) rootView, binding_llTitle,
          recycleSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

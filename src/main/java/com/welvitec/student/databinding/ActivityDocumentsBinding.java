/*
 * Binds the documents screen layout. inflate builds the activity_documents hierarchy and bind
 * finds a title block and a RelativeLayout by id, then wraps them with the LinearLayout root. The
 * title view is not stored itself but passed to CommonTitleBinding.bind, so the field exposes that
 * nested binding. A missing id ends in a NullPointerException naming the first absent resource.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title block, not the View found at ll_title; reach the
   * title's own children through its fields.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RelativeLayout rlParent;

  private ActivityDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attaching is done by addView after
   * inflating with attach false.
   */
  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    missingId: {
      id = R.id.ll_title;
      // Fetched as a plain View because it is only handed to the nested bind, not kept.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDocumentsBinding((LinearLayout) rootView, binding_llTitle, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

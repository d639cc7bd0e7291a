/*
 * Binds the activity_exhibition layout, which holds one ImageView and a title block under a
 * LinearLayout root. inflate builds the hierarchy and bind checks iv_sstitle first, then ll_title,
 * wrapping the latter in a CommonTitleBinding. If either is absent, bind throws a
 * NullPointerException with that id's resource name. The returned instance only exposes the found
 * references.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityExhibitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSstitle;

  /**
   * Holds the nested title binding rather than the View at ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  private ActivityExhibitionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSstitle,
      @NonNull CommonTitleBinding llTitle) {
    this.rootView = rootView;
    this.ivSstitle = ivSstitle;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is attached with addView after
   * inflating with attach false.
   */
  @NonNull
  public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    missingId: {
      // Checked before the title, so if both ids are missing the exception names iv_sstitle.
      id = R.id.iv_sstitle;
      ImageView ivSstitle = rootView.findViewById(id);
      if (ivSstitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityExhibitionBinding((LinearLayout) rootView, ivSstitle, binding_llTitle);
    }
    // Reached only by a break, so id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

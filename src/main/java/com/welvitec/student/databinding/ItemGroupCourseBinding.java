/*
 * Binds the item_group_course layout, a RelativeLayout root holding the ImageView ivJiant and the
 * TextView tvName. inflate builds the tree, and bind looks up both views and wraps them with the
 * root.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemGroupCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJiant;

  @NonNull
  public final TextView tvName;

  private ItemGroupCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJiant,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivJiant = ivJiant;
    this.tvName = tvName;
  }

  /**
   * Returns RelativeLayout rather than the View the ViewBinding interface declares, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_course, parent, false);
    // parent must be non-null here; the one-argument inflate never reaches this branch because it
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ivJiant is looked up first, so if both views are missing the exception names iv_jiant.
      id = R.id.iv_jiant;
      ImageView ivJiant = rootView.findViewById(id);
      if (ivJiant == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of the wrong type is only detected after both
      // lookups succeed.
      return new ItemGroupCourseBinding((RelativeLayout) rootView, ivJiant, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

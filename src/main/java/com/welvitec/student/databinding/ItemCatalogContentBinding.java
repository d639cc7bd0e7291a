/*
 * Binds R.layout.item_catalog_content, a LinearLayout row with a title TextView, an inner
 * LinearLayout, an ImageView and a time TextView. bind resolves two children by ID, reuses the
 * root as llParent, then resolves two more before building the binding. Any missing ID stops it
 * with an exception naming that ID. The inflate methods only create the tree and delegate to bind.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemCatalogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final LinearLayout courseItemLy;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * Typed as ImageView. The view with R.id.tv_downType must be an ImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvDownType;

  @NonNull
  public final TextView tvTime;

  private ItemCatalogContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTitle, @NonNull LinearLayout courseItemLy,
      @NonNull LinearLayout llParent, @NonNull ImageView tvDownType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.courseItemLy = courseItemLy;
    this.llParent = llParent;
    this.tvDownType = tvDownType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false. Attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_catalog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.course_item_ly;
      LinearLayout courseItemLy = rootView.findViewById(id);
      if (courseItemLy == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so no ID check is needed. A root that is not a
      // LinearLayout throws ClassCastException here, before tv_downType and tv_time are checked.
      LinearLayout llParent = (LinearLayout) rootView;

      // Lookups continue after the root step. A missing tv_downType is reported only after
      // content_title and course_item_ly were both found.
      id = R.id.tv_downType;
      ImageView tvDownType = rootView.findViewById(id);
      if (tvDownType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llParent.
      return new ItemCatalogContentBinding((LinearLayout) rootView, contentTitle, courseItemLy,
          llParent, tvDownType, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

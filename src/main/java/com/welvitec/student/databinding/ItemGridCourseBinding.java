/*
 * Binds the item_grid_course layout: a LinearLayout root with a GlideImageView cover, an inner
 * LinearLayout and three TextViews. bind fills five fields by id lookups and takes one,
 * linearItem, directly from the root, then builds the binding. inflate is the usual entry point
 * and forwards its new tree to bind.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class ItemGridCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivCover;

  /**
   * linearItem refers to the same LinearLayout as rootView and getRoot(); it is not a separate
   * child.
   */
  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPaynum;

  @NonNull
  public final TextView tvTitle;

  private ItemGridCourseBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivCover,
      @NonNull LinearLayout linearItem, @NonNull LinearLayout llParentContent,
      @NonNull TextView tvDesc, @NonNull TextView tvPaynum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.linearItem = linearItem;
    this.llParentContent = llParentContent;
    this.tvDesc = tvDesc;
    this.tvPaynum = tvPaynum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attach.
   */
  @NonNull
  public static ItemGridCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      GlideImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // No lookup is made for linearItem, so it can never be the missing id. This cast fails with
      // a ClassCastException if the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout linearItem = (LinearLayout) rootView;

      // Lookups run in a fixed order, so if both ll_parent_content and tv_title were missing, the
      // message would name ll_parent_content.
      id = R.id.ll_parent_content;
      LinearLayout llParentContent = rootView.findViewById(id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_paynum;
      TextView tvPaynum = rootView.findViewById(id);
      if (tvPaynum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGridCourseBinding((LinearLayout) rootView, ivCover, linearItem,
          llParentContent, tvDesc, tvPaynum, tvTitle);
    }
    // Resolving the name needs the root's Resources, so the message carries the readable id
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

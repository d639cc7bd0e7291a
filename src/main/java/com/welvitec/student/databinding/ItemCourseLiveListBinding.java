/*
 * Holds typed references into one inflated item_course_live_list tree: a GlideImageView thumbnail
 * slot and four text views under a LinearLayout root. Either inflate method ends in bind. bind
 * looks up the five ids in a fixed order and constructs the binding only when all are present;
 * otherwise it throws, naming the first absent id.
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

public final class ItemCourseLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final TextView tvDaizhibo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPagenum;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull TextView tvDaizhibo, @NonNull TextView tvDesc,
      @NonNull TextView tvPagenum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvDaizhibo = tvDaizhibo;
    this.tvDesc = tvDesc;
    this.tvPagenum = tvPagenum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root rather than parent.
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLiveListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      // A view found under this id but of another type throws ClassCastException here instead of
      // taking the missing-view path.
      GlideImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_daizhibo;
      TextView tvDaizhibo = rootView.findViewById(id);
      if (tvDaizhibo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pagenum;
      TextView tvPagenum = rootView.findViewById(id);
      if (tvPagenum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast waits until this line, so a tree missing an id reports that id even when its
      // root is not a LinearLayout.
      return new ItemCourseLiveListBinding((LinearLayout) rootView, ivThumb, tvDaizhibo, tvDesc,
          tvPagenum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

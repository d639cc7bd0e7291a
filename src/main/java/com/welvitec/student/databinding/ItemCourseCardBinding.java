/*
 * Wraps one inflated item_course_card tree so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate methods produce the tree and pass it to bind,
 * and callers can also pass an existing tree straight to bind. bind resolves nine ids in a fixed
 * order and builds the instance through the private constructor. The root must be a
 * ConstraintLayout, and it is also exposed as the constraintLayout field, so both fields refer to
 * the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class ItemCourseCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBegin;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final LinearLayout tianchong;

  @NonNull
  public final TextView tvBegintime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPaynum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBeginline;

  /**
   * Private, so instances come only from bind, where each argument has already been found in the
   * tree.
   */
  private ItemCourseCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivBegin, @NonNull GlideImageView ivThumb,
      @NonNull LinearLayout tianchong, @NonNull TextView tvBegintime, @NonNull TextView tvDesc,
      @NonNull TextView tvLive, @NonNull TextView tvPaynum, @NonNull TextView tvTitle,
      @NonNull View viewBeginline) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivBegin = ivBegin;
    this.ivThumb = ivThumb;
    this.tianchong = tianchong;
    this.tvBegintime = tvBegintime;
    this.tvDesc = tvDesc;
    this.tvLive = tvLive;
    this.tvPaynum = tvPaynum;
    this.tvTitle = tvTitle;
    this.viewBeginline = viewBeginline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not generated and the view is left
    // detached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent. parent still supplies layout params, and attaching is done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout. This same object
      // is later passed as both rootView and constraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_begin;
      // findViewById searches the root and its descendants. The result type is inferred from the
      // variable, so a view of another type under this id throws ClassCastException here instead
      // of taking the missing-view path.
      ImageView ivBegin = rootView.findViewById(id);
      if (ivBegin == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      GlideImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tianchong;
      LinearLayout tianchong = rootView.findViewById(id);
      if (tianchong == null) {
        break missingId;
      }

      id = R.id.tv_begintime;
      TextView tvBegintime = rootView.findViewById(id);
      if (tvBegintime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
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

      id = R.id.view_beginline;
      View viewBeginline = rootView.findViewById(id);
      if (viewBeginline == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every field of the result is non-null.
      return new ItemCourseCardBinding((ConstraintLayout) rootView, constraintLayout, ivBegin, ivThumb, tianchong,
          tvBegintime, tvDesc, tvLive, tvPaynum, tvTitle, viewBeginline);
    }
    // Reached only through a break, while id still holds the failed lookup's id. getResourceName
    // turns that id into a package:id/name string for the message, for example naming tv_live when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

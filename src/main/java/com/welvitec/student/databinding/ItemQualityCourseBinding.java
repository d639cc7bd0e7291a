/*
 * Binds one item_quality_course layout to fields for its image, its four text views and its root
 * container. The inflate overloads create the view tree and pass it to bind. bind finds each
 * required child by id, throws on the first one missing, and otherwise builds the instance. The
 * root is cast to LinearLayout twice: once as the root and once as linearItem, so both refer to
 * one object.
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

public final class ItemQualityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  /**
   * The root view itself, not a child, so it is always the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPaynum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemQualityCourseBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull LinearLayout linearItem,
      @NonNull TextView tvDesc, @NonNull TextView tvPaynum, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.linearItem = linearItem;
    this.tvDesc = tvDesc;
    this.tvPaynum = tvPaynum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root will have no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so parent only supplies layout params; with attachToParent true the add
    // happens next, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_quality_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed; id then names that view for the message
    // below.
    missingId: {
      id = R.id.iv_thumb;
      GlideImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // No lookup and no id update: linearItem is the cast root, so a wrong root type fails here
      // with ClassCastException rather than the missing-view error.
      LinearLayout linearItem = (LinearLayout) rootView;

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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemQualityCourseBinding((LinearLayout) rootView, ivThumb, linearItem, tvDesc,
          tvPaynum, tvPrice, tvTitle);
    }
    // Resolves the recorded id to its full resource name, so a missing tv_paynum is reported by
    // that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom_toolbar layout: a LinearLayout root with back and right-side RelativeLayouts,
 * their ImageViews, a title and right-side TextView, and a plain View named line. inflate builds
 * the tree and hands it to bind. bind searches seven child IDs in a fixed order and returns the
 * bundle, or throws naming the first ID not found. The root is exposed twice, through getRoot and
 * through the root field.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Holds the same object as rootView; bind assigns it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CustomToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull View line, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlRight, @NonNull LinearLayout root, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.line = line;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.root = root;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, taking layout params from parent. attachToParent true then
    // adds it below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View, so a widget of any type with that ID satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      // No findViewById call is made for root, so id still holds R.id.rl_right here until the next
      // lookup overwrites it.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomToolbarBinding((LinearLayout) rootView, ivBack, ivRight, line, rlBack,
          rlRight, root, tvRight, tvTitle);
    }
    // Only a break reaches this line, and id then names the view that was absent, such as
    // R.id.tv_title if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

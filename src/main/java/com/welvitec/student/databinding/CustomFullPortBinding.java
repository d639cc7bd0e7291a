/*
 * Binds the custom_full_port layout, a RelativeLayout root with a logo image, a LinearLayout named
 * linWechat and three TextViews. inflate builds the tree and passes it to bind. bind finds the
 * five children in order and stores them in final fields, or throws for the first one that is
 * absent.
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

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linWechat;

  @NonNull
  public final TextView tvLogotitle;

  @NonNull
  public final TextView tvQitafangshi;

  @NonNull
  public final TextView tvTouristmode;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout linWechat, @NonNull TextView tvLogotitle,
      @NonNull TextView tvQitafangshi, @NonNull TextView tvTouristmode) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.linWechat = linWechat;
    this.tvLogotitle = tvLogotitle;
    this.tvQitafangshi = tvQitafangshi;
    this.tvTouristmode = tvTouristmode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The root joins it through the addView below when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the constructor call and lands on the throw, carrying the
    // ID being searched at that moment.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lin_wechat;
      LinearLayout linWechat = rootView.findViewById(id);
      if (linWechat == null) {
        break missingId;
      }

      id = R.id.tv_logotitle;
      TextView tvLogotitle = rootView.findViewById(id);
      if (tvLogotitle == null) {
        break missingId;
      }

      id = R.id.tv_qitafangshi;
      TextView tvQitafangshi = rootView.findViewById(id);
      if (tvQitafangshi == null) {
        break missingId;
      }

      id = R.id.tv_touristmode;
      TextView tvTouristmode = rootView.findViewById(id);
      if (tvTouristmode == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the getRoot return type; any other root
      // type throws ClassCastException.
      return new CustomFullPortBinding((RelativeLayout) rootView, ivLogo, linWechat, tvLogotitle,
          tvQitafangshi, tvTouristmode);
    }
    // For example, with iv_logo and lin_wechat found but tv_logotitle absent, the message names
    // tv_logotitle, and the two later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

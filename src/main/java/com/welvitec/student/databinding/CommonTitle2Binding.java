/*
 * Binds the common_title2 title bar: a LinearLayout root with a back area, a title text, and a
 * right-side image and text. inflate builds the tree and forwards it to bind, which looks up four
 * children and throws on the first one that is absent.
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

public final class CommonTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout linerTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  private CommonTitle2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleRight,
      @NonNull LinearLayout linerTitle, @NonNull LinearLayout llBack,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleRight = ivTitleRight;
    this.linerTitle = linerTitle;
    this.llBack = llBack;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached with parent's layout params. attachToParent true then adds
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      // linerTitle is the root itself, not the result of a child lookup. It and getRoot() return
      // the same object, and this step leaves id unchanged.
      LinearLayout linerTitle = (LinearLayout) rootView;

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once for linerTitle and once here; a different
      // root type fails at the first cast.
      return new CommonTitle2Binding((LinearLayout) rootView, ivTitleRight, linerTitle, llBack,
          tvTitleContent, tvTitleRight);
    }
    // id keeps the last ID assigned before the break, so a missing tv_title_right yields its own
    // resource name, not that of a view found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

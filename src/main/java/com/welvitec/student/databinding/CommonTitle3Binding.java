/*
 * Gives typed access to the common_title3 title bar, whose LinearLayout root contains a back
 * container, a title TextView, and a right-hand ImageView and TextView. Callers obtain it from
 * inflate, which builds the tree and calls bind, or from bind on existing views. A missing child
 * stops the bind with an exception.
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

public final class CommonTitle3Binding implements ViewBinding {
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

  private CommonTitle3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleRight,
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
  public static CommonTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and the view is added by hand, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.common_title3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitle3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_title_right, ll_back, tv_title_content, tv_title_right; the
    // first one that returns null ends the block.
    missingId: {
      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      // No search is needed for linerTitle because it is rootView cast to LinearLayout, so the
      // field and the root are one view.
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

      return new CommonTitle3Binding((LinearLayout) rootView, ivTitleRight, linerTitle, llBack,
          tvTitleContent, tvTitleRight);
    }
    // getResourceName converts the failing ID, for example R.id.ll_back, to its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

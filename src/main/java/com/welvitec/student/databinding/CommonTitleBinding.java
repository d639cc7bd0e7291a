/*
 * Binds the common_title layout, the title bar that the activity bindings here nest through their
 * llTitle fields. It exposes a back area, a title text and, on the right, two ImageViews and a
 * TextView, all under a LinearLayout root that also serves as linerTitle. inflate builds the tree,
 * attaches it if asked, and hands it to bind, which resolves each child or throws.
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

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final ImageView ivTitleRights;

  @NonNull
  public final LinearLayout linerTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  private CommonTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleRight,
      @NonNull ImageView ivTitleRights, @NonNull LinearLayout linerTitle,
      @NonNull LinearLayout llBack, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRights = ivTitleRights;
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
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the addView below is the single attach point. parent only
    // supplies layout params and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When an enclosing layout's bind calls this, rootView is that layout's ll_title view, so a
   * failure here reports one of this bar's IDs.
   */
  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_rights;
      ImageView ivTitleRights = rootView.findViewById(id);
      if (ivTitleRights == null) {
        break missingId;
      }

      // linerTitle is taken from rootView directly, so a root that is not a LinearLayout fails
      // with ClassCastException before ll_back is searched.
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

      return new CommonTitleBinding((LinearLayout) rootView, ivTitleRight, ivTitleRights,
          linerTitle, llBack, tvTitleContent, tvTitleRight);
    }
    // If both right-side images are present but ll_back is not, id equals R.id.ll_back here and
    // its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the item_course_major layout's image, RelativeLayout container and text view as typed
 * fields under a LinearLayout root. bind resolves iv_major, rela_major and tv_major in that order.
 * The inflate methods only produce the tree and hand it to bind.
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

public final class ItemCourseMajorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMajor;

  @NonNull
  public final RelativeLayout relaMajor;

  @NonNull
  public final TextView tvMajor;

  /**
   * Private, so instances come only from bind, and every field is a view found in the same tree.
   */
  private ItemCourseMajorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMajor,
      @NonNull RelativeLayout relaMajor, @NonNull TextView tvMajor) {
    this.rootView = rootView;
    this.ivMajor = ivMajor;
    this.relaMajor = relaMajor;
    this.tvMajor = tvMajor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match parent
    // without adding it. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_course_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMajorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_major;
      ImageView ivMajor = rootView.findViewById(id);
      if (ivMajor == null) {
        break missingId;
      }

      id = R.id.rela_major;
      RelativeLayout relaMajor = rootView.findViewById(id);
      if (relaMajor == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a missing id is reported before a
      // wrong root type.
      return new ItemCourseMajorBinding((LinearLayout) rootView, ivMajor, relaMajor, tvMajor);
    }
    // For example, if iv_major is found but rela_major is not, id still holds rela_major's value
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

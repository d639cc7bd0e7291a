/*
 * Binds the item_mine_mycourse layout to seven typed fields: six found by id and one that is the
 * LinearLayout root itself. inflate produces the root and forwards it to bind. bind fails with a
 * NullPointerException naming the first missing id.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class ItemMineMycourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJindu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemMineMycourseBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull LinearLayout linearItem,
      @NonNull ProgressBar pbProgressbar, @NonNull TextView tvDesc, @NonNull TextView tvJindu,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.linearItem = linearItem;
    this.pbProgressbar = pbProgressbar;
    this.tvDesc = tvDesc;
    this.tvJindu = tvJindu;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_mycourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMycourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      // Assigning the generic findViewById result to GlideImageView casts it. A view with this id
      // but of another type throws ClassCastException instead of counting as missing.
      GlideImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.iv_thumb. The cast runs before the
      // remaining lookups, so a root that is not a LinearLayout fails at this point even if later
      // views are also missing.
      LinearLayout linearItem = (LinearLayout) rootView;

      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = rootView.findViewById(id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jindu;
      TextView tvJindu = rootView.findViewById(id);
      if (tvJindu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, and after the earlier cast for linearItem
      // this one cannot fail.
      return new ItemMineMycourseBinding((LinearLayout) rootView, ivThumb, linearItem,
          pbProgressbar, tvDesc, tvJindu, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

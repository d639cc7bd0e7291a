/*
 * Binds the item_gome_course layout to typed public fields: a LinearLayout root holding a
 * GlideImageView thumbnail and four TextViews. inflate creates the views from the layout and, if
 * asked, adds them to a parent before bind runs. bind then finds the five children in a fixed
 * order and constructs the binding, or throws with the name of the first one it cannot find.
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

public final class ItemGomeCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with this id but a different type fails the implicit cast in bind with a
   * ClassCastException.
   */
  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPaynum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemGomeCourseBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivThumb,
      @NonNull TextView tvDesc, @NonNull TextView tvPaynum, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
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
  public static ItemGomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gome_course, parent, false);
    // attachToParent takes effect only through this addView; the inflate call itself never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGomeCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // in the layout.
      GlideImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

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

      // Every view is non-null at this point, which is what lets all the fields be declared
      // @NonNull.
      return new ItemGomeCourseBinding((LinearLayout) rootView, ivThumb, tvDesc, tvPaynum, tvPrice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

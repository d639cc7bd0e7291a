/*
 * Binds the item_mine_pointsmall layout to four typed child views under a LinearLayout root.
 * inflate builds the tree and can attach it, then bind resolves each id and constructs the object
 * only when all are found.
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

public final class ItemMinePointsmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from an external image library, and bind requires the iv_thumb view to be that
   * class or the assignment cast fails.
   */
  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLijiduihuan;

  @NonNull
  public final TextView tvTitle;

  private ItemMinePointsmallBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull TextView tvDesc,
      @NonNull TextView tvLijiduihuan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvDesc = tvDesc;
    this.tvLijiduihuan = tvLijiduihuan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePointsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePointsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind needs. If
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_mine_pointsmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the four lookups in order and stops at the first failure. For example, when tv_desc is
   * absent, tv_lijiduihuan and tv_title are never searched.
   */
  @NonNull
  public static ItemMinePointsmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      GlideImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_lijiduihuan;
      TextView tvLijiduihuan = rootView.findViewById(id);
      if (tvLijiduihuan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMinePointsmallBinding((LinearLayout) rootView, ivThumb, tvDesc,
          tvLijiduihuan, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

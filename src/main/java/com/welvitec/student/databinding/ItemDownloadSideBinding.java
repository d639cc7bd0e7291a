/*
 * Binds the item_download_side layout, exposing its title TextView as tvsideTitle and a plain View
 * as viewSide under a LinearLayout root. bind looks up tvside_title, then view_side, and fails by
 * naming the first one that is missing.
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

import com.welvitec.student.R;

public final class ItemDownloadSideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvsideTitle;

  /**
   * Typed as plain View, so any widget class with the view_side id satisfies the lookup.
   */
  @NonNull
  public final View viewSide;

  private ItemDownloadSideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvsideTitle,
      @NonNull View viewSide) {
    this.rootView = rootView;
    this.tvsideTitle = tvsideTitle;
    this.viewSide = viewSide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it by hand after
    // inflating.
    View root = inflater.inflate(R.layout.item_download_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadSideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.tvside_title;
      TextView tvsideTitle = rootView.findViewById(id);
      if (tvsideTitle == null) {
        break missingId;
      }

      id = R.id.view_side;
      View viewSide = rootView.findViewById(id);
      if (viewSide == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both lookups have passed.
      return new ItemDownloadSideBinding((LinearLayout) rootView, tvsideTitle, viewSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

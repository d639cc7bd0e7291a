/*
 * Binds the item_live_list layout, a FrameLayout root with a GlideImageView thumbnail and four
 * TextViews: tvDesc, tvLives, tvPagenum and tvTitle. inflate turns the layout into views and hands
 * them to bind. bind resolves each child by id in declaration order and returns a binding, or
 * throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as GlideImageView, so a plain ImageView under iv_thumb in the layout would fail the cast
   * in bind.
   */
  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLives;

  @NonNull
  public final TextView tvPagenum;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveListBinding(@NonNull FrameLayout rootView, @NonNull GlideImageView ivThumb,
      @NonNull TextView tvDesc, @NonNull TextView tvLives, @NonNull TextView tvPagenum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvDesc = tvDesc;
    this.tvLives = tvLives;
    this.tvPagenum = tvPagenum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the result is detached and must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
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

      id = R.id.tv_lives;
      TextView tvLives = rootView.findViewById(id);
      if (tvLives == null) {
        break missingId;
      }

      id = R.id.tv_pagenum;
      TextView tvPagenum = rootView.findViewById(id);
      if (tvPagenum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups have succeeded; the root cast to FrameLayout is the final check.
      return new ItemLiveListBinding((FrameLayout) rootView, ivThumb, tvDesc, tvLives, tvPagenum,
          tvTitle);
    }
    // The message joins a fixed prefix with the resolved name; for example, it ends in id/tv_lives
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

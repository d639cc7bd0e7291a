/*
 * Binds the item_download_content layout: a LinearLayout root with two image views, a progress
 * bar, two RelativeLayout containers and five text views, each held in a final field. Either
 * inflate method produces the tree and passes it to bind. bind resolves the ten ids one after
 * another and builds the binding only when every one is found. The first absent id stops the
 * lookups and becomes the exception message, so later ids are not checked.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemDownloadContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivWord;

  /**
   * Typed as RelativeLayout, because bind looks up ll_item with that type, so code treating it as
   * a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llItem;

  /**
   * The ProgressBar for pb_download is exposed as it stands; the binding itself never sets its
   * progress or visibility.
   */
  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final RelativeLayout rlParentProgress;

  @NonNull
  public final TextView tvAttachName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTypees;

  @NonNull
  public final TextView tvYixiazai;

  private ItemDownloadContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownload, @NonNull ImageView ivWord, @NonNull RelativeLayout llItem,
      @NonNull ProgressBar pbDownload, @NonNull RelativeLayout rlParentProgress,
      @NonNull TextView tvAttachName, @NonNull TextView tvPage, @NonNull TextView tvSize,
      @NonNull TextView tvTypees, @NonNull TextView tvYixiazai) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivWord = ivWord;
    this.llItem = llItem;
    this.pbDownload = pbDownload;
    this.rlParentProgress = rlParentProgress;
    this.tvAttachName = tvAttachName;
    this.tvPage = tvPage;
    this.tvSize = tvSize;
    this.tvTypees = tvTypees;
    this.tvYixiazai = tvYixiazai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate the root's layout params. attachToRoot false keeps the
    // return value as the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_download_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_word;
      ImageView ivWord = rootView.findViewById(id);
      if (ivWord == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // A view with id ll_item whose type is not RelativeLayout throws ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.rl_parent_progress;
      RelativeLayout rlParentProgress = rootView.findViewById(id);
      if (rlParentProgress == null) {
        break missingId;
      }

      id = R.id.tv_attach_name;
      TextView tvAttachName = rootView.findViewById(id);
      if (tvAttachName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_typees;
      TextView tvTypees = rootView.findViewById(id);
      if (tvTypees == null) {
        break missingId;
      }

      id = R.id.tv_yixiazai;
      TextView tvYixiazai = rootView.findViewById(id);
      if (tvYixiazai == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point. The root is cast to LinearLayout only now,
      // so a wrong root type surfaces after the id checks.
      return new ItemDownloadContentBinding((LinearLayout) rootView, ivDownload, ivWord, llItem,
          pbDownload, rlParentProgress, tvAttachName, tvPage, tvSize, tvTypees, tvYixiazai);
    }
    // For example, a layout lacking tv_typees stops after tv_size with id set to tv_typees' value.
    // The message then names tv_typees, and tv_yixiazai is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.item_course_attach_list, a LinearLayout row with an ImageView, a ProgressBar, a
 * RelativeLayout and a TextView. bind resolves iv_download, aliases the root as llParent, then
 * resolves pb_download, rl_parent_progress and tv_attach_name. A missing ID stops it with an
 * exception naming that ID. inflate creates the tree and delegates to bind.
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

public final class ItemCourseAttachListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Same object as the root; not a separate child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final RelativeLayout rlParentProgress;

  @NonNull
  public final TextView tvAttachName;

  /**
   * Private; reached only through bind with non-null references.
   */
  private ItemCourseAttachListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownload, @NonNull LinearLayout llParent, @NonNull ProgressBar pbDownload,
      @NonNull RelativeLayout rlParentProgress, @NonNull TextView tvAttachName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.llParent = llParent;
    this.pbDownload = pbDownload;
    this.rlParentProgress = rlParentProgress;
    this.tvAttachName = tvAttachName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseAttachListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseAttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root is returned. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_attach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseAttachListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      // A cast of the root. A non-LinearLayout root throws ClassCastException here, before
      // pb_download is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.pb_download;
      ProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      // findViewById searches all descendants, so this view is found wherever it sits in the tree.
      // The lookups do not check how it relates to pb_download.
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

      return new ItemCourseAttachListBinding((LinearLayout) rootView, ivDownload, llParent,
          pbDownload, rlParentProgress, tvAttachName);
    }
    // Example: if pb_download is missing, iv_download and the root cast pass, then id becomes
    // R.id.pb_download. The message names pb_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

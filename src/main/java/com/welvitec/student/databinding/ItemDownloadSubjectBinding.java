/*
 * Binds the item_download_subject layout: a LinearLayout root, exposed again as linItemss, holding
 * a RecyclerView and a text view. The inflate methods only create the tree. bind casts the root,
 * then finds recycle_subject and tv_subject in that order.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemDownloadSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItemss;

  /**
   * Typed RecyclerView here, while ItemDownloadSubjectsBinding binds the same recycle_subject id
   * as a ListView, so each binding fits only its own layout.
   */
  @NonNull
  public final RecyclerView recycleSubject;

  @NonNull
  public final TextView tvSubject;

  private ItemDownloadSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linItemss, @NonNull RecyclerView recycleSubject,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.linItemss = linItemss;
    this.recycleSubject = recycleSubject;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadSubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    LinearLayout linItemss = (LinearLayout) rootView;

    // The root was already cast to LinearLayout above, so a wrong root type fails before either
    // lookup.
    int id;
    missingId: {
      id = R.id.recycle_subject;
      RecyclerView recycleSubject = rootView.findViewById(id);
      if (recycleSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // rootView and linItemss are the same object; both fields are filled from rootView.
      return new ItemDownloadSubjectBinding((LinearLayout) rootView, linItemss, recycleSubject,
          tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

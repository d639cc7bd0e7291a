/*
 * Binds the item_download_subjects layout, giving typed access to a ListView and a text view under
 * a LinearLayout root. bind finds recycle_subject and then tv_subject, and builds the binding only
 * if both exist.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemDownloadSubjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ListView even though the id matches the RecyclerView in ItemDownloadSubjectBinding. A
   * RecyclerView at this id would fail the lookup with ClassCastException.
   */
  @NonNull
  public final ListView recycleSubject;

  @NonNull
  public final TextView tvSubject;

  private ItemDownloadSubjectsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView recycleSubject, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.recycleSubject = recycleSubject;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // addView then attaches the root only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadSubjectsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.recycle_subject;
      ListView recycleSubject = rootView.findViewById(id);
      if (recycleSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      return new ItemDownloadSubjectsBinding((LinearLayout) rootView, recycleSubject, tvSubject);
    }
    // id is whichever of the two lookups found nothing, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

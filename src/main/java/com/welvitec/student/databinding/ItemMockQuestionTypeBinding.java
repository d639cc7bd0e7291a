/*
 * Binds the item_mock_question_type layout: a LinearLayout root holding a TextView and a nested
 * RecyclerView. inflate passes the new tree to bind, which requires both children by id.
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

public final class ItemMockQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this list and sets no adapter or layout manager on it, so the caller must
   * supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView rcChild;

  @NonNull
  public final TextView tvType;

  private ItemMockQuestionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcChild, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rcChild = rcChild;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMockQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMockQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params during inflation. Attaching happens next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mock_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMockQuestionTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rc_child;
      RecyclerView rcChild = rootView.findViewById(id);
      if (rcChild == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Both views were found, so the binding is built. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemMockQuestionTypeBinding((LinearLayout) rootView, rcChild, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

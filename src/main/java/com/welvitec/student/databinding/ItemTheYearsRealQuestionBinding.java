/*
 * Binds an item_the_years_real_question layout. Its LinearLayout root is exposed both as getRoot
 * and as llParent, and its two children are a RecyclerView and a TextView. bind reuses the root
 * for llParent, then looks up the two children and throws a NullPointerException naming the first
 * one absent. The inflate overloads only create the tree and delegate to bind.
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

public final class ItemTheYearsRealQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rcChild;

  @NonNull
  public final TextView tvYear;

  private ItemTheYearsRealQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rcChild, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rcChild = rcChild;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheYearsRealQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheYearsRealQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the root is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_the_years_real_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheYearsRealQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out means rc_child or tv_year was not found; id tells which.
    missingId: {
      // Cast without a lookup or id record; a non-LinearLayout root throws ClassCastException
      // before any child is searched.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rc_child;
      RecyclerView rcChild = rootView.findViewById(id);
      if (rcChild == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemTheYearsRealQuestionBinding((LinearLayout) rootView, llParent, rcChild, tvYear);
    }
    // rc_child is checked first, so if both children are missing the message names rc_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

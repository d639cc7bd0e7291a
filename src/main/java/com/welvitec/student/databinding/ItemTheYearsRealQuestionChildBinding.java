/*
 * Binds an item_the_years_real_question_child layout. Its LinearLayout root doubles as llParent,
 * and it has five required children: four TextViews and a plain View. bind reuses the root, looks
 * up the children in order, and constructs the binding only when every one is found. A failed
 * lookup ends in a NullPointerException naming that id.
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

public final class ItemTheYearsRealQuestionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the cast root in bind, so it and getRoot are one object.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCorrectTotal;

  @NonNull
  public final TextView tvLianxi;

  @NonNull
  public final TextView tvQuestiontotal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class at view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemTheYearsRealQuestionChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvCorrectTotal,
      @NonNull TextView tvLianxi, @NonNull TextView tvQuestiontotal, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCorrectTotal = tvCorrectTotal;
    this.tvLianxi = tvLianxi;
    this.tvQuestiontotal = tvQuestiontotal;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheYearsRealQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheYearsRealQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; parent supplies layout params, and the explicit addView below
    // attaches the root and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_the_years_real_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheYearsRealQuestionChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still holding that lookup's id.
    missingId: {
      // No id recorded; a root that is not a LinearLayout throws ClassCastException here instead
      // of the missing-view exception.
      LinearLayout llParent = (LinearLayout) rootView;

      // The id keeps its mixed case, tv_correctTotal, and the field name is derived from it.
      id = R.id.tv_correctTotal;
      TextView tvCorrectTotal = rootView.findViewById(id);
      if (tvCorrectTotal == null) {
        break missingId;
      }

      id = R.id.tv_lianxi;
      TextView tvLianxi = rootView.findViewById(id);
      if (tvLianxi == null) {
        break missingId;
      }

      id = R.id.tv_questiontotal;
      TextView tvQuestiontotal = rootView.findViewById(id);
      if (tvQuestiontotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all five child lookups return non-null.
      return new ItemTheYearsRealQuestionChildBinding((LinearLayout) rootView, llParent,
          tvCorrectTotal, tvLianxi, tvQuestiontotal, tvTitle, viewLine);
    }
    // With only view_line missing, the four TextView lookups pass, and the message names
    // view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

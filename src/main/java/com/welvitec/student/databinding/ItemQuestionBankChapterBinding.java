/*
 * Holds references to the four required child views of an item_question_bank_chapter layout: one
 * StarBar and three TextViews. Each inflate overload creates the view tree and hands it to bind.
 * bind checks the children one by one, in a fixed order, before calling the private constructor. A
 * layout missing any child ends in a NullPointerException naming the first one absent.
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
import com.welvitec.student.widget.StarBar;

public final class ItemQuestionBankChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * StarBar is the app's own widget, found by the id start_bar.
   */
  @NonNull
  public final StarBar startBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFinishcount;

  @NonNull
  public final TextView tvName;

  private ItemQuestionBankChapterBinding(@NonNull LinearLayout rootView,
      @NonNull StarBar startBar, @NonNull TextView tvCount, @NonNull TextView tvFinishcount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.startBar = startBar;
    this.tvCount = tvCount;
    this.tvFinishcount = tvFinishcount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBankChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBankChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; parent only shapes its layout params, and the
    // explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_bank_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBankChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The break target: a null result from any lookup jumps past the constructor call, leaving id
    // set to the failed lookup.
    missingId: {
      id = R.id.start_bar;
      StarBar startBar = rootView.findViewById(id);
      if (startBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_finishcount;
      TextView tvFinishcount = rootView.findViewById(id);
      if (tvFinishcount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemQuestionBankChapterBinding((LinearLayout) rootView, startBar, tvCount,
          tvFinishcount, tvName);
    }
    // Converts the failed id to its resource name; for example, a missing tv_count yields a
    // message that ends with the full name of tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

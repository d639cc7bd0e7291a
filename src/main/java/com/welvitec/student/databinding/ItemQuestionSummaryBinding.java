/*
 * Gives typed access to the four TextViews of an item_question_summary layout, whose root is a
 * LinearLayout. inflate builds the view tree, and bind validates it. bind looks up the four views
 * in a fixed order: tv_single, tv_singleanswer, tv_singlecommon, tv_singlecorrect. It constructs
 * the binding only when all four are present and throws otherwise.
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

public final class ItemQuestionSummaryBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvSingleanswer;

  @NonNull
  public final TextView tvSinglecommon;

  @NonNull
  public final TextView tvSinglecorrect;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ItemQuestionSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSingle,
      @NonNull TextView tvSingleanswer, @NonNull TextView tvSinglecommon,
      @NonNull TextView tvSinglecorrect) {
    this.rootView = rootView;
    this.tvSingle = tvSingle;
    this.tvSingleanswer = tvSingleanswer;
    this.tvSinglecommon = tvSinglecommon;
    this.tvSinglecorrect = tvSinglecorrect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: detached inflate, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets parent provide layout params without the inflater attaching the root; the
    // manual addView below attaches it instead and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_question_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block; id keeps the last id tried, which is the one that
    // failed.
    missingId: {
      id = R.id.tv_single;
      TextView tvSingle = rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_singleanswer;
      TextView tvSingleanswer = rootView.findViewById(id);
      if (tvSingleanswer == null) {
        break missingId;
      }

      id = R.id.tv_singlecommon;
      TextView tvSinglecommon = rootView.findViewById(id);
      if (tvSinglecommon == null) {
        break missingId;
      }

      id = R.id.tv_singlecorrect;
      TextView tvSinglecorrect = rootView.findViewById(id);
      if (tvSinglecorrect == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is another view
      // type.
      return new ItemQuestionSummaryBinding((LinearLayout) rootView, tvSingle, tvSingleanswer,
          tvSinglecommon, tvSinglecorrect);
    }
    // With tv_singleanswer and tv_singlecorrect both missing, only tv_singleanswer appears in the
    // message, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

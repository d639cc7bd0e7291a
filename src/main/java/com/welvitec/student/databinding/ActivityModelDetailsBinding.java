/*
 * Gives typed access to the views of the activity_model_details layout. The inflate overloads
 * build the layout and call bind. bind checks nine child IDs in order, wraps ll_title in a
 * CommonTitleBinding, and fills the final fields through the private constructor. If any ID is
 * absent, bind throws an exception naming that ID.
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

public final class ActivityModelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linKaoshi;

  /**
   * The title include is exposed as a CommonTitleBinding, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvCategoryidTxt;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvQuestiontotal;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTxt;

  /**
   * Private, so bind is the only way in, and every stored reference has been checked for null
   * first.
   */
  private ActivityModelDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linKaoshi, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvCategoryidTxt, @NonNull TextView tvDuration,
      @NonNull TextView tvQuestiontotal, @NonNull TextView tvScore, @NonNull TextView tvStarttime,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeTxt) {
    this.rootView = rootView;
    this.linKaoshi = linKaoshi;
    this.llTitle = llTitle;
    this.tvCategoryidTxt = tvCategoryidTxt;
    this.tvDuration = tvDuration;
    this.tvQuestiontotal = tvQuestiontotal;
    this.tvScore = tvScore;
    this.tvStarttime = tvStarttime;
    this.tvTitle = tvTitle;
    this.tvTypeTxt = tvTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout parameters from that parent while
    // the root itself is returned.
    View root = inflater.inflate(R.layout.activity_model_details, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching
    // is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after the block can name the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.lin_kaoshi;
      LinearLayout linKaoshi = rootView.findViewById(R.id.lin_kaoshi);
      if (linKaoshi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Kept as a plain View; only the nested binding created from it is stored.
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_categoryid_txt;
      TextView tvCategoryidTxt = rootView.findViewById(R.id.tv_categoryid_txt);
      if (tvCategoryidTxt == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_questiontotal;
      TextView tvQuestiontotal = rootView.findViewById(R.id.tv_questiontotal);
      if (tvQuestiontotal == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = rootView.findViewById(R.id.tv_starttime);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_txt;
      TextView tvTypeTxt = rootView.findViewById(R.id.tv_type_txt);
      if (tvTypeTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityModelDetailsBinding((LinearLayout) rootView, linKaoshi, binding_llTitle,
          tvCategoryidTxt, tvDuration, tvQuestiontotal, tvScore, tvStarttime, tvTitle, tvTypeTxt);
    }
    // Only reached after a break; the numeric ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

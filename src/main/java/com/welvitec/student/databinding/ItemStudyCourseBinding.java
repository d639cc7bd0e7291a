/*
 * Binds an item_study_course layout to its five required children: a GlideImageView, a ProgressBar
 * and three TextViews. inflate creates the tree, and bind checks the children in order before
 * building the instance. If any child is missing, the result is a NullPointerException naming the
 * first missing id. Otherwise callers get a binding whose fields are non-null.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class ItemStudyCourseBinding implements ViewBinding {
  /**
   * The cast LinearLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final ProgressBar pbQuestionProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJindu;

  @NonNull
  public final TextView tvTitle;

  private ItemStudyCourseBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivThumb,
      @NonNull ProgressBar pbQuestionProgress, @NonNull TextView tvDesc, @NonNull TextView tvJindu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.pbQuestionProgress = pbQuestionProgress;
    this.tvDesc = tvDesc;
    this.tvJindu = tvJindu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding manually keeps parent-based layout params while
    // deferring the attach; a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_study_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id naming the missing view; success returns inside and
    // skips the throw.
    missingId: {
      id = R.id.iv_thumb;
      GlideImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // Looked up as a ProgressBar; the id must point to a ProgressBar or a subclass of it.
      id = R.id.pb_question_progress;
      ProgressBar pbQuestionProgress = rootView.findViewById(id);
      if (pbQuestionProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jindu;
      TextView tvJindu = rootView.findViewById(id);
      if (tvJindu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemStudyCourseBinding((LinearLayout) rootView, ivThumb, pbQuestionProgress, tvDesc,
          tvJindu, tvTitle);
    }
    // If pb_question_progress is missing, tv_desc and the others are never looked up, and the
    // message names pb_question_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

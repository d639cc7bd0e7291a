/*
 * Holds direct references to the views of the mock-question screen, so callers use fields instead
 * of repeated lookups. Either inflate method builds the hierarchy from the
 * activity_do_mock_question layout and hands its root to bind. bind finds all twenty-three
 * required child views by id and passes them, with the root, to the private constructor. The
 * fields point at views inside that one hierarchy, since the constructor only copies references. A
 * layout missing any of the ids makes bind throw instead of returning a partial binding.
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
import androidx.viewpager.widget.ViewPager;

import com.welvitec.student.R;

/**
 * Final with a private constructor, so instances come only from bind or from the inflate methods
 * that call it.
 */
public final class ActivityDoMockQuestionBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. It stays private and is exposed through getRoot with the
   * RelativeLayout type that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExamSet;

  @NonNull
  public final ImageView ivFavQuestion;

  /**
   * Declared as a TextView, so the view at iv_time must be a TextView or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivTime;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llExamSet;

  @NonNull
  public final LinearLayout llFavQuestion;

  @NonNull
  public final LinearLayout llParentQuestionProgress;

  @NonNull
  public final LinearLayout llParentQuestionType;

  @NonNull
  public final LinearLayout llParentQuestionType2;

  @NonNull
  public final LinearLayout llRootParent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar pbQuestionProgress;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvQuestionPosition;

  @NonNull
  public final TextView tvQuestionPosition2;

  @NonNull
  public final TextView tvQuestionScore;

  @NonNull
  public final TextView tvQuestionScore2;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvQuestionType2;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so any widget at view_hover satisfies the lookup.
   */
  @NonNull
  public final View viewHover;

  @NonNull
  public final ViewPager vpMock;

  /**
   * Only stores what it receives. bind has already checked each argument for null, and that check
   * is what backs the NonNull annotations on every field.
   */
  private ActivityDoMockQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivExamSet, @NonNull ImageView ivFavQuestion, @NonNull TextView ivTime,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llExamSet,
      @NonNull LinearLayout llFavQuestion, @NonNull LinearLayout llParentQuestionProgress,
      @NonNull LinearLayout llParentQuestionType, @NonNull LinearLayout llParentQuestionType2,
      @NonNull LinearLayout llRootParent, @NonNull LinearLayout llTime,
      @NonNull ProgressBar pbQuestionProgress, @NonNull TextView tvPageTitle,
      @NonNull TextView tvQuestionPosition, @NonNull TextView tvQuestionPosition2,
      @NonNull TextView tvQuestionScore, @NonNull TextView tvQuestionScore2,
      @NonNull TextView tvQuestionType, @NonNull TextView tvQuestionType2,
      @NonNull TextView tvTime, @NonNull View viewHover, @NonNull ViewPager vpMock) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivExamSet = ivExamSet;
    this.ivFavQuestion = ivFavQuestion;
    this.ivTime = ivTime;
    this.llBack = llBack;
    this.llExamSet = llExamSet;
    this.llFavQuestion = llFavQuestion;
    this.llParentQuestionProgress = llParentQuestionProgress;
    this.llParentQuestionType = llParentQuestionType;
    this.llParentQuestionType2 = llParentQuestionType2;
    this.llRootParent = llRootParent;
    this.llTime = llTime;
    this.pbQuestionProgress = pbQuestionProgress;
    this.tvPageTitle = tvPageTitle;
    this.tvQuestionPosition = tvQuestionPosition;
    this.tvQuestionPosition2 = tvQuestionPosition2;
    this.tvQuestionScore = tvQuestionScore;
    this.tvQuestionScore2 = tvQuestionScore2;
    this.tvQuestionType = tvQuestionType;
    this.tvQuestionType2 = tvQuestionType2;
    this.tvTime = tvTime;
    this.viewHover = viewHover;
    this.vpMock = vpMock;
  }

  /**
   * Narrows the ViewBinding return type so callers get the concrete RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container and
   * nothing is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityDoMockQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout params suited to that container.
   * Attach is always false there because inflate with attach true would return the parent, not the
   * layout root that bind needs. Attaching is done afterwards by addView, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityDoMockQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_do_mock_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required ids in a fixed order within rootView and returns only when every one is found.
   * Example: if iv_back and iv_exam_set resolve but iv_fav_question does not, the break leaves id
   * holding iv_fav_question, and the exception names that resource; later ids are never checked.
   */
  @NonNull
  public static ActivityDoMockQuestionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_exam_set;
      ImageView ivExamSet = rootView.findViewById(id);
      if (ivExamSet == null) {
        break missingId;
      }

      id = R.id.iv_fav_question;
      ImageView ivFavQuestion = rootView.findViewById(id);
      if (ivFavQuestion == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_exam_set;
      LinearLayout llExamSet = rootView.findViewById(id);
      if (llExamSet == null) {
        break missingId;
      }

      id = R.id.ll_fav_question;
      LinearLayout llFavQuestion = rootView.findViewById(id);
      if (llFavQuestion == null) {
        break missingId;
      }

      id = R.id.ll_parent_question_progress;
      LinearLayout llParentQuestionProgress = rootView.findViewById(id);
      if (llParentQuestionProgress == null) {
        break missingId;
      }

      id = R.id.ll_parent_question_type;
      LinearLayout llParentQuestionType = rootView.findViewById(id);
      if (llParentQuestionType == null) {
        break missingId;
      }

      id = R.id.ll_parent_question_type_2;
      LinearLayout llParentQuestionType2 = rootView.findViewById(id);
      if (llParentQuestionType2 == null) {
        break missingId;
      }

      id = R.id.ll_root_parent;
      LinearLayout llRootParent = rootView.findViewById(id);
      if (llRootParent == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pb_question_progress;
      ProgressBar pbQuestionProgress = rootView.findViewById(id);
      if (pbQuestionProgress == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_position;
      TextView tvQuestionPosition = rootView.findViewById(id);
      if (tvQuestionPosition == null) {
        break missingId;
      }

      id = R.id.tv_question_position_2;
      TextView tvQuestionPosition2 = rootView.findViewById(id);
      if (tvQuestionPosition2 == null) {
        break missingId;
      }

      id = R.id.tv_question_score;
      TextView tvQuestionScore = rootView.findViewById(id);
      if (tvQuestionScore == null) {
        break missingId;
      }

      id = R.id.tv_question_score_2;
      TextView tvQuestionScore2 = rootView.findViewById(id);
      if (tvQuestionScore2 == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_question_type_2;
      TextView tvQuestionType2 = rootView.findViewById(id);
      if (tvQuestionType2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_hover;
      View viewHover = rootView.findViewById(id);
      if (viewHover == null) {
        break missingId;
      }

      id = R.id.vp_mock;
      ViewPager vpMock = rootView.findViewById(id);
      if (vpMock == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new ActivityDoMockQuestionBinding((RelativeLayout) rootView, ivBack, ivExamSet,
          ivFavQuestion, ivTime, llBack, llExamSet, llFavQuestion, llParentQuestionProgress,
          llParentQuestionType, llParentQuestionType2, llRootParent, llTime, pbQuestionProgress,
          tvPageTitle, tvQuestionPosition, tvQuestionPosition2, tvQuestionScore, tvQuestionScore2,
          tvQuestionType, tvQuestionType2, tvTime, viewHover, vpMock);
    }
    // Turns the numeric id back into its full resource name for the message. This line is reached
    // only through a break, so id always holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means no caller ever holds a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_do_exam layout, whose root is a RelativeLayout, to seventeen typed child
 * views: image views, linear layouts, text views, a plain View and a ViewPagerForExam. Callers get
 * an instance from inflate, which loads the layout and calls bind, or from bind on an existing
 * tree. bind looks up every view in a fixed order inside a labeled block and builds the binding
 * only when none is null. Otherwise it throws with the resource name of the first missing id. All
 * fields are final, so the references never change once bound.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;
import com.welvitec.student.widget.ViewPagerForExam;

public final class ActivityDoExamBinding implements ViewBinding {
  /**
   * A RelativeLayout, matching the layout's top element; getRoot returns this type and bind casts
   * to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExamSet;

  @NonNull
  public final ImageView ivFavQuestion;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llExamSet;

  @NonNull
  public final LinearLayout llFavQuestion;

  /**
   * A LinearLayout found by id somewhere below the root, separate from the rootView field that
   * holds the root itself.
   */
  @NonNull
  public final LinearLayout llRootParent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPagerName;

  @NonNull
  public final TextView tvPagerQuestionScore;

  @NonNull
  public final TextView tvPagerQuestionType;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists and places no type
   * requirement on it.
   */
  @NonNull
  public final View viewHover;

  /**
   * The generic result of findViewById is assigned to this ViewPagerForExam type, so a view with
   * this id of another type fails with ClassCastException at that assignment.
   */
  @NonNull
  public final ViewPagerForExam vpDoExam;

  /**
   * Private; bind is the only caller, and since many adjacent parameters share a type, the
   * argument order in that call must match this list exactly.
   */
  private ActivityDoExamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivExamSet, @NonNull ImageView ivFavQuestion, @NonNull ImageView ivTime,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llExamSet,
      @NonNull LinearLayout llFavQuestion, @NonNull LinearLayout llRootParent,
      @NonNull LinearLayout llTime, @NonNull TextView tvPageNum, @NonNull TextView tvPagerName,
      @NonNull TextView tvPagerQuestionScore, @NonNull TextView tvPagerQuestionType,
      @NonNull TextView tvQuestionType, @NonNull TextView tvTime, @NonNull View viewHover,
      @NonNull ViewPagerForExam vpDoExam) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivExamSet = ivExamSet;
    this.ivFavQuestion = ivFavQuestion;
    this.ivTime = ivTime;
    this.llBack = llBack;
    this.llExamSet = llExamSet;
    this.llFavQuestion = llFavQuestion;
    this.llRootParent = llRootParent;
    this.llTime = llTime;
    this.tvPageNum = tvPageNum;
    this.tvPagerName = tvPagerName;
    this.tvPagerQuestionScore = tvPagerQuestionScore;
    this.tvPagerQuestionType = tvPagerQuestionType;
    this.tvQuestionType = tvQuestionType;
    this.tvTime = tvTime;
    this.viewHover = viewHover;
    this.vpDoExam = vpDoExam;
  }

  /**
   * Returns the RelativeLayout root that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; parent supplies only layout
    // parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_do_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out past the return with id still holding the
    // failed id, so the code after the block knows which view was missing.
    missingId: {
      // Order matters for reporting: if both iv_back and ll_back are absent, iv_back is the one
      // named.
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
      ImageView ivTime = rootView.findViewById(id);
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

      id = R.id.tv_page_num;
      TextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_pager_name;
      TextView tvPagerName = rootView.findViewById(id);
      if (tvPagerName == null) {
        break missingId;
      }

      id = R.id.tv_pager_question_score;
      TextView tvPagerQuestionScore = rootView.findViewById(id);
      if (tvPagerQuestionScore == null) {
        break missingId;
      }

      id = R.id.tv_pager_question_type;
      TextView tvPagerQuestionType = rootView.findViewById(id);
      if (tvPagerQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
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

      // Last lookup; reaching the return below means all seventeen views were found.
      id = R.id.vp_do_exam;
      ViewPagerForExam vpDoExam = rootView.findViewById(id);
      if (vpDoExam == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout or any other root type throws
      // ClassCastException here.
      return new ActivityDoExamBinding((RelativeLayout) rootView, ivBack, ivExamSet, ivFavQuestion,
          ivTime, llBack, llExamSet, llFavQuestion, llRootParent, llTime, tvPageNum, tvPagerName,
          tvPagerQuestionScore, tvPagerQuestionType, tvQuestionType, tvTime, viewHover, vpDoExam);
    }
    // The message uses the full resource name, for example "com.welvitec.student:id/vp_do_exam"
    // when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id; once one lookup fails, the later views are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

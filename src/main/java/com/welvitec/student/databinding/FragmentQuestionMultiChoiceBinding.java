/*
 * Binds the views of the fragment_question_multi_choice layout to typed final fields. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up sixteen required
 * views by id in a fixed order, takes llParentSingleChoice from the root itself, and hands
 * everything to the private constructor. The first id not found ends the lookups with a
 * NullPointerException naming it, so a returned binding never holds a null field. Because the root
 * fills both rootView and llParentSingleChoice, getRoot and that field return the same object.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

/**
 * Instances come only from bind, as the constructor is private; no field changes after
 * construction.
 */
public final class FragmentQuestionMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentParsing;

  /**
   * Same object as rootView. bind fills it from the root rather than through a lookup, so it has
   * no null check of its own.
   */
  @NonNull
  public final LinearLayout llParentSingleChoice;

  @NonNull
  public final RecyclerView rcExamOptionList;

  @NonNull
  public final TextView tvMineAnswer;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvQuestionDifficultLevel;

  @NonNull
  public final TextView tvQuestionParsing;

  @NonNull
  public final TextView tvQuestionTopic;

  @NonNull
  public final TextView tvRelationInfo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTextMineAnswer;

  @NonNull
  public final TextView tvTextQuestionParsing;

  @NonNull
  public final TextView tvTextRelationInfo;

  @NonNull
  public final TextView tvTextTrueAnswer;

  @NonNull
  public final TextView tvTrueAnswer;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the base View methods.
   */
  @NonNull
  public final View viewParent;

  @NonNull
  public final WebView webQuestionTopic;

  /**
   * Stores references only; the non-null guarantee of each field comes from the checks in bind.
   */
  private FragmentQuestionMultiChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentParsing, @NonNull LinearLayout llParentSingleChoice,
      @NonNull RecyclerView rcExamOptionList, @NonNull TextView tvMineAnswer,
      @NonNull TextView tvNextQuestion, @NonNull TextView tvQuestionDifficultLevel,
      @NonNull TextView tvQuestionParsing, @NonNull TextView tvQuestionTopic,
      @NonNull TextView tvRelationInfo, @NonNull TextView tvSave,
      @NonNull TextView tvTextMineAnswer, @NonNull TextView tvTextQuestionParsing,
      @NonNull TextView tvTextRelationInfo, @NonNull TextView tvTextTrueAnswer,
      @NonNull TextView tvTrueAnswer, @NonNull View viewParent, @NonNull WebView webQuestionTopic) {
    this.rootView = rootView;
    this.llParentParsing = llParentParsing;
    this.llParentSingleChoice = llParentSingleChoice;
    this.rcExamOptionList = rcExamOptionList;
    this.tvMineAnswer = tvMineAnswer;
    this.tvNextQuestion = tvNextQuestion;
    this.tvQuestionDifficultLevel = tvQuestionDifficultLevel;
    this.tvQuestionParsing = tvQuestionParsing;
    this.tvQuestionTopic = tvQuestionTopic;
    this.tvRelationInfo = tvRelationInfo;
    this.tvSave = tvSave;
    this.tvTextMineAnswer = tvTextMineAnswer;
    this.tvTextQuestionParsing = tvTextQuestionParsing;
    this.tvTextRelationInfo = tvTextRelationInfo;
    this.tvTextTrueAnswer = tvTextTrueAnswer;
    this.tvTrueAnswer = tvTrueAnswer;
    this.viewParent = viewParent;
    this.webQuestionTopic = webQuestionTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it. Adding is left to the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_question_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionMultiChoiceBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ll_parent_parsing;
      LinearLayout llParentParsing = rootView.findViewById(id);
      if (llParentParsing == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException. This happens after
      // ll_parent_parsing was found but before any later id is checked.
      LinearLayout llParentSingleChoice = (LinearLayout) rootView;

      id = R.id.rc_exam_option_list;
      // Lookups run in this order and stop at the first null. For example, if tv_save is absent,
      // the ids after it are never searched and the message names tv_save.
      RecyclerView rcExamOptionList = rootView.findViewById(id);
      if (rcExamOptionList == null) {
        break missingId;
      }

      id = R.id.tv_mine_answer;
      TextView tvMineAnswer = rootView.findViewById(id);
      if (tvMineAnswer == null) {
        break missingId;
      }

      id = R.id.tv_next_question;
      TextView tvNextQuestion = rootView.findViewById(id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_difficult_level;
      TextView tvQuestionDifficultLevel = rootView.findViewById(id);
      if (tvQuestionDifficultLevel == null) {
        break missingId;
      }

      id = R.id.tv_question_parsing;
      TextView tvQuestionParsing = rootView.findViewById(id);
      if (tvQuestionParsing == null) {
        break missingId;
      }

      id = R.id.tv_question_topic;
      TextView tvQuestionTopic = rootView.findViewById(id);
      if (tvQuestionTopic == null) {
        break missingId;
      }

      id = R.id.tv_relation_info;
      TextView tvRelationInfo = rootView.findViewById(id);
      if (tvRelationInfo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text_mine_answer;
      TextView tvTextMineAnswer = rootView.findViewById(id);
      if (tvTextMineAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_question_parsing;
      TextView tvTextQuestionParsing = rootView.findViewById(id);
      if (tvTextQuestionParsing == null) {
        break missingId;
      }

      id = R.id.tv_text_relation_info;
      TextView tvTextRelationInfo = rootView.findViewById(id);
      if (tvTextRelationInfo == null) {
        break missingId;
      }

      id = R.id.tv_text_true_answer;
      TextView tvTextTrueAnswer = rootView.findViewById(id);
      if (tvTextTrueAnswer == null) {
        break missingId;
      }

      id = R.id.tv_true_answer;
      TextView tvTrueAnswer = rootView.findViewById(id);
      if (tvTrueAnswer == null) {
        break missingId;
      }

      id = R.id.view_parent;
      View viewParent = rootView.findViewById(id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.web_question_topic;
      WebView webQuestionTopic = rootView.findViewById(id);
      if (webQuestionTopic == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the first and third arguments
      // are the same root object.
      return new FragmentQuestionMultiChoiceBinding(llParentSingleChoice, llParentParsing,
          llParentSingleChoice, rcExamOptionList, tvMineAnswer, tvNextQuestion,
          tvQuestionDifficultLevel, tvQuestionParsing, tvQuestionTopic, tvRelationInfo, tvSave,
          tvTextMineAnswer, tvTextQuestionParsing, tvTextRelationInfo, tvTextTrueAnswer,
          tvTrueAnswer, viewParent, webQuestionTopic);
    }
    // getResourceName turns the saved id into its package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_mock_multi_choice layout in an object whose public final fields give typed
 * access to twenty-two child views. Callers either inflate it, which inflates the layout
 * unattached and passes the root to bind, or call bind on a root that is already inflated. bind
 * resolves each id in a fixed order. It either returns a fully populated binding or throws, naming
 * the first id it could not find, so a returned binding never holds a null view.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

/**
 * Binding for fragment_mock_multi_choice. Same view set as fragment_mock_single_choice: question
 * web view, option list, the parsing block and the bottom bar (lin_dibu) with its four steps.
 */
public final class FragmentMockMultiChoiceBinding implements ViewBinding {
  /**
   * bind casts the root it receives to this type, so the layout's top element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ImageViews are looked up first, in the order iv_answer_sheet, iv_commit_paper,
   * iv_last_step, iv_next_step; a missing one stops bind before any container is checked.
   */
  @NonNull
  public final ImageView ivAnswerSheet;

  @NonNull
  public final ImageView ivCommitPaper;

  @NonNull
  public final ImageView ivLastStep;

  @NonNull
  public final ImageView ivNextStep;

  /**
   * lin_dibu, ll_answer_sheet, ll_commit_paper and ll_parent_parsing are the LinearLayout
   * containers; the binding only holds them and changes neither their visibility nor their
   * children.
   */
  @NonNull
  public final LinearLayout linDibu;

  @NonNull
  public final LinearLayout llAnswerSheet;

  @NonNull
  public final LinearLayout llCommitPaper;

  @NonNull
  public final LinearLayout llParentParsing;

  /**
   * The binding sets no adapter or layout manager on this list; the code using the binding has to
   * supply both before the list shows any items.
   */
  @NonNull
  public final RecyclerView rcMockOptionList;

  @NonNull
  public final TextView tvAnswerSheet;

  @NonNull
  public final TextView tvCommitPaper;

  @NonNull
  public final TextView tvLastStep;

  /**
   * Several TextViews have a separate tv_text_ partner, such as tv_mine_answer and
   * tv_text_mine_answer; these are distinct ids bound to distinct fields, so writing to one leaves
   * the other untouched.
   */
  @NonNull
  public final TextView tvMineAnswer;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvQuestionParsing;

  @NonNull
  public final TextView tvRelationInfo;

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
   * Looked up last, so bind reports web_question_topic as missing only when every other view was
   * found.
   */
  @NonNull
  public final WebView webQuestionTopic;

  /**
   * Private, so instances exist only through bind once all twenty-two lookups succeed; with this
   * long run of TextView parameters, two swapped arguments would still compile and bind the wrong
   * view to a field.
   */
  private FragmentMockMultiChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnswerSheet, @NonNull ImageView ivCommitPaper,
      @NonNull ImageView ivLastStep, @NonNull ImageView ivNextStep, @NonNull LinearLayout linDibu,
      @NonNull LinearLayout llAnswerSheet, @NonNull LinearLayout llCommitPaper,
      @NonNull LinearLayout llParentParsing, @NonNull RecyclerView rcMockOptionList,
      @NonNull TextView tvAnswerSheet, @NonNull TextView tvCommitPaper,
      @NonNull TextView tvLastStep, @NonNull TextView tvMineAnswer, @NonNull TextView tvNextStep,
      @NonNull TextView tvQuestionParsing, @NonNull TextView tvRelationInfo,
      @NonNull TextView tvTextMineAnswer, @NonNull TextView tvTextQuestionParsing,
      @NonNull TextView tvTextRelationInfo, @NonNull TextView tvTextTrueAnswer,
      @NonNull TextView tvTrueAnswer, @NonNull WebView webQuestionTopic) {
    this.rootView = rootView;
    this.ivAnswerSheet = ivAnswerSheet;
    this.ivCommitPaper = ivCommitPaper;
    this.ivLastStep = ivLastStep;
    this.ivNextStep = ivNextStep;
    this.linDibu = linDibu;
    this.llAnswerSheet = llAnswerSheet;
    this.llCommitPaper = llCommitPaper;
    this.llParentParsing = llParentParsing;
    this.rcMockOptionList = rcMockOptionList;
    this.tvAnswerSheet = tvAnswerSheet;
    this.tvCommitPaper = tvCommitPaper;
    this.tvLastStep = tvLastStep;
    this.tvMineAnswer = tvMineAnswer;
    this.tvNextStep = tvNextStep;
    this.tvQuestionParsing = tvQuestionParsing;
    this.tvRelationInfo = tvRelationInfo;
    this.tvTextMineAnswer = tvTextMineAnswer;
    this.tvTextQuestionParsing = tvTextQuestionParsing;
    this.tvTextRelationInfo = tvTextRelationInfo;
    this.tvTextTrueAnswer = tvTextTrueAnswer;
    this.tvTrueAnswer = tvTrueAnswer;
    this.webQuestionTopic = webQuestionTopic;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout rather than the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout_
   * attributes on the XML root are ignored.
   */
  @NonNull
  public static FragmentMockMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attaching is always
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mock_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and all its descendants, so each id must be unique inside
   * this layout for the intended view to come back.
   */
  @NonNull
  public static FragmentMockMultiChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.iv_answer_sheet;
      // A view with this id but of another class is not caught by the null check; the assignment's
      // implicit cast throws a ClassCastException instead.
      ImageView ivAnswerSheet = rootView.findViewById(id);
      if (ivAnswerSheet == null) {
        break missingId;
      }

      id = R.id.iv_commit_paper;
      ImageView ivCommitPaper = rootView.findViewById(id);
      if (ivCommitPaper == null) {
        break missingId;
      }

      id = R.id.iv_last_step;
      ImageView ivLastStep = rootView.findViewById(id);
      if (ivLastStep == null) {
        break missingId;
      }

      id = R.id.iv_next_step;
      ImageView ivNextStep = rootView.findViewById(id);
      if (ivNextStep == null) {
        break missingId;
      }

      id = R.id.lin_dibu;
      LinearLayout linDibu = rootView.findViewById(id);
      if (linDibu == null) {
        break missingId;
      }

      id = R.id.ll_answer_sheet;
      LinearLayout llAnswerSheet = rootView.findViewById(id);
      if (llAnswerSheet == null) {
        break missingId;
      }

      id = R.id.ll_commit_paper;
      LinearLayout llCommitPaper = rootView.findViewById(id);
      if (llCommitPaper == null) {
        break missingId;
      }

      id = R.id.ll_parent_parsing;
      LinearLayout llParentParsing = rootView.findViewById(id);
      if (llParentParsing == null) {
        break missingId;
      }

      id = R.id.rc_mock_option_list;
      RecyclerView rcMockOptionList = rootView.findViewById(id);
      if (rcMockOptionList == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet;
      TextView tvAnswerSheet = rootView.findViewById(id);
      if (tvAnswerSheet == null) {
        break missingId;
      }

      id = R.id.tv_commit_paper;
      TextView tvCommitPaper = rootView.findViewById(id);
      if (tvCommitPaper == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      TextView tvLastStep = rootView.findViewById(id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_mine_answer;
      TextView tvMineAnswer = rootView.findViewById(id);
      if (tvMineAnswer == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_question_parsing;
      TextView tvQuestionParsing = rootView.findViewById(id);
      if (tvQuestionParsing == null) {
        break missingId;
      }

      id = R.id.tv_relation_info;
      TextView tvRelationInfo = rootView.findViewById(id);
      if (tvRelationInfo == null) {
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

      id = R.id.web_question_topic;
      WebView webQuestionTopic = rootView.findViewById(id);
      if (webQuestionTopic == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each field of the new binding is
      // non-null.
      return new FragmentMockMultiChoiceBinding((LinearLayout) rootView, ivAnswerSheet,
          ivCommitPaper, ivLastStep, ivNextStep, linDibu, llAnswerSheet, llCommitPaper,
          llParentParsing, rcMockOptionList, tvAnswerSheet, tvCommitPaper, tvLastStep, tvMineAnswer,
          tvNextStep, tvQuestionParsing, tvRelationInfo, tvTextMineAnswer, tvTextQuestionParsing,
          tvTextRelationInfo, tvTextTrueAnswer, tvTrueAnswer, webQuestionTopic);
    }
    // For instance, if every view up to tv_relation_info exists but tv_text_mine_answer does not,
    // id holds R.id.tv_text_mine_answer and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null returned, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

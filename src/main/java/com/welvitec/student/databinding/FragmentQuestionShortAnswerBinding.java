/*
 * Binds the views of the fragment_question_short_answer layout to typed final fields. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up sixteen required
 * views by id in a fixed order, takes llParentShortAnswer from the root itself, and hands them to
 * the private constructor. The first id not found ends the lookups with a NullPointerException
 * naming that id, so a returned binding never holds a null field. Because the root fills both
 * rootView and llParentShortAnswer, getRoot and that field return one object.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

/**
 * Only bind can create instances, since the constructor is private; fields are set once and not
 * reassigned.
 */
public final class FragmentQuestionShortAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so its text can be read and edited without a cast.
   */
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView ivArrowSeeAnswer;

  @NonNull
  public final LinearLayout llParentParsing;

  /**
   * Same object as rootView. bind takes it from the root instead of looking it up, so no
   * missing-id check covers it.
   */
  @NonNull
  public final LinearLayout llParentShortAnswer;

  @NonNull
  public final LinearLayout llSeeAnswer;

  @NonNull
  public final TextView tvMineAnswer;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvNoAnswer;

  @NonNull
  public final TextView tvQuestionParsing;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeeAnswer;

  @NonNull
  public final TextView tvTextInputAnswer;

  @NonNull
  public final TextView tvTextQuestionParsing;

  @NonNull
  public final TextView tvTextTrueAnswer;

  @NonNull
  public final TextView tvTrueAnswer;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webQuestionTopic;

  /**
   * Only stores references; the non-null guarantee comes from the checks in bind.
   */
  private FragmentQuestionShortAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAnswer, @NonNull ImageView ivArrowSeeAnswer,
      @NonNull LinearLayout llParentParsing, @NonNull LinearLayout llParentShortAnswer,
      @NonNull LinearLayout llSeeAnswer, @NonNull TextView tvMineAnswer,
      @NonNull TextView tvNextQuestion, @NonNull TextView tvNoAnswer,
      @NonNull TextView tvQuestionParsing, @NonNull TextView tvSave, @NonNull TextView tvSeeAnswer,
      @NonNull TextView tvTextInputAnswer, @NonNull TextView tvTextQuestionParsing,
      @NonNull TextView tvTextTrueAnswer, @NonNull TextView tvTrueAnswer, @NonNull View viewLine,
      @NonNull WebView webQuestionTopic) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.ivArrowSeeAnswer = ivArrowSeeAnswer;
    this.llParentParsing = llParentParsing;
    this.llParentShortAnswer = llParentShortAnswer;
    this.llSeeAnswer = llSeeAnswer;
    this.tvMineAnswer = tvMineAnswer;
    this.tvNextQuestion = tvNextQuestion;
    this.tvNoAnswer = tvNoAnswer;
    this.tvQuestionParsing = tvQuestionParsing;
    this.tvSave = tvSave;
    this.tvSeeAnswer = tvSeeAnswer;
    this.tvTextInputAnswer = tvTextInputAnswer;
    this.tvTextQuestionParsing = tvTextQuestionParsing;
    this.tvTextTrueAnswer = tvTextTrueAnswer;
    this.tvTrueAnswer = tvTrueAnswer;
    this.viewLine = viewLine;
    this.webQuestionTopic = webQuestionTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionShortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater with attachToRoot false so layout params for the root can be
    // built from it. The add below is driven by attachToParent, which requires a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.fragment_question_short_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionShortAnswerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_see_answer;
      ImageView ivArrowSeeAnswer = rootView.findViewById(id);
      if (ivArrowSeeAnswer == null) {
        break missingId;
      }

      id = R.id.ll_parent_parsing;
      LinearLayout llParentParsing = rootView.findViewById(id);
      if (llParentParsing == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If it is not a LinearLayout this throws
      // ClassCastException, but only after et_answer, iv_arrow_see_answer and ll_parent_parsing
      // were found.
      LinearLayout llParentShortAnswer = (LinearLayout) rootView;

      id = R.id.ll_see_answer;
      // Lookups stop at the first null. For example, if tv_no_answer is absent, the views after it
      // are never searched and the message names tv_no_answer.
      LinearLayout llSeeAnswer = rootView.findViewById(id);
      if (llSeeAnswer == null) {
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

      id = R.id.tv_no_answer;
      TextView tvNoAnswer = rootView.findViewById(id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_parsing;
      TextView tvQuestionParsing = rootView.findViewById(id);
      if (tvQuestionParsing == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_see_answer;
      TextView tvSeeAnswer = rootView.findViewById(id);
      if (tvSeeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_input_answer;
      TextView tvTextInputAnswer = rootView.findViewById(id);
      if (tvTextInputAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_question_parsing;
      TextView tvTextQuestionParsing = rootView.findViewById(id);
      if (tvTextQuestionParsing == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.web_question_topic;
      WebView webQuestionTopic = rootView.findViewById(id);
      if (webQuestionTopic == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; the root appears as both the first
      // and the fifth argument.
      return new FragmentQuestionShortAnswerBinding(llParentShortAnswer, etAnswer,
          ivArrowSeeAnswer, llParentParsing, llParentShortAnswer, llSeeAnswer, tvMineAnswer,
          tvNextQuestion, tvNoAnswer, tvQuestionParsing, tvSave, tvSeeAnswer, tvTextInputAnswer,
          tvTextQuestionParsing, tvTextTrueAnswer, tvTrueAnswer, viewLine, webQuestionTopic);
    }
    // getResourceName converts the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the single-choice question layout so callers get typed, non-null references to its fifteen
 * public view fields and the root, without repeated findViewById calls. The static inflate methods
 * build the view tree from R.layout.fragment_single_choice and pass it to bind. bind resolves each
 * child by ID and only then calls the private constructor, so every instance holds a complete set
 * of views. A layout that lacks any listed ID fails in bind with an exception naming that ID. A
 * root that is not a LinearLayout fails on the cast.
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

public final class FragmentSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentParsing;

  @NonNull
  public final LinearLayout llParentSingleChoice;

  @NonNull
  public final RecyclerView rcExamOptionList;

  @NonNull
  public final TextView tvMineAnswer;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvQuestionParsing;

  @NonNull
  public final TextView tvQuestionTopic;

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

  @NonNull
  public final View viewParent;

  @NonNull
  public final WebView webQuestionTopic;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private FragmentSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentParsing, @NonNull LinearLayout llParentSingleChoice,
      @NonNull RecyclerView rcExamOptionList, @NonNull TextView tvMineAnswer,
      @NonNull TextView tvNextQuestion, @NonNull TextView tvQuestionParsing,
      @NonNull TextView tvQuestionTopic, @NonNull TextView tvRelationInfo,
      @NonNull TextView tvTextMineAnswer, @NonNull TextView tvTextQuestionParsing,
      @NonNull TextView tvTextRelationInfo, @NonNull TextView tvTextTrueAnswer,
      @NonNull TextView tvTrueAnswer, @NonNull View viewParent, @NonNull WebView webQuestionTopic) {
    this.rootView = rootView;
    this.llParentParsing = llParentParsing;
    this.llParentSingleChoice = llParentSingleChoice;
    this.rcExamOptionList = rcExamOptionList;
    this.tvMineAnswer = tvMineAnswer;
    this.tvNextQuestion = tvNextQuestion;
    this.tvQuestionParsing = tvQuestionParsing;
    this.tvQuestionTopic = tvQuestionTopic;
    this.tvRelationInfo = tvRelationInfo;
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
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The inflated root then gets no layout params from a
    // parent, so layout_ attributes on the layout's root element are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned View is the layout's root rather than the
    // parent. Passing parent still lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_single_choice, parent, false);
    if (attachToParent) {
      // Done separately after inflation. With attachToParent true the parent must be non-null, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleChoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id is set before each lookup, so on a break it still holds the ID that failed. Only the
    // first missing view in lookup order is reported, even if later ones are missing too.
    missingId: {
      id = R.id.ll_parent_parsing;
      LinearLayout llParentParsing = rootView.findViewById(id);
      if (llParentParsing == null) {
        break missingId;
      }

      // A cast, not a lookup: the root element itself serves as llParentSingleChoice. This throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llParentSingleChoice = (LinearLayout) rootView;

      id = R.id.rc_exam_option_list;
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
      // findViewById searches the root and all its descendants, and its generic result is assigned
      // to WebView. A view with this ID of another type therefore fails here with
      // ClassCastException.
      WebView webQuestionTopic = rootView.findViewById(id);
      if (webQuestionTopic == null) {
        break missingId;
      }

      // Reached only when all fourteen ID lookups succeeded.
      return new FragmentSingleChoiceBinding((LinearLayout) rootView, llParentParsing,
          llParentSingleChoice, rcExamOptionList, tvMineAnswer, tvNextQuestion, tvQuestionParsing,
          tvQuestionTopic, tvRelationInfo, tvTextMineAnswer, tvTextQuestionParsing,
          tvTextRelationInfo, tvTextTrueAnswer, tvTrueAnswer, viewParent, webQuestionTopic);
    }
    // Example: if tv_question_topic is absent, id still equals R.id.tv_question_topic.
    // getResourceName turns it into a name of the form package:id/tv_question_topic, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return type of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

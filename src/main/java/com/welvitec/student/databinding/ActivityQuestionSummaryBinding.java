/*
 * Gives typed access to the views of the activity_question_summary layout: three containers, the
 * included title, a RecyclerView, a RelativeLayout and nine text views. inflate builds the tree
 * and passes its root to bind. bind looks up every view by id in a fixed order and stops at the
 * first miss with a NullPointerException naming it. Only a full set reaches the private
 * constructor, so no field of a returned binding is null.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityQuestionSummaryBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to LinearLayout, so the layout must keep
   * a LinearLayout at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linFenshu;

  @NonNull
  public final LinearLayout linPaper;

  @NonNull
  public final LinearLayout linSubject;

  /**
   * Holds a CommonTitle2Binding made from the view with id ll_title, rather than the view itself.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  /**
   * Only the RecyclerView is exposed here. Adapters and layout managers are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView recycleSummary;

  @NonNull
  public final RelativeLayout relaJiexi;

  @NonNull
  public final TextView tvAllParsing;

  @NonNull
  public final TextView tvDacuo;

  @NonNull
  public final TextView tvDadui;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvGong;

  @NonNull
  public final TextView tvResetPractice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWrongParsing;

  @NonNull
  public final TextView tvZongfen;

  /**
   * Reached only from bind with all fifteen views already found, so it stores them without
   * checking.
   */
  private ActivityQuestionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linFenshu, @NonNull LinearLayout linPaper,
      @NonNull LinearLayout linSubject, @NonNull CommonTitle2Binding llTitle,
      @NonNull RecyclerView recycleSummary, @NonNull RelativeLayout relaJiexi,
      @NonNull TextView tvAllParsing, @NonNull TextView tvDacuo, @NonNull TextView tvDadui,
      @NonNull TextView tvFenshu, @NonNull TextView tvGong, @NonNull TextView tvResetPractice,
      @NonNull TextView tvState, @NonNull TextView tvWrongParsing, @NonNull TextView tvZongfen) {
    this.rootView = rootView;
    this.linFenshu = linFenshu;
    this.linPaper = linPaper;
    this.linSubject = linSubject;
    this.llTitle = llTitle;
    this.recycleSummary = recycleSummary;
    this.relaJiexi = relaJiexi;
    this.tvAllParsing = tvAllParsing;
    this.tvDacuo = tvDacuo;
    this.tvDadui = tvDadui;
    this.tvFenshu = tvFenshu;
    this.tvGong = tvGong;
    this.tvResetPractice = tvResetPractice;
    this.tvState = tvState;
    this.tvWrongParsing = tvWrongParsing;
    this.tvZongfen = tvZongfen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no parent layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the inflated root, which bind expects. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_question_summary, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block to the error lines after it. The constructor call
    // at the end runs only when nothing was missing.
    missingId: {
      id = R.id.lin_fenshu;
      // findViewById searches rootView and its descendants and returns null for an unknown id. If
      // several views are absent, the first in this order is the one reported.
      LinearLayout linFenshu = rootView.findViewById(id);
      if (linFenshu == null) {
        break missingId;
      }

      // Uses the id lin_Paper with a capital P, as named in the resources.
      id = R.id.lin_Paper;
      LinearLayout linPaper = rootView.findViewById(id);
      if (linPaper == null) {
        break missingId;
      }

      id = R.id.lin_subject;
      LinearLayout linSubject = rootView.findViewById(id);
      if (linSubject == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Failures raised inside the nested CommonTitle2Binding.bind propagate out of this method
      // unchanged.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.recycle_summary;
      RecyclerView recycleSummary = rootView.findViewById(id);
      if (recycleSummary == null) {
        break missingId;
      }

      id = R.id.rela_jiexi;
      RelativeLayout relaJiexi = rootView.findViewById(id);
      if (relaJiexi == null) {
        break missingId;
      }

      id = R.id.tv_all_parsing;
      TextView tvAllParsing = rootView.findViewById(id);
      if (tvAllParsing == null) {
        break missingId;
      }

      id = R.id.tv_dacuo;
      TextView tvDacuo = rootView.findViewById(id);
      if (tvDacuo == null) {
        break missingId;
      }

      id = R.id.tv_dadui;
      TextView tvDadui = rootView.findViewById(id);
      if (tvDadui == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = rootView.findViewById(id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_gong;
      TextView tvGong = rootView.findViewById(id);
      if (tvGong == null) {
        break missingId;
      }

      id = R.id.tv_reset_practice;
      TextView tvResetPractice = rootView.findViewById(id);
      if (tvResetPractice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_wrong_parsing;
      TextView tvWrongParsing = rootView.findViewById(id);
      if (tvWrongParsing == null) {
        break missingId;
      }

      id = R.id.tv_zongfen;
      TextView tvZongfen = rootView.findViewById(id);
      if (tvZongfen == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityQuestionSummaryBinding((LinearLayout) rootView, linFenshu, linPaper,
          linSubject, binding_llTitle, recycleSummary, relaJiexi, tvAllParsing, tvDacuo, tvDadui,
          tvFenshu, tvGong, tvResetPractice, tvState, tvWrongParsing, tvZongfen);
    }
    // id holds the id of the failed lookup. An absent tv_zongfen, for instance, gives a
    // package:type/entry name ending in id/tv_zongfen.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_mock_result layout, so callers avoid repeated
 * lookups. Both inflate overloads create the layout and hand its root to bind. bind finds each
 * required child by ID, wraps the ll_title include in a CommonTitle2Binding, and passes everything
 * to the private constructor. The fields are final, so the references never change after
 * construction. A layout that lacks any listed ID makes bind throw instead of returning a partial
 * object.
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

public final class ActivityMockResultBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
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
   * The included title bar is held as its own binding rather than a plain view, so its children
   * are reached through llTitle, not by lookups on this root.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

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
  public final TextView tvPaimings;

  @NonNull
  public final TextView tvResetPractice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvWrongParsing;

  @NonNull
  public final TextView tvZhanbi;

  @NonNull
  public final TextView tvZongfen;

  /**
   * Only bind calls this, so every instance has passed all eighteen null checks; each argument is
   * stored as given.
   */
  private ActivityMockResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linFenshu,
      @NonNull LinearLayout linPaper, @NonNull LinearLayout linSubject,
      @NonNull CommonTitle2Binding llTitle, @NonNull RecyclerView recycleSummary,
      @NonNull RelativeLayout relaJiexi, @NonNull TextView tvAllParsing, @NonNull TextView tvDacuo,
      @NonNull TextView tvDadui, @NonNull TextView tvFenshu, @NonNull TextView tvGong,
      @NonNull TextView tvPaimings, @NonNull TextView tvResetPractice, @NonNull TextView tvState,
      @NonNull TextView tvTimes, @NonNull TextView tvWrongParsing, @NonNull TextView tvZhanbi,
      @NonNull TextView tvZongfen) {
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
    this.tvPaimings = tvPaimings;
    this.tvResetPractice = tvResetPractice;
    this.tvState = tvState;
    this.tvTimes = tvTimes;
    this.tvWrongParsing = tvWrongParsing;
    this.tvZhanbi = tvZhanbi;
    this.tvZongfen = tvZongfen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself; a
    // non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_mock_result, parent, false);
    // Attaching happens by hand afterwards, so attachToParent true with a null parent throws
    // NullPointerException here; callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockResultBinding bind(@NonNull View rootView) {
    // id always holds the resource ID of the lookup in progress, so when the block is left early
    // it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block; the return inside it runs only when
    // all eighteen views are found. Lookups run in a fixed order, so if lin_Paper and tv_state are
    // both absent, the error names lin_Paper.
    missingId: {
      id = R.id.lin_fenshu;
      LinearLayout linFenshu = rootView.findViewById(R.id.lin_fenshu);
      if (linFenshu == null) {
        break missingId;
      }

      id = R.id.lin_Paper;
      LinearLayout linPaper = rootView.findViewById(R.id.lin_Paper);
      if (linPaper == null) {
        break missingId;
      }

      id = R.id.lin_subject;
      LinearLayout linSubject = rootView.findViewById(R.id.lin_subject);
      if (linSubject == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View because only its presence is checked here;
      // CommonTitle2Binding.bind then turns the include root into a nested binding.
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.recycle_summary;
      RecyclerView recycleSummary = rootView.findViewById(R.id.recycle_summary);
      if (recycleSummary == null) {
        break missingId;
      }

      id = R.id.rela_jiexi;
      RelativeLayout relaJiexi = rootView.findViewById(R.id.rela_jiexi);
      if (relaJiexi == null) {
        break missingId;
      }

      id = R.id.tv_all_parsing;
      TextView tvAllParsing = rootView.findViewById(R.id.tv_all_parsing);
      if (tvAllParsing == null) {
        break missingId;
      }

      id = R.id.tv_dacuo;
      TextView tvDacuo = rootView.findViewById(R.id.tv_dacuo);
      if (tvDacuo == null) {
        break missingId;
      }

      id = R.id.tv_dadui;
      TextView tvDadui = rootView.findViewById(R.id.tv_dadui);
      if (tvDadui == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = rootView.findViewById(R.id.tv_fenshu);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_gong;
      TextView tvGong = rootView.findViewById(R.id.tv_gong);
      if (tvGong == null) {
        break missingId;
      }

      id = R.id.tv_paimings;
      TextView tvPaimings = rootView.findViewById(R.id.tv_paimings);
      if (tvPaimings == null) {
        break missingId;
      }

      id = R.id.tv_reset_practice;
      TextView tvResetPractice = rootView.findViewById(R.id.tv_reset_practice);
      if (tvResetPractice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(R.id.tv_times);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_wrong_parsing;
      TextView tvWrongParsing = rootView.findViewById(R.id.tv_wrong_parsing);
      if (tvWrongParsing == null) {
        break missingId;
      }

      id = R.id.tv_zhanbi;
      TextView tvZhanbi = rootView.findViewById(R.id.tv_zhanbi);
      if (tvZhanbi == null) {
        break missingId;
      }

      id = R.id.tv_zongfen;
      TextView tvZongfen = rootView.findViewById(R.id.tv_zongfen);
      if (tvZongfen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeds.
      return new ActivityMockResultBinding((LinearLayout) rootView, linFenshu, linPaper, linSubject,
          binding_llTitle, recycleSummary, relaJiexi, tvAllParsing, tvDacuo, tvDadui, tvFenshu,
          tvGong, tvPaimings, tvResetPractice, tvState, tvTimes, tvWrongParsing, tvZhanbi,
          tvZongfen);
    }
    // Reached only through a break. getResourceName turns the stored ID into its package-qualified
    // name, so a missing tv_times gives a message ending in com.welvitec.student:id/tv_times.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as an exception rather than stored as null, so the NonNull fields
    // can be relied on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

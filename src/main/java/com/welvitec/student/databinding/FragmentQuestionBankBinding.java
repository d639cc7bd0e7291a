/*
 * Binds the views of the fragment_question_bank layout to typed final fields, so callers can use
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds fourteen required child views by id in a fixed order and hands them, with
 * the root, to the private constructor. The first view not found ends the lookups with a
 * NullPointerException naming its id, so a returned binding has every field set. The binding keeps
 * no state beyond these references and never reassigns them.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvitec.student.R;

/**
 * Implements ViewBinding, so getRoot returns the same root view that bind received. Instances come
 * only from bind because the constructor is private.
 */
public final class FragmentQuestionBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout linCollection;

  @NonNull
  public final LinearLayout linDailypractice;

  @NonNull
  public final LinearLayout linHighfrequency;

  @NonNull
  public final LinearLayout linPaperLatest;

  @NonNull
  public final LinearLayout linRecord;

  @NonNull
  public final LinearLayout linSimulation;

  @NonNull
  public final LinearLayout linWrong;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView rcChapter;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvNum;

  /**
   * Only stores the references it is given; the non-null guarantee on each field comes from the
   * checks in bind.
   */
  private FragmentQuestionBankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout linCollection, @NonNull LinearLayout linDailypractice,
      @NonNull LinearLayout linHighfrequency, @NonNull LinearLayout linPaperLatest,
      @NonNull LinearLayout linRecord, @NonNull LinearLayout linSimulation,
      @NonNull LinearLayout linWrong, @NonNull ImageView nodata, @NonNull RecyclerView rcChapter,
      @NonNull SmartRefreshLayout smartlayout, @NonNull TextView tvAccuracy,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.ivTopBg = ivTopBg;
    this.linCollection = linCollection;
    this.linDailypractice = linDailypractice;
    this.linHighfrequency = linHighfrequency;
    this.linPaperLatest = linPaperLatest;
    this.linRecord = linRecord;
    this.linSimulation = linSimulation;
    this.linWrong = linWrong;
    this.nodata = nodata;
    this.rcChapter = rcChapter;
    this.smartlayout = smartlayout;
    this.tvAccuracy = tvAccuracy;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until it is added to one.
   */
  @NonNull
  public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. The actual add happens below, under this method's own flag.
    View root = inflater.inflate(R.layout.fragment_question_bank, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBankBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // id that was not found.
    int id;
    missingId: {
      id = R.id.course_no_data;
      // findViewById searches rootView and its descendants. The checks run in this order, so only
      // the first missing id is reported and later ones are never looked up.
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.lin_collection;
      LinearLayout linCollection = rootView.findViewById(id);
      if (linCollection == null) {
        break missingId;
      }

      id = R.id.lin_dailypractice;
      LinearLayout linDailypractice = rootView.findViewById(id);
      if (linDailypractice == null) {
        break missingId;
      }

      id = R.id.lin_highfrequency;
      LinearLayout linHighfrequency = rootView.findViewById(id);
      if (linHighfrequency == null) {
        break missingId;
      }

      id = R.id.lin_paperLatest;
      LinearLayout linPaperLatest = rootView.findViewById(id);
      if (linPaperLatest == null) {
        break missingId;
      }

      id = R.id.lin_record;
      LinearLayout linRecord = rootView.findViewById(id);
      if (linRecord == null) {
        break missingId;
      }

      id = R.id.lin_simulation;
      LinearLayout linSimulation = rootView.findViewById(id);
      if (linSimulation == null) {
        break missingId;
      }

      id = R.id.lin_wrong;
      LinearLayout linWrong = rootView.findViewById(id);
      if (linWrong == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.rc_chapter;
      RecyclerView rcChapter = rootView.findViewById(id);
      if (rcChapter == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = rootView.findViewById(id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast runs here, after the
      // lookups, so a missing id is reported before a wrong root type.
      return new FragmentQuestionBankBinding((LinearLayout) rootView, courseNoData, ivTopBg,
          linCollection, linDailypractice, linHighfrequency, linPaperLatest, linRecord,
          linSimulation, linWrong, nodata, rcChapter, smartlayout, tvAccuracy, tvNum);
    }
    // Example: if lin_record is absent, id still equals R.id.lin_record, and getResourceName gives
    // its full name in package:id/lin_record form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

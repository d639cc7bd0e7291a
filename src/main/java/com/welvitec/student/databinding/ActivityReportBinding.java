/*
 * Binds the report screen layout, exposing a no-data panel, a nodata image, a RecyclerView and a
 * SmartRefreshLayout alongside a nested title binding. inflate builds the tree from
 * R.layout.activity_report, and bind resolves the five IDs in order. It returns the binding only
 * when all of them are found under a LinearLayout root, and otherwise throws with the first
 * missing ID.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvitec.student.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recycleReport;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smartrefresh library, so the view with this ID
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartlayout;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout courseNoData,
      @NonNull CommonTitleBinding llTitle, @NonNull ImageView nodata,
      @NonNull RecyclerView recycleReport, @NonNull SmartRefreshLayout smartlayout) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.recycleReport = recycleReport;
    this.smartlayout = smartlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done explicitly below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the order course_no_data, ll_title, nodata, recycle_report, smartlayout. If
    // both nodata and smartlayout were missing, id would hold R.id.nodata at the break, and only
    // that name would be reported.
    missingId: {
      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recycle_report;
      RecyclerView recycleReport = rootView.findViewById(id);
      if (recycleReport == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, courseNoData, binding_llTitle,
          nodata, recycleReport, smartlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

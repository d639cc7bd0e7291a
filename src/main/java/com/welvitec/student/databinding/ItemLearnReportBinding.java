/*
 * Binds the item_learn_report layout, a RelativeLayout root holding an ImageView and three
 * TextViews. inflate builds the tree and passes it to bind. bind finds iv_report, tv_reportname,
 * tv_reporttime and tv_time in that order and takes rekaItem from the root itself. It then either
 * returns the binding or throws naming the first missing id.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemLearnReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReport;

  /**
   * rekaItem is the root view, the same object returned by getRoot(), so a listener set on it
   * covers the whole item.
   */
  @NonNull
  public final RelativeLayout rekaItem;

  @NonNull
  public final TextView tvReportname;

  @NonNull
  public final TextView tvReporttime;

  @NonNull
  public final TextView tvTime;

  private ItemLearnReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReport,
      @NonNull RelativeLayout rekaItem, @NonNull TextView tvReportname,
      @NonNull TextView tvReporttime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.rekaItem = rekaItem;
    this.tvReportname = tvReportname;
    this.tvReporttime = tvReporttime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learn_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      // The root cast happens between lookups: a root that is not a RelativeLayout throws a
      // ClassCastException here, after iv_report has already been found.
      RelativeLayout rekaItem = (RelativeLayout) rootView;

      id = R.id.tv_reportname;
      TextView tvReportname = rootView.findViewById(id);
      if (tvReportname == null) {
        break missingId;
      }

      // tv_reporttime and tv_time are separate ids and separate fields; both must exist in the
      // layout for bind to succeed.
      id = R.id.tv_reporttime;
      TextView tvReporttime = rootView.findViewById(id);
      if (tvReporttime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLearnReportBinding((RelativeLayout) rootView, ivReport, rekaItem, tvReportname,
          tvReporttime, tvTime);
    }
    // For example, a layout lacking tv_time reaches this point with id equal to R.id.tv_time, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

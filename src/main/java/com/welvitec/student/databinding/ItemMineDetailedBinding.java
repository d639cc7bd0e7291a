/*
 * Binds the item_mine_detailed layout, whose root is a RelativeLayout, to four typed view
 * references. Both inflate overloads end in bind, which looks up each child under the root and
 * builds the object only when all four exist.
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

public final class ItemMineDetailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout linReportname;

  @NonNull
  public final TextView tvReportname;

  @NonNull
  public final TextView tvTime;

  private ItemMineDetailedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReport,
      @NonNull LinearLayout linReportname, @NonNull TextView tvReportname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.linReportname = linReportname;
    this.tvReportname = tvReportname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // expects. When attachToParent is set, the root is added afterwards and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_mine_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the four ids, including one inflated elsewhere. Lookups run
   * in field order, so the first absent view is the one reported.
   */
  @NonNull
  public static ItemMineDetailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.lin_reportname;
      LinearLayout linReportname = rootView.findViewById(id);
      if (linReportname == null) {
        break missingId;
      }

      id = R.id.tv_reportname;
      TextView tvReportname = rootView.findViewById(id);
      if (tvReportname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after every lookup has passed, so a root of another
      // type fails here with ClassCastException.
      return new ItemMineDetailedBinding((RelativeLayout) rootView, ivReport, linReportname,
          tvReportname, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

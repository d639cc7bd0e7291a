/*
 * Gives typed references to the five child views of the activity_myorder layout, one of them
 * wrapped in a CommonTitleBinding, plus its LinearLayout root. inflate builds the tree and passes
 * the root to bind, which looks up each view by id in order. bind returns a filled holder, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ActivityMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recyOrder;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  private ActivityMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull RecyclerView recyOrder,
      @NonNull SmartRefreshLayout smartlayout) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.recyOrder = recyOrder;
    this.smartlayout = smartlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters written on the layout's root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout's root. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block leaves it naming the view that was
    // missing.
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
      // The CommonTitleBinding is built as soon as ll_title is found. If a later lookup such as
      // recy_order fails, it is discarded along with the rest.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recy_order;
      RecyclerView recyOrder = rootView.findViewById(id);
      if (recyOrder == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type; a different root throws
      // ClassCastException here.
      return new ActivityMyorderBinding((LinearLayout) rootView, courseNoData, binding_llTitle,
          nodata, recyOrder, smartlayout);
    }
    // Only a break reaches this line. The resource name makes the message readable, for example
    // one ending in id/smartlayout when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the eight required views of the activity_address layout: a
 * RecyclerView, a SmartRefreshLayout, two ImageViews, a RelativeLayout, a TextView, a LinearLayout
 * and a nested title binding. Both inflate overloads inflate the layout and pass the result to
 * bind, which checks the ids in a fixed order. An instance is built only when every lookup finds a
 * view; otherwise bind throws NullPointerException naming the first id that came back null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvitec.student.R;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; a root of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final ImageView ivAddto;

  /**
   * Not a View but the CommonTitleBinding built from the ll_title view during bind.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recycleAddress;

  @NonNull
  public final RelativeLayout relaAddto;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView tvAddto;

  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull ImageView ivAddto,
      @NonNull CommonTitleBinding llTitle, @NonNull ImageView nodata,
      @NonNull RecyclerView recycleAddress, @NonNull RelativeLayout relaAddto,
      @NonNull SmartRefreshLayout smartlayout, @NonNull TextView tvAddto) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.ivAddto = ivAddto;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.recycleAddress = recycleAddress;
    this.relaAddto = relaAddto;
    this.smartlayout = smartlayout;
    this.tvAddto = tvAddto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; parent only guides the layout params given to the root,
    // and may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.iv_addto;
      ImageView ivAddto = rootView.findViewById(id);
      if (ivAddto == null) {
        break missingId;
      }

      // The title view is looked up third, so when course_no_data and iv_addto are present but
      // ll_title is not, the message names ll_title and the later ids are never checked.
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

      id = R.id.recycle_address;
      RecyclerView recycleAddress = rootView.findViewById(id);
      if (recycleAddress == null) {
        break missingId;
      }

      id = R.id.rela_addto;
      RelativeLayout relaAddto = rootView.findViewById(id);
      if (relaAddto == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tv_addto;
      TextView tvAddto = rootView.findViewById(id);
      if (tvAddto == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; arguments must follow the constructor's order, and
      // since ivAddto and nodata are both ImageViews, swapping them would still compile.
      return new ActivityAddressBinding((LinearLayout) rootView, courseNoData, ivAddto,
          binding_llTitle, nodata, recycleAddress, relaAddto, smartlayout, tvAddto);
    }
    // The message names the first id in lookup order that was missing, for example
    // "com.welvitec.student:id/nodata".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

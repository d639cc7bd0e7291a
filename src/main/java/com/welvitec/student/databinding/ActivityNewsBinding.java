/*
 * Gives typed references to the views of the activity_news layout: a CommonTitleBinding for the
 * title area, a RecyclerView, a SmartRefreshLayout, an ImageView and a LinearLayout. The inflate
 * methods build the tree and call bind, which walks the ids in a fixed order. bind either returns
 * a complete holder or throws a NullPointerException for the first id not found under the root.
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

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recycleNews;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout courseNoData,
      @NonNull CommonTitleBinding llTitle, @NonNull ImageView nodata,
      @NonNull RecyclerView recycleNews, @NonNull SmartRefreshLayout smartlayout) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.recycleNews = recycleNews;
    this.smartlayout = smartlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes from the file unapplied,
    // since there is no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names the view
    // that failed.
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
      // The title view's children are resolved by CommonTitleBinding.bind, which is reached only
      // after ll_title was found.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recycle_news;
      RecyclerView recycleNews = rootView.findViewById(id);
      if (recycleNews == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; any other root type throws
      // ClassCastException.
      return new ActivityNewsBinding((LinearLayout) rootView, courseNoData, binding_llTitle, nodata,
          recycleNews, smartlayout);
    }
    // This line is reached only by a break. The message carries the resource name of the first
    // missing id, for example one ending in id/recycle_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

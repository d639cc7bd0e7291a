/*
 * Gives typed access to the views of the activity_my_course layout: a RecyclerView inside a
 * SmartRefreshLayout, plus no-data views and a title include. The inflate overloads create the
 * layout and call bind, which finds five views by ID and stores them in final fields. If any view
 * is absent, bind throws instead of building the instance.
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

public final class ActivityMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  /**
   * Wraps the title include as a CommonTitleBinding so its children come from that binding.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recycleMycourse;

  /**
   * A pull-to-refresh container from the SmartRefreshLayout library; it is looked up with its own
   * type so the result needs no cast.
   */
  @NonNull
  public final SmartRefreshLayout smartlayout;

  private ActivityMyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseNoData, @NonNull CommonTitleBinding llTitle,
      @NonNull ImageView nodata, @NonNull RecyclerView recycleMycourse,
      @NonNull SmartRefreshLayout smartlayout) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.llTitle = llTitle;
    this.nodata = nodata;
    this.recycleMycourse = recycleMycourse;
    this.smartlayout = smartlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; a given parent only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.activity_my_course, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCourseBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the exception after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(R.id.course_no_data);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(R.id.nodata);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recycle_mycourse;
      RecyclerView recycleMycourse = rootView.findViewById(R.id.recycle_mycourse);
      if (recycleMycourse == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(R.id.smartlayout);
      if (smartlayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityMyCourseBinding((LinearLayout) rootView, courseNoData, binding_llTitle,
          nodata, recycleMycourse, smartlayout);
    }
    // Reached only when a lookup returned null; the ID becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

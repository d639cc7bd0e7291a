/*
 * Binds a LinearLayout-rooted layout that combines a calendar layout and calendar view from the
 * calendar library with two image views, two row layouts, a RecyclerView, four text views and a
 * nested CommonTitle2Binding. Each inflate path hands its root to bind, which resolves all twelve
 * views by id in a fixed order before the constructor runs. The instance therefore either has
 * every reference set or is never created. The first id not found is reported by name in a
 * NullPointerException.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.welvitec.student.R;

public final class ActivityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivTonext;

  @NonNull
  public final ImageView ivTopre;

  @NonNull
  public final LinearLayout linCalend;

  @NonNull
  public final LinearLayout linTitle;

  /**
   * Holds a CommonTitle2Binding, not the CommonTitleBinding used by the other screens, so the
   * title's child fields come from that other binding type.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  /**
   * Only the list view itself is bound here. An adapter and layout manager must be set on it
   * elsewhere before it shows anything.
   */
  @NonNull
  public final RecyclerView recycleTask;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvRenwu;

  @NonNull
  public final TextView tvYiwancheng;

  private ActivityCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivTonext, @NonNull ImageView ivTopre, @NonNull LinearLayout linCalend,
      @NonNull LinearLayout linTitle, @NonNull CommonTitle2Binding llTitle,
      @NonNull RecyclerView recycleTask, @NonNull TextView tvDays, @NonNull TextView tvMonthDay,
      @NonNull TextView tvRenwu, @NonNull TextView tvYiwancheng) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivTonext = ivTonext;
    this.ivTopre = ivTopre;
    this.linCalend = linCalend;
    this.linTitle = linTitle;
    this.llTitle = llTitle;
    this.recycleTask = recycleTask;
    this.tvDays = tvDays;
    this.tvMonthDay = tvMonthDay;
    this.tvRenwu = tvRenwu;
    this.tvYiwancheng = tvYiwancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that bind received, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root. A true flag would
    // make it return the parent, which bind could not cast.
    View root = inflater.inflate(R.layout.activity_check, parent, false);
    if (attachToParent) {
      // A null parent together with a true attachToParent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labelled block knows which view was
    // missing.
    int id;
    // Leaving this labelled block with break is the only way to reach the throw below; finding
    // every view returns from inside it instead.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_tonext;
      ImageView ivTonext = rootView.findViewById(id);
      if (ivTonext == null) {
        break missingId;
      }

      id = R.id.iv_topre;
      ImageView ivTopre = rootView.findViewById(id);
      if (ivTopre == null) {
        break missingId;
      }

      id = R.id.lin_calend;
      LinearLayout linCalend = rootView.findViewById(id);
      if (linCalend == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = rootView.findViewById(id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a generic View and then handed to CommonTitle2Binding.bind, because the field
      // stores the wrapper binding rather than the view.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.recycle_task;
      RecyclerView recycleTask = rootView.findViewById(id);
      if (recycleTask == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_renwu;
      TextView tvRenwu = rootView.findViewById(id);
      if (tvRenwu == null) {
        break missingId;
      }

      id = R.id.tv_yiwancheng;
      TextView tvYiwancheng = rootView.findViewById(id);
      if (tvYiwancheng == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException when bind is called on a view of
      // another type, even if all ids resolved.
      return new ActivityCheckBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivTonext, ivTopre, linCalend, linTitle, binding_llTitle, recycleTask, tvDays, tvMonthDay,
          tvRenwu, tvYiwancheng);
    }
    // Converts the failed int id into a resource name such as a package-qualified id string, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

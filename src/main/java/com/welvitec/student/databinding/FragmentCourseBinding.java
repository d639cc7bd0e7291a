/*
 * Binds fragment_course, a LinearLayout root holding twenty-three required views. Among them are a
 * calendar pair, a SmartRefreshLayout, a RecyclerView, a ViewPager, several rows and text views,
 * and two plain Views. inflate creates the tree and passes the root to bind, which looks up every
 * id in turn and stops at the first missing one. Only after all the lookups succeed does the
 * private constructor copy the views into final public fields. Callers then use those fields and
 * getRoot, with no further lookups.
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
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvitec.student.R;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * This is private and returned by getRoot. It is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final LinearLayout linCheck;

  @NonNull
  public final LinearLayout linDingbu;

  @NonNull
  public final LinearLayout linDownload;

  @NonNull
  public final LinearLayout linGuankan;

  @NonNull
  public final LinearLayout linLearningtoday;

  @NonNull
  public final LinearLayout linLivees;

  @NonNull
  public final LinearLayout linQiehuan;

  @NonNull
  public final LinearLayout linRili;

  @NonNull
  public final LinearLayout linYears;

  /**
   * This is declared LinearLayout while viewZiliao below is a plain View. Each field's type is the
   * class the lookup casts to, so the layout must use a matching class for each id.
   */
  @NonNull
  public final LinearLayout lineaZiliao;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final ViewPager recycleHomeEntranceVp;

  @NonNull
  public final LinearLayout recycleLlDot;

  @NonNull
  public final RelativeLayout relatLivees;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView tvMajorname;

  @NonNull
  public final TextView tvYiguankan;

  /**
   * Typed as View, so any widget class under view_ziliao passes the lookup without a cast failure.
   */
  @NonNull
  public final View viewZiliao;

  /**
   * Parameters follow the order in which bind checks the ids, sorted by id name. Keeping the
   * constructor private means every instance has passed all twenty-three null checks.
   */
  private FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout courseNoData, @NonNull LinearLayout linCard,
      @NonNull LinearLayout linCheck, @NonNull LinearLayout linDingbu,
      @NonNull LinearLayout linDownload, @NonNull LinearLayout linGuankan,
      @NonNull LinearLayout linLearningtoday, @NonNull LinearLayout linLivees,
      @NonNull LinearLayout linQiehuan, @NonNull LinearLayout linRili, @NonNull LinearLayout linYears,
      @NonNull LinearLayout lineaZiliao, @NonNull ImageView nodata, @NonNull RecyclerView rcCourse,
      @NonNull ViewPager recycleHomeEntranceVp, @NonNull LinearLayout recycleLlDot,
      @NonNull RelativeLayout relatLivees, @NonNull SmartRefreshLayout smartlayout,
      @NonNull TextView tvMajorname, @NonNull TextView tvYiguankan, @NonNull View viewZiliao) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.courseNoData = courseNoData;
    this.linCard = linCard;
    this.linCheck = linCheck;
    this.linDingbu = linDingbu;
    this.linDownload = linDownload;
    this.linGuankan = linGuankan;
    this.linLearningtoday = linLearningtoday;
    this.linLivees = linLivees;
    this.linQiehuan = linQiehuan;
    this.linRili = linRili;
    this.linYears = linYears;
    this.lineaZiliao = lineaZiliao;
    this.nodata = nodata;
    this.rcCourse = rcCourse;
    this.recycleHomeEntranceVp = recycleHomeEntranceVp;
    this.recycleLlDot = recycleLlDot;
    this.relatLivees = relatLivees;
    this.smartlayout = smartlayout;
    this.tvMajorname = tvMajorname;
    this.tvYiguankan = tvYiguankan;
    this.viewZiliao = viewZiliao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's own LinearLayout. addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // Lookups run from calendarLayout through view_ziliao, and any null leaves the block at once.
    // For example, if lin_rili and tv_majorname are both absent, only lin_rili is reported, and
    // the lookups after it never run.
    missingId: {
      id = R.id.calendarLayout;
      // The assignment casts findViewById's generic result to CalendarLayout. A view with this id
      // but another class throws ClassCastException here, not the missing-view error.
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.lin_card;
      LinearLayout linCard = rootView.findViewById(id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.lin_check;
      LinearLayout linCheck = rootView.findViewById(id);
      if (linCheck == null) {
        break missingId;
      }

      id = R.id.lin_dingbu;
      LinearLayout linDingbu = rootView.findViewById(id);
      if (linDingbu == null) {
        break missingId;
      }

      id = R.id.lin_download;
      LinearLayout linDownload = rootView.findViewById(id);
      if (linDownload == null) {
        break missingId;
      }

      id = R.id.lin_guankan;
      LinearLayout linGuankan = rootView.findViewById(id);
      if (linGuankan == null) {
        break missingId;
      }

      id = R.id.lin_learningtoday;
      LinearLayout linLearningtoday = rootView.findViewById(id);
      if (linLearningtoday == null) {
        break missingId;
      }

      id = R.id.lin_livees;
      LinearLayout linLivees = rootView.findViewById(id);
      if (linLivees == null) {
        break missingId;
      }

      id = R.id.lin_qiehuan;
      LinearLayout linQiehuan = rootView.findViewById(id);
      if (linQiehuan == null) {
        break missingId;
      }

      id = R.id.lin_rili;
      LinearLayout linRili = rootView.findViewById(id);
      if (linRili == null) {
        break missingId;
      }

      id = R.id.lin_years;
      LinearLayout linYears = rootView.findViewById(id);
      if (linYears == null) {
        break missingId;
      }

      id = R.id.linea_ziliao;
      LinearLayout lineaZiliao = rootView.findViewById(id);
      if (lineaZiliao == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.rc_course;
      // Each typed lookup like this one has the same rule: the view under this id must be a
      // RecyclerView or the assignment throws.
      RecyclerView rcCourse = rootView.findViewById(id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.recycle_home_entrance_vp;
      ViewPager recycleHomeEntranceVp = rootView.findViewById(id);
      if (recycleHomeEntranceVp == null) {
        break missingId;
      }

      id = R.id.recycle_ll_dot;
      LinearLayout recycleLlDot = rootView.findViewById(id);
      if (recycleLlDot == null) {
        break missingId;
      }

      id = R.id.relat_livees;
      RelativeLayout relatLivees = rootView.findViewById(id);
      if (relatLivees == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tv_majorname;
      TextView tvMajorname = rootView.findViewById(id);
      if (tvMajorname == null) {
        break missingId;
      }

      id = R.id.tv_yiguankan;
      TextView tvYiguankan = rootView.findViewById(id);
      if (tvYiguankan == null) {
        break missingId;
      }

      id = R.id.view_ziliao;
      View viewZiliao = rootView.findViewById(id);
      if (viewZiliao == null) {
        break missingId;
      }

      // The root is cast without a lookup. It must be a LinearLayout even when every child id
      // resolved.
      return new FragmentCourseBinding((LinearLayout) rootView, calendarLayout, calendarView,
          courseNoData, linCard, linCheck, linDingbu, linDownload, linGuankan, linLearningtoday,
          linLivees, linQiehuan, linRili, linYears, lineaZiliao, nodata, rcCourse,
          recycleHomeEntranceVp, recycleLlDot, relatLivees, smartlayout, tvMajorname, tvYiguankan,
          viewZiliao);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

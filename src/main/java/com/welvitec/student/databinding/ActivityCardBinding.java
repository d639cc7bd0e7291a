/*
 * Gives typed, final references to the twelve required views of the activity_card layout, among
 * them a CalendarLayout and CalendarView from the com.haibin.calendarview library, a
 * NestedScrollView and a RecyclerView. The title row is bound through plain view fields rather
 * than a nested binding. Both inflate overloads inflate the layout and pass the tree to bind,
 * which checks each id in a fixed order and throws naming the first one absent. A returned
 * instance therefore has every field set, and its root must be a RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.welvitec.student.R;

public final class ActivityCardBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's root element must be one or
   * binding throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final LinearLayout linearCard;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recycleCard;

  @NonNull
  public final RelativeLayout relaCard;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayout courseNoData, @NonNull LinearLayout linearCard,
      @NonNull LinearLayout llBack, @NonNull NestedScrollView nestView, @NonNull ImageView nodata,
      @NonNull RecyclerView recycleCard, @NonNull RelativeLayout relaCard,
      @NonNull RelativeLayout relaTitle, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.courseNoData = courseNoData;
    this.linearCard = linearCard;
    this.llBack = llBack;
    this.nestView = nestView;
    this.nodata = nodata;
    this.recycleCard = recycleCard;
    this.relaCard = relaCard;
    this.relaTitle = relaTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater drops the root element's layout params until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when true, the view is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in the order listed, from calendarLayout to tv_title_right, and leaves
   * the block at the first null. If, say, the first six are present but nodata is not, id holds
   * R.id.nodata at the break and the later five are never looked up.
   */
  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // These two ids are written in camelCase, so the names getResourceName reports for them keep
      // that casing, as in com.welvitec.student:id/calendarLayout.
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

      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.linear_card;
      LinearLayout linearCard = rootView.findViewById(id);
      if (linearCard == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.nest_view;
      NestedScrollView nestView = rootView.findViewById(id);
      if (nestView == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recycle_card;
      RecyclerView recycleCard = rootView.findViewById(id);
      if (recycleCard == null) {
        break missingId;
      }

      id = R.id.rela_card;
      RelativeLayout relaCard = rootView.findViewById(id);
      if (relaCard == null) {
        break missingId;
      }

      // rela_title, tv_title_content and tv_title_right are plain lookups, so no nested binding is
      // made during this method.
      id = R.id.rela_title;
      RelativeLayout relaTitle = rootView.findViewById(id);
      if (relaTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; since rootView becomes RelativeLayout here,
      // this is where a root of another type fails.
      return new ActivityCardBinding((RelativeLayout) rootView, calendarLayout, calendarView,
          courseNoData, linearCard, llBack, nestView, nodata, recycleCard, relaCard, relaTitle,
          tvTitleContent, tvTitleRight);
    }
    // For example, a missing recycle_card gives "Missing required view with ID:
    // com.welvitec.student:id/recycle_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a RelativeLayout rather than a LinearLayout. It holds a cover
 * image, two plain layouts, a RelativeLayout row, a CoordinatorLayout, a SlidingTabLayout with a
 * ViewPager, seven text views and a nested title binding. inflate always ends in bind, which
 * resolves the fourteen ids one after another and builds the instance only when none is missing.
 * The first failed lookup ends binding with a NullPointerException that names the resource. The
 * tab strip and the pager are both exposed, but nothing here connects them.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvitec.student.R;

public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout linCourse;

  /**
   * Typed as RelativeLayout despite its lin prefix, so the view under lin_goumai must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linGoumai;

  /**
   * A CommonTitleBinding wrapping the ll_title view, giving typed access to the title's children.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Bound from id swipe_target as a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout swipeTarget;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalsesection;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout linCourse, @NonNull RelativeLayout linGoumai,
      @NonNull CommonTitleBinding llTitle, @NonNull CoordinatorLayout swipeTarget,
      @NonNull SlidingTabLayout tab, @NonNull TextView tvBuy, @NonNull TextView tvEndtime,
      @NonNull TextView tvPayNum, @NonNull TextView tvPrice, @NonNull TextView tvStarttime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalsesection, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.linCourse = linCourse;
    this.linGoumai = linGoumai;
    this.llTitle = llTitle;
    this.swipeTarget = swipeTarget;
    this.tab = tab;
    this.tvBuy = tvBuy;
    this.tvEndtime = tvEndtime;
    this.tvPayNum = tvPayNum;
    this.tvPrice = tvPrice;
    this.tvStarttime = tvStarttime;
    this.tvTitle = tvTitle;
    this.tvTotalsesection = tvTotalsesection;
    this.viewPager = viewPager;
  }

  /**
   * The return type is narrowed to RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, which bind then casts.
    // Attachment, when asked for, is done by hand.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so a break out of the block leaves the failing id for the error
    // path.
    int id;
    // The order of lookups decides which id is reported when several are missing; only the first
    // null is named.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lin_course;
      LinearLayout linCourse = rootView.findViewById(id);
      if (linCourse == null) {
        break missingId;
      }

      id = R.id.lin_goumai;
      RelativeLayout linGoumai = rootView.findViewById(id);
      if (linGoumai == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Taken as a plain View and wrapped in CommonTitleBinding below instead of being stored
      // directly.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.swipe_target;
      CoordinatorLayout swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = rootView.findViewById(id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = rootView.findViewById(id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalsesection;
      TextView tvTotalsesection = rootView.findViewById(id);
      if (tvTotalsesection == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is given a root of another type,
      // even with every id present.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, ivCover, linCourse,
          linGoumai, binding_llTitle, swipeTarget, tab, tvBuy, tvEndtime, tvPayNum, tvPrice,
          tvStarttime, tvTitle, tvTotalsesection, viewPager);
    }
    // Reached only via a break. getResourceName maps the int id to its readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

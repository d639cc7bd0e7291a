/*
 * Collects the eight views of the activity_zsb_main layout, under a LinearLayout root, into final
 * fields: a banner, several LinearLayouts, a nested title bar, two RecyclerViews and a ViewPager.
 * Views come either from inflate, which builds the tree and then calls bind, or from bind on a
 * tree the caller already has. bind searches the IDs in a fixed order and stops at the first miss,
 * so the exception names exactly one absent view even when several are missing.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvitec.student.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class ActivityZsbMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView bannerZsb;

  @NonNull
  public final LinearLayout linQuality;

  @NonNull
  public final LinearLayout llParentBanner;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final RecyclerView rcCourseLive;

  @NonNull
  public final LinearLayout recycleLlDot;

  @NonNull
  public final ViewPager recycleZsbEntranceVp;

  private ActivityZsbMainBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerView bannerZsb, @NonNull LinearLayout linQuality,
      @NonNull LinearLayout llParentBanner, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcCourse, @NonNull RecyclerView rcCourseLive,
      @NonNull LinearLayout recycleLlDot, @NonNull ViewPager recycleZsbEntranceVp) {
    this.rootView = rootView;
    this.bannerZsb = bannerZsb;
    this.linQuality = linQuality;
    this.llParentBanner = llParentBanner;
    this.llTitle = llTitle;
    this.rcCourse = rcCourse;
    this.rcCourseLive = rcCourseLive;
    this.recycleLlDot = recycleLlDot;
    this.recycleZsbEntranceVp = recycleZsbEntranceVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZsbMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZsbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // addView below attaches it, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zsb_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZsbMainBinding bind(@NonNull View rootView) {
    int id;
    // Every null check inside this block breaks out to the throw below; only a pass that finds all
    // eight views reaches the return.
    missingId: {
      id = R.id.banner_zsb;
      MZBannerView bannerZsb = rootView.findViewById(id);
      if (bannerZsb == null) {
        break missingId;
      }

      id = R.id.lin_quality;
      LinearLayout linQuality = rootView.findViewById(id);
      if (linQuality == null) {
        break missingId;
      }

      id = R.id.ll_parent_banner;
      LinearLayout llParentBanner = rootView.findViewById(id);
      if (llParentBanner == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // A title bar whose own children are incomplete throws from the nested bind at this point,
      // and the message carries that inner ID rather than one from this layout.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_course;
      RecyclerView rcCourse = rootView.findViewById(id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.rc_course_live;
      RecyclerView rcCourseLive = rootView.findViewById(id);
      if (rcCourseLive == null) {
        break missingId;
      }

      id = R.id.recycle_ll_dot;
      LinearLayout recycleLlDot = rootView.findViewById(id);
      if (recycleLlDot == null) {
        break missingId;
      }

      id = R.id.recycle_zsb_entrance_vp;
      ViewPager recycleZsbEntranceVp = rootView.findViewById(id);
      if (recycleZsbEntranceVp == null) {
        break missingId;
      }

      // The root cast assumes activity_zsb_main has a LinearLayout at its top; any other root type
      // throws ClassCastException here.
      return new ActivityZsbMainBinding((LinearLayout) rootView, bannerZsb, linQuality,
          llParentBanner, binding_llTitle, rcCourse, rcCourseLive, recycleLlDot,
          recycleZsbEntranceVp);
    }
    // For example, if banner_zsb exists but lin_quality does not, id is still R.id.lin_quality
    // when control lands here, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

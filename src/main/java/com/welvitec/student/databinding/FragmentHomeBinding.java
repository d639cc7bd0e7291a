/*
 * Holds typed references to the home layout's root LinearLayout and its nine required children: a
 * banner, three LinearLayouts, two RecyclerViews, a ViewPager, a SmartRefreshLayout and a
 * TextView. The inflate overloads produce the root from R.layout.fragment_home and hand it to
 * bind. bind resolves each child by id in a fixed order and builds the holder only when all nine
 * exist. After that the public final fields give direct access to the views, and getRoot returns
 * the same root that was bound.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvitec.student.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is typed LinearLayout because bind casts the bound
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView bannerHome;

  @NonNull
  public final LinearLayout linQuality;

  @NonNull
  public final LinearLayout llParentBanner;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final RecyclerView rcOpenCourse;

  @NonNull
  public final ViewPager recycleHomeEntranceVp;

  @NonNull
  public final LinearLayout recycleLlDot;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView tvWeizhi;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull MZBannerView bannerHome,
      @NonNull LinearLayout linQuality, @NonNull LinearLayout llParentBanner,
      @NonNull RecyclerView rcCourse, @NonNull RecyclerView rcOpenCourse,
      @NonNull ViewPager recycleHomeEntranceVp, @NonNull LinearLayout recycleLlDot,
      @NonNull SmartRefreshLayout smartlayout, @NonNull TextView tvWeizhi) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.linQuality = linQuality;
    this.llParentBanner = llParentBanner;
    this.rcCourse = rcCourse;
    this.rcOpenCourse = rcOpenCourse;
    this.recycleHomeEntranceVp = recycleHomeEntranceVp;
    this.recycleLlDot = recycleLlDot;
    this.smartlayout = smartlayout;
    this.tvWeizhi = tvWeizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root itself rather than parent.
    // Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order, and findViewById searches the root and all its
    // descendants. A view found under an id but of a different class than declared throws
    // ClassCastException instead of breaking out.
    missingId: {
      id = R.id.banner_home;
      MZBannerView bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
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

      id = R.id.rc_course;
      RecyclerView rcCourse = rootView.findViewById(id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.rc_open_course;
      RecyclerView rcOpenCourse = rootView.findViewById(id);
      if (rcOpenCourse == null) {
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

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tv_weizhi;
      TextView tvWeizhi = rootView.findViewById(id);
      if (tvWeizhi == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws.
      return new FragmentHomeBinding((LinearLayout) rootView, bannerHome, linQuality, llParentBanner,
          rcCourse, rcOpenCourse, recycleHomeEntranceVp, recycleLlDot, smartlayout, tvWeizhi);
    }
    // Suppose only tv_weizhi is absent: the eight earlier lookups pass, id ends as R.id.tv_weizhi,
    // and the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout to a typed object holding its root LinearLayout, the
 * CommonTabLayout found under tab_main and the ViewPager found under vp_main. inflate delegates to
 * bind, which returns a binding only when both views exist and otherwise throws, naming the
 * missing id.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.welvitec.student.R;

/**
 * Binding for activity_main: the page ViewPager above the bottom CommonTabLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final ViewPager vpMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tabMain,
      @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned root
    // the inflated LinearLayout rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.tab_main;
      CommonTabLayout tabMain = rootView.findViewById(id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, tabMain, vpMain);
    }
    // tab_main is checked first, so if both views are absent the message names tab_main only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

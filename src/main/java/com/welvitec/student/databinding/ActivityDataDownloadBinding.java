/*
 * Gives typed access to the activity_data_download layout: a LinearLayout root holding a nested
 * CommonTitleBinding for the ll_title view, a SlidingTabLayout and a ViewPager. inflate produces
 * the root and bind looks up the three views in order. bind builds the binding only when all three
 * are present, and otherwise throws with the resource name of the first missing id.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.welvitec.student.R;

/**
 * 资料下载 Activity
 **/
public final class ActivityDataDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Tab strip from the com.flyco tablayout library; this class only finds and stores it, leaving
   * any link to viewpager to the caller.
   */
  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDataDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull SlidingTabLayout tab,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout root that bind needs;
    // attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped at once in its own binding; only that binding is stored, not the
      // raw view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; a different root type fails this cast even though every
      // lookup has succeeded.
      return new ActivityDataDownloadBinding((LinearLayout) rootView, binding_llTitle, tab,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

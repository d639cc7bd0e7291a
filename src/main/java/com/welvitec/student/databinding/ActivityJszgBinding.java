/*
 * Binds the activity_jszg layout, which has three required children: a title, a SlidingTabLayout
 * and a ViewPager. The inflate overloads create the tree and then call bind. bind finds each view
 * in order and throws when one is missing.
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

public final class ActivityJszgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the CommonTitleBinding built from the view under ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind creates instances, and only after all three views have been found.
   */
  private ActivityJszgBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding llTitle,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager viewpager) {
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
  public static ActivityJszgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJszgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_jszg, parent, false);
    // With this flag set, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJszgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view jumps past the return, and id keeps the last id tried.
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // A view under tab that is not a SlidingTabLayout throws ClassCastException here.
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

      // Needs the root to be a LinearLayout and all three lookups to have succeeded.
      return new ActivityJszgBinding((LinearLayout) rootView, binding_llTitle, tab, viewpager);
    }
    // Gives the package:type/entry name, for example one ending in ":id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated fragment_quality view tree and exposes its root plus three child views as
 * final fields. Both inflate overloads lead into bind. bind looks up each child by id on the given
 * root and casts that root to LinearLayout, so the layout's top element must be a LinearLayout. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing id, so no
 * half-filled binding is ever returned.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvitec.student.R;

/**
 * Binding for fragment_quality: the course list in a refresh layout and the empty-state block.
 */
public final class FragmentQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final RecyclerView recycleQuality;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  private FragmentQualityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout courseNoData,
      @NonNull RecyclerView recycleQuality, @NonNull SmartRefreshLayout smartlayout) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.recycleQuality = recycleQuality;
    this.smartlayout = smartlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. The parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.recycle_quality;
      RecyclerView recycleQuality = rootView.findViewById(id);
      if (recycleQuality == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      return new FragmentQualityBinding((LinearLayout) rootView, courseNoData, recycleQuality,
          smartlayout);
    }
    // getResourceName gives the full package:id/name form for the message, for example ending in
    // id/smartlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

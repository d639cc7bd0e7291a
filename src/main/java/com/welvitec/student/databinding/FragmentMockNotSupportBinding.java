/*
 * Wraps the fragment_mock_not_support layout and exposes only its root LinearLayout, since no
 * child views are bound. inflate inflates the layout unattached, adds it to a parent if asked and
 * passes the root to bind.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

/**
 * This layout needs no child lookups; the binding holds only the root.
 */
public final class FragmentMockNotSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMockNotSupportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMockNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_mock_not_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockNotSupportBinding bind(@NonNull View rootView) {
    // Nothing is looked up here, so a null root is caught explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not a LinearLayout; no other
    // check is made on the view.
    return new FragmentMockNotSupportBinding((LinearLayout) rootView);
  }
}

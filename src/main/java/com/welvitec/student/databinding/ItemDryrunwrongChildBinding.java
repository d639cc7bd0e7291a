/*
 * Wraps the item_dryrunwrong_child layout, whose root is a LinearLayout, in a binding object.
 * inflate builds the view tree and hands it to bind, which casts the root and stores it twice:
 * once as the root and once as llParent.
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

public final class ItemDryrunwrongChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  private ItemDryrunwrongChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    // llParent is the same object as rootView, so a change made through either field affects the
    // same view.
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDryrunwrongChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDryrunwrongChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dryrunwrong_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDryrunwrongChildBinding bind(@NonNull View rootView) {
    // This explicit check is needed because the cast below would let null through silently and
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout ll_parent = (LinearLayout) rootView;

    return new ItemDryrunwrongChildBinding((LinearLayout) rootView, ll_parent);
  }
}

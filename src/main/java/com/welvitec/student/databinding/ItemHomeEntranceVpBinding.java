/*
 * Wraps the item_home_entrance_vp layout, whose root is itself a RecyclerView with no bound
 * children, so the binding holds only that root. inflate creates it and bind casts it.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemHomeEntranceVpBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemHomeEntranceVpBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the RecyclerView directly, so callers can set its adapter and layout manager without
   * casting.
   */
  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEntranceVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEntranceVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_entrance_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEntranceVpBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would reject null, so this check keeps getRoot from
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeEntranceVpBinding((RecyclerView) rootView);
  }
}

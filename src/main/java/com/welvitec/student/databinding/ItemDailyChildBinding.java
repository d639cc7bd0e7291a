/*
 * Binds the item_daily_child layout, giving typed access to its single title text view. The
 * LinearLayout root is exposed again as llParent. Both inflate methods end in bind, which needs
 * only tv_dailytitle to be present.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemDailyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDailytitle;

  private ItemDailyChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvDailytitle) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvDailytitle = tvDailytitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    LinearLayout llParent = (LinearLayout) rootView;

    // The root has already been cast to LinearLayout above, so a root of any other type fails
    // there before tv_dailytitle is looked up.
    int id;
    missingId: {
      id = R.id.tv_dailytitle;
      TextView tvDailytitle = rootView.findViewById(id);
      if (tvDailytitle == null) {
        break missingId;
      }

      // rootView and llParent receive the same object, so both fields refer to the one root view.
      return new ItemDailyChildBinding((LinearLayout) rootView, llParent, tvDailytitle);
    }
    // With only one lookup, the message can only name tv_dailytitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

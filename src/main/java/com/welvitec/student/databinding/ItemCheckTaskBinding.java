/*
 * Binds R.layout.item_check_task, a LinearLayout row with an ImageView, a ProgressBar and five
 * TextViews. bind resolves all seven children by ID in a fixed order. It throws, naming the first
 * one missing, before any instance is built. The inflate methods produce the tree and send it
 * through bind. No field aliases the root; the root is reached only through getRoot.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemCheckTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTask;

  /**
   * Found under R.id.pb_progressbar. The view must be a ProgressBar, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvShifouwanc;

  @NonNull
  public final TextView tvZongshu;

  /**
   * Private. Its argument order must match the call at the end of bind, since five parameters
   * share the TextView type and swapping them would still compile but wire the wrong views.
   */
  private ItemCheckTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTask,
      @NonNull ProgressBar pbProgressbar, @NonNull TextView tvComplete, @NonNull TextView tvPlus,
      @NonNull TextView tvSecond, @NonNull TextView tvShifouwanc, @NonNull TextView tvZongshu) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.pbProgressbar = pbProgressbar;
    this.tvComplete = tvComplete;
    this.tvPlus = tvPlus;
    this.tvSecond = tvSecond;
    this.tvShifouwanc = tvShifouwanc;
    this.tvZongshu = tvZongshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the return value. attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_check_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Seven lookups. id is overwritten before each one, so after a break it names the lookup that
    // just failed.
    missingId: {
      id = R.id.iv_task;
      ImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = rootView.findViewById(id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_shifouwanc;
      TextView tvShifouwanc = rootView.findViewById(id);
      if (tvShifouwanc == null) {
        break missingId;
      }

      // Example: if tv_shifouwanc is present but tv_zongshu is not, the first six checks pass and
      // id becomes R.id.tv_zongshu. The exception then names tv_zongshu.
      id = R.id.tv_zongshu;
      TextView tvZongshu = rootView.findViewById(id);
      if (tvZongshu == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemCheckTaskBinding((LinearLayout) rootView, ivTask, pbProgressbar, tvComplete,
          tvPlus, tvSecond, tvShifouwanc, tvZongshu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

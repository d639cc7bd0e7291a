/*
 * Wraps one inflated item_my_model layout and keeps direct references to its six required child
 * views, so callers do not repeat findViewById lookups. Both inflate overloads lead into bind.
 * bind looks up every child by id, stops at the first one that is absent, and only then builds an
 * instance through the private constructor. The layout root must be a LinearLayout, because bind
 * casts it without checking.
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

public final class ItemMyModelBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it so a caller can place the whole item in a
   * screen or list row.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRanking;

  @NonNull
  public final TextView tvChakan;

  @NonNull
  public final TextView tvDefen;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private ItemMyModelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRanking,
      @NonNull TextView tvChakan, @NonNull TextView tvDefen, @NonNull TextView tvPaiming,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linRanking = linRanking;
    this.tvChakan = tvChakan;
    this.tvDefen = tvDefen;
    this.tvPaiming = tvPaiming;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone else adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater still uses parent to build
    // the root's layout params while the add is done by hand below; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_my_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed; full success returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.lin_ranking;
      LinearLayout linRanking = rootView.findViewById(id);
      if (linRanking == null) {
        break missingId;
      }

      id = R.id.tv_chakan;
      TextView tvChakan = rootView.findViewById(id);
      if (tvChakan == null) {
        break missingId;
      }

      id = R.id.tv_defen;
      TextView tvDefen = rootView.findViewById(id);
      if (tvDefen == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = rootView.findViewById(id);
      if (tvPaiming == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMyModelBinding((LinearLayout) rootView, linRanking, tvChakan, tvDefen,
          tvPaiming, tvTime, tvTitle);
    }
    // Only the first missing id in lookup order is named: if tv_defen and tv_time were both
    // absent, the message names tv_defen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

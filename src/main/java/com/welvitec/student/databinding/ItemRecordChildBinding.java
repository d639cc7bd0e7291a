/*
 * Binds an item_record_child layout: its LinearLayout root and four required TextViews. The
 * inflate overloads create the tree and call bind. bind validates the children and throws a
 * NullPointerException naming the first missing one. The root is exposed twice, as getRoot and as
 * llParent, which are the same object.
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

public final class ItemRecordChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, assigned in bind from the cast root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvJixu;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemRecordChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvData, @NonNull TextView tvJixu, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvData = tvData;
    this.tvJixu = tvJixu;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false means the root gets parent's layout params
    // either way; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_record_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block means a lookup returned null; id then holds that lookup's id.
    missingId: {
      // No id is recorded for llParent: a root that is not a LinearLayout throws
      // ClassCastException here, before any child lookup.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_jixu;
      TextView tvJixu = rootView.findViewById(id);
      if (tvJixu == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four TextViews exist.
      return new ItemRecordChildBinding((LinearLayout) rootView, llParent, tvData, tvJixu, tvNumber,
          tvTitle);
    }
    // The recorded id becomes a readable resource name; a missing tv_jixu is reported by its full
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

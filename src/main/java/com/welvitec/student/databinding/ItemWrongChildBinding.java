/*
 * Binds the item_wrong_child layout to typed fields so callers reach its views without their own
 * lookups. Both inflate overloads lead into bind, which casts the root to LinearLayout, finds four
 * TextViews under it and hands them all to the private constructor. A missing child ends in a
 * NullPointerException naming its resource id. All fields are final and hold only references into
 * one inflated tree.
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

public final class ItemWrongChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJiexi;

  @NonNull
  public final TextView tvLianxi;

  @NonNull
  public final TextView tvTypeidtext;

  private ItemWrongChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvCount, @NonNull TextView tvJiexi, @NonNull TextView tvLianxi,
      @NonNull TextView tvTypeidtext) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCount = tvCount;
    this.tvJiexi = tvJiexi;
    this.tvLianxi = tvLianxi;
    this.tvTypeidtext = tvTypeidtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Adding the view happens below, and
    // only when asked, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wrong_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child is looked up.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_jiexi;
      TextView tvJiexi = rootView.findViewById(id);
      if (tvJiexi == null) {
        break missingId;
      }

      id = R.id.tv_lianxi;
      TextView tvLianxi = rootView.findViewById(id);
      if (tvLianxi == null) {
        break missingId;
      }

      id = R.id.tv_typeidtext;
      TextView tvTypeidtext = rootView.findViewById(id);
      if (tvTypeidtext == null) {
        break missingId;
      }

      return new ItemWrongChildBinding((LinearLayout) rootView, llParent, tvCount, tvJiexi,
          tvLianxi, tvTypeidtext);
    }
    // id still holds the last value assigned before the break. For example, if tv_count and
    // tv_jiexi were found but tv_lianxi was not, it holds R.id.tv_lianxi, and getResourceName
    // turns that into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

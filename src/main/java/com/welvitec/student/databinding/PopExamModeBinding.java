/*
 * Binds the pop_exam_mode layout, a LinearLayout root with one ImageView, six TextViews and one
 * plain View. Callers get a binding either from inflate or from bind on an existing tree. bind
 * checks the eight ids in the order shown, stops at the first missing one and throws a
 * NullPointerException carrying its resource name. The binding stores view references only and
 * attaches no listeners.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class PopExamModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is stored as an ImageView. A different widget under iv_quxiao throws ClassCastException
   * in bind rather than the missing-view error.
   */
  @NonNull
  public final ImageView ivQuxiao;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvShumu;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLines;

  private PopExamModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuxiao,
      @NonNull TextView tvMemory, @NonNull TextView tvModel, @NonNull TextView tvOrder,
      @NonNull TextView tvRandom, @NonNull TextView tvShumu, @NonNull TextView tvType,
      @NonNull View viewLines) {
    this.rootView = rootView;
    this.ivQuxiao = ivQuxiao;
    this.tvMemory = tvMemory;
    this.tvModel = tvModel;
    this.tvOrder = tvOrder;
    this.tvRandom = tvRandom;
    this.tvShumu = tvShumu;
    this.tvType = tvType;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root has no container. Callers
   * add getRoot to a container or window themselves.
   */
  @NonNull
  public static PopExamModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExamModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_exam_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExamModeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_quxiao;
      ImageView ivQuxiao = rootView.findViewById(id);
      if (ivQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = rootView.findViewById(id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_random;
      TextView tvRandom = rootView.findViewById(id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tv_shumu;
      TextView tvShumu = rootView.findViewById(id);
      if (tvShumu == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so on failure id names the view that was
      // absent. For example, with tv_type missing, the six earlier views are found but discarded
      // and the message names tv_type.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_lines;
      View viewLines = rootView.findViewById(id);
      if (viewLines == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all eight children were found, so a wrong
      // root type surfaces as ClassCastException.
      return new PopExamModeBinding((LinearLayout) rootView, ivQuxiao, tvMemory, tvModel, tvOrder,
          tvRandom, tvShumu, tvType, viewLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_learning_course layout to typed fields: a RelativeLayout root containing two
 * ImageViews, a nested RelativeLayout and three TextViews. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind resolves all six children by id before building
 * the binding. Any child absent from the layout ends binding with a NullPointerException naming
 * it.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemLearningCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRanking;

  /**
   * relaRanking is a child found by id, unlike the root; both are RelativeLayouts, but they are
   * different views.
   */
  @NonNull
  public final RelativeLayout relaRanking;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the field order, and bind passes its arguments by position, so any
   * reordering here must be matched there.
   */
  private ItemLearningCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRanking,
      @NonNull RelativeLayout relaRanking, @NonNull TextView tvName, @NonNull TextView tvRanking,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRanking = ivRanking;
    this.relaRanking = relaRanking;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_learning_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Six lookups run in this order: iv_avatar, iv_ranking, rela_ranking, tv_name, tv_ranking,
    // tv_time. The first null ends the block, and later lookups are not attempted.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.rela_ranking;
      RelativeLayout relaRanking = rootView.findViewById(id);
      if (relaRanking == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces only after all six children have been
      // found.
      return new ItemLearningCourseBinding((RelativeLayout) rootView, ivAvatar, ivRanking,
          relaRanking, tvName, tvRanking, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the learning-today screen's layout to typed view references. The inflate methods build
 * the view tree and pass it to bind. Bind looks up each required view by id and binds the included
 * title bar through CommonTitleBinding. It then either returns an instance holding all of them or
 * throws, naming the first view that was not found. The instance only holds references; callers
 * read its public fields to fill the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvitec.student.R;

/**
 * Binding for activity_learningtoday: today's study totals, the own ranking row and the ranking
 * list inside a refresh layout. ll_title is an include bound by CommonTitleBinding.
 */
public final class ActivityLearningtodayBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A nested binding object, so its views are reached as fields of llTitle rather than through
   * this class.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView recycleRanking;

  @NonNull
  public final SmartRefreshLayout smartlayout;

  @NonNull
  public final TextView tvAdjusttarget;

  @NonNull
  public final TextView tvLianxu;

  @NonNull
  public final TextView tvMingci;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalday;

  @NonNull
  public final TextView tvTotaltime;

  private ActivityLearningtodayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView recycleRanking,
      @NonNull SmartRefreshLayout smartlayout, @NonNull TextView tvAdjusttarget,
      @NonNull TextView tvLianxu, @NonNull TextView tvMingci, @NonNull TextView tvName,
      @NonNull TextView tvTarget, @NonNull TextView tvTime, @NonNull TextView tvTotalday,
      @NonNull TextView tvTotaltime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llTitle = llTitle;
    this.recycleRanking = recycleRanking;
    this.smartlayout = smartlayout;
    this.tvAdjusttarget = tvAdjusttarget;
    this.tvLianxu = tvLianxu;
    this.tvMingci = tvMingci;
    this.tvName = tvName;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvTotalday = tvTotalday;
    this.tvTotaltime = tvTotaltime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningtodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningtodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent is used only to build layout params; the
    // root is then added by hand below, and bind receives the layout root itself rather than the
    // parent that attachToRoot true would return.
    View root = inflater.inflate(R.layout.activity_learningtoday, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningtodayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // An included layout, found as a plain View; CommonTitleBinding checks its own children.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.recycle_ranking;
      RecyclerView recycleRanking = rootView.findViewById(id);
      if (recycleRanking == null) {
        break missingId;
      }

      id = R.id.smartlayout;
      SmartRefreshLayout smartlayout = rootView.findViewById(id);
      if (smartlayout == null) {
        break missingId;
      }

      id = R.id.tv_adjusttarget;
      TextView tvAdjusttarget = rootView.findViewById(id);
      if (tvAdjusttarget == null) {
        break missingId;
      }

      id = R.id.tv_lianxu;
      TextView tvLianxu = rootView.findViewById(id);
      if (tvLianxu == null) {
        break missingId;
      }

      id = R.id.tv_mingci;
      TextView tvMingci = rootView.findViewById(id);
      if (tvMingci == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_totalday;
      TextView tvTotalday = rootView.findViewById(id);
      if (tvTotalday == null) {
        break missingId;
      }

      id = R.id.tv_totaltime;
      TextView tvTotaltime = rootView.findViewById(id);
      if (tvTotaltime == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityLearningtodayBinding((LinearLayout) rootView, ivAvatar, binding_llTitle,
          recycleRanking, smartlayout, tvAdjusttarget, tvLianxu, tvMingci, tvName, tvTarget, tvTime,
          tvTotalday, tvTotaltime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout missing any of these views fails at bind time
    // rather than later, at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

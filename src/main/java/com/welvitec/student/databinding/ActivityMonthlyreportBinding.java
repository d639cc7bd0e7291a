/*
 * Gives typed access to the views of the activity_monthlyreport layout, including an avatar
 * ImageView and several text fields. inflate creates the layout and delegates to bind. bind finds
 * eleven views by ID, wraps the ll_title include as a CommonTitle2Binding, and builds the
 * instance. A missing ID stops binding with an exception naming it.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityMonthlyreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * lin_title and ll_title are separate IDs: this one is a LinearLayout of the layout itself,
   * while llTitle below wraps the include.
   */
  @NonNull
  public final LinearLayout linTitle;

  /**
   * Nested binding for the title include; its own views are reached through it rather than through
   * this root.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RelativeLayout relaUinfo;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvBaifen;

  @NonNull
  public final TextView tvDiyi;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNi;

  @NonNull
  public final TextView tvPingjun;

  @NonNull
  public final TextView tvZong;

  /**
   * Called only from bind after every lookup has returned non-null.
   */
  private ActivityMonthlyreportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout linTitle, @NonNull CommonTitle2Binding llTitle,
      @NonNull RelativeLayout relaUinfo, @NonNull TextView tvAttendance, @NonNull TextView tvBaifen,
      @NonNull TextView tvDiyi, @NonNull TextView tvMine, @NonNull TextView tvNi,
      @NonNull TextView tvPingjun, @NonNull TextView tvZong) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.linTitle = linTitle;
    this.llTitle = llTitle;
    this.relaUinfo = relaUinfo;
    this.tvAttendance = tvAttendance;
    this.tvBaifen = tvBaifen;
    this.tvDiyi = tvDiyi;
    this.tvMine = tvMine;
    this.tvNi = tvNi;
    this.tvPingjun = tvPingjun;
    this.tvZong = tvZong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with a parent it only uses that parent to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_monthlyreport, parent, false);
    // Adding to the parent is done here by hand; a null parent with true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyreportBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the value at a break identifies the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure; for example, if iv_avatar and
    // tv_zong are both absent, only iv_avatar is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = rootView.findViewById(R.id.lin_title);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      // Converts the found include root into its own binding before the remaining lookups.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.rela_uinfo;
      RelativeLayout relaUinfo = rootView.findViewById(R.id.rela_uinfo);
      if (relaUinfo == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      TextView tvAttendance = rootView.findViewById(R.id.tv_attendance);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_baifen;
      TextView tvBaifen = rootView.findViewById(R.id.tv_baifen);
      if (tvBaifen == null) {
        break missingId;
      }

      id = R.id.tv_diyi;
      TextView tvDiyi = rootView.findViewById(R.id.tv_diyi);
      if (tvDiyi == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(R.id.tv_mine);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_ni;
      TextView tvNi = rootView.findViewById(R.id.tv_ni);
      if (tvNi == null) {
        break missingId;
      }

      id = R.id.tv_pingjun;
      TextView tvPingjun = rootView.findViewById(R.id.tv_pingjun);
      if (tvPingjun == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      TextView tvZong = rootView.findViewById(R.id.tv_zong);
      if (tvZong == null) {
        break missingId;
      }

      // Casting assumes the root view is a LinearLayout; another type throws ClassCastException.
      return new ActivityMonthlyreportBinding((LinearLayout) rootView, ivAvatar, linTitle,
          binding_llTitle, relaUinfo, tvAttendance, tvBaifen, tvDiyi, tvMine, tvNi, tvPingjun,
          tvZong);
    }
    // getResourceName gives the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

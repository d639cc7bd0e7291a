/*
 * Binds the settings layout, giving typed access to an account-security row, four Switch controls,
 * the tv_tuichu text view and a nested title binding. The inflate overloads build the tree from
 * R.layout.activity_setup and defer to bind. bind resolves seven IDs in a fixed order and returns
 * a binding only when all are present under a LinearLayout root. A missing ID stops binding with a
 * NullPointerException that names it.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Uses android.widget.Switch, so the switch_4g view must be that class or a subclass; a
   * different widget type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Switch switch4g;

  @NonNull
  public final Switch switchCourseNotify;

  @NonNull
  public final Switch switchMessageNotify;

  @NonNull
  public final Switch switchSystemNotify;

  @NonNull
  public final TextView tvTuichu;

  private ActivitySetupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountSecurity, @NonNull CommonTitleBinding llTitle,
      @NonNull Switch switch4g, @NonNull Switch switchCourseNotify,
      @NonNull Switch switchMessageNotify, @NonNull Switch switchSystemNotify,
      @NonNull TextView tvTuichu) {
    this.rootView = rootView;
    this.llAccountSecurity = llAccountSecurity;
    this.llTitle = llTitle;
    this.switch4g = switch4g;
    this.switchCourseNotify = switchCourseNotify;
    this.switchMessageNotify = switchMessageNotify;
    this.switchSystemNotify = switchSystemNotify;
    this.tvTuichu = tvTuichu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The four switches are checked one after another, so if switch_course_notify and
    // switch_system_notify were both missing, only switch_course_notify would be named.
    missingId: {
      id = R.id.ll_account_security;
      LinearLayout llAccountSecurity = rootView.findViewById(id);
      if (llAccountSecurity == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view becomes a CommonTitleBinding here, after its null check and before any
      // switch is looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.switch_4g;
      Switch switch4g = rootView.findViewById(id);
      if (switch4g == null) {
        break missingId;
      }

      id = R.id.switch_course_notify;
      Switch switchCourseNotify = rootView.findViewById(id);
      if (switchCourseNotify == null) {
        break missingId;
      }

      id = R.id.switch_message_notify;
      Switch switchMessageNotify = rootView.findViewById(id);
      if (switchMessageNotify == null) {
        break missingId;
      }

      id = R.id.switch_system_notify;
      Switch switchSystemNotify = rootView.findViewById(id);
      if (switchSystemNotify == null) {
        break missingId;
      }

      id = R.id.tv_tuichu;
      TextView tvTuichu = rootView.findViewById(id);
      if (tvTuichu == null) {
        break missingId;
      }

      // Casting requires the root itself to be a LinearLayout, whatever children it holds.
      return new ActivitySetupBinding((LinearLayout) rootView, llAccountSecurity, binding_llTitle,
          switch4g, switchCourseNotify, switchMessageNotify, switchSystemNotify, tvTuichu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

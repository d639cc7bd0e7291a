/*
 * Binds the account-security layout to typed fields: inflate creates the view tree and passes it
 * to bind, which finds three LinearLayout rows and an included title, wraps the title in a
 * CommonTitleBinding and keeps them with a LinearLayout root.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAboutus;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linChange;

  @NonNull
  public final CommonTitleBinding llTitle;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAboutus, @NonNull LinearLayout linCancel,
      @NonNull LinearLayout linChange, @NonNull CommonTitleBinding llTitle) {
    this.rootView = rootView;
    this.linAboutus = linAboutus;
    this.linCancel = linCancel;
    this.linChange = linChange;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Binds each required view in turn; the first missing one is reported by its id
    int id;
    // Lookups run in the order lin_aboutus, lin_cancel, lin_change, ll_title and stop at the first
    // null; if lin_change is missing, ll_title is never looked up and the message names
    // lin_change.
    missingId: {
      id = R.id.lin_aboutus;
      LinearLayout linAboutus = rootView.findViewById(id);
      if (linAboutus == null) {
        break missingId;
      }

      id = R.id.lin_cancel;
      LinearLayout linCancel = rootView.findViewById(id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.lin_change;
      LinearLayout linChange = rootView.findViewById(id);
      if (linChange == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title is an included layout, so its view is handed to its own binding class instead of
      // being stored as a plain View; this screen uses CommonTitleBinding, not the
      // CommonTitle2Binding of the about-us screen.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, linAboutus, linCancel,
          linChange, binding_llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

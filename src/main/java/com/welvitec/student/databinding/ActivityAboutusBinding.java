/*
 * Ties the about-us screen's layout to typed fields: inflate builds the view tree and hands it to
 * bind, which looks up five LinearLayout rows and an included title, wraps the title in its own
 * binding and stores everything with the root. Callers either inflate through this class or pass
 * an already inflated view to bind; in both paths a missing view ends in a NullPointerException
 * naming it.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linAfter;

  @NonNull
  public final LinearLayout linLicense;

  @NonNull
  public final LinearLayout linNetwork;

  @NonNull
  public final LinearLayout linPrivacy;

  @NonNull
  public final LinearLayout linValueadded;

  @NonNull
  public final CommonTitle2Binding llTitle;

  private ActivityAboutusBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linAfter,
      @NonNull LinearLayout linLicense, @NonNull LinearLayout linNetwork,
      @NonNull LinearLayout linPrivacy, @NonNull LinearLayout linValueadded,
      @NonNull CommonTitle2Binding llTitle) {
    this.rootView = rootView;
    this.linAfter = linAfter;
    this.linLicense = linLicense;
    this.linNetwork = linNetwork;
    this.linPrivacy = linPrivacy;
    this.linValueadded = linValueadded;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params from
    // the parent while adding is left to the check below, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // Binds each required view in turn; the first missing one is reported by its id
    int id;
    // Each break leaves id holding the lookup that failed; if lin_license is absent, the break
    // comes right after it, lin_network is never looked up, and id is still R.id.lin_license.
    missingId: {
      id = R.id.lin_after;
      LinearLayout linAfter = rootView.findViewById(id);
      if (linAfter == null) {
        break missingId;
      }

      id = R.id.lin_license;
      LinearLayout linLicense = rootView.findViewById(id);
      if (linLicense == null) {
        break missingId;
      }

      id = R.id.lin_network;
      LinearLayout linNetwork = rootView.findViewById(id);
      if (linNetwork == null) {
        break missingId;
      }

      id = R.id.lin_privacy;
      LinearLayout linPrivacy = rootView.findViewById(id);
      if (linPrivacy == null) {
        break missingId;
      }

      id = R.id.lin_valueadded;
      LinearLayout linValueadded = rootView.findViewById(id);
      if (linValueadded == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityAboutusBinding((RelativeLayout) rootView, linAfter, linLicense, linNetwork,
          linPrivacy, linValueadded, binding_llTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.welvitec.student:id/lin_license.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

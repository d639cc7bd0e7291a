/*
 * Inflates or binds a layout whose root is a LinearLayout and keeps direct references to its three
 * text inputs, three image views, three row layouts, a nested title binding and one text view.
 * Both inflate overloads end in bind, which looks up each view by id once and passes all of them
 * to the private constructor. As a result, a built instance never holds a null field. If an id is
 * absent, construction stops with an exception that names that id.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewpwd;

  @NonNull
  public final EditText etNewpwd2;

  @NonNull
  public final EditText etOldpwd;

  @NonNull
  public final ImageView ivNewpwd;

  @NonNull
  public final ImageView ivNewpwd2;

  @NonNull
  public final ImageView ivOldpwd;

  @NonNull
  public final LinearLayout linNewpwd;

  @NonNull
  public final LinearLayout linNewpwd2;

  @NonNull
  public final LinearLayout linOldpwd;

  /**
   * Not a raw view but a CommonTitleBinding built over the view with id ll_title, so its children
   * are reached through that binding's own fields.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvOk;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewpwd,
      @NonNull EditText etNewpwd2, @NonNull EditText etOldpwd, @NonNull ImageView ivNewpwd,
      @NonNull ImageView ivNewpwd2, @NonNull ImageView ivOldpwd, @NonNull LinearLayout linNewpwd,
      @NonNull LinearLayout linNewpwd2, @NonNull LinearLayout linOldpwd,
      @NonNull CommonTitleBinding llTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etNewpwd = etNewpwd;
    this.etNewpwd2 = etNewpwd2;
    this.etOldpwd = etOldpwd;
    this.ivNewpwd = ivNewpwd;
    this.ivNewpwd2 = ivNewpwd2;
    this.ivOldpwd = ivOldpwd;
    this.linNewpwd = linNewpwd;
    this.linNewpwd2 = linNewpwd2;
    this.linOldpwd = linOldpwd;
    this.llTitle = llTitle;
    this.tvOk = tvOk;
  }

  /**
   * Returns the same view that was given to bind and cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attachment stays
    // false here and is done by hand below, so root is always the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup returns null and the block is left,
    // id still holds the one that failed.
    int id;
    // Views are checked in a fixed order and only the first missing one is reported. For example,
    // if both et_newpwd2 and tv_ok are absent, the message names et_newpwd2.
    missingId: {
      id = R.id.et_newpwd;
      EditText etNewpwd = rootView.findViewById(id);
      if (etNewpwd == null) {
        break missingId;
      }

      id = R.id.et_newpwd2;
      EditText etNewpwd2 = rootView.findViewById(id);
      if (etNewpwd2 == null) {
        break missingId;
      }

      id = R.id.et_oldpwd;
      EditText etOldpwd = rootView.findViewById(id);
      if (etOldpwd == null) {
        break missingId;
      }

      id = R.id.iv_newpwd;
      ImageView ivNewpwd = rootView.findViewById(id);
      if (ivNewpwd == null) {
        break missingId;
      }

      id = R.id.iv_newpwd2;
      ImageView ivNewpwd2 = rootView.findViewById(id);
      if (ivNewpwd2 == null) {
        break missingId;
      }

      id = R.id.iv_oldpwd;
      ImageView ivOldpwd = rootView.findViewById(id);
      if (ivOldpwd == null) {
        break missingId;
      }

      id = R.id.lin_newpwd;
      LinearLayout linNewpwd = rootView.findViewById(id);
      if (linNewpwd == null) {
        break missingId;
      }

      id = R.id.lin_newpwd2;
      LinearLayout linNewpwd2 = rootView.findViewById(id);
      if (linNewpwd2 == null) {
        break missingId;
      }

      id = R.id.lin_oldpwd;
      LinearLayout linOldpwd = rootView.findViewById(id);
      if (linOldpwd == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View because it is wrapped in its own binding rather than stored as is.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every id was found.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, etNewpwd, etNewpwd2,
          etOldpwd, ivNewpwd, ivNewpwd2, ivOldpwd, linNewpwd, linNewpwd2, linOldpwd,
          binding_llTitle, tvOk);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_forget layout and exposes its thirteen required child views as typed,
 * non-null fields. The inflate overloads create the tree and pass it to bind, while bind alone can
 * also wrap a tree built elsewhere. bind checks the ids one after another, and an instance is
 * returned only when none is missing.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityForgetBinding implements ViewBinding {
  /**
   * Returned by getRoot and never exposed in any other way.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These final fields are set once by the constructor and stay bound to this one view tree.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final LinearLayout linPwd;

  /**
   * Holds a CommonTitleBinding made from the view with id ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RelativeLayout relaCode;

  @NonNull
  public final RelativeLayout relaPwd;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvStrcode;

  /**
   * Only bind calls this, after each view has been found, so no field can be null.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivPwd,
      @NonNull LinearLayout linCode, @NonNull LinearLayout linPwd,
      @NonNull CommonTitleBinding llTitle, @NonNull RelativeLayout relaCode,
      @NonNull RelativeLayout relaPwd, @NonNull TextView tvCode, @NonNull TextView tvPwd,
      @NonNull TextView tvRegister, @NonNull TextView tvStrcode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivPwd = ivPwd;
    this.linCode = linCode;
    this.linPwd = linPwd;
    this.llTitle = llTitle;
    this.relaCode = relaCode;
    this.relaPwd = relaPwd;
    this.tvCode = tvCode;
    this.tvPwd = tvPwd;
    this.tvRegister = tvRegister;
    this.tvStrcode = tvStrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root even when a parent is given.
    // That lets bind receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    // Calls addView on parent, so parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any missing view, control jumps to the code after this block with id still naming that
    // view.
    missingId: {
      // Lookups follow this order, so if et_code and tv_strcode are both absent, only et_code is
      // reported.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.lin_code;
      LinearLayout linCode = rootView.findViewById(id);
      if (linCode == null) {
        break missingId;
      }

      id = R.id.lin_pwd;
      LinearLayout linPwd = rootView.findViewById(id);
      if (linPwd == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is turned into its own binding only once it is known to exist.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rela_code;
      RelativeLayout relaCode = rootView.findViewById(id);
      if (relaCode == null) {
        break missingId;
      }

      id = R.id.rela_pwd;
      RelativeLayout relaPwd = rootView.findViewById(id);
      if (relaPwd == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_strcode;
      TextView tvStrcode = rootView.findViewById(id);
      if (tvStrcode == null) {
        break missingId;
      }

      // Reached when all thirteen views exist. It throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityForgetBinding((LinearLayout) rootView, etCode, etPhone, etPwd, ivPwd,
          linCode, linPwd, binding_llTitle, relaCode, relaPwd, tvCode, tvPwd, tvRegister,
          tvStrcode);
    }
    // Converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

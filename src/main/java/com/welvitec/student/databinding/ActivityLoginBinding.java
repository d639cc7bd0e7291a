/*
 * Gives typed access to the views of the activity_login layout through public final fields that
 * are set once in the constructor and never reassigned. Both inflate overloads inflate the layout
 * without attaching it, add it to a parent if asked, and pass the root to bind. bind looks up each
 * id in a fixed order and builds a nested CommonTitleBinding for the included title. It then
 * either returns a complete binding or throws, naming the first id it could not find.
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

/**
 * Binding for activity_login. The password row (rela_pwd, tv_pwd, tv_wji) is switched on and off
 * by LoginActivity, so each of them must still be in the layout while hidden.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivPwd;

  /**
   * Unlike the other fields, this is a nested binding rather than a View; its root is the view
   * found under ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RelativeLayout relaPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvQitafangshi;

  @NonNull
  public final TextView tvWji;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded; the argument
   * order must match the field order, and because several parameters share a type, swapping two
   * would still compile.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull ImageView ivPwd, @NonNull CommonTitleBinding llTitle,
      @NonNull RelativeLayout relaPwd, @NonNull TextView tvLogin, @NonNull TextView tvPwd,
      @NonNull TextView tvQitafangshi, @NonNull TextView tvWji) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivPwd = ivPwd;
    this.llTitle = llTitle;
    this.relaPwd = relaPwd;
    this.tvLogin = tvLogin;
    this.tvPwd = tvPwd;
    this.tvQitafangshi = tvQitafangshi;
    this.tvWji = tvWji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the attach is done by hand below, so
    // parent only supplies layout params; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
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

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // An included layout, found as a plain View; CommonTitleBinding checks its own children.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rela_pwd;
      RelativeLayout relaPwd = rootView.findViewById(id);
      if (relaPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_qitafangshi;
      TextView tvQitafangshi = rootView.findViewById(id);
      if (tvQitafangshi == null) {
        break missingId;
      }

      id = R.id.tv_wji;
      TextView tvWji = rootView.findViewById(id);
      if (tvWji == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, etPhone, etPwd, ivPwd,
          binding_llTitle, relaPwd, tvLogin, tvPwd, tvQitafangshi, tvWji);
    }
    // For example, if every view up to tv_login is found but tv_pwd is not, id still holds
    // R.id.tv_pwd and the message ends with its full resource name, of the form
    // <package>:id/tv_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

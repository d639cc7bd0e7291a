/*
 * Wraps the register screen's inflated layout so callers reach its edit fields, images, containers
 * and text views through typed final fields instead of repeated lookups. The two inflate overloads
 * build the view tree from R.layout.activity_register and hand it to bind. bind resolves every
 * required ID once and either returns a complete binding or throws, naming the first missing view.
 * The root must be a LinearLayout, and the title area is held as a nested CommonTitleBinding
 * rather than a plain view.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivLoginSelectint;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final LinearLayout linPwd;

  @NonNull
  public final LinearLayout llLoginRegi;

  /**
   * Holds the binding that CommonTitleBinding.bind built from the ll_title view, not that view
   * itself.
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

  @NonNull
  public final TextView tvYinsizhengce;

  @NonNull
  public final TextView tvYonghuxiexi;

  /**
   * Private, so every instance comes from bind, which passes in only views that passed its null
   * checks.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivLoginSelectint,
      @NonNull ImageView ivPwd, @NonNull LinearLayout linCode, @NonNull LinearLayout linPwd,
      @NonNull LinearLayout llLoginRegi, @NonNull CommonTitleBinding llTitle,
      @NonNull RelativeLayout relaCode, @NonNull RelativeLayout relaPwd, @NonNull TextView tvCode,
      @NonNull TextView tvPwd, @NonNull TextView tvRegister, @NonNull TextView tvStrcode,
      @NonNull TextView tvYinsizhengce, @NonNull TextView tvYonghuxiexi) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivLoginSelectint = ivLoginSelectint;
    this.ivPwd = ivPwd;
    this.linCode = linCode;
    this.linPwd = linPwd;
    this.llLoginRegi = llLoginRegi;
    this.llTitle = llTitle;
    this.relaCode = relaCode;
    this.relaPwd = relaPwd;
    this.tvCode = tvCode;
    this.tvPwd = tvPwd;
    this.tvRegister = tvRegister;
    this.tvStrcode = tvStrcode;
    this.tvYinsizhengce = tvYinsizhengce;
    this.tvYonghuxiexi = tvYonghuxiexi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached; any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The IDs are tried in alphabetical order of their names, and id always holds the one just
    // tried, so after a break it names the first missing view. If both et_phone and tv_code were
    // absent, only et_phone would be reported.
    missingId: {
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

      id = R.id.iv_login_selectint;
      ImageView ivLoginSelectint = rootView.findViewById(id);
      if (ivLoginSelectint == null) {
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

      id = R.id.ll_login_regi;
      LinearLayout llLoginRegi = rootView.findViewById(id);
      if (llLoginRegi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Typed as View because only CommonTitleBinding.bind consumes it, and that call runs only
      // after this null check has passed.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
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

      id = R.id.tv_yinsizhengce;
      TextView tvYinsizhengce = rootView.findViewById(id);
      if (tvYinsizhengce == null) {
        break missingId;
      }

      id = R.id.tv_yonghuxiexi;
      TextView tvYonghuxiexi = rootView.findViewById(id);
      if (tvYonghuxiexi == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child ID is present.
      return new ActivityRegisterBinding((LinearLayout) rootView, etCode, etPhone, etPwd,
          ivLoginSelectint, ivPwd, linCode, linPwd, llLoginRegi, binding_llTitle, relaCode, relaPwd,
          tvCode, tvPwd, tvRegister, tvStrcode, tvYinsizhengce, tvYonghuxiexi);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

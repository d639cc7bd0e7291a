/*
 * Binds the user-info layout, exposing two CheckBox fields, a GlideImageView, seven LinearLayout
 * rows, five TextViews and a nested title binding. The inflate overloads build
 * R.layout.activity_user_info and defer to bind. bind resolves all sixteen IDs once, in
 * alphabetical order of their names. It either returns a full binding over a LinearLayout root or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxFemale;

  @NonNull
  public final CheckBox checkboxMale;

  /**
   * Typed as GlideImageView from the com.sunfusheng library, so the iv_avatar view must be that
   * class or a subclass; a plain ImageView there fails bind with ClassCastException.
   */
  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final LinearLayout llEditAge;

  @NonNull
  public final LinearLayout llEditArea;

  @NonNull
  public final LinearLayout llEditAvatar;

  @NonNull
  public final LinearLayout llEditNickName;

  @NonNull
  public final LinearLayout llEditTrueName;

  @NonNull
  public final LinearLayout llMan;

  /**
   * Holds the nested binding that CommonTitleBinding.bind produced from the ll_title view, not
   * that view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTrueName;

  @NonNull
  public final TextView tvXiugai;

  /**
   * Private, so instances come only from bind, after every argument has passed a null check.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxFemale, @NonNull CheckBox checkboxMale,
      @NonNull GlideImageView ivAvatar, @NonNull LinearLayout llEditAge,
      @NonNull LinearLayout llEditArea, @NonNull LinearLayout llEditAvatar,
      @NonNull LinearLayout llEditNickName, @NonNull LinearLayout llEditTrueName,
      @NonNull LinearLayout llMan, @NonNull CommonTitleBinding llTitle,
      @NonNull LinearLayout llWoman, @NonNull TextView tvAge, @NonNull TextView tvArea,
      @NonNull TextView tvNickName, @NonNull TextView tvTrueName, @NonNull TextView tvXiugai) {
    this.rootView = rootView;
    this.checkboxFemale = checkboxFemale;
    this.checkboxMale = checkboxMale;
    this.ivAvatar = ivAvatar;
    this.llEditAge = llEditAge;
    this.llEditArea = llEditArea;
    this.llEditAvatar = llEditAvatar;
    this.llEditNickName = llEditNickName;
    this.llEditTrueName = llEditTrueName;
    this.llMan = llMan;
    this.llTitle = llTitle;
    this.llWoman = llWoman;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvNickName = tvNickName;
    this.tvTrueName = tvTrueName;
    this.tvXiugai = tvXiugai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; addView below attaches the root when asked, and it then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups follow the alphabetical order of the ID names. With both checkbox_male and tv_age
    // absent, the block breaks while id holds R.id.checkbox_male, and only that name is reported.
    missingId: {
      id = R.id.checkbox_female;
      CheckBox checkboxFemale = rootView.findViewById(id);
      if (checkboxFemale == null) {
        break missingId;
      }

      id = R.id.checkbox_male;
      CheckBox checkboxMale = rootView.findViewById(id);
      if (checkboxMale == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      GlideImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_edit_age;
      LinearLayout llEditAge = rootView.findViewById(id);
      if (llEditAge == null) {
        break missingId;
      }

      id = R.id.ll_edit_area;
      LinearLayout llEditArea = rootView.findViewById(id);
      if (llEditArea == null) {
        break missingId;
      }

      id = R.id.ll_edit_avatar;
      LinearLayout llEditAvatar = rootView.findViewById(id);
      if (llEditAvatar == null) {
        break missingId;
      }

      id = R.id.ll_edit_nick_name;
      LinearLayout llEditNickName = rootView.findViewById(id);
      if (llEditNickName == null) {
        break missingId;
      }

      id = R.id.ll_edit_true_name;
      LinearLayout llEditTrueName = rootView.findViewById(id);
      if (llEditTrueName == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = rootView.findViewById(id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Typed as View since only CommonTitleBinding.bind uses it; the wrapping runs only after
      // this null check.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.ll_woman;
      LinearLayout llWoman = rootView.findViewById(id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_true_name;
      TextView tvTrueName = rootView.findViewById(id);
      if (tvTrueName == null) {
        break missingId;
      }

      id = R.id.tv_xiugai;
      TextView tvXiugai = rootView.findViewById(id);
      if (tvXiugai == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout for this cast to succeed, whatever
      // children are present.
      return new ActivityUserInfoBinding((LinearLayout) rootView, checkboxFemale, checkboxMale,
          ivAvatar, llEditAge, llEditArea, llEditAvatar, llEditNickName, llEditTrueName, llMan,
          binding_llTitle, llWoman, tvAge, tvArea, tvNickName, tvTrueName, tvXiugai);
    }
    // Reached only via a break, with id still holding the failed lookup; getResourceName gives its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

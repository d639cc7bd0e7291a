/*
 * Gives typed, final references to the 25 required views of the activity_add_receivingaddress
 * layout, including four checkboxes, seven text fields and a nested title binding. Both inflate
 * overloads inflate that layout and pass the tree to bind, and bind can also be called on a tree
 * that already exists. bind looks up every id in a fixed order and builds an instance only when
 * all lookups return a view; otherwise it throws, naming the first id it failed on. The private
 * constructor is reached only from bind, so every field of a returned object points into the tree
 * under its root.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityAddReceivingaddressBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to LinearLayout, so the layout's root
   * element has to be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxFemale;

  @NonNull
  public final CheckBox checkboxMale;

  @NonNull
  public final CheckBox checkboxNo;

  @NonNull
  public final CheckBox checkboxYes;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editKsnum;

  @NonNull
  public final EditText editMajor;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout linFillin;

  @NonNull
  public final LinearLayout linPreservation;

  @NonNull
  public final LinearLayout llCheckfemale;

  @NonNull
  public final LinearLayout llCheckmale;

  @NonNull
  public final LinearLayout llCheckno;

  @NonNull
  public final LinearLayout llCheckyes;

  /**
   * Holds a CommonTitleBinding made from the view with id ll_title rather than that view itself,
   * so the title's inner views are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RelativeLayout relaAddidentity;

  @NonNull
  public final RelativeLayout relaXueli;

  @NonNull
  public final TextView tvAddeducation;

  @NonNull
  public final TextView tvAddidentity;

  @NonNull
  public final TextView tvBaocun;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvStudenttype;

  private ActivityAddReceivingaddressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxFemale, @NonNull CheckBox checkboxMale,
      @NonNull CheckBox checkboxNo, @NonNull CheckBox checkboxYes, @NonNull EditText editAddress,
      @NonNull EditText editAge, @NonNull EditText editArea, @NonNull EditText editKsnum,
      @NonNull EditText editMajor, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull LinearLayout linFillin, @NonNull LinearLayout linPreservation,
      @NonNull LinearLayout llCheckfemale, @NonNull LinearLayout llCheckmale,
      @NonNull LinearLayout llCheckno, @NonNull LinearLayout llCheckyes,
      @NonNull CommonTitleBinding llTitle, @NonNull RelativeLayout relaAddidentity,
      @NonNull RelativeLayout relaXueli, @NonNull TextView tvAddeducation,
      @NonNull TextView tvAddidentity, @NonNull TextView tvBaocun, @NonNull TextView tvEducation,
      @NonNull TextView tvStudenttype) {
    this.rootView = rootView;
    this.checkboxFemale = checkboxFemale;
    this.checkboxMale = checkboxMale;
    this.checkboxNo = checkboxNo;
    this.checkboxYes = checkboxYes;
    this.editAddress = editAddress;
    this.editAge = editAge;
    this.editArea = editArea;
    this.editKsnum = editKsnum;
    this.editMajor = editMajor;
    this.editName = editName;
    this.editPhone = editPhone;
    this.linFillin = linFillin;
    this.linPreservation = linPreservation;
    this.llCheckfemale = llCheckfemale;
    this.llCheckmale = llCheckmale;
    this.llCheckno = llCheckno;
    this.llCheckyes = llCheckyes;
    this.llTitle = llTitle;
    this.relaAddidentity = relaAddidentity;
    this.relaXueli = relaXueli;
    this.tvAddeducation = tvAddeducation;
    this.tvAddidentity = tvAddidentity;
    this.tvBaocun = tvBaocun;
    this.tvEducation = tvEducation;
    this.tvStudenttype = tvStudenttype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, and with no parent LayoutInflater cannot build layout params for the
   * root, so layout_ attributes on the root element are dropped until the view is added to a
   * container.
   */
  @NonNull
  public static ActivityAddReceivingaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReceivingaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true; passing parent
    // still lets it build layout params for the root that fit the parent, and the attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_add_receivingaddress, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly. The
    // root is added before bind runs, so if bind then throws, the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and then its descendants. Lookups go in the order below and stop
   * at the first null: if checkbox_female is found but checkbox_male is not, id still holds
   * R.id.checkbox_male when the block is left, and that name goes into the message.
   */
  @NonNull
  public static ActivityAddReceivingaddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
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

      id = R.id.checkbox_no;
      CheckBox checkboxNo = rootView.findViewById(id);
      if (checkboxNo == null) {
        break missingId;
      }

      id = R.id.checkbox_yes;
      CheckBox checkboxYes = rootView.findViewById(id);
      if (checkboxYes == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_age;
      EditText editAge = rootView.findViewById(id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_area;
      EditText editArea = rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_ksnum;
      EditText editKsnum = rootView.findViewById(id);
      if (editKsnum == null) {
        break missingId;
      }

      id = R.id.edit_major;
      EditText editMajor = rootView.findViewById(id);
      if (editMajor == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.lin_fillin;
      LinearLayout linFillin = rootView.findViewById(id);
      if (linFillin == null) {
        break missingId;
      }

      id = R.id.lin_preservation;
      LinearLayout linPreservation = rootView.findViewById(id);
      if (linPreservation == null) {
        break missingId;
      }

      id = R.id.ll_checkfemale;
      LinearLayout llCheckfemale = rootView.findViewById(id);
      if (llCheckfemale == null) {
        break missingId;
      }

      id = R.id.ll_checkmale;
      LinearLayout llCheckmale = rootView.findViewById(id);
      if (llCheckmale == null) {
        break missingId;
      }

      id = R.id.ll_checkno;
      LinearLayout llCheckno = rootView.findViewById(id);
      if (llCheckno == null) {
        break missingId;
      }

      id = R.id.ll_checkyes;
      LinearLayout llCheckyes = rootView.findViewById(id);
      if (llCheckyes == null) {
        break missingId;
      }

      // Fetched as a plain View; the null check comes first so CommonTitleBinding.bind is only
      // given a view that was found.
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title binding is made as soon as its view is found, before the later ids are checked;
      // if one of those is absent, this object is dropped when the exception is thrown.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rela_addidentity;
      RelativeLayout relaAddidentity = rootView.findViewById(id);
      if (relaAddidentity == null) {
        break missingId;
      }

      id = R.id.rela_xueli;
      RelativeLayout relaXueli = rootView.findViewById(id);
      if (relaXueli == null) {
        break missingId;
      }

      id = R.id.tv_addeducation;
      TextView tvAddeducation = rootView.findViewById(id);
      if (tvAddeducation == null) {
        break missingId;
      }

      id = R.id.tv_addidentity;
      TextView tvAddidentity = rootView.findViewById(id);
      if (tvAddidentity == null) {
        break missingId;
      }

      id = R.id.tv_baocun;
      TextView tvBaocun = rootView.findViewById(id);
      if (tvBaocun == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_studenttype;
      TextView tvStudenttype = rootView.findViewById(id);
      if (tvStudenttype == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. Argument order must match the constructor, and
      // since seven EditTexts and five TextViews share types, swapping two of them would still
      // compile.
      return new ActivityAddReceivingaddressBinding((LinearLayout) rootView, checkboxFemale,
          checkboxMale, checkboxNo, checkboxYes, editAddress, editAge, editArea, editKsnum,
          editMajor, editName, editPhone, linFillin, linPreservation, llCheckfemale, llCheckmale,
          llCheckno, llCheckyes, binding_llTitle, relaAddidentity, relaXueli, tvAddeducation,
          tvAddidentity, tvBaocun, tvEducation, tvStudenttype);
    }
    // Example: a missing edit_phone yields "Missing required view with ID:
    // com.welvitec.student:id/edit_phone", since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the breaks leave the labeled block without returning, so this line runs exactly when a
    // required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the code-entry screen layout. It holds an EditText, a container, a title block bound
 * through CommonTitle3Binding, six TextViews and four plain Views, all under a LinearLayout root.
 * inflate creates the activity_entercode hierarchy and bind resolves all thirteen child ids in a
 * fixed order, building the nested title binding as soon as its view is found. The instance only
 * hands out these references. Any absent id stops bind with a NullPointerException that names the
 * first one missing.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityEntercodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText that receives input; the TextViews below are separate views, and nothing here
   * keeps them in step with it.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Uses CommonTitle3Binding rather than the CommonTitleBinding used by other screens, so the view
   * at ll_title must match the layout that binding expects.
   */
  @NonNull
  public final CommonTitle3Binding llTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Takes the nested title binding, not the title View, in the llTitle position.
   */
  private ActivityEntercodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull LinearLayout llCode, @NonNull CommonTitle3Binding llTitle, @NonNull TextView tvCode,
      @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3,
      @NonNull TextView tvCode4, @NonNull TextView tvPhone, @NonNull View v1, @NonNull View v2,
      @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llCode = llCode;
    this.llTitle = llTitle;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvPhone = tvPhone;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntercodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with addView
   * after inflating with attach false.
   */
  @NonNull
  public static ActivityEntercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_entercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from et_code through v4 in the order the fields are declared. Example: with
   * ll_code and tv_phone both absent, the exception names ll_code, because the break happens there
   * and later ids are never checked.
   */
  @NonNull
  public static ActivityEntercodeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Kept as a plain View only long enough to hand to the nested bind on the next step.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitle3Binding binding_llTitle = CommonTitle3Binding.bind(llTitle);

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = rootView.findViewById(id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The four trailing lookups accept any View type, so only their presence is checked.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast fails with ClassCastException unless
      // the layout root is a LinearLayout.
      return new ActivityEntercodeBinding((LinearLayout) rootView, etCode, llCode, binding_llTitle,
          tvCode, tvCode1, tvCode2, tvCode3, tvCode4, tvPhone, v1, v2, v3, v4);
    }
    // id still holds the lookup that failed, because each step assigns it just before its
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

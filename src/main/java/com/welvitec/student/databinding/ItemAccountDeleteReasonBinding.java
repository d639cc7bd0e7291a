/*
 * Binds one row of R.layout.item_account_delete_reason, a LinearLayout root with a CheckBox and a
 * TextView. inflate builds the row, optionally adds it to a parent, and hands it to bind. bind
 * fetches both children by ID in order, so a missing checkbox is reported before a missing text
 * view. Instances exist only once both references are non-null.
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

import com.welvitec.student.R;

public final class ItemAccountDeleteReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxMale;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only caller, after its null checks.
   */
  private ItemAccountDeleteReasonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxMale, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.checkboxMale = checkboxMale;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params fit it; attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_account_delete_reason, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDeleteReasonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.checkbox_male;
      CheckBox checkboxMale = rootView.findViewById(id);
      if (checkboxMale == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemAccountDeleteReasonBinding((LinearLayout) rootView, checkboxMale, tvContent);
    }
    // id names whichever lookup failed first. Example: if checkbox_male is found but tv_content is
    // not, id is R.id.tv_content and the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

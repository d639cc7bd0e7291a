/*
 * Binds the item_exam_option_list layout to typed fields: a LinearLayout root holding an
 * ImageView, a nested LinearLayout and two TextViews. Callers either use inflate, which builds the
 * tree and passes it to bind, or call bind directly on a tree they already have. bind looks up
 * each child by id and either returns a binding holding all of them or throws.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemExamOptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOptionResult;

  @NonNull
  public final LinearLayout linDoexam;

  @NonNull
  public final TextView tvOptionKey;

  @NonNull
  public final TextView tvOptionTitle;

  private ItemExamOptionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOptionResult, @NonNull LinearLayout linDoexam,
      @NonNull TextView tvOptionKey, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.ivOptionResult = ivOptionResult;
    this.linDoexam = linDoexam;
    this.tvOptionKey = tvOptionKey;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent resolve the root's layout
    // parameters without adding the root. The add, when asked for, happens on the next line, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_exam_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamOptionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_option_result;
      ImageView ivOptionResult = rootView.findViewById(id);
      if (ivOptionResult == null) {
        break missingId;
      }

      id = R.id.lin_doexam;
      LinearLayout linDoexam = rootView.findViewById(id);
      if (linDoexam == null) {
        break missingId;
      }

      id = R.id.tv_option_key;
      TextView tvOptionKey = rootView.findViewById(id);
      if (tvOptionKey == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = rootView.findViewById(id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      return new ItemExamOptionListBinding((LinearLayout) rootView, ivOptionResult, linDoexam,
          tvOptionKey, tvOptionTitle);
    }
    // id still holds the first lookup that returned null, so when several views are missing only
    // the earliest in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

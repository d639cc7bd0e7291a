/*
 * Binds the nickname-editing screen to an input field, a back container and two title TextViews
 * under a LinearLayout root. inflate builds the activity_edit_nick hierarchy and bind resolves the
 * four ids in declaration order before calling the private constructor. Unlike the screens that
 * include a shared title block, these title views are looked up directly in this layout. A lookup
 * that comes back empty stops bind with a NullPointerException naming that id.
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

public final class ActivityEditNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText holding the typed value; reading or validating its text is left to the caller.
   */
  @NonNull
  public final EditText etNick;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Stores the references unchanged, so each field refers to the live view inside the hierarchy
   * rooted at rootView.
   */
  private ActivityEditNickBinding(@NonNull LinearLayout rootView, @NonNull EditText etNick,
      @NonNull LinearLayout llBack, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.llBack = llBack;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call so the returned root is the layout's own;
   * attaching, if requested, goes through addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    missingId: {
      // Order matters only for the error: if both et_nick and tv_title_right are absent, the
      // exception names et_nick because it is checked first.
      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout root.
      return new ActivityEditNickBinding((LinearLayout) rootView, etNick, llBack, tvTitleContent,
          tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

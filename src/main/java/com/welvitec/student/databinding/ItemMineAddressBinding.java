/*
 * Gives typed access to the views of the item_mine_address layout. inflate builds the view tree,
 * can add it to a parent, and passes the root to bind. bind finds nine required descendants by id
 * and hands them to the private constructor, which stores them in final fields. Callers read those
 * fields instead of repeating findViewById, and getRoot returns the tree.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemMineAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivDizhi;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout llDelete;

  @NonNull
  public final RelativeLayout llEdit;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUsername;

  private ItemMineAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivDizhi, @NonNull LinearLayout llCheck, @NonNull RelativeLayout llDelete,
      @NonNull RelativeLayout llEdit, @NonNull LinearLayout llItem, @NonNull TextView tvAddress,
      @NonNull TextView tvPhone, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivDizhi = ivDizhi;
    this.llCheck = llCheck;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llItem = llItem;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is created detached and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so it can supply layout params for
    // the root without adding it. Adding happens below, so bind always receives the inflated root
    // and never the parent.
    View root = inflater.inflate(R.layout.item_mine_address, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        // Leaving the labeled block skips the return and keeps id set to the view that was not
        // found, so the later lookups are not attempted.
        break missingId;
      }

      id = R.id.iv_dizhi;
      ImageView ivDizhi = rootView.findViewById(id);
      if (ivDizhi == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      RelativeLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      RelativeLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast happens here, so a root that is
      // not a LinearLayout throws ClassCastException instead of the missing-view error.
      return new ItemMineAddressBinding((LinearLayout) rootView, checkbox, ivDizhi, llCheck,
          llDelete, llEdit, llItem, tvAddress, tvPhone, tvUsername);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/ll_edit when
    // the fifth lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

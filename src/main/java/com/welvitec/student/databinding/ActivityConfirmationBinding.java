/*
 * Binds a LinearLayout-rooted layout holding two image views, one of them a GlideImageView, a
 * RelativeLayout row, ten text views and a nested CommonTitleBinding. Callers get an instance from
 * inflate or bind, and every path funnels into bind. bind resolves each view by id once, in
 * declaration order, and constructs the object only after all fourteen lookups succeed. Otherwise
 * it throws a NullPointerException naming the first id it could not find, and no partially filled
 * instance ever exists.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class ActivityConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Typed as GlideImageView, so the view with id iv_picture must be of that class. A view of
   * another class under this id would fail at the assignment in bind with ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public final GlideImageView ivPicture;

  /**
   * Stores the CommonTitleBinding built over the ll_title view rather than the view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Bound under id rela_addresss, and the field keeps that spelling.
   */
  @NonNull
  public final RelativeLayout relaAddresss;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMypoints;

  @NonNull
  public final TextView tvNameofgoods;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvWeiwanshan;

  private ActivityConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull GlideImageView ivPicture, @NonNull CommonTitleBinding llTitle,
      @NonNull RelativeLayout relaAddresss, @NonNull TextView tvAddress,
      @NonNull TextView tvConsumption, @NonNull TextView tvExchange, @NonNull TextView tvIntegral,
      @NonNull TextView tvMypoints, @NonNull TextView tvNameofgoods, @NonNull TextView tvNames,
      @NonNull TextView tvNumber, @NonNull TextView tvQuantity, @NonNull TextView tvWeiwanshan) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivPicture = ivPicture;
    this.llTitle = llTitle;
    this.relaAddresss = relaAddresss;
    this.tvAddress = tvAddress;
    this.tvConsumption = tvConsumption;
    this.tvExchange = tvExchange;
    this.tvIntegral = tvIntegral;
    this.tvMypoints = tvMypoints;
    this.tvNameofgoods = tvNameofgoods;
    this.tvNames = tvNames;
    this.tvNumber = tvNumber;
    this.tvQuantity = tvQuantity;
    this.tvWeiwanshan = tvWeiwanshan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is also the top of every lookup below.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. Use the three-argument form when parent layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params from parent but
    // still be returned itself, ready for bind.
    View root = inflater.inflate(R.layout.activity_confirmation, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so that, on a break, it names the lookup that came back
    // null.
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, if iv_picture
    // and tv_number are both missing, only iv_picture is reported.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      GlideImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Kept as a plain View so it can be wrapped by CommonTitleBinding.bind on the next line.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rela_addresss;
      RelativeLayout relaAddresss = rootView.findViewById(id);
      if (relaAddresss == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_consumption;
      TextView tvConsumption = rootView.findViewById(id);
      if (tvConsumption == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_mypoints;
      TextView tvMypoints = rootView.findViewById(id);
      if (tvMypoints == null) {
        break missingId;
      }

      id = R.id.tv_nameofgoods;
      TextView tvNameofgoods = rootView.findViewById(id);
      if (tvNameofgoods == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_weiwanshan;
      TextView tvWeiwanshan = rootView.findViewById(id);
      if (tvWeiwanshan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every lookup
      // succeeded.
      return new ActivityConfirmationBinding((LinearLayout) rootView, ivAddress, ivPicture,
          binding_llTitle, relaAddresss, tvAddress, tvConsumption, tvExchange, tvIntegral,
          tvMypoints, tvNameofgoods, tvNames, tvNumber, tvQuantity, tvWeiwanshan);
    }
    // Reached only by breaking out of the block. The int id becomes its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the fourteen required child views of the activity_information
 * layout. The inflate overloads create the tree and hand its root to bind, which can also be
 * called directly on an existing tree. bind fetches each id in sequence, builds a
 * CommonTitle2Binding for the title view, and throws on the first id it cannot find.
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

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Typed as the library's GlideImageView rather than a plain ImageView, matching the view
   * declared under iv_picture.
   */
  @NonNull
  public final GlideImageView ivPicture;

  @NonNull
  public final LinearLayout linOrder;

  /**
   * Wraps the ll_title view in a CommonTitle2Binding.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RelativeLayout relaAddresss;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompleted;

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

  /**
   * Reachable only through bind, so every field passed has already been checked for null.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull GlideImageView ivPicture, @NonNull LinearLayout linOrder,
      @NonNull CommonTitle2Binding llTitle, @NonNull RelativeLayout relaAddresss,
      @NonNull TextView tvAddress, @NonNull TextView tvCompleted, @NonNull TextView tvExchange,
      @NonNull TextView tvIntegral, @NonNull TextView tvMypoints, @NonNull TextView tvNameofgoods,
      @NonNull TextView tvNames, @NonNull TextView tvNumber, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivPicture = ivPicture;
    this.linOrder = linOrder;
    this.llTitle = llTitle;
    this.relaAddresss = relaAddresss;
    this.tvAddress = tvAddress;
    this.tvCompleted = tvCompleted;
    this.tvExchange = tvExchange;
    this.tvIntegral = tvIntegral;
    this.tvMypoints = tvMypoints;
    this.tvNameofgoods = tvNameofgoods;
    this.tvNames = tvNames;
    this.tvNumber = tvNumber;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Returns the LinearLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this call returns the layout root instead of the parent, and
    // the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    // The parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here, and the final value of id identifies the missing view.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      // findViewById casts to the declared type, so a view under iv_picture that is not a
      // GlideImageView throws ClassCastException at this assignment.
      GlideImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.lin_order;
      LinearLayout linOrder = rootView.findViewById(id);
      if (linOrder == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Made only after the null check, so it never receives null.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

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

      id = R.id.tv_completed;
      TextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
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

      // Requires all fourteen lookups to succeed and requires the root to be a LinearLayout.
      return new ActivityInformationBinding((LinearLayout) rootView, ivAddress, ivPicture, linOrder,
          binding_llTitle, relaAddresss, tvAddress, tvCompleted, tvExchange, tvIntegral, tvMypoints,
          tvNameofgoods, tvNames, tvNumber, tvQuantity);
    }
    // For example, a missing tv_quantity produces a name ending in ":id/tv_quantity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

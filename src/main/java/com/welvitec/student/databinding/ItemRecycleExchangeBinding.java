/*
 * Binds an item_recycle_exchange layout to seven required children, one GlideImageView and six
 * TextViews, under a LinearLayout root. Callers get an instance from either inflate overload or
 * from bind on an existing view. bind performs the seven lookups in declaration order and only
 * builds the binding when all succeed. When a lookup fails, bind turns its id into a resource name
 * for the exception message. The root cast in bind means the layout's top element must be a
 * LinearLayout.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class ItemRecycleExchangeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that callers add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivPicture;

  @NonNull
  public final TextView tvDaterecord;

  @NonNull
  public final TextView tvDeletees;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNameofgoods;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Private and reached only from bind, after every one of the seven lookups has returned
   * non-null.
   */
  private ItemRecycleExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivPicture, @NonNull TextView tvDaterecord,
      @NonNull TextView tvDeletees, @NonNull TextView tvDuihuan, @NonNull TextView tvIntegral,
      @NonNull TextView tvNameofgoods, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvDaterecord = tvDaterecord;
    this.tvDeletees = tvDeletees;
    this.tvDuihuan = tvDuihuan;
    this.tvIntegral = tvIntegral;
    this.tvNameofgoods = tvNameofgoods;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params, and the addView below
    // does the attaching, which throws NullPointerException if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.item_recycle_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups share this block; the first null breaks out, so later views are never searched
    // for.
    missingId: {
      // Searched first, so a layout lacking both iv_picture and any TextView reports iv_picture.
      id = R.id.iv_picture;
      GlideImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_daterecord;
      TextView tvDaterecord = rootView.findViewById(id);
      if (tvDaterecord == null) {
        break missingId;
      }

      id = R.id.tv_deletees;
      TextView tvDeletees = rootView.findViewById(id);
      if (tvDeletees == null) {
        break missingId;
      }

      id = R.id.tv_duihuan;
      TextView tvDuihuan = rootView.findViewById(id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_nameofgoods;
      TextView tvNameofgoods = rootView.findViewById(id);
      if (tvNameofgoods == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root even after all lookups
      // succeed.
      return new ItemRecycleExchangeBinding((LinearLayout) rootView, ivPicture, tvDaterecord,
          tvDeletees, tvDuihuan, tvIntegral, tvNameofgoods, tvQuantity);
    }
    // For example, if only tv_quantity is missing, six lookups pass, id ends as R.id.tv_quantity,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.item_courde_introduce, a LinearLayout row with an avatar ImageView and two
 * TextViews. bind looks up iv_avatar, takes the root itself as llParent, then looks up tv_nickname
 * and tv_remark. It builds the binding only if all three lookups succeed. The two inflate methods
 * create the tree and pass it to bind.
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

public final class ItemCourdeIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Alias of the root view, so changes made through it affect the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private; reached only through bind with non-null references.
   */
  private ItemCourdeIntroduceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llParent, @NonNull TextView tvNickname, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llParent = llParent;
    this.tvNickname = tvNickname;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourdeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourdeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_courde_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourdeIntroduceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is cast, not searched for. A non-LinearLayout root throws ClassCastException
      // here, before tv_nickname is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ItemCourdeIntroduceBinding((LinearLayout) rootView, ivAvatar, llParent, tvNickname,
          tvRemark);
    }
    // Example: with tv_remark missing, id is R.id.tv_remark and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_zsb_entrance layout by inflating it and looking up two TextViews and one
 * ImageView under the root. Both inflate overloads delegate to bind. The root is cast to
 * LinearLayout only when the binding is built, so a missing child is reported before a wrong root
 * type.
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

public final class ItemZsbEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entranceDesc;

  @NonNull
  public final ImageView entranceImage;

  @NonNull
  public final TextView entranceName;

  private ItemZsbEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entranceDesc, @NonNull ImageView entranceImage,
      @NonNull TextView entranceName) {
    this.rootView = rootView;
    this.entranceDesc = entranceDesc;
    this.entranceImage = entranceImage;
    this.entranceName = entranceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZsbEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree with parent supplying layout params only. When attachToParent is true,
   * the new root is then added to parent, which must not be null in that case.
   */
  @NonNull
  public static ItemZsbEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zsb_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZsbEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.entrance_desc;
      TextView entranceDesc = rootView.findViewById(id);
      if (entranceDesc == null) {
        break missingId;
      }

      id = R.id.entrance_image;
      ImageView entranceImage = rootView.findViewById(id);
      if (entranceImage == null) {
        break missingId;
      }

      id = R.id.entrance_name;
      TextView entranceName = rootView.findViewById(id);
      if (entranceName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view, so every field set by the constructor
      // is non-null. A root that is not a LinearLayout throws ClassCastException here.
      return new ItemZsbEntranceBinding((LinearLayout) rootView, entranceDesc, entranceImage,
          entranceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

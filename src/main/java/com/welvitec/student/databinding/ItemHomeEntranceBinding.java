/*
 * Binds the item_home_entrance layout, a FrameLayout root with one ImageView and one TextView, to
 * typed fields. inflate produces the tree and delegates to bind, which finds entrance_image and
 * then entrance_name. bind returns a binding, or throws naming the first id that was not found.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ItemHomeEntranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView entranceImage;

  @NonNull
  public final TextView entranceName;

  /**
   * Private, so instances come only from bind, which supplies only views it has found, so no
   * argument is null.
   */
  private ItemHomeEntranceBinding(@NonNull FrameLayout rootView, @NonNull ImageView entranceImage,
      @NonNull TextView entranceName) {
    this.rootView = rootView;
    this.entranceImage = entranceImage;
    this.entranceName = entranceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_entrance, parent, false);
    // Because the root is added after inflation rather than by letting the inflater attach it, the
    // returned root is always the item view itself, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEntranceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // A FrameLayout root is assumed; the cast throws a ClassCastException otherwise.
      return new ItemHomeEntranceBinding((FrameLayout) rootView, entranceImage, entranceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

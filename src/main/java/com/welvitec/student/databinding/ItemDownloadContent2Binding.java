/*
 * Wraps the item_download_content2 layout: a LinearLayout root holding an image view and three
 * text views, reached through typed final fields. Inflation runs through the inflate methods into
 * bind. bind resolves iv_word, tv_page, tv_size and tv_titleword in that order and throws on the
 * first one absent.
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

public final class ItemDownloadContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitleword;

  private ItemDownloadContent2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivWord,
      @NonNull TextView tvPage, @NonNull TextView tvSize, @NonNull TextView tvTitleword) {
    this.rootView = rootView;
    this.ivWord = ivWord;
    this.tvPage = tvPage;
    this.tvSize = tvSize;
    this.tvTitleword = tvTitleword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadContent2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned. Attaching happens separately and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadContent2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_word;
      ImageView ivWord = rootView.findViewById(id);
      if (ivWord == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_titleword;
      TextView tvTitleword = rootView.findViewById(id);
      if (tvTitleword == null) {
        break missingId;
      }

      // The LinearLayout cast sits here, after all four lookups, so it throws ClassCastException
      // only for a tree that has every id but the wrong root type.
      return new ItemDownloadContent2Binding((LinearLayout) rootView, ivWord, tvPage, tvSize,
          tvTitleword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

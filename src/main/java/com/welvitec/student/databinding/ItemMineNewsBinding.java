/*
 * Binds the item_mine_news layout to six child views under a LinearLayout root. The inflate
 * overloads create the tree and hand it to bind. bind searches the root for each id in turn and
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find.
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

import com.welvitec.student.R;

public final class ItemMineNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final RelativeLayout relaItem;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so bind accepts any widget that carries the view_ess id; the same
   * holds for viewRecording.
   */
  @NonNull
  public final View viewEss;

  @NonNull
  public final View viewRecording;

  private ItemMineNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNews,
      @NonNull RelativeLayout relaItem, @NonNull TextView tvNewsTitle, @NonNull TextView tvTime,
      @NonNull View viewEss, @NonNull View viewRecording) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.relaItem = relaItem;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
    this.viewEss = viewEss;
    this.viewRecording = viewRecording;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six ids must resolve under rootView. findViewById also checks rootView itself, so a root
   * carrying one of these ids would satisfy that lookup.
   */
  @NonNull
  public static ItemMineNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_news;
      ImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.rela_item;
      RelativeLayout relaItem = rootView.findViewById(id);
      if (relaItem == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_ess;
      View viewEss = rootView.findViewById(id);
      if (viewEss == null) {
        break missingId;
      }

      id = R.id.view_recording;
      View viewRecording = rootView.findViewById(id);
      if (viewRecording == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a LinearLayout raises
      // ClassCastException only once all six views exist.
      return new ItemMineNewsBinding((LinearLayout) rootView, ivNews, relaItem, tvNewsTitle, tvTime,
          viewEss, viewRecording);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

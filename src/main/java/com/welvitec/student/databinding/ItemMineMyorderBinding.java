/*
 * Binds the item_mine_myorder layout to twelve typed view fields. inflate creates the view tree,
 * can attach it, and then calls bind. bind takes the LinearLayout root as linearItem and looks up
 * the other eleven views by id in a fixed order. It constructs the binding only once every one is
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class ItemMineMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  /**
   * Not a separate child: bind assigns the root view here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final RelativeLayout relaQuxiao;

  @NonNull
  public final TextView tvCourseid;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJixupay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvStatustext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is
   * non-null.
   */
  private ItemMineMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull LinearLayout linearItem,
      @NonNull RelativeLayout relaQuxiao, @NonNull TextView tvCourseid,
      @NonNull TextView tvCreatetime, @NonNull TextView tvDesc, @NonNull TextView tvJixupay,
      @NonNull TextView tvPrice, @NonNull TextView tvQuxiao, @NonNull TextView tvStatustext,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.linearItem = linearItem;
    this.relaQuxiao = relaQuxiao;
    this.tvCourseid = tvCourseid;
    this.tvCreatetime = tvCreatetime;
    this.tvDesc = tvDesc;
    this.tvJixupay = tvJixupay;
    this.tvPrice = tvPrice;
    this.tvQuxiao = tvQuxiao;
    this.tvStatustext = tvStatustext;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout-param creation here. Attaching is a separate step, so bind
    // always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_mine_myorder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMyorderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      GlideImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // Reusing the root skips a lookup and leaves id at R.id.iv_thumb. A root of another class
      // throws ClassCastException here, before relaQuxiao and the rest are searched.
      LinearLayout linearItem = (LinearLayout) rootView;

      id = R.id.rela_quxiao;
      // The lookups are independent, so their order only decides which id is reported when several
      // are absent. For example, with both rela_quxiao and tv_price missing, only rela_quxiao is
      // named.
      RelativeLayout relaQuxiao = rootView.findViewById(id);
      if (relaQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_courseid;
      TextView tvCourseid = rootView.findViewById(id);
      if (tvCourseid == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = rootView.findViewById(id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jixupay;
      TextView tvJixupay = rootView.findViewById(id);
      if (tvJixupay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_statustext;
      TextView tvStatustext = rootView.findViewById(id);
      if (tvStatustext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMineMyorderBinding((LinearLayout) rootView, ivThumb, linearItem,
          relaQuxiao, tvCourseid, tvCreatetime, tvDesc, tvJixupay, tvPrice, tvQuxiao,
          tvStatustext, tvTitle, viewLine);
    }
    // getResourceName maps the last id assigned before the break to its full name, so the message
    // identifies exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

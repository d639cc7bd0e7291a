/*
 * Gives typed access to the views of the activity_orderdetails layout so callers work with final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each required view under that root, wraps the included title view in a
 * CommonTitle2Binding, and passes everything to the private constructor. It fails fast: the first
 * view it cannot find stops the lookups and raises an exception naming that id. As a result, a
 * binding that is returned has every field filled.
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

public final class ActivityOrderdetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. bind casts it to LinearLayout, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final LinearLayout linDingdan;

  @NonNull
  public final LinearLayout linOrder;

  @NonNull
  public final LinearLayout linXinxi;

  @NonNull
  public final LinearLayout linearFuwu;

  /**
   * Holds a binding object for the included layout found under ll_title, not the view itself.
   * Views inside that title are reached through this object.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvReduction;

  @NonNull
  public final TextView tvReductions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The constructor just
   * stores the arguments and checks nothing.
   */
  private ActivityOrderdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull LinearLayout linDingdan,
      @NonNull LinearLayout linOrder, @NonNull LinearLayout linXinxi,
      @NonNull LinearLayout linearFuwu, @NonNull CommonTitle2Binding llTitle,
      @NonNull TextView tvCompleted, @NonNull TextView tvCreateTime, @NonNull TextView tvId,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvPrices,
      @NonNull TextView tvQuxiao, @NonNull TextView tvReduction, @NonNull TextView tvReductions,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.linDingdan = linDingdan;
    this.linOrder = linOrder;
    this.linXinxi = linXinxi;
    this.linearFuwu = linearFuwu;
    this.llTitle = llTitle;
    this.tvCompleted = tvCompleted;
    this.tvCreateTime = tvCreateTime;
    this.tvId = tvId;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvPrices = tvPrices;
    this.tvQuxiao = tvQuxiao;
    this.tvReduction = tvReduction;
    this.tvReductions = tvReductions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. The inflater still uses parent to build the root's layout
    // params, but it returns the inflated root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_orderdetails, parent, false);
    // parent must be non-null when attachToParent is true. Otherwise addView is invoked on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderdetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: any break jumps to the error path after it, and the success path leaves
    // through the return at its end. The label and the String of the same name below don't clash,
    // because labels have their own namespace in Java.
    missingId: {
      id = R.id.iv_thumb;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id. Because the checks run in the order written here, only the first absent
      // view is reported when several are missing.
      GlideImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.lin_dingdan;
      LinearLayout linDingdan = rootView.findViewById(id);
      if (linDingdan == null) {
        break missingId;
      }

      id = R.id.lin_order;
      LinearLayout linOrder = rootView.findViewById(id);
      if (linOrder == null) {
        break missingId;
      }

      id = R.id.lin_xinxi;
      LinearLayout linXinxi = rootView.findViewById(id);
      if (linXinxi == null) {
        break missingId;
      }

      id = R.id.linear_fuwu;
      LinearLayout linearFuwu = rootView.findViewById(id);
      if (linearFuwu == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // ll_title is fetched as a plain View and handed to CommonTitle2Binding.bind. Any exception
      // raised by that nested bind therefore surfaces from this call too.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.tv_completed;
      TextView tvCompleted = rootView.findViewById(id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prices;
      TextView tvPrices = rootView.findViewById(id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_reduction;
      TextView tvReduction = rootView.findViewById(id);
      if (tvReduction == null) {
        break missingId;
      }

      id = R.id.tv_reductions;
      TextView tvReductions = rootView.findViewById(id);
      if (tvReductions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityOrderdetailsBinding((LinearLayout) rootView, ivThumb, linDingdan,
          linOrder, linXinxi, linearFuwu, binding_llTitle, tvCompleted, tvCreateTime, tvId,
          tvPayType, tvPrice, tvPrices, tvQuxiao, tvReduction, tvReductions, tvTitle);
    }
    // id still holds the value of the failed lookup. getResourceName returns it in
    // package:type/entry form, so a layout lacking tv_quxiao yields a message ending in
    // id/tv_quxiao.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

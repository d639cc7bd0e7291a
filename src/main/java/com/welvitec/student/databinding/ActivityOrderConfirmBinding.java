/*
 * Gives typed references to the 22 child views of the activity_order_confirm layout, among them
 * two CheckBoxes, a GlideImageView, six LinearLayouts and twelve TextViews, with the title area
 * wrapped in a CommonTitleBinding. Either inflate method builds the tree and passes its root to
 * bind, and bind can also be used on a tree inflated elsewhere. bind searches the ids in a fixed
 * order. It builds the holder only once every view is found, and otherwise throws a
 * NullPointerException naming the first id that is absent.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxNo;

  @NonNull
  public final CheckBox checkboxYes;

  @NonNull
  public final GlideImageView ivCover;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAddressjia;

  @NonNull
  public final LinearLayout linKecheng;

  @NonNull
  public final LinearLayout linNo;

  @NonNull
  public final LinearLayout linYes;

  @NonNull
  public final LinearLayout linZhifu;

  /**
   * A binding over the title area's own views, built from the view found under ll_title, not that
   * view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpendate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRenminbi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalsesection;

  @NonNull
  public final TextView tvZongji;

  /**
   * Private: only bind creates instances, and only after all 22 lookups succeed, so no field is
   * ever null.
   */
  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxNo, @NonNull CheckBox checkboxYes, @NonNull GlideImageView ivCover,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linAddressjia,
      @NonNull LinearLayout linKecheng, @NonNull LinearLayout linNo, @NonNull LinearLayout linYes,
      @NonNull LinearLayout linZhifu, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvBuy, @NonNull TextView tvDesc,
      @NonNull TextView tvEndtime, @NonNull TextView tvName, @NonNull TextView tvOpendate,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvRenminbi,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalsesection, @NonNull TextView tvZongji) {
    this.rootView = rootView;
    this.checkboxNo = checkboxNo;
    this.checkboxYes = checkboxYes;
    this.ivCover = ivCover;
    this.linAddress = linAddress;
    this.linAddressjia = linAddressjia;
    this.linKecheng = linKecheng;
    this.linNo = linNo;
    this.linYes = linYes;
    this.linZhifu = linZhifu;
    this.llTitle = llTitle;
    this.tvAddress = tvAddress;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvEndtime = tvEndtime;
    this.tvName = tvName;
    this.tvOpendate = tvOpendate;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRenminbi = tvRenminbi;
    this.tvTitle = tvTitle;
    this.tvTotalsesection = tvTotalsesection;
    this.tvZongji = tvZongji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height from the layout cannot become
    // LayoutParams and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters that suit the
    // parent while leaving it unattached, so bind still receives the layout's root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // inserts a cast, so a view under this id of another type throws ClassCastException, not the
      // missing-view error.
      id = R.id.checkbox_no;
      CheckBox checkboxNo = rootView.findViewById(id);
      if (checkboxNo == null) {
        break missingId;
      }

      id = R.id.checkbox_yes;
      CheckBox checkboxYes = rootView.findViewById(id);
      if (checkboxYes == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      GlideImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = rootView.findViewById(id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_addressjia;
      LinearLayout linAddressjia = rootView.findViewById(id);
      if (linAddressjia == null) {
        break missingId;
      }

      id = R.id.lin_kecheng;
      LinearLayout linKecheng = rootView.findViewById(id);
      if (linKecheng == null) {
        break missingId;
      }

      id = R.id.lin_no;
      LinearLayout linNo = rootView.findViewById(id);
      if (linNo == null) {
        break missingId;
      }

      id = R.id.lin_yes;
      LinearLayout linYes = rootView.findViewById(id);
      if (linYes == null) {
        break missingId;
      }

      id = R.id.lin_zhifu;
      LinearLayout linZhifu = rootView.findViewById(id);
      if (linZhifu == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title binding is built in the middle of the lookups. If only tv_zongji is absent, all
      // 21 earlier lookups succeed and this binding is built, then the last lookup breaks and
      // everything is discarded.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_opendate;
      TextView tvOpendate = rootView.findViewById(id);
      if (tvOpendate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_renminbi;
      TextView tvRenminbi = rootView.findViewById(id);
      if (tvRenminbi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalsesection;
      TextView tvTotalsesection = rootView.findViewById(id);
      if (tvTotalsesection == null) {
        break missingId;
      }

      id = R.id.tv_zongji;
      TextView tvZongji = rootView.findViewById(id);
      if (tvZongji == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's root type; any other root throws
      // ClassCastException.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, checkboxNo, checkboxYes,
          ivCover, linAddress, linAddressjia, linKecheng, linNo, linYes, linZhifu, binding_llTitle,
          tvAddress, tvBuy, tvDesc, tvEndtime, tvName, tvOpendate, tvPhone, tvPrice, tvRenminbi,
          tvTitle, tvTotalsesection, tvZongji);
    }
    // This line is reached only by a break. In the tv_zongji case above, id still holds
    // R.id.tv_zongji, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

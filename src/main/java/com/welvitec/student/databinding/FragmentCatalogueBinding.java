/*
 * Binds fragment_catalogue, whose root is a NestedScrollView. The layout holds an empty-state row
 * with an image, a CustomExpandableListView, one more row and two text views. inflate feeds the
 * new root to bind, which requires all six ids before the private constructor runs. Because every
 * field is final, one binding stays tied to one view tree, so inflating again gives a new binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;
import com.welvitec.student.widget.CustomExpandableListView;

public final class FragmentCatalogueBinding implements ViewBinding {
  /**
   * This is private and reached only through getRoot. It is typed as the concrete
   * NestedScrollView, so callers can use its scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout courseNoData;

  @NonNull
  public final CustomExpandableListView exList;

  @NonNull
  public final LinearLayout linZhuangtai;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final TextView tvHuifang;

  @NonNull
  public final TextView tvZhibo;

  private FragmentCatalogueBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout courseNoData, @NonNull CustomExpandableListView exList,
      @NonNull LinearLayout linZhuangtai, @NonNull ImageView nodata, @NonNull TextView tvHuifang,
      @NonNull TextView tvZhibo) {
    this.rootView = rootView;
    this.courseNoData = courseNoData;
    this.exList = exList;
    this.linZhuangtai = linZhuangtai;
    this.nodata = nodata;
    this.tvHuifang = tvHuifang;
    this.tvZhibo = tvZhibo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the NestedScrollView itself. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // Six lookups run in field order. For example, if ex_list and tv_zhibo are both absent, the
    // loop stops at ex_list and only that id reaches the message.
    missingId: {
      id = R.id.course_no_data;
      LinearLayout courseNoData = rootView.findViewById(id);
      if (courseNoData == null) {
        break missingId;
      }

      id = R.id.ex_list;
      // findViewById casts to the declared type at the call. A view with this id but another class
      // throws ClassCastException instead of taking the null branch.
      CustomExpandableListView exList = rootView.findViewById(id);
      if (exList == null) {
        break missingId;
      }

      id = R.id.lin_zhuangtai;
      LinearLayout linZhuangtai = rootView.findViewById(id);
      if (linZhuangtai == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = rootView.findViewById(id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.tv_huifang;
      TextView tvHuifang = rootView.findViewById(id);
      if (tvHuifang == null) {
        break missingId;
      }

      id = R.id.tv_zhibo;
      TextView tvZhibo = rootView.findViewById(id);
      if (tvZhibo == null) {
        break missingId;
      }

      return new FragmentCatalogueBinding((NestedScrollView) rootView, courseNoData, exList,
          linZhuangtai, nodata, tvHuifang, tvZhibo);
    }
    // getResourceName returns the package-qualified form, package:id/name, so the message is
    // specific even where two layouts reuse an id name such as nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

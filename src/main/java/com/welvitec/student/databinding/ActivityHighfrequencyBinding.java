/*
 * Binds the activity_highfrequency layout, whose five required children become typed fields. Each
 * inflate overload ends in bind, which fetches the views in order. bind either returns a complete
 * instance or throws naming the first missing id.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityHighfrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linPaper;

  /**
   * Holds a CommonTitle2Binding, not the CommonTitleBinding used by other screens.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView recycleDaily;

  @NonNull
  public final TextView tvDaytimesss;

  @NonNull
  public final TextView tvSssssss;

  /**
   * Callable only from bind, once all five views have been found.
   */
  private ActivityHighfrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linPaper, @NonNull CommonTitle2Binding llTitle,
      @NonNull RecyclerView recycleDaily, @NonNull TextView tvDaytimesss,
      @NonNull TextView tvSssssss) {
    this.rootView = rootView;
    this.linPaper = linPaper;
    this.llTitle = llTitle;
    this.recycleDaily = recycleDaily;
    this.tvDaytimesss = tvDaytimesss;
    this.tvSssssss = tvSssssss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighfrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighfrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_highfrequency, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighfrequencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here skips the return and reports the id last assigned.
    missingId: {
      // The resource id is spelled lin_Paper, and its field is linPaper.
      id = R.id.lin_Paper;
      LinearLayout linPaper = rootView.findViewById(id);
      if (linPaper == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.recycle_daily;
      RecyclerView recycleDaily = rootView.findViewById(id);
      if (recycleDaily == null) {
        break missingId;
      }

      id = R.id.tv_daytimesss;
      TextView tvDaytimesss = rootView.findViewById(id);
      if (tvDaytimesss == null) {
        break missingId;
      }

      id = R.id.tv_sssssss;
      TextView tvSssssss = rootView.findViewById(id);
      if (tvSssssss == null) {
        break missingId;
      }

      // Needs all five lookups to pass, and needs the root to be a LinearLayout or the cast
      // throws.
      return new ActivityHighfrequencyBinding((LinearLayout) rootView, linPaper, binding_llTitle,
          recycleDaily, tvDaytimesss, tvSssssss);
    }
    // The resulting message reads "Missing required view with ID: " followed by a name such as
    // "<package>:id/tv_sssssss".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

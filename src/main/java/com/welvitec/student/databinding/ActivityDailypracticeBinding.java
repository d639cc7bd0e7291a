/*
 * Caches the views of the activity_dailypractice layout: a LinearLayout root, one linear layout, a
 * recycler view, two text views, and a nested CommonTitle2Binding built from the view with id
 * ll_title. inflate loads the layout and hands its root to bind. bind finds each view in a fixed
 * order and throws with the name of the first missing id.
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

public final class ActivityDailypracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linPaper;

  /**
   * Holds a binding rather than a view: bind finds the ll_title view and passes it to
   * CommonTitle2Binding.bind, so the title's own child views are reached through this field.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView recycleDaily;

  @NonNull
  public final TextView tvDaytimesss;

  @NonNull
  public final TextView tvSssssss;

  private ActivityDailypracticeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDailypracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailypracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_dailypractice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailypracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lin_Paper;
      LinearLayout linPaper = rootView.findViewById(id);
      if (linPaper == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Found as a plain View because only its presence is checked here; any type requirement is
      // left to CommonTitle2Binding.bind.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is created even if recycle_daily
      // or a later view then turns out to be missing.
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

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, after all
      // five lookups have passed.
      return new ActivityDailypracticeBinding((LinearLayout) rootView, linPaper, binding_llTitle,
          recycleDaily, tvDaytimesss, tvSssssss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

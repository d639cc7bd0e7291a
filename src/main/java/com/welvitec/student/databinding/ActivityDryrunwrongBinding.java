/*
 * Binds the activity_dryrunwrong layout: a title block wrapped in a CommonTitleBinding and a
 * RecyclerView under a LinearLayout root. inflate creates the hierarchy and bind resolves both ids
 * in order, the title first, then the list. The title is bound through its own nested binding
 * before the RecyclerView lookup runs. The first id that cannot be found is reported by name in a
 * NullPointerException.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityDryrunwrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Holds only the RecyclerView widget; which adapter and layout manager it uses is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recycDyyrunwrong;

  private ActivityDryrunwrongBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView recycDyyrunwrong) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recycDyyrunwrong = recycDyyrunwrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDryrunwrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so bind receives the layout root. addView then attaches it when
   * asked, which requires parent to be non-null in that case.
   */
  @NonNull
  public static ActivityDryrunwrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dryrunwrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDryrunwrongBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as the title view is found, before recyc_dyyrunwrong
      // is looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.recyc_dyyrunwrong;
      RecyclerView recycDyyrunwrong = rootView.findViewById(id);
      if (recycDyyrunwrong == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast fails with ClassCastException
      // unless the layout root is a LinearLayout.
      return new ActivityDryrunwrongBinding((LinearLayout) rootView, binding_llTitle,
          recycDyyrunwrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

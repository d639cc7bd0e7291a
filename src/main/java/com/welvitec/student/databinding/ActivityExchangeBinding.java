/*
 * Binds the exchange screen: a title block wrapped in a CommonTitleBinding and a RecyclerView,
 * under a LinearLayout root. inflate builds the activity_exchange hierarchy, and bind resolves
 * ll_title and then recycle_exchange before calling the private constructor. The binding stores
 * references only, so filling the list is left to the caller. A missing id ends in a
 * NullPointerException naming it.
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

public final class ActivityExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title block, so the title's children are reached through its
   * fields rather than through a view here.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView recycleExchange;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView recycleExchange) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recycleExchange = recycleExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so bind gets the layout root; addView attaches it afterwards when
   * requested and needs a non-null parent to do so.
   */
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Built before recycle_exchange is looked up, so the title block is bound before the list is
      // checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.recycle_exchange;
      RecyclerView recycleExchange = rootView.findViewById(id);
      if (recycleExchange == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityExchangeBinding((LinearLayout) rootView, binding_llTitle, recycleExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

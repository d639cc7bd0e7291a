/*
 * Wraps the activity_feedback layout so callers get its fourteen required child views as typed,
 * non-null fields instead of calling findViewById themselves. Both inflate overloads build the
 * view tree and then call bind, which is also the entry point when the tree already exists. bind
 * looks up every id in a fixed order and throws at the first one that is absent, so an instance
 * exists only when every view was found.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final EditText etDetail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivProposal;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linProposal;

  @NonNull
  public final LinearLayout linService;

  /**
   * Stores the binding built from the view under ll_title, not that view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView recycleFeed;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProposal;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetail,
      @NonNull ImageView ivPhone, @NonNull ImageView ivProposal, @NonNull ImageView ivService,
      @NonNull LinearLayout linPhone, @NonNull LinearLayout linProposal,
      @NonNull LinearLayout linService, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView recycleFeed, @NonNull TextView tvCount, @NonNull TextView tvPhone,
      @NonNull TextView tvProposal, @NonNull TextView tvService, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.ivPhone = ivPhone;
    this.ivProposal = ivProposal;
    this.ivService = ivService;
    this.linPhone = linPhone;
    this.linProposal = linProposal;
    this.linService = linService;
    this.llTitle = llTitle;
    this.recycleFeed = recycleFeed;
    this.tvCount = tvCount;
    this.tvPhone = tvPhone;
    this.tvProposal = tvProposal;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out past the return, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_proposal;
      ImageView ivProposal = rootView.findViewById(id);
      if (ivProposal == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = rootView.findViewById(id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.lin_proposal;
      LinearLayout linProposal = rootView.findViewById(id);
      if (linProposal == null) {
        break missingId;
      }

      id = R.id.lin_service;
      LinearLayout linService = rootView.findViewById(id);
      if (linService == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so CommonTitleBinding.bind always receives an
      // existing view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.recycle_feed;
      RecyclerView recycleFeed = rootView.findViewById(id);
      if (recycleFeed == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_proposal;
      TextView tvProposal = rootView.findViewById(id);
      if (tvProposal == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root itself must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etDetail, ivPhone, ivProposal,
          ivService, linPhone, linProposal, linService, binding_llTitle, recycleFeed, tvCount,
          tvPhone, tvProposal, tvService, tvSubmit);
    }
    // Gives the full resource name in package:type/entry form, so a missing tv_submit yields a
    // message ending in ":id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

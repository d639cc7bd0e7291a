/*
 * Gives typed, final references to the three required views of the activity_cancel_account layout:
 * a nested title binding, a RecyclerView and a TextView. Inflating goes through bind, which finds
 * each id in turn and throws naming the first one absent, so a returned instance never holds a
 * null field.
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

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcDeleteReason;

  @NonNull
  public final TextView tvDelete;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcDeleteReason,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcDeleteReason = rcDeleteReason;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied until the view
    // joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_title is checked first here, so its CommonTitleBinding is made before rc_delete_reason and
   * tv_delete are looked up; if either is then absent, that binding is discarded with the
   * exception.
   */
  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_delete_reason;
      RecyclerView rcDeleteReason = rootView.findViewById(id);
      if (rcDeleteReason == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Needs the root of the tree to be a LinearLayout, since rootView is cast to one here.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, binding_llTitle,
          rcDeleteReason, tvDelete);
    }
    // getResourceName turns the failing id into a name such as
    // "com.welvitec.student:id/tv_delete" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

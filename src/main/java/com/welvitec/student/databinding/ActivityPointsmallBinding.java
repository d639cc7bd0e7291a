/*
 * Binds the activity_pointsmall layout, which needs just two views under its LinearLayout root: an
 * included title wrapped in a CommonTitleBinding, and a RecyclerView. inflate creates the tree and
 * passes the root to bind. If either view is absent, bind throws a NullPointerException naming
 * that id instead of returning.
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

public final class ActivityPointsmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included title layout under ll_title, not a plain view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView recycPointsmall;

  private ActivityPointsmallBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView recycPointsmall) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recycPointsmall = recycPointsmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself. When asked, it is attached
    // by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pointsmall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the error path after the block; the return at the end is reached
    // only when both views exist.
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view found above is handed to CommonTitleBinding.bind; any failure inside that
      // call propagates from here.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.recyc_pointsmall;
      RecyclerView recycPointsmall = rootView.findViewById(id);
      if (recycPointsmall == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityPointsmallBinding((LinearLayout) rootView, binding_llTitle,
          recycPointsmall);
    }
    // id is ll_title or recyc_pointsmall, whichever lookup failed first, and it is turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

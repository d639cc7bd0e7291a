/*
 * Binds R.layout.fragment_wrong, a FrameLayout root holding one RecyclerView. It exposes the list
 * as recycWrong and the root through getRoot. Both inflate paths end in bind, which looks up
 * recyc_wrong and throws with that resource name if it is missing.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class FragmentWrongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycWrong;

  private FragmentWrongBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycWrong) {
    this.rootView = rootView;
    this.recycWrong = recycWrong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Adding to parent happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.recyc_wrong;
      RecyclerView recycWrong = rootView.findViewById(id);
      if (recycWrong == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a FrameLayout.
      return new FragmentWrongBinding((FrameLayout) rootView, recycWrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

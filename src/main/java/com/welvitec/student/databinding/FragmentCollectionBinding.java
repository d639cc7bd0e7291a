/*
 * Binds fragment_collection, a LinearLayout root holding one RecyclerView. inflate produces the
 * tree and passes it to bind, which checks that single id before the constructor stores it.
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

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycCollection;

  private FragmentCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycCollection) {
    this.rootView = rootView;
    this.recycCollection = recycCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // Only one id is required, yet the same labelled-block exit is used, so a missing view fails
    // the same way as in the bindings with several views.
    missingId: {
      id = R.id.recyc_collection;
      RecyclerView recycCollection = rootView.findViewById(id);
      if (recycCollection == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after the lookup has already passed.
      return new FragmentCollectionBinding((LinearLayout) rootView, recycCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

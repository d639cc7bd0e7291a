/*
 * Binds fragment_newest to an object exposing its root LinearLayout and two RecyclerViews, found
 * under recycle_side and recycle_sidecontent. inflate hands the inflated root to bind, which
 * returns a binding only when both lists are present and otherwise throws, naming the missing id.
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

/**
 * Binding for fragment_newest, shared by HotFragment, NewestFragment and PackFragment: the side
 * list and the content list beside it.
 */
public final class FragmentNewestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Neither list gets an adapter or layout manager from this class; the code using the binding has
   * to set them.
   */
  @NonNull
  public final RecyclerView recycleSide;

  @NonNull
  public final RecyclerView recycleSidecontent;

  private FragmentNewestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleSide,
      @NonNull RecyclerView recycleSidecontent) {
    this.rootView = rootView;
    this.recycleSide = recycleSide;
    this.recycleSidecontent = recycleSidecontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is always the new
    // LinearLayout; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.recycle_side;
      RecyclerView recycleSide = rootView.findViewById(id);
      if (recycleSide == null) {
        break missingId;
      }

      id = R.id.recycle_sidecontent;
      RecyclerView recycleSidecontent = rootView.findViewById(id);
      if (recycleSidecontent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentNewestBinding((LinearLayout) rootView, recycleSide, recycleSidecontent);
    }
    // If recycle_side is present but recycle_sidecontent is not, id holds R.id.recycle_sidecontent
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

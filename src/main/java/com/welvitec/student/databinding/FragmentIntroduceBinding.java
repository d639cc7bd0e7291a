/*
 * Binds the introduce-fragment layout. inflate produces the root from R.layout.fragment_introduce,
 * and bind resolves its one required RecyclerView, returning a holder of it and the root
 * LinearLayout, or throwing if it is absent.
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

public final class FragmentIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleIntroduce;

  private FragmentIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleIntroduce) {
    this.rootView = rootView;
    this.recycleIntroduce = recycleIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root, which is what bind then receives.
    View root = inflater.inflate(R.layout.fragment_introduce, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroduceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycle_introduce;
      RecyclerView recycleIntroduce = rootView.findViewById(id);
      if (recycleIntroduce == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentIntroduceBinding((LinearLayout) rootView, recycleIntroduce);
    }
    // With only one lookup, id can only be R.id.recycle_introduce at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

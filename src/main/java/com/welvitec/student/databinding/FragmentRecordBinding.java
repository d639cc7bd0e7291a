/*
 * Binds the fragment_record layout, exposing its root LinearLayout and one required RecyclerView
 * found by id. The inflate overloads build the tree and pass its root to bind, which throws a
 * NullPointerException naming recyc_Record if that view is absent.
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

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycRecord;

  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycRecord) {
    this.rootView = rootView;
    this.recycRecord = recycRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params here. attachToParent decides whether the
    // root is added, and when it is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyc_Record;
      RecyclerView recycRecord = rootView.findViewById(id);
      if (recycRecord == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the lookup succeeds, so a missing view is
      // reported before a wrong root type.
      return new FragmentRecordBinding((LinearLayout) rootView, recycRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the simulation screen layout, which exposes just a nested title binding and a
 * RecyclerView. inflate builds R.layout.activity_simulation, and bind looks up ll_title and then
 * recyc_simulation. It returns the binding when both exist under a LinearLayout root, and
 * otherwise throws with the missing ID.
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

public final class ActivitySimulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView recycSimulation;

  private ActivitySimulationBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView recycSimulation) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recycSimulation = recycSimulation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the view is added to parent on the next line
    // when requested, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_simulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // ll_title is checked first, so if both views were absent the error names ll_title and never
    // recyc_simulation.
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.recyc_simulation;
      RecyclerView recycSimulation = rootView.findViewById(id);
      if (recycSimulation == null) {
        break missingId;
      }

      return new ActivitySimulationBinding((LinearLayout) rootView, binding_llTitle, recycSimulation);
    }
    // getResourceName turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_mine_duration layout, a LinearLayout root holding two RelativeLayouts, five
 * TextViews and one plain View. inflate produces the view tree and hands it to bind. bind resolves
 * the eight children by id in a fixed order and passes them, with the root, to the private
 * constructor. A missing child stops the lookups and surfaces as a NullPointerException with that
 * id's resource name. A root of another type throws ClassCastException when the binding is built.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class PopMineDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by rela_recording and typed as RelativeLayout. The typed local in bind casts it,
   * so another widget type under this id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout relaRecording;

  @NonNull
  public final RelativeLayout relaWatching;

  @NonNull
  public final TextView tvRecordtime;

  @NonNull
  public final TextView tvRelaRecording;

  @NonNull
  public final TextView tvRelaWatching;

  @NonNull
  public final TextView tvStrive;

  @NonNull
  public final TextView tvWatchtime;

  @NonNull
  public final View viewRecording;

  /**
   * Only bind calls this, so each argument is a view already checked as non-null. The constructor
   * copies the references without further checks.
   */
  private PopMineDurationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relaRecording, @NonNull RelativeLayout relaWatching,
      @NonNull TextView tvRecordtime, @NonNull TextView tvRelaRecording,
      @NonNull TextView tvRelaWatching, @NonNull TextView tvStrive, @NonNull TextView tvWatchtime,
      @NonNull View viewRecording) {
    this.rootView = rootView;
    this.relaRecording = relaRecording;
    this.relaWatching = relaWatching;
    this.tvRecordtime = tvRecordtime;
    this.tvRelaRecording = tvRelaRecording;
    this.tvRelaWatching = tvRelaWatching;
    this.tvStrive = tvStrive;
    this.tvWatchtime = tvWatchtime;
    this.viewRecording = viewRecording;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMineDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMineDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attachment is done by addView below. This way bind
    // always receives the inflated root and never the parent, which inflate returns when it
    // attaches the view itself.
    View root = inflater.inflate(R.layout.pop_mine_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMineDurationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rela_recording;
      RelativeLayout relaRecording = rootView.findViewById(id);
      if (relaRecording == null) {
        break missingId;
      }

      id = R.id.rela_watching;
      RelativeLayout relaWatching = rootView.findViewById(id);
      if (relaWatching == null) {
        break missingId;
      }

      id = R.id.tv_recordtime;
      TextView tvRecordtime = rootView.findViewById(id);
      if (tvRecordtime == null) {
        break missingId;
      }

      id = R.id.tv_rela_recording;
      TextView tvRelaRecording = rootView.findViewById(id);
      if (tvRelaRecording == null) {
        break missingId;
      }

      id = R.id.tv_rela_watching;
      TextView tvRelaWatching = rootView.findViewById(id);
      if (tvRelaWatching == null) {
        break missingId;
      }

      id = R.id.tv_strive;
      TextView tvStrive = rootView.findViewById(id);
      if (tvStrive == null) {
        break missingId;
      }

      id = R.id.tv_watchtime;
      TextView tvWatchtime = rootView.findViewById(id);
      if (tvWatchtime == null) {
        break missingId;
      }

      // This is the last lookup. If only view_recording is missing, the seven views found before
      // it are dropped and the exception names view_recording.
      id = R.id.view_recording;
      View viewRecording = rootView.findViewById(id);
      if (viewRecording == null) {
        break missingId;
      }

      return new PopMineDurationBinding((LinearLayout) rootView, relaRecording, relaWatching,
          tvRecordtime, tvRelaRecording, tvRelaWatching, tvStrive, tvWatchtime, viewRecording);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

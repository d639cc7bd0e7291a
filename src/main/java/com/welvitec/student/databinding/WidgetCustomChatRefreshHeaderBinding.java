/*
 * Binds the widget_custom_chat_refresh_header layout, a LinearLayout root holding a ProgressBar
 * and a TextView. The inflate overloads create the view tree and pass it to bind. bind builds the
 * binding once both children are found and otherwise throws a NullPointerException naming the
 * absent id.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class WidgetCustomChatRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvText;

  private WidgetCustomChatRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomChatRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent. The root is returned detached, so callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomChatRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_custom_chat_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomChatRefreshHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.progressBar;
      // This is found by progressBar and cast to ProgressBar. Another widget type under that id
      // throws ClassCastException rather than the missing-view error.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new WidgetCustomChatRefreshHeaderBinding((LinearLayout) rootView, progressBar, tvText);
    }
    // With only tv_text missing, id holds R.id.tv_text here and the message ends in its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

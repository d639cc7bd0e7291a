/*
 * Wraps the dialog_mock_answer_sheet layout. inflate builds the view tree and bind finds the close
 * row, the RecyclerView and the commit text by id. The private constructor keeps them in final
 * fields, so after bind returns callers read views from these fields and never look them up again.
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

public final class DialogMockAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rcMockQuestionType;

  @NonNull
  public final TextView tvCommit;

  private DialogMockAnswerSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull RecyclerView rcMockQuestionType,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rcMockQuestionType = rcMockQuestionType;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMockAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMockAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and not the parent. The
    // parent only supplies layout params, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_mock_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMockAnswerSheetBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // The first lookup that returns null leaves this block with id still set to that view, so only
    // the first missing view is reported. All three views must exist.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rc_mock_question_type;
      RecyclerView rcMockQuestionType = rootView.findViewById(id);
      if (rcMockQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root itself is never looked up: it must be a LinearLayout, or this cast throws even
      // when every id was found.
      return new DialogMockAnswerSheetBinding((LinearLayout) rootView, llClose,
          rcMockQuestionType, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_paper_latest layout: three image views, a
 * container, the included title and a set of text views. inflate creates the tree and delegates to
 * bind. bind looks up each view by id, stops at the first one that is absent, and reports it by
 * resource name in a NullPointerException. Only when every lookup succeeds does bind call the
 * private constructor, so each field of a returned binding is non-null.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityPaperLatestBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to LinearLayout, so the layout file must
   * keep a LinearLayout at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGif1;

  @NonNull
  public final ImageView ivGif2;

  @NonNull
  public final ImageView ivGif3;

  @NonNull
  public final LinearLayout linPaper;

  /**
   * A nested binding built from the view with id ll_title, not a View. The title's own child views
   * are read through it.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final TextView tvExplain3;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvTitme;

  @NonNull
  public final TextView tvYear;

  /**
   * Called only from bind once all fourteen views are found. It assigns them without any checks.
   */
  private ActivityPaperLatestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGif1,
      @NonNull ImageView ivGif2, @NonNull ImageView ivGif3, @NonNull LinearLayout linPaper,
      @NonNull CommonTitle2Binding llTitle, @NonNull TextView tvExplain,
      @NonNull TextView tvExplain2, @NonNull TextView tvExplain3, @NonNull TextView tvNumber,
      @NonNull TextView tvStart, @NonNull TextView tvTitle, @NonNull TextView tvTitles,
      @NonNull TextView tvTitme, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivGif1 = ivGif1;
    this.ivGif2 = ivGif2;
    this.ivGif3 = ivGif3;
    this.linPaper = linPaper;
    this.llTitle = llTitle;
    this.tvExplain = tvExplain;
    this.tvExplain2 = tvExplain2;
    this.tvExplain3 = tvExplain3;
    this.tvNumber = tvNumber;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTitles = tvTitles;
    this.tvTitme = tvTitme;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container. The caller must add it
    // to a view hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false makes the inflater return the
    // layout root itself while still letting a non-null parent supply layout params.
    View root = inflater.inflate(R.layout.activity_paper_latest, parent, false);
    // Attaching by hand needs a non-null parent; with a null parent and true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperLatestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block to the lines that build the error. A successful
    // pass returns from inside it.
    missingId: {
      id = R.id.iv_gif1;
      // findViewById covers rootView and every descendant and gives null when no view has the id.
      // The order of these checks decides which missing id is named when more than one is absent.
      ImageView ivGif1 = rootView.findViewById(id);
      if (ivGif1 == null) {
        break missingId;
      }

      id = R.id.iv_gif2;
      ImageView ivGif2 = rootView.findViewById(id);
      if (ivGif2 == null) {
        break missingId;
      }

      id = R.id.iv_gif3;
      ImageView ivGif3 = rootView.findViewById(id);
      if (ivGif3 == null) {
        break missingId;
      }

      // The id is lin_Paper with a capital P, matching the name as declared in the layout
      // resources.
      id = R.id.lin_Paper;
      LinearLayout linPaper = rootView.findViewById(id);
      if (linPaper == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs on the found View. Whatever it throws for its own required children
      // propagates out of this method.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain2;
      TextView tvExplain2 = rootView.findViewById(id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tv_explain3;
      TextView tvExplain3 = rootView.findViewById(id);
      if (tvExplain3 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.tv_titme;
      TextView tvTitme = rootView.findViewById(id);
      if (tvTitme == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout root is a different
      // view type.
      return new ActivityPaperLatestBinding((LinearLayout) rootView, ivGif1, ivGif2, ivGif3,
          linPaper, binding_llTitle, tvExplain, tvExplain2, tvExplain3, tvNumber, tvStart, tvTitle,
          tvTitles, tvTitme, tvYear);
    }
    // id holds the id of the lookup that failed. For example, an absent tv_year gives a resource
    // name ending in id/tv_year in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

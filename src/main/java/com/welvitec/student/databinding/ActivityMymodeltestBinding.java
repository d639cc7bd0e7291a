/*
 * Gives typed, non-null references to the views of the activity_mymodeltest layout, so callers
 * reach them as fields instead of looking each one up by id. Either inflate method builds the view
 * tree and passes its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind finds each required view and only then builds one holder whose fields are all
 * final. The title area is wrapped in its own CommonTitle2Binding. A missing view stops bind with
 * a NullPointerException naming that id, so no holder is ever partly filled.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

public final class ActivityMymodeltestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefaultAvatar;

  @NonNull
  public final LinearLayout linCollection;

  @NonNull
  public final LinearLayout linPaper;

  @NonNull
  public final LinearLayout linQuestion;

  @NonNull
  public final LinearLayout linRanking;

  @NonNull
  public final LinearLayout linUncommitted;

  @NonNull
  public final LinearLayout linUnquco;

  /**
   * Holds a binding for the views inside the title area rather than the title view itself; bind
   * builds it from the view found under ll_title.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView recycMymodel;

  @NonNull
  public final RelativeLayout relaCo;

  @NonNull
  public final TextView tvAnswerspeed;

  @NonNull
  public final TextView tvCorrectrate;

  @NonNull
  public final TextView tvCorrectttal;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View viewColle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a view from the
   * same tree as rootView.
   */
  private ActivityMymodeltestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDefaultAvatar, @NonNull LinearLayout linCollection,
      @NonNull LinearLayout linPaper, @NonNull LinearLayout linQuestion,
      @NonNull LinearLayout linRanking, @NonNull LinearLayout linUncommitted,
      @NonNull LinearLayout linUnquco, @NonNull CommonTitle2Binding llTitle,
      @NonNull RecyclerView recycMymodel, @NonNull RelativeLayout relaCo,
      @NonNull TextView tvAnswerspeed, @NonNull TextView tvCorrectrate,
      @NonNull TextView tvCorrectttal, @NonNull TextView tvRank, @NonNull View viewColle) {
    this.rootView = rootView;
    this.ivDefaultAvatar = ivDefaultAvatar;
    this.linCollection = linCollection;
    this.linPaper = linPaper;
    this.linQuestion = linQuestion;
    this.linRanking = linRanking;
    this.linUncommitted = linUncommitted;
    this.linUnquco = linUnquco;
    this.llTitle = llTitle;
    this.recycMymodel = recycMymodel;
    this.relaCo = relaCo;
    this.tvAnswerspeed = tvAnswerspeed;
    this.tvCorrectrate = tvCorrectrate;
    this.tvCorrectttal = tvCorrectttal;
    this.tvRank = tvRank;
    this.viewColle = viewColle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMymodeltestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so the
    // layout_width and layout_height set on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMymodeltestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is done
    // in the next step, so bind receives the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_mymodeltest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMymodeltestBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If lin_Paper is absent, the first
      // two lookups succeed, the third sets id to R.id.lin_Paper and breaks, and the later views
      // are never searched.
      id = R.id.iv_default_avatar;
      ImageView ivDefaultAvatar = rootView.findViewById(id);
      if (ivDefaultAvatar == null) {
        break missingId;
      }

      id = R.id.lin_collection;
      LinearLayout linCollection = rootView.findViewById(id);
      if (linCollection == null) {
        break missingId;
      }

      id = R.id.lin_Paper;
      LinearLayout linPaper = rootView.findViewById(id);
      if (linPaper == null) {
        break missingId;
      }

      id = R.id.lin_question;
      LinearLayout linQuestion = rootView.findViewById(id);
      if (linQuestion == null) {
        break missingId;
      }

      id = R.id.lin_ranking;
      LinearLayout linRanking = rootView.findViewById(id);
      if (linRanking == null) {
        break missingId;
      }

      id = R.id.lin_uncommitted;
      LinearLayout linUncommitted = rootView.findViewById(id);
      if (linUncommitted == null) {
        break missingId;
      }

      id = R.id.lin_unquco;
      LinearLayout linUnquco = rootView.findViewById(id);
      if (linUnquco == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The title's own child lookups are handed to CommonTitle2Binding.bind, which runs only once
      // ll_title has been found.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.recyc_mymodel;
      RecyclerView recycMymodel = rootView.findViewById(id);
      if (recycMymodel == null) {
        break missingId;
      }

      id = R.id.rela_co;
      RelativeLayout relaCo = rootView.findViewById(id);
      if (relaCo == null) {
        break missingId;
      }

      id = R.id.tv_answerspeed;
      TextView tvAnswerspeed = rootView.findViewById(id);
      if (tvAnswerspeed == null) {
        break missingId;
      }

      id = R.id.tv_correctrate;
      TextView tvCorrectrate = rootView.findViewById(id);
      if (tvCorrectrate == null) {
        break missingId;
      }

      id = R.id.tv_correctttal;
      TextView tvCorrectttal = rootView.findViewById(id);
      if (tvCorrectttal == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_colle;
      View viewColle = rootView.findViewById(id);
      if (viewColle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // throw ClassCastException.
      return new ActivityMymodeltestBinding((LinearLayout) rootView, ivDefaultAvatar, linCollection,
          linPaper, linQuestion, linRanking, linUncommitted, linUnquco, binding_llTitle, recycMymodel,
          relaCo, tvAnswerspeed, tvCorrectrate, tvCorrectttal, tvRank, viewColle);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // resource name, so the message names the missing view, for example one ending in
    // id/lin_Paper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

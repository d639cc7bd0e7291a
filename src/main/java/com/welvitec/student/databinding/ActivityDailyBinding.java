/*
 * Holds direct references to the twenty-eight child views of the activity_daily layout, whose root
 * is a LinearLayout, so callers can use them without repeated lookups. Every instance is built by
 * bind, which can be called on an existing view tree or reached through either inflate overload,
 * which inflates the layout first. bind looks up each view by id in a fixed order. It builds the
 * binding only when all of them are found, and otherwise throws with the name of the first id it
 * could not find. All fields are final, so a binding never changes after it is built.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

/**
 * 每日任务
 **/
public final class ActivityDailyBinding implements ViewBinding {
  /**
   * The root view passed to bind, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, and none is null,
   * because bind refuses to build the binding if any lookup returns null.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTaska;

  @NonNull
  public final ImageView ivTasks;

  @NonNull
  public final LinearLayout linDaily;

  @NonNull
  public final LinearLayout linDuihuan;

  @NonNull
  public final LinearLayout linJifen;

  @NonNull
  public final LinearLayout linPopularity;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgressBar pbProgressbar;

  @NonNull
  public final ProgressBar pbProgressbara;

  @NonNull
  public final ProgressBar pbProgressbars;

  @NonNull
  public final ProgressBar pbProgressshare;

  @NonNull
  public final RelativeLayout relaRecord;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCompletea;

  @NonNull
  public final TextView tvCompletes;

  @NonNull
  public final TextView tvCompleteshare;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPlusa;

  @NonNull
  public final TextView tvPluss;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSeconda;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareplus;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check;
   * since many neighbouring parameters share a type, the argument order in that call must match
   * this list exactly, and a swapped pair would still compile.
   */
  private ActivityDailyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull ImageView ivTask, @NonNull ImageView ivTaska, @NonNull ImageView ivTasks,
      @NonNull LinearLayout linDaily, @NonNull LinearLayout linDuihuan, @NonNull LinearLayout linJifen,
      @NonNull LinearLayout linPopularity, @NonNull LinearLayout llBack,
      @NonNull ProgressBar pbProgressbar, @NonNull ProgressBar pbProgressbara,
      @NonNull ProgressBar pbProgressbars, @NonNull ProgressBar pbProgressshare,
      @NonNull RelativeLayout relaRecord, @NonNull TextView tvComplete, @NonNull TextView tvCompletea,
      @NonNull TextView tvCompletes, @NonNull TextView tvCompleteshare, @NonNull TextView tvJifen,
      @NonNull TextView tvPlus, @NonNull TextView tvPlusa, @NonNull TextView tvPluss,
      @NonNull TextView tvSecond, @NonNull TextView tvSeconda, @NonNull TextView tvSeconds,
      @NonNull TextView tvShare, @NonNull TextView tvShareplus, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivTask = ivTask;
    this.ivTaska = ivTaska;
    this.ivTasks = ivTasks;
    this.linDaily = linDaily;
    this.linDuihuan = linDuihuan;
    this.linJifen = linJifen;
    this.linPopularity = linPopularity;
    this.llBack = llBack;
    this.pbProgressbar = pbProgressbar;
    this.pbProgressbara = pbProgressbara;
    this.pbProgressbars = pbProgressbars;
    this.pbProgressshare = pbProgressshare;
    this.relaRecord = relaRecord;
    this.tvComplete = tvComplete;
    this.tvCompletea = tvCompletea;
    this.tvCompletes = tvCompletes;
    this.tvCompleteshare = tvCompleteshare;
    this.tvJifen = tvJifen;
    this.tvPlus = tvPlus;
    this.tvPlusa = tvPlusa;
    this.tvPluss = tvPluss;
    this.tvSecond = tvSecond;
    this.tvSeconda = tvSeconda;
    this.tvSeconds = tvSeconds;
    this.tvShare = tvShare;
    this.tvShareplus = tvShareplus;
    this.tvTitleContent = tvTitleContent;
  }

  /**
   * Returns the same root view given to bind, typed as LinearLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the inflater builds no container layout
   * parameters for the root, and nothing is attached.
   */
  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and added by hand afterwards, so the inflater
    // returns the layout's own root rather than the parent, which is what bind needs; parent is
    // still used to build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_daily, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout; findViewById searches rootView itself and
   * its descendants and returns the first match for each id.
   */
  @NonNull
  public static ActivityDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id set to the id that
    // failed, and control falls through to the exception below; reaching the end of the block
    // means all twenty-eight views were found.
    missingId: {
      // Lookups run in declaration order and stop at the first failure, so if both iv_share and
      // tv_share were absent, only iv_share would be reported.
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.iv_taska;
      ImageView ivTaska = rootView.findViewById(id);
      if (ivTaska == null) {
        break missingId;
      }

      id = R.id.iv_tasks;
      ImageView ivTasks = rootView.findViewById(id);
      if (ivTasks == null) {
        break missingId;
      }

      id = R.id.lin_daily;
      LinearLayout linDaily = rootView.findViewById(id);
      if (linDaily == null) {
        break missingId;
      }

      id = R.id.lin_duihuan;
      LinearLayout linDuihuan = rootView.findViewById(id);
      if (linDuihuan == null) {
        break missingId;
      }

      id = R.id.lin_jifen;
      LinearLayout linJifen = rootView.findViewById(id);
      if (linJifen == null) {
        break missingId;
      }

      id = R.id.lin_popularity;
      LinearLayout linPopularity = rootView.findViewById(id);
      if (linPopularity == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.pb_progressbar;
      ProgressBar pbProgressbar = rootView.findViewById(id);
      if (pbProgressbar == null) {
        break missingId;
      }

      id = R.id.pb_progressbara;
      ProgressBar pbProgressbara = rootView.findViewById(id);
      if (pbProgressbara == null) {
        break missingId;
      }

      id = R.id.pb_progressbars;
      ProgressBar pbProgressbars = rootView.findViewById(id);
      if (pbProgressbars == null) {
        break missingId;
      }

      id = R.id.pb_progressshare;
      ProgressBar pbProgressshare = rootView.findViewById(id);
      if (pbProgressshare == null) {
        break missingId;
      }

      id = R.id.rela_record;
      RelativeLayout relaRecord = rootView.findViewById(id);
      if (relaRecord == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_completea;
      TextView tvCompletea = rootView.findViewById(id);
      if (tvCompletea == null) {
        break missingId;
      }

      id = R.id.tv_completes;
      TextView tvCompletes = rootView.findViewById(id);
      if (tvCompletes == null) {
        break missingId;
      }

      id = R.id.tv_completeshare;
      TextView tvCompleteshare = rootView.findViewById(id);
      if (tvCompleteshare == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_plusa;
      TextView tvPlusa = rootView.findViewById(id);
      if (tvPlusa == null) {
        break missingId;
      }

      id = R.id.tv_pluss;
      TextView tvPluss = rootView.findViewById(id);
      if (tvPluss == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_seconda;
      TextView tvSeconda = rootView.findViewById(id);
      if (tvSeconda == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = rootView.findViewById(id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shareplus;
      TextView tvShareplus = rootView.findViewById(id);
      if (tvShareplus == null) {
        break missingId;
      }

      // Last required lookup; if tv_title_content is missing, id still holds its value when the
      // block is left, and that is the id the message names.
      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The unchecked cast assumes the root element is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ActivityDailyBinding((LinearLayout) rootView, ivShare, ivTask, ivTaska, ivTasks,
          linDaily, linDuihuan, linJifen, linPopularity, llBack, pbProgressbar, pbProgressbara,
          pbProgressbars, pbProgressshare, relaRecord, tvComplete, tvCompletea, tvCompletes,
          tvCompleteshare, tvJifen, tvPlus, tvPlusa, tvPluss, tvSecond, tvSeconda, tvSeconds,
          tvShare, tvShareplus, tvTitleContent);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing iv_share is
    // reported as "com.welvitec.student:id/iv_share".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field can exist; the exception type is
    // NullPointerException even though nothing has been dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

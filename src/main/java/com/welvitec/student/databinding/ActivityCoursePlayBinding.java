/*
 * Binds the views of the activity_course_play layout to typed final fields, so callers reach each
 * child view without their own findViewById calls. The inflate overloads build the layout and pass
 * its root to bind. bind looks up 44 child views by ID, in a fixed order, and builds the binding
 * only if every one is found. If any lookup fails, it throws a NullPointerException naming the
 * first missing ID, so no half-filled binding is ever returned. The instance holds no other state,
 * and it keeps the root as a LinearLayout for getRoot.
 */
package com.welvitec.student.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.widget.CircleDownProgressbar;
import com.welvitec.student.widget.StarBar;
import com.welvitec.student.widget.ali.gesture.GestureView;

public final class ActivityCoursePlayBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, narrowed to LinearLayout by the cast
   * there; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned exactly once by the private constructor. That constructor
   * is called only from bind, and only after all 44 lookups returned non-null views, so none of
   * these fields can be null on a constructed binding.
   */
  @NonNull
  public final CircleDownProgressbar circleDownPb;

  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final GlideImageView ivHand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSwitchScreen;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout ll4gPlay;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llControlBottom;

  @NonNull
  public final LinearLayout llHand;

  @NonNull
  public final LinearLayout llLargeBack;

  @NonNull
  public final LinearLayout llLargeMore;

  @NonNull
  public final LinearLayout llParentLargeTop;

  @NonNull
  public final LinearLayout llParentMore;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llPlayerEvaluateTeacher;

  @NonNull
  public final LinearLayout llPlayerFeedback;

  @NonNull
  public final LinearLayout llPlayerSpeed;

  @NonNull
  public final LinearLayout llPlayerSwitchAudio;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llSelfCalling;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSwitchScreen;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SurfaceView playView;

  @NonNull
  public final SurfaceView playViewScreen;

  @NonNull
  public final RelativeLayout rlParentCallPlay;

  @NonNull
  public final RelativeLayout rlParentHead;

  @NonNull
  public final RelativeLayout rlParentLargeTopBg;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final StarBar startBarView;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final SlidingTabLayout tlCoursePlay;

  @NonNull
  public final TextView tv4gPlay;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvVideoTotalPosition;

  @NonNull
  public final ViewPager vpCoursePlay;

  /**
   * Private so that bind is the only way to create an instance; the parameter order matches the
   * argument list at the end of bind position for position, so adding a view means changing both
   * places together.
   */
  private ActivityCoursePlayBinding(@NonNull LinearLayout rootView,
      @NonNull CircleDownProgressbar circleDownPb, @NonNull GestureView gestureView,
      @NonNull GlideImageView ivHand, @NonNull ImageView ivPlay, @NonNull ImageView ivSwitchScreen,
      @NonNull ImageView ivThumb, @NonNull LinearLayout ll4gPlay, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llControlBottom, @NonNull LinearLayout llHand,
      @NonNull LinearLayout llLargeBack, @NonNull LinearLayout llLargeMore,
      @NonNull LinearLayout llParentLargeTop, @NonNull LinearLayout llParentMore,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llPlayerEvaluateTeacher,
      @NonNull LinearLayout llPlayerFeedback, @NonNull LinearLayout llPlayerSpeed,
      @NonNull LinearLayout llPlayerSwitchAudio, @NonNull LinearLayout llRestart,
      @NonNull LinearLayout llSelfCalling, @NonNull LinearLayout llSet, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSwitchScreen, @NonNull ProgressBar pbLoading,
      @NonNull SurfaceView playView, @NonNull SurfaceView playViewScreen,
      @NonNull RelativeLayout rlParentCallPlay, @NonNull RelativeLayout rlParentHead,
      @NonNull RelativeLayout rlParentLargeTopBg, @NonNull RelativeLayout rlParentPlayer,
      @NonNull SeekBar seekBar, @NonNull StarBar startBarView,
      @NonNull SurfaceView surfaceVideoPlay, @NonNull SlidingTabLayout tlCoursePlay,
      @NonNull TextView tv4gPlay, @NonNull TextView tvCourseName,
      @NonNull TextView tvCurrentPosition, @NonNull TextView tvRestart, @NonNull TextView tvStar,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTitleContent,
      @NonNull TextView tvVideoTotalPosition, @NonNull ViewPager vpCoursePlay) {
    // Only stores references: no lookup, null check or type check happens here, because bind has
    // already done all three before calling.
    this.rootView = rootView;
    this.circleDownPb = circleDownPb;
    this.gestureView = gestureView;
    this.ivHand = ivHand;
    this.ivPlay = ivPlay;
    this.ivSwitchScreen = ivSwitchScreen;
    this.ivThumb = ivThumb;
    this.ll4gPlay = ll4gPlay;
    this.llBack = llBack;
    this.llControlBottom = llControlBottom;
    this.llHand = llHand;
    this.llLargeBack = llLargeBack;
    this.llLargeMore = llLargeMore;
    this.llParentLargeTop = llParentLargeTop;
    this.llParentMore = llParentMore;
    this.llPlay = llPlay;
    this.llPlayerEvaluateTeacher = llPlayerEvaluateTeacher;
    this.llPlayerFeedback = llPlayerFeedback;
    this.llPlayerSpeed = llPlayerSpeed;
    this.llPlayerSwitchAudio = llPlayerSwitchAudio;
    this.llRestart = llRestart;
    this.llSelfCalling = llSelfCalling;
    this.llSet = llSet;
    this.llShare = llShare;
    this.llSwitchScreen = llSwitchScreen;
    this.pbLoading = pbLoading;
    this.playView = playView;
    this.playViewScreen = playViewScreen;
    this.rlParentCallPlay = rlParentCallPlay;
    this.rlParentHead = rlParentHead;
    this.rlParentLargeTopBg = rlParentLargeTopBg;
    this.rlParentPlayer = rlParentPlayer;
    this.seekBar = seekBar;
    this.startBarView = startBarView;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tlCoursePlay = tlCoursePlay;
    this.tv4gPlay = tv4gPlay;
    this.tvCourseName = tvCourseName;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvRestart = tvRestart;
    this.tvStar = tvStar;
    this.tvTeacherName = tvTeacherName;
    this.tvTitleContent = tvTitleContent;
    this.tvVideoTotalPosition = tvVideoTotalPosition;
    this.vpCoursePlay = vpCoursePlay;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, which is legal as a
   * covariant override and spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that has no parent yet; the caller attaches the returned getRoot()
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to create the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView;
   * with attachToParent false, parent may be null and only informs inflation.
   */
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. LayoutInflater.inflate returns the parent instead
    // of the new root when asked to attach, and bind must receive the layout root. A non-null
    // parent still lets the inflater generate fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_course_play, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, after inflation, so the root gets added to parent while
      // this method still holds the root itself.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any externally supplied view; a
    // layout missing a required ID throws here rather than returning.
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated elsewhere. The view must be a LinearLayout and must
   * contain all 44 IDs as descendants or as itself, because findViewById searches the view and its
   * whole subtree.
   */
  @NonNull
  public static ActivityCoursePlayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that just failed, which the error message then reports.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below; only a full pass through every check reaches the constructor.
    missingId: {
      // Each step sets id before the lookup, so the ID on record always matches the view being
      // sought. The lookup order decides which ID is reported when several are missing: only the
      // first one found missing is named.
      id = R.id.circle_down_pb;
      // The assignment target's type fixes the generic return type of findViewById, so a view with
      // this ID but an unrelated class would fail with a ClassCastException here instead of
      // returning null.
      CircleDownProgressbar circleDownPb = rootView.findViewById(id);
      if (circleDownPb == null) {
        break missingId;
      }

      id = R.id.gesture_view;
      GestureView gestureView = rootView.findViewById(id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      GlideImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_switch_screen;
      ImageView ivSwitchScreen = rootView.findViewById(id);
      if (ivSwitchScreen == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // Example of the failure path: if the layout had no view with this ID, id would stay
      // R.id.ll_4g_play, the break would skip all later lookups, and the message would name that
      // resource.
      id = R.id.ll_4g_play;
      LinearLayout ll4gPlay = rootView.findViewById(id);
      if (ll4gPlay == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_control_bottom;
      LinearLayout llControlBottom = rootView.findViewById(id);
      if (llControlBottom == null) {
        break missingId;
      }

      id = R.id.ll_hand;
      LinearLayout llHand = rootView.findViewById(id);
      if (llHand == null) {
        break missingId;
      }

      id = R.id.ll_large_back;
      LinearLayout llLargeBack = rootView.findViewById(id);
      if (llLargeBack == null) {
        break missingId;
      }

      id = R.id.ll_large_more;
      LinearLayout llLargeMore = rootView.findViewById(id);
      if (llLargeMore == null) {
        break missingId;
      }

      id = R.id.ll_parent_large_top;
      LinearLayout llParentLargeTop = rootView.findViewById(id);
      if (llParentLargeTop == null) {
        break missingId;
      }

      id = R.id.ll_parent_more;
      LinearLayout llParentMore = rootView.findViewById(id);
      if (llParentMore == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_player_evaluate_teacher;
      LinearLayout llPlayerEvaluateTeacher = rootView.findViewById(id);
      if (llPlayerEvaluateTeacher == null) {
        break missingId;
      }

      id = R.id.ll_player_feedback;
      LinearLayout llPlayerFeedback = rootView.findViewById(id);
      if (llPlayerFeedback == null) {
        break missingId;
      }

      id = R.id.ll_player_speed;
      LinearLayout llPlayerSpeed = rootView.findViewById(id);
      if (llPlayerSpeed == null) {
        break missingId;
      }

      id = R.id.ll_player_switch_audio;
      LinearLayout llPlayerSwitchAudio = rootView.findViewById(id);
      if (llPlayerSwitchAudio == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout llRestart = rootView.findViewById(id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.ll_self_calling;
      LinearLayout llSelfCalling = rootView.findViewById(id);
      if (llSelfCalling == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_switch_screen;
      LinearLayout llSwitchScreen = rootView.findViewById(id);
      if (llSwitchScreen == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // These two IDs are referenced in camelCase as R.id.playView and R.id.playViewScreen, unlike
      // the snake_case IDs around them, so their names in the layout XML differ in style too.
      id = R.id.playView;
      SurfaceView playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.playViewScreen;
      SurfaceView playViewScreen = rootView.findViewById(id);
      if (playViewScreen == null) {
        break missingId;
      }

      id = R.id.rl_parent_call_play;
      RelativeLayout rlParentCallPlay = rootView.findViewById(id);
      if (rlParentCallPlay == null) {
        break missingId;
      }

      id = R.id.rl_parent_head;
      RelativeLayout rlParentHead = rootView.findViewById(id);
      if (rlParentHead == null) {
        break missingId;
      }

      id = R.id.rl_parent_large_top_bg;
      RelativeLayout rlParentLargeTopBg = rootView.findViewById(id);
      if (rlParentLargeTopBg == null) {
        break missingId;
      }

      id = R.id.rl_parent_player;
      RelativeLayout rlParentPlayer = rootView.findViewById(id);
      if (rlParentPlayer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The field and ID are spelled as they stand, start_bar_view, while the declared type is
      // StarBar; renaming either side means changing the layout ID and this lookup together.
      id = R.id.start_bar_view;
      StarBar startBarView = rootView.findViewById(id);
      if (startBarView == null) {
        break missingId;
      }

      id = R.id.surface_video_play;
      SurfaceView surfaceVideoPlay = rootView.findViewById(id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      id = R.id.tl_course_play;
      SlidingTabLayout tlCoursePlay = rootView.findViewById(id);
      if (tlCoursePlay == null) {
        break missingId;
      }

      id = R.id.tv_4g_play;
      TextView tv4gPlay = rootView.findViewById(id);
      if (tv4gPlay == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      TextView tvCurrentPosition = rootView.findViewById(id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_video_total_position;
      TextView tvVideoTotalPosition = rootView.findViewById(id);
      if (tvVideoTotalPosition == null) {
        break missingId;
      }

      // Last of the 44 lookups; reaching past its check proves that every local above is non-null.
      id = R.id.vp_course_play;
      ViewPager vpCoursePlay = rootView.findViewById(id);
      if (vpCoursePlay == null) {
        break missingId;
      }

      // The cast is unchecked at this point: a root of another class throws ClassCastException
      // here, after all child lookups have already succeeded.
      return new ActivityCoursePlayBinding((LinearLayout) rootView, circleDownPb, gestureView,
          ivHand, ivPlay, ivSwitchScreen, ivThumb, ll4gPlay, llBack, llControlBottom, llHand,
          llLargeBack, llLargeMore, llParentLargeTop, llParentMore, llPlay,
          llPlayerEvaluateTeacher, llPlayerFeedback, llPlayerSpeed, llPlayerSwitchAudio, llRestart,
          llSelfCalling, llSet, llShare, llSwitchScreen, pbLoading, playView, playViewScreen,
          rlParentCallPlay, rlParentHead, rlParentLargeTopBg, rlParentPlayer, seekBar, startBarView,
          surfaceVideoPlay, tlCoursePlay, tv4gPlay, tvCourseName, tvCurrentPosition, tvRestart,
          tvStar, tvTeacherName, tvTitleContent, tvVideoTotalPosition, vpCoursePlay);
    }
    // getResourceName turns the numeric ID back into its full resource name, in the
    // package:type/entry form, so the message names the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for any missing view, so callers of bind or inflate see the
    // same exception type whichever of the 44 views is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

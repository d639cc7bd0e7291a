/*
 * Holds typed references to the R.layout.fragment_mine root LinearLayout and its twenty-three
 * required children. These are six ImageViews, six RelativeLayouts, three LinearLayouts, seven
 * TextViews and one StatusBarHeightView from the app's widget package. The inflate overloads
 * inflate that layout and give its root to bind. bind looks up every child by id in declaration
 * order and builds the holder only when all are found; otherwise it throws with the first absent
 * id. The binding keeps no other state, and its public final fields are fixed once bind returns.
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
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;
import com.welvitec.student.widget.StatusBarHeightView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * bound view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSignin;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * linFeedback is a RelativeLayout, not a LinearLayout, and bind casts the found view to that
   * type.
   */
  @NonNull
  public final RelativeLayout linFeedback;

  @NonNull
  public final LinearLayout linLay1;

  @NonNull
  public final RelativeLayout relaAddress;

  @NonNull
  public final RelativeLayout relaAvatar;

  @NonNull
  public final RelativeLayout relaDailybenefits;

  @NonNull
  public final RelativeLayout relaDuration;

  @NonNull
  public final RelativeLayout relaSchoolreport;

  /**
   * Resolved by id like the others. Its class comes from the app's widget package, and bind
   * requires it to be present.
   */
  @NonNull
  public final StatusBarHeightView staView;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvLoginessss;

  @NonNull
  public final TextView tvMine;

  /**
   * Declared and looked up as an ImageView, like tvMores below, so only ImageView methods apply to
   * it.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final ImageView tvMores;

  @NonNull
  public final TextView tvMycurriculum;

  @NonNull
  public final TextView tvMydownload;

  @NonNull
  public final TextView tvMyorder;

  @NonNull
  public final TextView tvMyteacher;

  /**
   * tvNews and tvSetup are typed LinearLayout here. The declared type, not the name prefix,
   * decides what callers can do with them.
   */
  @NonNull
  public final LinearLayout tvNews;

  @NonNull
  public final LinearLayout tvSetup;

  /**
   * Takes the root plus all twenty-three children in the order bind resolves them. Adding or
   * removing a view means updating the field, this parameter list, the lookup and the construction
   * call together.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCover, @NonNull ImageView ivSignin, @NonNull ImageView ivTopBg,
      @NonNull RelativeLayout linFeedback, @NonNull LinearLayout linLay1,
      @NonNull RelativeLayout relaAddress, @NonNull RelativeLayout relaAvatar,
      @NonNull RelativeLayout relaDailybenefits, @NonNull RelativeLayout relaDuration,
      @NonNull RelativeLayout relaSchoolreport, @NonNull StatusBarHeightView staView,
      @NonNull TextView tvAttendance, @NonNull TextView tvLoginessss, @NonNull TextView tvMine,
      @NonNull ImageView tvMore, @NonNull ImageView tvMores, @NonNull TextView tvMycurriculum,
      @NonNull TextView tvMydownload, @NonNull TextView tvMyorder, @NonNull TextView tvMyteacher,
      @NonNull LinearLayout tvNews, @NonNull LinearLayout tvSetup) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivSignin = ivSignin;
    this.ivTopBg = ivTopBg;
    this.linFeedback = linFeedback;
    this.linLay1 = linLay1;
    this.relaAddress = relaAddress;
    this.relaAvatar = relaAvatar;
    this.relaDailybenefits = relaDailybenefits;
    this.relaDuration = relaDuration;
    this.relaSchoolreport = relaSchoolreport;
    this.staView = staView;
    this.tvAttendance = tvAttendance;
    this.tvLoginessss = tvLoginessss;
    this.tvMine = tvMine;
    this.tvMore = tvMore;
    this.tvMores = tvMores;
    this.tvMycurriculum = tvMycurriculum;
    this.tvMydownload = tvMydownload;
    this.tvMyorder = tvMyorder;
    this.tvMyteacher = tvMyteacher;
    this.tvNews = tvNews;
    this.tvSetup = tvSetup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, which bind
    // needs. Parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // findViewById searches the root and all its descendants. A view found under an id but of a
    // different class than the local's type throws ClassCastException rather than breaking out.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_signin;
      ImageView ivSignin = rootView.findViewById(id);
      if (ivSignin == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.lin_feedback;
      RelativeLayout linFeedback = rootView.findViewById(id);
      if (linFeedback == null) {
        break missingId;
      }

      id = R.id.lin_lay1;
      LinearLayout linLay1 = rootView.findViewById(id);
      if (linLay1 == null) {
        break missingId;
      }

      id = R.id.rela_address;
      RelativeLayout relaAddress = rootView.findViewById(id);
      if (relaAddress == null) {
        break missingId;
      }

      id = R.id.rela_avatar;
      RelativeLayout relaAvatar = rootView.findViewById(id);
      if (relaAvatar == null) {
        break missingId;
      }

      id = R.id.rela_dailybenefits;
      RelativeLayout relaDailybenefits = rootView.findViewById(id);
      if (relaDailybenefits == null) {
        break missingId;
      }

      id = R.id.rela_duration;
      RelativeLayout relaDuration = rootView.findViewById(id);
      if (relaDuration == null) {
        break missingId;
      }

      id = R.id.rela_schoolreport;
      RelativeLayout relaSchoolreport = rootView.findViewById(id);
      if (relaSchoolreport == null) {
        break missingId;
      }

      id = R.id.sta_view;
      StatusBarHeightView staView = rootView.findViewById(id);
      if (staView == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      TextView tvAttendance = rootView.findViewById(id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_loginessss;
      TextView tvLoginessss = rootView.findViewById(id);
      if (tvLoginessss == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // The id tv_more must name an ImageView in the layout, or this assignment throws
      // ClassCastException.
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_mores;
      ImageView tvMores = rootView.findViewById(id);
      if (tvMores == null) {
        break missingId;
      }

      id = R.id.tv_mycurriculum;
      TextView tvMycurriculum = rootView.findViewById(id);
      if (tvMycurriculum == null) {
        break missingId;
      }

      id = R.id.tv_mydownload;
      TextView tvMydownload = rootView.findViewById(id);
      if (tvMydownload == null) {
        break missingId;
      }

      id = R.id.tv_myorder;
      TextView tvMyorder = rootView.findViewById(id);
      if (tvMyorder == null) {
        break missingId;
      }

      id = R.id.tv_myteacher;
      TextView tvMyteacher = rootView.findViewById(id);
      if (tvMyteacher == null) {
        break missingId;
      }

      id = R.id.tv_news;
      LinearLayout tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_setup;
      LinearLayout tvSetup = rootView.findViewById(id);
      if (tvSetup == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout, otherwise this cast throws.
      return new FragmentMineBinding((LinearLayout) rootView, ivAvatar, ivCover, ivSignin, ivTopBg,
          linFeedback, linLay1, relaAddress, relaAvatar, relaDailybenefits, relaDuration,
          relaSchoolreport, staView, tvAttendance, tvLoginessss, tvMine, tvMore, tvMores,
          tvMycurriculum, tvMydownload, tvMyorder, tvMyteacher, tvNews, tvSetup);
    }
    // Suppose the first twelve lookups pass and tv_attendance is absent: id is R.id.tv_attendance,
    // the ten lookups after it never run, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

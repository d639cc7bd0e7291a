/*
 * Holds typed references to the R.layout.fragment_jszg root LinearLayout and its eleven required
 * children: a banner, four TextViews, two ImageViews, two LinearLayouts and two RecyclerViews. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks each child up by id
 * in declaration order and returns a holder only when all eleven are found; otherwise it throws
 * naming the first absent id. The ids lin_quality, ll_parent_banner and rc_course also appear in
 * FragmentHomeBinding, but each bind searches only its own root's tree, so the two layouts' views
 * stay apart.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentJszgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView bannerZsb;

  @NonNull
  public final TextView entranceDesc;

  @NonNull
  public final TextView entranceName;

  @NonNull
  public final ImageView ivLjzsb;

  @NonNull
  public final ImageView ivXxms;

  @NonNull
  public final LinearLayout linQuality;

  @NonNull
  public final LinearLayout llParentBanner;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final RecyclerView rcCourseLive;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Parameters follow the same order as the lookups in bind. The fields, this list, the lookups
   * and the construction call must change together.
   */
  private FragmentJszgBinding(@NonNull LinearLayout rootView, @NonNull MZBannerView bannerZsb,
      @NonNull TextView entranceDesc, @NonNull TextView entranceName, @NonNull ImageView ivLjzsb,
      @NonNull ImageView ivXxms, @NonNull LinearLayout linQuality,
      @NonNull LinearLayout llParentBanner, @NonNull RecyclerView rcCourse,
      @NonNull RecyclerView rcCourseLive, @NonNull TextView tvOccupation,
      @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.bannerZsb = bannerZsb;
    this.entranceDesc = entranceDesc;
    this.entranceName = entranceName;
    this.ivLjzsb = ivLjzsb;
    this.ivXxms = ivXxms;
    this.linQuality = linQuality;
    this.llParentBanner = llParentBanner;
    this.rcCourse = rcCourse;
    this.rcCourseLive = rcCourseLive;
    this.tvOccupation = tvOccupation;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJszgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJszgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the layout root itself rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_jszg, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJszgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each findViewById also searches the root's descendants. A view found under an id but of
    // another class than declared throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.banner_zsb;
      MZBannerView bannerZsb = rootView.findViewById(id);
      if (bannerZsb == null) {
        break missingId;
      }

      id = R.id.entrance_desc;
      TextView entranceDesc = rootView.findViewById(id);
      if (entranceDesc == null) {
        break missingId;
      }

      id = R.id.entrance_name;
      TextView entranceName = rootView.findViewById(id);
      if (entranceName == null) {
        break missingId;
      }

      id = R.id.iv_ljzsb;
      ImageView ivLjzsb = rootView.findViewById(id);
      if (ivLjzsb == null) {
        break missingId;
      }

      id = R.id.iv_xxms;
      ImageView ivXxms = rootView.findViewById(id);
      if (ivXxms == null) {
        break missingId;
      }

      id = R.id.lin_quality;
      LinearLayout linQuality = rootView.findViewById(id);
      if (linQuality == null) {
        break missingId;
      }

      id = R.id.ll_parent_banner;
      LinearLayout llParentBanner = rootView.findViewById(id);
      if (llParentBanner == null) {
        break missingId;
      }

      id = R.id.rc_course;
      RecyclerView rcCourse = rootView.findViewById(id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.rc_course_live;
      RecyclerView rcCourseLive = rootView.findViewById(id);
      if (rcCourseLive == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      TextView tvOccupation = rootView.findViewById(id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout, or this cast throws.
      return new FragmentJszgBinding((LinearLayout) rootView, bannerZsb, entranceDesc, entranceName,
          ivLjzsb, ivXxms, linQuality, llParentBanner, rcCourse, rcCourseLive, tvOccupation,
          tvTeacher);
    }
    // Suppose banner_zsb and entrance_desc are found but entrance_name is not: id stays
    // R.id.entrance_name, the later lookups never run, and only that one id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

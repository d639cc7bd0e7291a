/*
 * Binds fragment_course_chat_room, a LinearLayout root with a GlideImageView avatar, a chat
 * RecyclerView inside a SmartRefreshLayout, a MultipleStatusView, several rows and three text
 * views. inflate builds the tree and passes it to bind, which requires ten child ids. llParent is
 * not looked up and is taken as the root itself. The private constructor stores eleven views plus
 * the root, all final.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;

public final class FragmentCourseChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llChatMore;

  @NonNull
  public final LinearLayout llEtParent;

  /**
   * This holds the same object as rootView, so getRoot and llParent return one view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentCalling;

  @NonNull
  public final RecyclerView rcCourseChat;

  @NonNull
  public final SmartRefreshLayout smartCourseChat;

  @NonNull
  public final MultipleStatusView statusViewChatRoom;

  @NonNull
  public final TextView tvCallingUser;

  @NonNull
  public final TextView tvEtContent;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters match the order of the checks in bind, with llParent placed by its name among the
   * looked-up views.
   */
  private FragmentCourseChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivUserAvatar, @NonNull LinearLayout llChatMore,
      @NonNull LinearLayout llEtParent, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llParentCalling, @NonNull RecyclerView rcCourseChat,
      @NonNull SmartRefreshLayout smartCourseChat,
      @NonNull MultipleStatusView statusViewChatRoom, @NonNull TextView tvCallingUser,
      @NonNull TextView tvEtContent, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llChatMore = llChatMore;
    this.llEtParent = llEtParent;
    this.llParent = llParent;
    this.llParentCalling = llParentCalling;
    this.rcCourseChat = rcCourseChat;
    this.smartCourseChat = smartCourseChat;
    this.statusViewChatRoom = statusViewChatRoom;
    this.tvCallingUser = tvCallingUser;
    this.tvEtContent = tvEtContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_course_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseChatRoomBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // Checks run in field order, and the first null ends the block. If the avatar and tv_send are
    // both missing, only iv_user_avatar is reported.
    missingId: {
      id = R.id.iv_user_avatar;
      // findViewById casts to GlideImageView at the call. A view of another class with this id
      // throws ClassCastException instead of taking the null branch.
      GlideImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_chat_more;
      LinearLayout llChatMore = rootView.findViewById(id);
      if (llChatMore == null) {
        break missingId;
      }

      id = R.id.ll_et_parent;
      LinearLayout llEtParent = rootView.findViewById(id);
      if (llEtParent == null) {
        break missingId;
      }

      // No id lookup and no null check: the root is cast directly. If it is not a LinearLayout
      // this throws ClassCastException, and id is left at ll_et_parent with no missing-view
      // message.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_parent_calling;
      LinearLayout llParentCalling = rootView.findViewById(id);
      if (llParentCalling == null) {
        break missingId;
      }

      id = R.id.rc_course_chat;
      RecyclerView rcCourseChat = rootView.findViewById(id);
      if (rcCourseChat == null) {
        break missingId;
      }

      id = R.id.smart_course_chat;
      SmartRefreshLayout smartCourseChat = rootView.findViewById(id);
      if (smartCourseChat == null) {
        break missingId;
      }

      id = R.id.status_view_chat_room;
      MultipleStatusView statusViewChatRoom = rootView.findViewById(id);
      if (statusViewChatRoom == null) {
        break missingId;
      }

      id = R.id.tv_calling_user;
      TextView tvCallingUser = rootView.findViewById(id);
      if (tvCallingUser == null) {
        break missingId;
      }

      id = R.id.tv_et_content;
      // tvEtContent is bound as a TextView, so any TextView subclass under this id passes.
      TextView tvEtContent = rootView.findViewById(id);
      if (tvEtContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast a second time here. The result is the same object as llParent, so both
      // fields point at one LinearLayout.
      return new FragmentCourseChatRoomBinding((LinearLayout) rootView, ivUserAvatar, llChatMore,
          llEtParent, llParent, llParentCalling, rcCourseChat, smartCourseChat, statusViewChatRoom,
          tvCallingUser, tvEtContent, tvSend);
    }
    // Reached only through a break, where id names the first absent view. getResourceName gives it
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

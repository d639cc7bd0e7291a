/*
 * Fragment with an empty creation hook, so it adds no behaviour beyond what BaseFragment supplies
 * with its binding.
 */
package com.welvitec.student.ui.course;

import android.os.Bundle;

import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.databinding.FragmentCourseChatRoomBinding;

public class CourseChatRoomFragment extends BaseFragment<FragmentCourseChatRoomBinding> {
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

    }
}

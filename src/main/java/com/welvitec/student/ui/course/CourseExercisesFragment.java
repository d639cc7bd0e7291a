/*
 * Lazy-loading fragment for course exercises whose create, resume and load-start hooks are all
 * empty, so it shows only its bound layout.
 */
package com.welvitec.student.ui.course;

import android.os.Bundle;

import com.welvitec.student.base.BaseLazyFragment;
import com.welvitec.student.databinding.FragmentCourseExercisesBinding;

public class CourseExercisesFragment extends BaseLazyFragment<FragmentCourseExercisesBinding> {
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

    }

    @Override
    public void resumeLoadData() {

    }

    @Override
    public void loadDataStart() {

    }
}

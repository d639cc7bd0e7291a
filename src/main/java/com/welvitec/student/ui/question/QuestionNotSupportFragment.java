/*
 * A fragment whose setup hook does nothing, so it only displays the layout behind its binding.
 */
package com.welvitec.student.ui.question;

import android.os.Bundle;

import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.databinding.FragmentQuestionNotSupportBinding;

public class QuestionNotSupportFragment extends BaseFragment<FragmentQuestionNotSupportBinding> {
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
    }
}

/*
 * Fragment whose create hook is empty, so it shows only its bound layout and runs no logic.
 */
package com.welvitec.student.ui.question;

import android.os.Bundle;

import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.databinding.FragmentMockNotSupportBinding;

public class MockNotSupportFragment extends BaseFragment<FragmentMockNotSupportBinding> {
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
    }
}

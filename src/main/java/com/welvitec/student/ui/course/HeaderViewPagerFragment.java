/*
 * Base for pager fragments that expose a scrollable view to HeaderScrollHelper.
 */
package com.welvitec.student.ui.course;

import androidx.fragment.app.Fragment;

import com.lzy.widget.HeaderScrollHelper;

public abstract class HeaderViewPagerFragment extends Fragment implements HeaderScrollHelper.ScrollableContainer {

}

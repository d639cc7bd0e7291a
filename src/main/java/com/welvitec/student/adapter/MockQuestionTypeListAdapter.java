/*
 * Builds the answer sheet, one section per question type. Each section shows a type label and a
 * nested six-column grid of question numbers. A click on a grid cell is passed up through
 * OnChildListener with the clicked question bean, so the host screen can jump to that question.
 */
package com.welvitec.student.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.bean.RealPaperBean;

import java.util.ArrayList;
import java.util.List;

public class MockQuestionTypeListAdapter extends BaseQuickAdapter<RealPaperBean.DataBean, BaseViewHolder> {
    /**
     * Optional; a cell click with no listener set does nothing.
     */
    private OnChildListener onChildListener;

    public MockQuestionTypeListAdapter(List<RealPaperBean.DataBean> data) {
        super( R.layout.item_mock_question_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealPaperBean.DataBean item) {
        RecyclerView rc_child = helper.getView(R.id.rc_child);

        //questiontypeid判断显示何种题型
        String type = item.getQuestiontypeid();
        // Maps type ids "1" to "7" to Chinese labels, and any other id shows the unknown-type
        // label. The id must be non-null, because equals is called on it.
        if (type.equals("1")) {
            helper.setText(R.id.tv_type, "单选题");
        } else if (type.equals("2")) {
            helper.setText(R.id.tv_type, "多选题");
        } else if (type.equals("3")) {
            helper.setText(R.id.tv_type, "判断题");
        } else if (type.equals("4")) {
            helper.setText(R.id.tv_type, "材料分析题");
        } else if (type.equals("5")) {
            helper.setText(R.id.tv_type, "不定项选择题");
        } else if (type.equals("6")) {
            helper.setText(R.id.tv_type, "填空题");
        } else if (type.equals("7")) {
            helper.setText(R.id.tv_type, "问答题");
        }  else {
            helper.setText(R.id.tv_type, "未知题型");
        }


        // A new list is filled on each bind, so a null item list gives an empty grid, and the
        // click handler below reads this same list.
        List<RealPaperBean.DataBean.ListBean> mockQuestionEntityList = new ArrayList<>();
        List<RealPaperBean.DataBean.ListBean> arr = item.getList();
        if (arr == null) {
            mockQuestionEntityList.clear();
        } else {
            mockQuestionEntityList.clear();
            mockQuestionEntityList.addAll(arr);
        }
        // A new layout manager and child adapter are created on every bind, so a recycled holder
        // never shows the previous section's questions.
        rc_child.setLayoutManager(new GridLayoutManager(getContext(), 6));

        MockQuestionTypeChildListAdapter mockQuestionTypeChildListAdapter = new MockQuestionTypeChildListAdapter(mockQuestionEntityList);
        rc_child.setAdapter(mockQuestionTypeChildListAdapter);

        mockQuestionTypeChildListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Guards the index against the list built for this bind before the bean is passed
                // to the listener.
                if (mockQuestionEntityList.size() > 0 && i < mockQuestionEntityList.size() && i >= 0) {
                    if (onChildListener != null) {
                        RealPaperBean.DataBean.ListBean clickItem = mockQuestionEntityList.get(i);
                        if (clickItem != null) {
                            onChildListener.onPositionNumber(clickItem);
                        }
                    }
                }
            }
        });
    }

    /**
     * Receives the question bean behind the tapped number.
     */
    public interface OnChildListener {
        void onPositionNumber(RealPaperBean.DataBean.ListBean listBean);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


}

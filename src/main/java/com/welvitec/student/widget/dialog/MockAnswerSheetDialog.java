/*
 * Answer sheet for a mock test, shown as a bottom sheet two thirds of the screen tall. The
 * constructor copies the given questions, groups them by type id into one RealPaperBean.DataBean
 * per type, and hands that list to MockQuestionTypeListAdapter for a vertical RecyclerView. Taps
 * on a question number or on the commit button are forwarded to OnMockAnswerSheetListener and
 * close the sheet, while the close row only closes it.
 */
package com.welvitec.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitec.student.R;
import com.welvitec.student.adapter.MockQuestionTypeListAdapter;
import com.welvitec.student.bean.RealPaperBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 模拟测试答题卡
 *
 */
public class MockAnswerSheetDialog extends Dialog {
    private final View convertView;
    private final Context mContext;
    private final RecyclerView rc_mock_question_type;
    private final MockQuestionTypeListAdapter mockQuestionTypeListAdapter;
    private final LinearLayout ll_close;
    private final TextView tv_commit;
    private OnMockAnswerSheetListener onMockAnswerSheetListener;
    /**
     * Own copy of the caller's questions, so later changes to the caller's list do not alter the
     * grouping built from it.
     */
    public List<RealPaperBean.DataBean.ListBean> mMockQuestionEntityList = new ArrayList<>();
    /**
     * One entry per type id, built once in the constructor and handed to the adapter.
     */
    List<RealPaperBean.DataBean> mockQuestionTypeEntityList = new ArrayList<>();

    public MockAnswerSheetDialog(Context context, int themeResId, List<RealPaperBean.DataBean.ListBean> mockQuestionEntityList) {
        super(context, themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_mock_answer_sheet, null);
        rc_mock_question_type = convertView.findViewById(R.id.rc_mock_question_type);
        tv_commit = convertView.findViewById(R.id.tv_commit);
        ll_close = convertView.findViewById(R.id.ll_close);
        // A null argument throws a NullPointerException at addAll.
        mMockQuestionEntityList.clear();
        mMockQuestionEntityList.addAll(mockQuestionEntityList);
        // 按照题型组装数据
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above a stream does the grouping, and a null typeid makes groupingBy
            // throw here, while groupList below accepts null as a key. Within a group questions
            // keep their input order, but the order of the groups follows the map's iteration, not
            // first appearance.
            Map<String, List<RealPaperBean.DataBean.ListBean>> mListMap = mMockQuestionEntityList.stream().collect(Collectors.groupingBy(RealPaperBean.DataBean.ListBean::getTypeid));
            Set<Map.Entry<String, List<RealPaperBean.DataBean.ListBean>>> sets = mListMap.entrySet();
            for (Map.Entry<String, List<RealPaperBean.DataBean.ListBean>> entry : sets) {
                RealPaperBean.DataBean dataBean = new RealPaperBean.DataBean();
                dataBean.setQuestiontypeid(entry.getKey());
                dataBean.setList(entry.getValue());
                mockQuestionTypeEntityList.add(dataBean);
            }
        } else {
            // Older devices fall back to groupList, which yields the same grouping.
            Map<String, List<RealPaperBean.DataBean.ListBean>> mListMap = groupList(mMockQuestionEntityList);
            Set<Map.Entry<String, List<RealPaperBean.DataBean.ListBean>>> sets = mListMap.entrySet();
            for (Map.Entry<String, List<RealPaperBean.DataBean.ListBean>> entry : sets) {
                RealPaperBean.DataBean dataBean = new RealPaperBean.DataBean();
                dataBean.setQuestiontypeid(entry.getKey());
                dataBean.setList(entry.getValue());
                mockQuestionTypeEntityList.add(dataBean);
            }
        }
        rc_mock_question_type.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the list object itself, so the grouping must be complete before
        // this point.
        mockQuestionTypeListAdapter = new MockQuestionTypeListAdapter(mockQuestionTypeEntityList);
        rc_mock_question_type.setAdapter(mockQuestionTypeListAdapter);
        mockQuestionTypeListAdapter.setOnChildListener(new MockQuestionTypeListAdapter.OnChildListener() {
            @Override
            public void onPositionNumber(RealPaperBean.DataBean.ListBean realPaperSubBean) {
                // Without a listener the tap does nothing and the sheet stays open; the commit
                // button behaves the same way.
                if (onMockAnswerSheetListener != null) {
                    onMockAnswerSheetListener.onClickNumber(realPaperSubBean);
                    dismiss();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMockAnswerSheetListener != null) {
                    onMockAnswerSheetListener.onCommit();
                    dismiss();
                }
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(this.convertView);
    }

    /**
     * Each question is appended to the list stored under its type id in a HashMap, and the list is
     * created on the first sighting. For input with type ids A, B, A the result maps A to the
     * first and third question and B to the second.
     */
    public Map<String, List<RealPaperBean.DataBean.ListBean>> groupList(List<RealPaperBean.DataBean.ListBean> list) {
        Map<String, List<RealPaperBean.DataBean.ListBean>> returnValueMap = new HashMap<>();
        for (RealPaperBean.DataBean.ListBean item : list) {
            List<RealPaperBean.DataBean.ListBean> mMockQuestionEntityList = returnValueMap.get(item.getTypeid());
            if (mMockQuestionEntityList == null) {
                mMockQuestionEntityList = new ArrayList<>();
                mMockQuestionEntityList.add(item);
                returnValueMap.put(item.getTypeid(), mMockQuestionEntityList);
            } else {
                mMockQuestionEntityList.add(item);
            }
        }
        return returnValueMap;
    }

    /**
     * Uses the quick_option_dialog style.
     */
    public MockAnswerSheetDialog(Context context, List<RealPaperBean.DataBean.ListBean> mockQuestionEntityList) {
        this(context, R.style.quick_option_dialog, mockQuestionEntityList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM); // 显示在底部
        getWindow().setWindowAnimations(R.style.dialogStyle); // 添加动画
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        // The division runs first: a 2341 pixel tall display gives 2341 / 3 = 780, times 2 = 1560.
        p.height = d.getHeight() / 3 * 2; // 高度设置为屏幕的2/3
        getWindow().setAttributes(p); // 设置生效
    }

    public void setOnMockAnswerSheetListener(OnMockAnswerSheetListener onMockAnswerSheetListener) {
        this.onMockAnswerSheetListener = onMockAnswerSheetListener;
    }

    /**
     * onCommit fires for the commit button and onClickNumber for the tapped question; the sheet
     * dismisses itself after either.
     */
    public interface OnMockAnswerSheetListener {
        void onCommit();

        void onClickNumber(RealPaperBean.DataBean.ListBean realPaperSubBean);
    }
}

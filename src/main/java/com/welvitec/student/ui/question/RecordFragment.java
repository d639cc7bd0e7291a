/*
 * Loads the user's question history from the server and shows one row per record. Each row's
 * button opens DoExamActivity to review a finished record or continue an unfinished one. getData
 * posts the stored token and course_major, and the MyCallback subclass parses the reply into
 * RecordBean. It then branches on the code: 0 fills the list, 10006 starts one-key login, and any
 * other code shows the server message. Both row actions pass the record id as "jiluid" with module
 * "4". Only finished records add isDirectParsing.
 */
package com.welvitec.student.ui.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.bean.RecordBean;
import com.welvitec.student.databinding.FragmentRecordBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class RecordFragment extends BaseFragment<FragmentRecordBinding> {
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // The adapter is created inside the response callback, so the list stays empty until the
        // reply arrives.
        getData();
    }

    private void getData() {
        // The token and course type come from SPhelper and are turned into strings by appending an
        // empty string. categoryid is always sent empty.
        OkHttpUtils.post().url("https://devapi.studyapp.example/question/HistoryList")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("type", SPhelper.getInt("course_major") + "")
                .addParams("categoryid", "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("Record做题记录", s);
                        RecordBean recordBean = JSON.parseObject(s, RecordBean.class);
                        // Code 0 is success. 10006 triggers the login flow, and any other code
                        // shows the server message.
                        if (recordBean.getCode() == 0) {
                            List<RecordBean.DataBean.ListBean> list = recordBean.getData().getList();
                            binding.recycRecord.setLayoutManager(new LinearLayoutManager(mContext));
                            RecordAdapter adapter = new RecordAdapter(R.layout.item_record_child, list);
                            binding.recycRecord.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else if (recordBean.getCode() == 10006) {
                            // The cast requires the fragment's context to be an Activity.
                            OneKeyLogin.OneKeyLogin((Activity) mContext);
                        } else {
                            Toast.makeText(mContext, recordBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Binds one history record per row: its name, creation date, progress and a view or continue
     * button.
     */
    class RecordAdapter extends BaseQuickAdapter<RecordBean.DataBean.ListBean, BaseViewHolder> {

        public RecordAdapter(int layoutResId, @Nullable List<RecordBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecordBean.DataBean.ListBean item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_data = helper.getView(R.id.tv_data);
            TextView tv_number = helper.getView(R.id.tv_number);
            tv_title.setText(item.getName() + "");
            tv_data.setText("日期：" + item.getCreate_time());
            // A record with 3 of 10 questions finished shows 答题：3/10道.
            tv_number.setText("答题：" + item.getFinishnum() + "/" + item.getQuestiontotal() + "道");
            TextView tv_jixu = helper.getView(R.id.tv_jixu);
            // A record counts as finished only when its finished count equals its total. For
            // example, 10/10 gets 查看 and opens review, while 3/10 gets 继续.
            if (item.getFinishnum() == item.getQuestiontotal()) {
                tv_jixu.setBackgroundResource(R.drawable.mine_order_bluehape12);
                tv_jixu.setText("查看");
                // Both branches set the background, text and listener, so a recycled row never
                // keeps the other state's look or action.
                tv_jixu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), DoExamActivity.class);
                        intent.putExtra("jiluid", item.getId() + "");
                        intent.putExtra("module", "4");
                        // Only this branch passes isDirectParsing. The continue branch leaves it
                        // out, so DoExamActivity uses its own default.
                        intent.putExtra("isDirectParsing", true);
                        getActivity().startActivity(intent);
                    }
                });
            } else {
                tv_jixu.setBackgroundResource(R.drawable.shape_the_years_real_question_item_to_practice);
                tv_jixu.setText("继续");
                tv_jixu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), DoExamActivity.class);
                        intent.putExtra("jiluid", item.getId() + "");
                        intent.putExtra("module", "4");
                        getActivity().startActivity(intent);
                    }
                });
            }
        }
    }
}

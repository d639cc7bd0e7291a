/*
 * Shows the mock-exam mistakes screen. The title bar is labelled, a list shows five blank
 * placeholder rows, and then one request is posted for the exam error list. The response is only
 * checked for a non-zero code, which shows the server message. On code 0 nothing further changes
 * on screen.
 */
package com.welvitec.student.ui.question;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.WrongBean;
import com.welvitec.student.databinding.ActivityDryrunwrongBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试模拟错题
 */
public class DryrunWrongActivity extends BaseActivity<ActivityDryrunwrongBinding> {
    private final List<String> stringList = new ArrayList<>();

    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, the same rule as the other question
        // screens.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("错题本");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.recycDyyrunwrong.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given stringList itself, so rows added to that list after this point
        // appear once the adapter is notified.
        WrongAdapter wrongAdapter = new WrongAdapter(R.layout.item_dryrunwrong_child, stringList);
        binding.recycDyyrunwrong.setAdapter(wrongAdapter);

        // Five empty strings give five rows of item_dryrunwrong_child.
        for (int i = 0; i < 5;i++){
            stringList.add("");
        }
        // This notify is needed because the rows were added after setAdapter.
        wrongAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData(){
        OkHttpUtils.post().url("https://api.example/question/PaperErrorList")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("type", SPhelper.getInt("course_major") + "")
                .addParams("categoryid", "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String body) {
                        Log.d("DryrunWrong错题本",body);
                        WrongBean wrongBean = JSON.parseObject(body, WrongBean.class);
                        // Every non-zero code, including 10006, only shows a toast here. No login
                        // flow is started.
                        if (wrongBean.getCode() != 0){
                            Toast.makeText(mContext, wrongBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    class WrongAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public WrongAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        /**
         * convert binds nothing, so each row appears exactly as its layout was inflated.
         */
        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}

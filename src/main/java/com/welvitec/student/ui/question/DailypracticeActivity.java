/*
 * Shows the daily practice list. After the title bar is set up, the screen posts one request to
 * the server. On success it fills a list with item names, and tapping an item opens DoExamActivity
 * for that node. Code 10006 starts the login flow, and any other failure code shows the server
 * message.
 */
package com.welvitec.student.ui.question;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.DailypracticeBean;
import com.welvitec.student.databinding.ActivityDailypracticeBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class DailypracticeActivity extends BaseActivity<ActivityDailypracticeBinding> {
    private final List<String> stringList = new ArrayList<>();

    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, the same rule as the other question
        // screens.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setImmBar(false);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request is made once, after the title bar and back button are set, so the list is
        // never refreshed while the screen stays open.
        getData();
    }


    private void getData(){
        // The request carries the stored token as a header, course_major as the type, and an empty
        // categoryid.
        OkHttpUtils.post().url("https://api.example/question/DayPractise")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("type", SPhelper.getInt("course_major") + "")
                .addParams("categoryid", "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String body) {
                        Log.d("Dailypractice每日一练",body);
                        DailypracticeBean dailypracticeBean = JSON.parseObject(body, DailypracticeBean.class);
                        if (dailypracticeBean.getCode() == 0){
                            // The adapter gets this same list, so a row position in the click
                            // handler below indexes the matching entry.
                            List<DailypracticeBean.DataBean.ListBean> list = dailypracticeBean.getData().getList();
                            binding.recycleDaily.setLayoutManager(new LinearLayoutManager(mContext));
                            DailypracticeAdapter dailypracticeAdapter = new DailypracticeAdapter(R.layout.item_daily_child,list);
                            binding.recycleDaily.setAdapter(dailypracticeAdapter);
                            dailypracticeAdapter.notifyDataSetChanged();
                            // The listener is set after the adapter is attached. It reads list by
                            // position, so position 0 opens the first returned node.
                            dailypracticeAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext,DoExamActivity.class);
                                    // The node id is sent as a string by appending "". The node
                                    // name is sent as well, and contenttype ai with module 9
                                    // selects the practice kind.
                                    intent.putExtra("nodeid",list.get(position).getId()+"");
                                    intent.putExtra("module","9");
                                    intent.putExtra("nodename",list.get(position).getName());
                                    intent.putExtra("contenttype","ai");
                                    startActivity(intent);
                                }
                            });
                        }else if (dailypracticeBean.getCode() == 10006){
                            // Code 10006 starts one-key login with the context as is, without
                            // casting it to an Activity.
                            OneKeyLogin.OneKeyLogin(mContext);
                        }else {
                            Toast.makeText(mContext, dailypracticeBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Binds each daily practice entry to item_daily_child and shows only its name. Appending ""
     * makes a null name display as the text null.
     */
    class DailypracticeAdapter extends BaseQuickAdapter<DailypracticeBean.DataBean.ListBean, BaseViewHolder> {

        public DailypracticeAdapter(int layoutResId, List<DailypracticeBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DailypracticeBean.DataBean.ListBean item) {
            TextView tv_dailytitle = helper.getView(R.id.tv_dailytitle);
            tv_dailytitle.setText(item.getName()+"");
        }
    }
}

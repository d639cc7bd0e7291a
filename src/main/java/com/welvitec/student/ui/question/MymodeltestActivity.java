/*
 * Shows the signed-in user's mock-exam record for the major stored under course_major: accuracy,
 * answer speed, rank, total score and a list of past papers. init sets up the header, the back
 * button and a link to DryrunWrongActivity, then getData posts the request with the stored token.
 * When the reply's code is 0 the summary views are filled and a MymodeltestAdapter is built over
 * the nested paper list; other codes show the server message as a toast. Each row's view button
 * reopens its paper in DoMockQuestionActivity in analysis mode.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.MymodelBean;
import com.welvitec.student.databinding.ActivityMymodeltestBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class MymodeltestActivity extends BaseActivity<ActivityMymodeltestBinding> {

    @Override
    public void init() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Same quarter-of-screen-width header sizing as the other question screens.
        lp.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(lp);
        setImmBar(false);
        binding.llTitle.tvTitleContent.setText("我的模考");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        binding.linQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, DryrunWrongActivity.class);
                startActivity(intent);
            }
        });


        // The request is sent last, after every listener is set; the views it fills are bound once
        // the reply reaches paseData.
        getData();
    }

    private void getData() {
        OkHttpUtils.post()
                .url("https://devapi.example/question/MyExamPaper")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("type", "" + SPhelper.getInt("course_major"))
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String string) {
                Log.d("Mymodeltest我的模考", string);
                MymodelBean bean = JSON.parseObject(string, MymodelBean.class);
                switch (bean.getCode()) {
                    case 0:
                        // This one object carries both the summary figures and, through its own
                        // getList, the per-paper rows.
                        MymodelBean.DataBean.ListBeanX list = bean.getData().getList();
                        binding.tvCorrectrate.setText(list.getCorrectrate() + "%");
                        binding.tvAnswerspeed.setText(list.getAnswerspeed()+"/S");
                        binding.tvRank.setText(list.getRank()+"名");
                        binding.tvCorrectttal.setText(list.getCorrectTotal()+"分");
                        binding.recycMymodel.setLayoutManager(new LinearLayoutManager(mContext));
                        // A new adapter is created on each successful reply, so calling getData
                        // again replaces the rows rather than appending to them.
                        MymodeltestAdapter adapter = new MymodeltestAdapter(R.layout.item_my_model, list.getList());
                        binding.recycMymodel.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        break;


                    default:
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }


    /**
     * Binds one past-paper entry per row of item_my_model, drawing rows from the list passed to
     * the constructor.
     */
    class MymodeltestAdapter extends BaseQuickAdapter<MymodelBean.DataBean.ListBeanX.ListBean, BaseViewHolder> {
        public MymodeltestAdapter(int layoutResId, List<MymodelBean.DataBean.ListBeanX.ListBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, final MymodelBean.DataBean.ListBeanX.ListBean item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_paiming= helper.getView(R.id.tv_paiming);
            TextView tv_defen= helper.getView(R.id.tv_defen);
            // Prefixing "" makes setText take its text overload; if a getter returns an int,
            // setText(int) would treat it as a string resource id.
            tv_title.setText(""+item.getTitle());
            tv_time.setText(""+item.getStarttime());
            tv_paiming.setText(""+item.getRank());
            tv_defen.setText(""+item.getScore()+"分");

            TextView tv_chakan = helper.getView(R.id.tv_chakan);
            tv_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DoMockQuestionActivity.class);
                    // Sends the row's own paper id as aieid with type "allanalysis" and no
                    // tempcountdown or paper_type, unlike the start launch in
                    // ModelDetailsActivity.
                    intent.putExtra("aieid", "" + item.getId());
                    intent.putExtra("type", "allanalysis");
                    intent.putExtra("module", "7");
                    startActivity(intent);
                }
            });

        }
    }
}

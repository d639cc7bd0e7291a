/*
 * Shows the details of one notice. init sizes and labels the shared title bar, makes the back
 * button close the screen, then reads the "noticeid" extra and calls getNotice. getNotice posts
 * that id with the stored token, and its callback either fills in the title, content and time or
 * shows the server's message in a toast.
 */
package com.welvitec.student.ui.mine;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.NoticeInfoBean;
import com.welvitec.student.databinding.ActivityNewsDetailsBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 消息详情
 */
public class NewsDetailsActivity extends BaseActivity<ActivityNewsDetailsBinding> {



    /**
     * Set from the "noticeid" Intent extra. If the extra is missing it stays null, and "" + null
     * sends the four-letter text "null" as the request parameter.
     */
    private String mNoticeid;


    @Override
    public void init() {


        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title bar height is a quarter of the screen width, truncated to an int, so a 1080 px
        // wide screen gives 270 px.
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);

        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("消息");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This must be read before getNotice runs, because the request body is built from it.
        mNoticeid = getIntent().getStringExtra("noticeid");


        getNotice();
    }


    private void getNotice() {
        OkHttpUtils.post().url("https://api.example/index/getnoticeinfo")
                .addHeader("Access-Token", "" +
                        SPhelper.getString("token"))
                .addParams("noticeid", "" + mNoticeid)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String s) {
                Log.d("NewsDetails消息详情", s);

                // A code of 0 is the only success case; any other code leaves the fields as they
                // are and toasts the server's message instead.
                NoticeInfoBean bean = JSON.parseObject(s, NoticeInfoBean.class);
                if (bean.getCode() == 0) {

                    // The "" + prefix turns a null field into the text "null" rather than passing
                    // null to setText.
                    binding.tvContent.setText("" + bean.getData().getContent());

                    binding.tvTitle.setText("" + bean.getData().getTitle());

                    binding.tvTime.setText("" + bean.getData().getCreate_time());

                } else {

                    Toast.makeText(NewsDetailsActivity.this.mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();

                }


            }
        });
    }
}

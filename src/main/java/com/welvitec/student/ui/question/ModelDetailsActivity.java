/*
 * Loads one mock-exam paper's details for the course id received in the launching intent and shows
 * its title, start time, type, category, question count, score and duration. init sizes and labels
 * the header and wires back navigation, while getData posts the id with the stored token and
 * handles the reply in the callback's paseData. Only a reply with code 0 fills the views and arms
 * the start button, which opens DoMockQuestionActivity for the same id; any other code shows the
 * server message as a toast.
 */
package com.welvitec.student.ui.question;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.ModelDetailsBean;
import com.welvitec.student.databinding.ActivityModelDetailsBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

public class ModelDetailsActivity extends BaseActivity<ActivityModelDetailsBinding> {
    private String mCourseid;

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the id under "courseid", the key PaperLatestActivity writes; if the extra is
            // absent the field stays null and the concatenation in getData sends the text "null"
            // as the id.
            mCourseid = intent.getStringExtra("courseid");
            getData();
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Header height is a quarter of the screen width, so a width of 1080 gives 270; the cast
        // above requires the title view's parent to be a RelativeLayout.
        lp.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(lp);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("模拟考试");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    private void getData() {
        OkHttpUtils.post()
                .url("https://devapi.example/question/ExamPaperInfo")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("id", "" + mCourseid)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String string) {
                Log.d("Model模考详情", string);
                ModelDetailsBean bean = JSON.parseObject(string, ModelDetailsBean.class);
                switch (bean.getCode()) {
                    case 0:
                        ModelDetailsBean.DataBean data = bean.getData();
                        binding.tvTitle.setText("" + data.getTitle());
                        binding.tvStarttime.setText("" + data.getStarttime());
                        binding.tvTypeTxt.setText("" + data.getType_txt());
                        binding.tvCategoryidTxt.setText("" + data.getCategoryid_txt());
                        binding.tvQuestiontotal.setText("" + data.getQuestiontotal());
                        binding.tvQuestiontotal.setText(data.getQuestiontotal() + "道");
                        binding.tvScore.setText(data.getScore() + "分");
                        // Duration is divided by 60 for the minutes label.
                        binding.tvDuration.setText(data.getDuration() / 60+"分钟");


                        binding.linKaoshi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, DoMockQuestionActivity.class);
                                // Starts a fresh attempt with an empty type, module "7" and
                                // paper_type "2", unlike the review launch in MymodeltestActivity,
                                // which sends "allanalysis" and no countdown or paper_type.
                                intent.putExtra("aieid", "" + mCourseid);
                                intent.putExtra("type", "");
                                intent.putExtra("module", "7");
                                // The countdown is the duration cut to whole minutes and scaled
                                // back by 60; with integer arithmetic 5430 gives 90, then 5400.
                                intent.putExtra("tempcountdown", data.getDuration()/60*60);
                                intent.putExtra("paper_type", "2");
                                startActivity(intent);
                            }
                        });
                        break;


                    default:
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }
}

/*
 * Shows the latest mock-exam contest for the stored major: its title, exam time, up to three
 * entrant avatars, the sign-up count and up to three lines of instructions. init builds the header
 * with a right-hand link to MymodeltestActivity, then getData posts the request with the stored
 * token and an empty categoryid. A reply with code 0 fills the screen and arms the start button,
 * which passes the contest's courseid to ModelDetailsActivity. Code 10006 calls
 * OneKeyLogin.OneKeyLogin, and any other code shows the server message.
 */
package com.welvitec.student.ui.question;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.PaperLatestBean;
import com.welvitec.student.databinding.ActivityPaperLatestBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

public class PaperLatestActivity extends BaseActivity<ActivityPaperLatestBinding> {

    @Override
    public void init() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        lp.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(lp);
        setImmBar(false);
        binding.llTitle.tvTitleContent.setText("模考大赛");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("往期模考");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The right-hand title link opens the user's past mock exams.
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext,MymodeltestActivity.class);
                startActivity(intent);
            }
        });


        getData();
    }

    private void getData() {
        // course_major is read as an int and sent as text, the same value MymodeltestActivity
        // sends as type.
        OkHttpUtils.post()
                .url("https://devapi.example/question/ExamPaperLatest")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("type", "" + SPhelper.getInt("course_major"))
                .addParams("categoryid", "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String string) {
                Log.d("Paper模考大赛", string);
                PaperLatestBean bean = JSON.parseObject(string, PaperLatestBean.class);
                switch (bean.getCode()) {
                    case 0:
                        PaperLatestBean.DataBean map = bean.getData();
                        binding.tvTitle.setText(""+map.getTitle());
                        binding.tvYear.setText("考试时间："+map.getStarttime());
                        // Each avatar slot is filled only when the list is long enough, so two
                        // URLs fill ivGif1 and ivGif2 and leave ivGif3 as laid out; default_avatar
                        // is passed as the image resource argument.
                        if (map.getUser().getAvatar().size() > 0) {
                            GlideUtils.showUrlCircle(mContext, map.getUser().getAvatar().get(0), binding.ivGif1, R.mipmap.default_avatar);
                        }
                        if (map.getUser().getAvatar().size() > 1) {
                            GlideUtils.showUrlCircle(mContext, map.getUser().getAvatar().get(1), binding.ivGif2, R.mipmap.default_avatar);
                        }
                        if (map.getUser().getAvatar().size() > 2) {
                            GlideUtils.showUrlCircle(mContext, map.getUser().getAvatar().get(2), binding.ivGif3, R.mipmap.default_avatar);
                        }
                        binding.tvNumber.setText("已有"+map.getUser().getNum()+"报名");

                        String s = map.getExplain();

                        // The explain text separates its lines with a literal "\r\n" sequence
                        String[] split = s.split("\\\\r\\\\n");
                            // The second and third views are cleared when fewer pieces exist, and
                            // pieces after the third are dropped; text holding a, the literal
                            // sequence, then b fills the first two views and empties the third.
                            binding.tvExplain.setText(""+split[0]);
                            binding.tvExplain2.setText(split.length > 1 ? ""+split[1] : "");
                            binding.tvExplain3.setText(split.length > 2 ? ""+split[2] : "");




                        // map is captured by the listener, so the courseid sent is the one from
                        // this reply; ModelDetailsActivity reads it under the same "courseid" key.
                        binding.tvStart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, ModelDetailsActivity.class);
                                intent.putExtra("courseid", "" + map.getCourseid());
                                startActivity(intent);
                            }
                        });
                        break;

                    // This code skips both the view updates and the message toast.
                    case 10006:
                        OneKeyLogin.OneKeyLogin(mContext);
                        break;

                    default:
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }
}

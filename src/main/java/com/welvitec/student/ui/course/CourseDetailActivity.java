/*
 * Shows one course's details, fetched using the courseid and islive intent extras, and drives
 * enrollment from the bottom button. init sets up the title bar and calls getData. Each successful
 * getData response fills the header views, rebuilds the three tabs through initTab and rewires the
 * button. The button does one of three things: it enrolls a free course through getPay, which
 * calls getData again on success; it opens OrderConfirmActivity for a paid course; or it opens
 * CoursePlayActivity once the course is bought. mIsbuy and mIslive are shared by these paths, and
 * a "course" MsgEvent can also change mIslive.
 */
package com.welvitec.student.ui.course;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.ViewPagerAdapter;
import com.welvitec.student.bean.CourseDetailBean;
import com.welvitec.student.bean.PayBean;
import com.welvitec.student.databinding.ActivityCourseDetailBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.widget.DialogBuilder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity extends BaseActivity<ActivityCourseDetailBinding> {

    /**
     * Purchase flag from the last successful response, where 1 means bought. The button handler
     * reads it at click time, and it is passed to CatalogueFragment.
     */
    private int mIsbuy;
    /**
     * Tab labels for course introduction, catalogue and teacher introduction, in the same order as
     * the fragments that initTab adds.
     */
    private final String[] titles = {"课程介绍","目录","老师介绍"};
    private String mCourseid;
    /**
     * Never null after init. It is sent as the islive request parameter and forwarded to
     * CatalogueFragment and CoursePlayActivity.
     */
    private String mIslive;

    @Override
    public void init() {
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // init from throwing. onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title text height is a quarter of the screen width: a 1080 px wide screen gives 270
        // px, and the int cast drops any fraction.
        params.height = (int) ((DensityUtil.getScreenWidth(mContext)) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("课程详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_course_fenxiang);
        binding.llTitle.ivTitleRight.setVisibility(View.GONE);
        binding.llTitle.ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.llTitle.ivTitleRights.setImageResource(R.mipmap.ic_course_xiazai);
        binding.llTitle.ivTitleRights.setVisibility(View.GONE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        mCourseid = intent.getStringExtra("courseid");


        // A missing extra becomes an empty string, so "" + mIslive sends an empty parameter rather
        // than the text null.
        if (intent.getStringExtra("islive")!=null) {
            mIslive = intent.getStringExtra("islive");
        }else {
            mIslive = "";
        }

        getData(""+mIslive);

    }

    /**
     * Posts courseid from the field and islive from the argument, with the stored token. It is
     * called from init and again after a free enrollment succeeds, and each call rebuilds the tabs
     * and the button handler.
     */
    private void getData(String islive) {
        OkHttpUtils.post()
                .url("https://devapi.example/course/getcourseinfo")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("courseid", "" + mCourseid)
                .addParams("islive",""+ islive)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String paseData) {
                Log.d("CourseDetail课程详情", paseData);
                CourseDetailBean courseDetailBean = JSON.parseObject(paseData, CourseDetailBean.class);
                // Code 0 means success. Any code other than 0 and 10006 is shown as a centred
                // toast with the server message.
                if (courseDetailBean.getCode()==0){
                    CourseDetailBean.DataBean data = courseDetailBean.getData();
                    // Set before initTab so that the catalogue tab is built with the fresh
                    // purchase state.
                    mIsbuy = data.getIsbuy();
                    initTab(courseDetailBean);
                    binding.tvTitle.setText(""+data.getTitle());
                    GlideUtils.showUrlNormal(mContext,data.getCover(),binding.ivCover,R.mipmap.default_avatar);
                    binding.tvStarttime.setText(""+data.getOpendate());
                    binding.tvPayNum.setText(""+data.getPay_num());
                    binding.tvPrice.setText(""+data.getPrice());
                    binding.tvEndtime.setText("课程有效截止日期："+data.getEndtime());
                    binding.tvTotalsesection.setText(""+data.getTotalsesection());
                    // The label is chosen in this order: bought wins, then a price string of
                    // exactly "0.00" marks a free course, and anything else is a paid signup. For
                    // example, isbuy 0 with price "0.00" shows the free-course label.
                    if (mIsbuy==1){//已购买
                        binding.tvBuy.setText("立即学习");
                    }else if (data.getPrice().equals("0.00")){
                        if (mIsbuy==1){//已购买
                            binding.tvBuy.setText("立即学习");
                        }else {
                            binding.tvBuy.setText("免费课程");
                        }
                    }else {
                        binding.tvBuy.setText("立即报名");
                    }
                    binding.tvBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the field rather than a captured copy, so the handler follows
                            // the latest response. Any mIsbuy value other than 0 takes the bought
                            // branch.
                            if (mIsbuy==0){
                                // A free course enrolls in place through a confirm dialog, while a
                                // paid course goes through order confirmation.
                                if (data.getPrice().equals("0.00")){
                                    //弹框提示，是否报名本课程
                                    new DialogBuilder(mContext).title("提示").message("立即报名本课程").leftText("取消").rightText("确认")
                                            .setCancelable(true)
                                            .setLeftOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            })
                                            .setRightOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    getPay(""+data.getId());
                                                }
                                            }).build().show();

                                }else {

                                    // Every extra is concatenated to a String, so the order screen
                                    // reads each one, including price and course id, with
                                    // getStringExtra.
                                    Intent intent = new Intent(mContext, OrderConfirmActivity.class);
                                    intent.putExtra("title",""+data.getTitle());
                                    intent.putExtra("opendate",""+data.getOpendate());
                                    intent.putExtra("cover",""+data.getCover());
                                    intent.putExtra("desc",""+data.getDesc());
                                    intent.putExtra("totalsesection",""+data.getTotalsesection());
                                    intent.putExtra("endtime",""+data.getEndtime());
                                    intent.putExtra("price",""+data.getPrice());
                                    intent.putExtra("courseid",""+data.getId());
                                    startActivity(intent);
                                }
                            }else {
                                // Playback starts from the first section of the first chapter. If
                                // there are no chapters, or the first chapter has no sections, the
                                // tap does nothing.
                                if (data.getChapterlist() == null || data.getChapterlist().isEmpty()
                                        || data.getChapterlist().get(0).getSectionlist() == null
                                        || data.getChapterlist().get(0).getSectionlist().isEmpty()) {
                                    return;
                                }
                                Intent intent = new Intent(mContext, CoursePlayActivity.class);
                                intent.putExtra("islive",""+mIslive);
                                intent.putExtra("sesectionid",""+data.getChapterlist().get(0).getSectionlist().get(0).getId());

                                startActivity(intent);
                            }

                        }
                    });
                }else if (courseDetailBean.getCode()==10006){//未登录
                    // Starts the one-key login flow instead of filling the page.
                    OneKeyLogin.OneKeyLogin(mContext);
                }else {
                    ToastUtils.showCenterToast(courseDetailBean.getMessage(),false);
                }

            }
        });
    }

    /**
     * 支付接口
     */
    private void getPay(String courseid) {
        // Creates a zero-cost order with an empty address and remark and the pay channel set to
        // free. It is called only from the free-course dialog.
        String url1 = "https://devapi.example/user/createcourseorder";
        OkHttpUtils.post().url(url1).addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("courseid", "" + courseid)
                .addParams("addrid", "")
                .addParams("remark", "")
                .addParams("paychannel", "" + "free")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String paseData) {
                Log.d("OrderConfirm支付",paseData);
                PayBean payBean = JSON.parseObject(paseData, PayBean.class);

                int code = payBean.getCode();
                if (code == 0) {
                    Toast.makeText(mContext,"报名成功",Toast.LENGTH_SHORT).show();
                    // Refetching picks up the new purchase state, so the label and the click path
                    // switch to the bought branch once the server reports isbuy 1.
                    getData(""+mIslive);
                } else {
                    Toast.makeText(mContext,payBean.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 初始化tab
     */
    private void initTab(CourseDetailBean courseDetailBean) {
        // The fragment order must match titles. Index 1 is the catalogue, which is why it is
        // selected by default.
        List<Fragment> list=new ArrayList<>();
        list.add(new CourseWebViewFragment(courseDetailBean));
        // The catalogue receives this activity, the purchase flag and mIslive as they stand when
        // the tabs are built.
        list.add(new CatalogueFragment(mIsbuy,courseDetailBean,""+mIslive,mCourseid,this));
        list.add(new IntroduceFragment(courseDetailBean));

        // Each successful getData creates a new adapter and fresh fragments, replacing the
        // previous pages.
        binding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),list,titles));
        binding.tab.setViewPager(binding.viewPager);
        binding.tab.setCurrentTab(1);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        // Only events whose object is "course" apply. Their option replaces mIslive, which later
        // requests and the play intent use; no refetch happens here.
        if (msgEvent.getObject().equals("course")){
            mIslive = msgEvent.getOption();
        }
    }

}

/*
 * Shows a course's chapter catalogue in an expandable list, switching between two modes picked by
 * two tabs: islive 2 (tvHuifang, the default) and islive 1 (tvZhibo). onCreateFragment reads the
 * purchase flag and course id from the arguments, styles the tabs for the current mode, wires the
 * tab clicks and makes the first request. Each tab click posts a "course" MsgEvent on EventBus,
 * restyles the tabs, updates mTabIslive and calls getData again. getData posts courseid and islive
 * with the stored token, and its callback parses the JSON with fastjson and either shows a new
 * adapter or the no-data view.
 */
package com.welvitec.student.ui.course;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.adapter.ExCourseDescListAdapter;
import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.bean.CourseDetailBean;
import com.welvitec.student.bean.CourseVideoListBean;
import com.welvitec.student.databinding.FragmentCatalogueBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.UiUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * class: CatalogueFragment
 * 介绍: 课程详情目录
 */
public class CatalogueFragment extends BaseFragment<FragmentCatalogueBinding> {

    /**
     * The chapter list last handed to the adapter; it is replaced only when a response has at
     * least one chapter whose first entry has sections.
     */
    private List<CourseVideoListBean.DataBean> mChapterlist;
    /**
     * 1 selects the tvZhibo mode and 2 the tvHuifang mode; the value is sent as the islive
     * parameter, passed to the adapter and compared in paseData to drop out-of-date responses.
     */
    private int mTabIslive=2;//第一个回放显示
    /**
     * Read from the arguments and passed unchanged to every adapter built in getData.
     */
    private int mIsbuy;
    private String mIslive;
    private CourseDetailBean bean;
    private String mCourseid;
    private CourseDetailActivity courseDetailActivity;

    public CatalogueFragment() {
    }

    /**
     * isbuy and courseid, the only values read, are kept in the arguments Bundle and read back in
     * onCreateFragment, so a fragment the system recreates has them too. bean, islive and the
     * activity are kept only in fields, which nothing reads.
     */
    public CatalogueFragment(int isbuy, CourseDetailBean bean, String islive, String courseid, CourseDetailActivity courseDetailActivity) {
        this.bean=bean;
        this.mIslive=islive;
        this.courseDetailActivity=courseDetailActivity;
        Bundle bundle = new Bundle();
        bundle.putInt("isbuy", isbuy);
        bundle.putString("courseid", courseid);
        setArguments(bundle);
    }

    @Override
    public void onCreateFragment(Bundle arguments) {
        // A missing "isbuy" key reads as 0, so the adapter then receives 0 as the purchase flag.
        mIsbuy = getArguments().getInt("isbuy");
        mCourseid = getArguments().getString("courseid");
        // Tab styling must match mTabIslive before any click, because each click handler only acts
        // when the other mode is active.
        if(mTabIslive==1){
            binding.tvHuifang.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvHuifang.setBackgroundResource(R.drawable.mine_order_greenhape12);
            binding.tvZhibo.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.tvZhibo.setBackgroundResource(R.drawable.mine_order_bluelinehape12);
        }else{
            binding.tvHuifang.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.tvHuifang.setBackgroundResource(R.drawable.mine_order_bluelinehape12);
            binding.tvZhibo.setTextColor(UiUtils.getColor(R.color.text_9));
            binding.tvZhibo.setBackgroundResource(R.drawable.mine_order_greenhape12);
        }
        // The order inside the handler matters: mTabIslive is changed before getData, because
        // paseData accepts only a response whose islive matches the field at arrival time.
        binding.tvHuifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTabIslive==1){
                    //回放
                    EventBus.getDefault().post(new MsgEvent("course","2"));
                    binding.tvHuifang.setTextColor(UiUtils.getColor(R.color.color_primary));
                    binding.tvHuifang.setBackgroundResource(R.drawable.mine_order_bluelinehape12);
                    binding.tvZhibo.setTextColor(UiUtils.getColor(R.color.text_9));
                    binding.tvZhibo.setBackgroundResource(R.drawable.mine_order_greenhape12);
                    mTabIslive=2;
                    getData(mTabIslive+"",mCourseid);
                }
            }
        });
        binding.tvZhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTabIslive==2){
                    //直播
                    EventBus.getDefault().post(new MsgEvent("course","1"));
                    binding.tvHuifang.setTextColor(UiUtils.getColor(R.color.text_9));
                    binding.tvHuifang.setBackgroundResource(R.drawable.mine_order_greenhape12);
                    binding.tvZhibo.setTextColor(UiUtils.getColor(R.color.color_primary));
                    binding.tvZhibo.setBackgroundResource(R.drawable.mine_order_bluelinehape12);
                    mTabIslive=1;
                    getData(mTabIslive+"",mCourseid);
                }
            }
        });
        // The first request uses the default mode 2, matching the styling applied above.
        getData(mTabIslive+"",mCourseid);
    }

    //获取课程目录
    private void getData(String islive,String courseid) {
        OkHttpUtils
                .post()
                .url("https://devapi.studyhub.example/course/getcoursevideolist")
                .addHeader("Access-Token", ""+SPhelper.getString("token"))
                .addParams("courseid",""+courseid)
                .addParams("islive",""+islive)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String content) {
                        Log.d("CourseDetail目录",content);
                        // Drops replies from a mode no longer shown; for example, tapping tvZhibo
                        // (request "1") and then tvHuifang (request "2") quickly means a late "1"
                        // reply meets mTabIslive 2 and is ignored.
                        if(!islive.equals(mTabIslive+"")){
                            return;
                        }
                        CourseVideoListBean bean = JSON.parseObject(content, CourseVideoListBean.class);
                        // A non-zero code shows the server message as a toast and leaves the list
                        // as it was.
                        if(bean.getCode()==0){
                            // When code is 0 but data is null, neither the list nor the no-data
                            // view changes.
                            if(bean.getData()!=null){
                                if(bean.getData()!=null&&bean.getData().size()>0){
                                    // Only the first chapter's sections decide the outcome: if
                                    // chapter 0 has no sections but chapter 1 has three, the
                                    // no-data view is still shown.
                                    if (bean.getData().get(0).getSectionlist()!=null&&bean.getData().get(0).getSectionlist().size()>0) {
                                        //隐藏没有数据布局，显示数据
                                        binding.exList.setVisibility(View.VISIBLE);
                                        binding.courseNoData.setVisibility(View.GONE);
                                        mChapterlist = bean.getData();
                                        //课程目录
                                        binding.exList.setGroupIndicator(null);
                                        // A new adapter is built for each accepted reply, carrying
                                        // the mode and purchase flag current at that moment.
                                        ExCourseDescListAdapter courseDescListAdapter = new ExCourseDescListAdapter(getActivity(), mChapterlist,mTabIslive,mIsbuy);
                                        binding.exList.setAdapter(courseDescListAdapter);
                                    }else {
                                        //显示无数据布局，隐藏列表数据
                                        binding.courseNoData.setVisibility(View.VISIBLE);
                                        binding.exList.setVisibility(View.GONE);
                                    }
                                }else {
                                    //显示无数据布局，隐藏列表数据
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                    binding.exList.setVisibility(View.GONE);
                                }
                            }

                        }else{
                            ToastUtils.showCenterToast(bean.getMessage(), false);
                        }
                    }
                });
    }
}

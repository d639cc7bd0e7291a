/*
 * Shows one course-category page: it reads a category id from its arguments, sizes the banner,
 * then makes one POST request whose successful reply fills three sections in turn: a banner
 * carousel, a live-lesson list and a course list. The reply's list section is kept in mList, and
 * each section builds a fresh adapter from its own sub-list. Banner autoplay starts after the
 * pages are set, and it pauses and resumes with the fragment's lifecycle. BannerViewHolder gives
 * each banner page an image view and loads the picture URL into it with Glide.
 */
package com.welvitec.student.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welvitec.student.R;
import com.welvitec.student.adapter.JszgCourseAdapter;
import com.welvitec.student.adapter.JszgLiveListAdapter;
import com.welvitec.student.base.BaseLazyFragment;
import com.welvitec.student.bean.GetzsbBean;
import com.welvitec.student.databinding.FragmentJszgBinding;
import com.welvitec.student.entity.BannerEntity;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师资格证页面
 */
public class JszgFragment extends BaseLazyFragment<FragmentJszgBinding> {
    /**
     * Course-list adapter, replaced by a new instance each time a successful reply arrives.
     */
    private JszgCourseAdapter homeCourseAdapter;
    /**
     * The list section of the last successful reply, which holds the banner, live and course
     * sub-lists; it is set only inside getData's callback.
     */
    private GetzsbBean.DataBean.ListBean mList;
    private JszgLiveListAdapter mJszgLiveListAdapter;
    private final List<BannerEntity> bannerEntityList = new ArrayList<>();
    /**
     * Banner picture URLs handed to the carousel; onResume restarts autoplay only when this is
     * non-empty.
     */
    private final List<String> bannerList = new ArrayList<>();
    private final List<String> stringList = new ArrayList<>();
    private final List<String> stringLiveList = new ArrayList<>();
    /**
     * Number of banners in the last reply that had at least one.
     */
    private int bannerCount;
    /**
     * Category id taken from the arguments and sent as the "type" request parameter.
     */
    private int cid;

    /**
     * The platform re-creates fragments through a public no-argument constructor and restores
     * their saved arguments, so a cid set by the other constructor survives re-creation.
     */
    public JszgFragment() {
    }

    /**
     * Puts cid into the arguments bundle rather than a field, so onCreateFragment can read it back
     * after the fragment is re-created.
     */
    public JszgFragment(int cid) {
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        setArguments(bundle);
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        cid = getArguments().getInt("cid");
        //设置轮播图高度（宽度的七分之三）
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bannerZsb.getLayoutParams();
        // The width is divided by 7 before multiplying, so integer division truncates first: a
        // width of 1080 gives 1080/7 = 154, then 154*3 = 462 px rather than 462.86.
        layoutParams.height = (DensityUtil.getScreenWidth(mContext) / 7) * 3;
        binding.bannerZsb.setLayoutParams(layoutParams);
        //质量提升体系
        binding.linQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, QualityActivity.class));
            }
        });
        //初始化当前课程页面所有数据
        getData();
    }

    @Override
    public void loadDataStart() {

    }

    //获取首页数据
    private void getData() {
        // Posts the token header and the category as "type"; on success the banner, live and
        // course sections are filled in that order from the same reply.
        OkHttpUtils
                .post()
                .url("https://devapi.study-app.example/course/getzgindex")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("type", cid+"")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String json) {
                        Log.d("JszgFragment首页数据", json);
                        GetzsbBean bean = JSON.parseObject(json, GetzsbBean.class);
                        // Code 0 means success; for any other code the server's message is shown
                        // as a centered toast and the page is left unchanged.
                        if (bean.getCode() == 0) {
                            //获取正常：
                            mList = bean.getData().getList();
                            //轮播数据
                            initBanner(mList.getBannerlist());
                            //直播列表
                            getLive(mList.getLivelist());
                            //课程列表
                            getZsbcourse(mList.getCourselist());

                        } else {
                            ToastUtils.showCenterToast(bean.getMessage(), false);
                        }
                    }
                });
    }

    /**
     * Sets up a new layout manager and adapter on each call; a click position indexes the same
     * list the adapter was built from, and its id is sent as the string extra "courseid".
     */
    private void getZsbcourse(List<GetzsbBean.DataBean.ListBean.CourselistBean> courselistBeans) {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(mContext));
        homeCourseAdapter = new JszgCourseAdapter(courselistBeans);
        binding.rcCourse.setAdapter(homeCourseAdapter);
        homeCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("courseid", courselistBeans.get(position).getId() + "");
                startActivity(intent);
            }
        });
        homeCourseAdapter.notifyDataSetChanged();
    }

    //直播列表
    private void getLive(List<GetzsbBean.DataBean.ListBean.LivelistBean> livelistBeans) {
        binding.rcCourseLive.setLayoutManager(new LinearLayoutManager(mContext));
        mJszgLiveListAdapter = new JszgLiveListAdapter(livelistBeans);
        binding.rcCourseLive.setAdapter(mJszgLiveListAdapter);
        mJszgLiveListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (livelistBeans.get(position).getIslive() == 1) {
                    // With a play URL the player opens with the section id, an islive flag of "1",
                    // the URL and the video id as string extras; without one the course detail
                    // page opens instead.
                    if (livelistBeans.get(position).getLiveplayurl() != null) {
                        //直播：直播中
                        Intent intent = new Intent(mContext, CoursePlayActivity.class);
                        intent.putExtra("sesectionid", livelistBeans.get(position).getId() + "");
                        intent.putExtra("islive", "1");
                        intent.putExtra("liveUrl", livelistBeans.get(position).getLiveplayurl() + "");
                        intent.putExtra("videoId", livelistBeans.get(position).getAli_videoid() + "");
                        mContext.startActivity(intent);
                    } else {
                        //直播：未直播，进入详情
                        Intent intent = new Intent(mContext, CourseDetailActivity.class);
                        intent.putExtra("courseid", livelistBeans.get(position).getCourse_id() + "");
                        mContext.startActivity(intent);
                    }

                }
            }
        });
        for (int i = 0; i < 2; i++) {
            stringLiveList.add("");
        }
        mJszgLiveListAdapter.notifyDataSetChanged();
    }

    /**
     * 设置Banner
     *
     * @param bannerlistBeans banner集合
     */
    private void initBanner(List<GetzsbBean.DataBean.ListBean.BannerlistBean> bannerlistBeans) {
        if (bannerlistBeans.size() > 0) {
            // Cleared first so that a second reply replaces the URLs instead of appending after
            // the old ones.
            bannerList.clear();
            binding.llParentBanner.setVisibility(View.VISIBLE);
            bannerCount = bannerlistBeans.size();
            for (int i = 0; i < bannerlistBeans.size(); i++) {
                bannerList.add(bannerlistBeans.get(i).getPicurl());
            }
            binding.bannerZsb.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            binding.bannerZsb.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int i) {
                    if (bannerlistBeans.size() > 0) {

                    }
                }
            });

            binding.bannerZsb
                    .setIndicatorRes(R.drawable.shape_zsb_banner_indicator_nor, R.drawable.shape_zsb_banner_indicator_sel);
            binding.bannerZsb.setIndicatorVisible(true);
            // The creator returns a new holder for each page, so every page keeps its own
            // ImageView.
            binding.bannerZsb.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Started only after setPages, so autoplay runs over the pages just given.
            binding.bannerZsb.start();
        } else {
            binding.llParentBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // bannerList is empty before the first reply or when the reply had no banners; in that
        // case nothing is restarted.
        if (bannerList.size() > 0) {
            binding.bannerZsb.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops autoplay while the fragment is not in the foreground; onResume starts it again.
        binding.bannerZsb.pause();
    }

    @Override
    public void resumeLoadData() {
    }

    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // Inflated without a parent; the carousel attaches the returned view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_zsb_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // Rounds the corners with a 20 px radius and decodes the image at 300x300 before it is
            // put into the page's ImageView.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
            Glide.with(context).load(data).apply(options).into(mImageView);
        }
    }
}

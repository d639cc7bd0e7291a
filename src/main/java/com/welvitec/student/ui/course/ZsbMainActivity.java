/*
 * Builds a landing screen made of a paged entrance grid, an image banner, a live list and a course
 * list. init sizes the banner, builds the entrance pages and their dot indicator from local
 * resources, then makes a single request whose response feeds initBanner, getLive and getZsbcourse
 * in that order. The entrance pager and the dot row share pageCount and curIndex, which the
 * page-change listener keeps in step. Banner auto-play is started once pages are set and again in
 * onResume, and paused in onPause.
 */
package com.welvitec.student.ui.course;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welvitec.student.R;
import com.welvitec.student.adapter.CagegoryViewPagerAdapter;
import com.welvitec.student.adapter.CourseLiveListAdapter;
import com.welvitec.student.adapter.ZsbCourseAdapter;
import com.welvitec.student.adapter.ZsbEntranceAdapter;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.GetzsbBean;
import com.welvitec.student.databinding.ActivityZsbMainBinding;
import com.welvitec.student.entity.BannerEntity;
import com.welvitec.student.entity.ModelZsbEntrance;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.UiUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ZsbMainActivity extends BaseActivity<ActivityZsbMainBinding> {

    private final List<BannerEntity> bannerEntityList = new ArrayList<>();
    /**
     * Banner picture URLs; onResume restarts auto-play only when this list is non-empty.
     */
    private final List<String> bannerList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Number of entrance pages, set in initZsbEnter and used by setOvalLayout to create one dot
     * per page.
     */
    private int pageCount;
    /**
     * Index of the dot currently highlighted; onPageSelected clears this one before marking the
     * new page.
     */
    private int curIndex = 0;
    private List<ModelZsbEntrance> zsbEntranceList;
    /**
     * Entrances per page; the five entries built in initZsbEnter give two pages.
     */
    public static final int HOME_ENTRANCE_PAGE_SIZE = 4;
    private int bannerCount;


    private final List<String> stringList = new ArrayList<>();
    private final List<String> stringLiveList = new ArrayList<>();
    private ZsbCourseAdapter mZsbCourseAdapter;
    private CourseLiveListAdapter courseLiveListAdapter;
    /**
     * Holds the response's list section from which banner, live and course data are taken.
     */
    private GetzsbBean.DataBean.ListBean mList;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(UiUtils.getString(R.string.string_home_enter_zsb));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bannerZsb.getLayoutParams();
        // Banner height is 3/7 of the screen width, with the integer division done first: 1080 / 7
        // = 154, times 3 = 462 rather than 462.86.
        layoutParams.height = DensityUtil.getScreenWidth(mContext) / 7 * 3;
        binding.bannerZsb.setLayoutParams(layoutParams);

        setImmBar(true);

        binding.linQuality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, QualityActivity.class));
            }
        });

        // The entrance grid uses only local strings and icons, so it is built before the request
        // returns.
        initZsbEnter();

        initListener();

        getData();

    }

    private void getData() {

        OkHttpUtils.post().url("https://devapi.eduapp.example/course/getzsbindex")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String s) {
                Log.d("ZsbMainActivity首页数据", s);

                GetzsbBean bean = JSON.parseObject(s, GetzsbBean.class);

                // Code 0 is success; otherwise the server message is shown in a centered toast and
                // no list is built.
                if (bean.getCode() == 0) {

                    // Each of the three sections below builds its own adapter from its part of
                    // this payload.
                    mList = bean.getData().getList();

                    initBanner(mList.getBannerlist());

                    getLive(mList.getLivelist());

                    getZsbcourse(mList.getCourselist());

                } else {
                    ToastUtils.showCenterToast(bean.getMessage(), false);
                }

            }
        });

    }

    /**
     * A new adapter is created on every call; the click handler opens course details only for a
     * position between 0 and size-1 of the list passed in.
     */
    private void getZsbcourse(List<GetzsbBean.DataBean.ListBean.CourselistBean> courselistBeans) {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(mContext));
        mZsbCourseAdapter = new ZsbCourseAdapter(courselistBeans);
        binding.rcCourse.setAdapter(mZsbCourseAdapter);

        mZsbCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (courselistBeans.size() > 0) {
                    if (position < courselistBeans.size()) {
                        if (position >= 0) {

                            Intent intent = new Intent(mContext, CourseDetailActivity.class);
                            intent.putExtra("courseid", "" + courselistBeans.get(position).getId());
                            startActivity(intent);

                        }
                    }
                }

            }
        });

        mZsbCourseAdapter.notifyDataSetChanged();

    }

    /**
     * Only rows whose islive is 1 respond to taps: with a play URL the player opens with section
     * id, live flag "1", URL and video id; without one, course details open by course_id.
     */
    private void getLive(List<GetzsbBean.DataBean.ListBean.LivelistBean> livelistBeans) {
        binding.rcCourseLive.setLayoutManager(new LinearLayoutManager(mContext));
        courseLiveListAdapter = new CourseLiveListAdapter(livelistBeans);
        binding.rcCourseLive.setAdapter(courseLiveListAdapter);

        courseLiveListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (livelistBeans.get(position).getIslive() == 1) {

                    if (livelistBeans.get(position).getLiveplayurl() != null) {

                        Intent intent = new Intent(mContext, CoursePlayActivity.class);
                        intent.putExtra("sesectionid", "" + livelistBeans.get(position).getId());
                        intent.putExtra("islive", "1");
                        intent.putExtra("liveUrl", "" + livelistBeans.get(position).getLiveplayurl());
                        intent.putExtra("videoId", "" + livelistBeans.get(position).getAli_videoid());
                        mContext.startActivity(intent);

                    } else {
                        Intent intent = new Intent(mContext, CourseDetailActivity.class);
                        intent.putExtra("courseid", "" + livelistBeans.get(position).getCourse_id());
                        mContext.startActivity(intent);
                    }

                }

            }
        });

        courseLiveListAdapter.notifyDataSetChanged();
    }


    /**
     * 初始化入口
     */
    private void initZsbEnter() {
        // Five entries, so the pager gets two pages, the second holding one entrance.
        zsbEntranceList = new ArrayList<>();
        zsbEntranceList.add(new ModelZsbEntrance(UiUtils.getString(R.string.string_zsb_enter_ljzsb), UiUtils.getString(R.string.string_zsb_enter_ljzsb_desc), R.mipmap.ic_zsb_enter_ljzsb));
        zsbEntranceList.add(new ModelZsbEntrance(UiUtils.getString(R.string.string_zsb_enter_xxms), UiUtils.getString(R.string.string_zsb_enter_xxms_desc), R.mipmap.ic_zsb_enter_xxms));
        zsbEntranceList.add(new ModelZsbEntrance(UiUtils.getString(R.string.string_zsb_enter_zsblc), UiUtils.getString(R.string.string_zsb_enter_zsblc_desc), R.mipmap.ic_zsb_enter_zsblc));
        zsbEntranceList.add(new ModelZsbEntrance(UiUtils.getString(R.string.string_zsb_enter_xkzx), UiUtils.getString(R.string.string_zsb_enter_xkzx_desc), R.mipmap.ic_zsb_enter_xkzx));
        zsbEntranceList.add(new ModelZsbEntrance(UiUtils.getString(R.string.string_zsb_enter_ljzsb), UiUtils.getString(R.string.string_zsb_enter_ljzsb_desc), R.mipmap.ic_zsb_enter_ljzsb));

        inflater = LayoutInflater.from(mContext);
        //计算页面数=item总数÷每页item数+(不满每页item数即为1)
        pageCount = (int) Math.ceil(zsbEntranceList.size() * 1.0 / HOME_ENTRANCE_PAGE_SIZE);
        //每页加载一个recyclerView

        List<View> views = new ArrayList<>();
        // Each page is its own two-column RecyclerView; every adapter gets the whole list plus its
        // page index i and the page size.
        for (int i = 0; i < pageCount; i++) {
            //初始化recyclerview
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.item_home_entrance_vp, binding.recycleZsbEntranceVp, false);
            //每页两列
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

            //根据位置i，加载每页的item数据
            ZsbEntranceAdapter adapter = new ZsbEntranceAdapter(mContext, zsbEntranceList, i, HOME_ENTRANCE_PAGE_SIZE);
            recyclerView.setAdapter(adapter);
            views.add(recyclerView);
        }
        // The ViewPager adapter is handed the finished list of page views.
        CagegoryViewPagerAdapter viewPagerAdapter = new CagegoryViewPagerAdapter(views);
        binding.recycleZsbEntranceVp.setAdapter(viewPagerAdapter);
        // Dots can be added only now, since pageCount is known.
        setOvalLayout();
    }

    private void setOvalLayout() {
        for (int i = 0; i < pageCount; i++) {
            // Each dot layout holds a plain v_dot and a selected v_dot_sel view; selection is
            // shown by toggling their visibility.
            binding.recycleLlDot.addView(inflater.inflate(R.layout.dot, null));
        }
        //默认选中第一项
        binding.recycleLlDot.getChildAt(0).findViewById(R.id.v_dot).setVisibility(View.GONE);
        binding.recycleLlDot.getChildAt(0).findViewById(R.id.v_dot_sel).setVisibility(View.VISIBLE);

        // Moving from page 0 to page 1 shows dot 0 plain, dot 1 selected, and sets curIndex to 1.
        binding.recycleZsbEntranceVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                //当ViewPager选中新页面时调用
                //取消圆点选中
                binding.recycleLlDot.getChildAt(curIndex).findViewById(R.id.v_dot).setVisibility(View.VISIBLE);
                binding.recycleLlDot.getChildAt(curIndex).findViewById(R.id.v_dot_sel).setVisibility(View.GONE);
                //圆点选中当前页面
                binding.recycleLlDot.getChildAt(index).findViewById(R.id.v_dot).setVisibility(View.GONE);
                binding.recycleLlDot.getChildAt(index).findViewById(R.id.v_dot_sel).setVisibility(View.VISIBLE);
                curIndex = index;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
    }

    /**
     * createView inflates the banner item and keeps its ImageView; onBind loads the URL into it
     * with Glide, using rounded corners of radius 20 and a 300x300 size override.
     */
    public class BannerViewHolder implements MZViewHolder<String> {

        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.banner_zsb_item, null);
            mImageView = (ImageView) inflate.findViewById(R.id.banner_image);
            return inflate;
        }

        @Override
        public void onBind(Context context, int i, String dataBean) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
            Glide.with(context).load(dataBean).apply(requestOptions).into(mImageView);
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(List<GetzsbBean.DataBean.ListBean.BannerlistBean> bannerlistBeans) {

        // With no banners the whole banner parent is hidden and bannerList is left unchanged.
        if (bannerlistBeans.size() > 0) {

            // Cleared before refilling so a repeated call does not duplicate pictures.
            bannerList.clear();

            //如果广告图数量大于0就显示，否则不显示
            binding.llParentBanner.setVisibility(View.VISIBLE);

            //设置轮播item数量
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
                        if (i < bannerlistBeans.size()) {
                        }
                    }
                }
            });
            //设置banner轮播的圆点样式定义到shape的xml文件里
            binding.bannerZsb.setIndicatorRes(R.drawable.shape_zsb_banner_indicator_nor, R.drawable.shape_zsb_banner_indicator_sel);
            binding.bannerZsb.setIndicatorVisible(true);
            //使用自定义viewHolder时
            binding.bannerZsb.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });

            binding.bannerZsb.start();

        } else {
            //如果广告图数量为0就不显示
            binding.llParentBanner.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On first launch this runs before the response, while bannerList is still empty, so
        // auto-play first starts in initBanner.
        if (bannerList.size() > 0) {
            binding.bannerZsb.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused on every pause, whether or not pages were ever set.
        binding.bannerZsb.pause();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZsbMainActivity.this.finish();
            }
        });
    }
}

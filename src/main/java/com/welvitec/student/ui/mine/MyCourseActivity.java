/*
 * Shows the courses for the stored token as a paged list, fetched from a course-list endpoint with
 * the token as a header and mPage as the page parameter. A page-1 answer builds a fresh adapter,
 * and later pages are appended to it; pull-to-refresh and load-more set mPage and then call the
 * same fetch. After each parsed answer, mLoadedPage records the page the list reached, and
 * load-more asks for the page after it. Each row shows a rounded cover, a title, a description and
 * a study-progress bar, and opens the course detail screen when tapped.
 */
package com.welvitec.student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.bean.MyCourseBean;
import com.welvitec.student.databinding.ActivityMyCourseBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.course.CourseDetailActivity;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.WcHLogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.List;

public class MyCourseActivity extends BaseActivity<ActivityMyCourseBinding> {
    private List<MyCourseBean.DataBean.ListBean> mList;
    /**
     * Page number sent with the next request; paseData steps it back by one when a later page
     * comes back empty or with a non-zero code.
     */
    private int  mPage=1;
    // The page that the last answered list request settled on.
    private int mLoadedPage = 1;
    private MyCourseAdapter mMyCourseAdapter;

    @Override
    public void init() {
        //初始化按照比例大小
        RelativeLayout.LayoutParams layoutParams1= (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();//取控件textView当前的布局参数
        layoutParams1.height = (int) (DensityUtil.getScreenWidth(mContext)*0.25);// 控件的高设为屏幕宽度的四分之一
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams1);//使设置好的布局参数应用到标题控件
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("我的课程");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRefreshLayout(binding.smartlayout,true);
        // Requests page 1 right away, since mPage starts at 1.
        getUserinfo();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Going back to page 1 makes paseData build a new adapter, which replaces every row loaded
        // so far.
        mPage=1;
        getUserinfo();
    }
    @Override
    public void loadMore() {
        super.loadMore();
        // A request that never reached paseData is asked for again.
        mPage = mLoadedPage + 1;
        getUserinfo();
    }

    private void getUserinfo() {
        OkHttpUtils.post()
                .url("https://api.example/user/getmycourselist")
                .addHeader("Access-Token","" + SPhelper.getString("token"))
                .addParams("page",mPage+"")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("MyCourse我的课程",s);
                        MyCourseBean courseBean = JSON.parseObject(s, MyCourseBean.class);

                        // A code of 0 is handled as success; any other code is treated the same as
                        // an empty list.
                        if (courseBean.getCode() == 0) {
                            if (courseBean.getData().getList() != null && courseBean.getData().getList().size() > 0) {
                                binding.recycleMycourse.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // Page 1 gets a new layout manager and an adapter over just this
                                // page's items. Later pages are appended to the existing adapter
                                // and are not shown if no adapter has been built yet.
                                if(mPage==1){
                                    binding.recycleMycourse.setLayoutManager(new LinearLayoutManager(mContext));
                                    mMyCourseAdapter = new MyCourseAdapter(mContext, courseBean.getData().getList(), R.layout.item_mine_mycourse);
                                    binding.recycleMycourse.setAdapter(mMyCourseAdapter);
                                }else if (null!=mMyCourseAdapter){
                                    mMyCourseAdapter.addData(courseBean.getData().getList());
                                    WcHLogUtils.I(mMyCourseAdapter.getItemCount());
                                    mMyCourseAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // An empty later page moves mPage back to the last page that had
                                // rows and shows a no-more-data toast; an empty first page swaps
                                // the list for the no-data view.
                                if(mPage>1){
                                    mPage--;
                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                }else{
                                    binding.recycleMycourse.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if(mPage>1){
                                mPage--;
                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }else{
                                binding.recycleMycourse.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        // Stored after every parsed answer, so loadMore builds on the page
                        // actually reached rather than on one that was only requested.
                        mLoadedPage = mPage;
                    }
                });
    }
    class MyCourseAdapter extends BaseRecyclerAdapter <MyCourseBean.DataBean.ListBean> {

        public MyCourseAdapter(Context context, List<MyCourseBean.DataBean.ListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, final MyCourseBean.DataBean.ListBean data, int position) {
            GlideImageView iv_thumb = (GlideImageView) holder.getView(R.id.iv_thumb);
            GlideUtils.showCornerdp5(mContext, data.getCover(), iv_thumb, R.mipmap.ic_launcher);
            // The outline is a rectangle with 16 px corners, sized to the view when the outline is
            // taken, and setClipToOutline makes the image draw inside it.
            iv_thumb.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // 设置圆角
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
                }
            });
            iv_thumb.setClipToOutline(true);
            ((TextView) holder.getView(R.id.tv_title)).setText("" + data.getTitle());
            ((TextView) holder.getView(R.id.tv_desc)).setText("" + data.getDesc());

            ProgressBar pb_progressbar = (ProgressBar) holder.getView(R.id.pb_progressbar);

            // study_speed must be a numeric string, or Double.parseDouble throws.
            // movePointRight(2) scales the value by 100 in decimal: "0.456" gives 45.6, so the bar
            // is set to 45 and the label reads 45.6%.
            double jindu = BigDecimal.valueOf(Double.parseDouble(data.getStudy_speed())).movePointRight(2).doubleValue();
            pb_progressbar.setProgress((int) jindu);


            ((TextView) holder.getView(R.id.tv_jindu)).setText(jindu + "%");
            //点击进入课程详情
            LinearLayout linear_item = (LinearLayout) holder.getView(R.id.linear_item);
            linear_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CourseDetailActivity.class);
                    // The course id is sent as a String extra under the key courseid, and "" +
                    // turns it into text.
                    intent.putExtra("courseid", "" + data.getId());
                    startActivity(intent);
                }
            });
        }

    }
}

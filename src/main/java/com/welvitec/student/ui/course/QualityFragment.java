/*
 * Lists the courses of one category page by page, with pull-to-refresh and load-more. getData
 * posts the category cid as "type" together with the current page number. Page 1 builds a new
 * adapter, and later pages are appended to it. When a later page comes back empty or with a
 * non-zero code, pages is stepped back so the next load-more asks for that page again. Tapping a
 * row opens CourseDetailActivity with that course's id.
 */
package com.welvitec.student.ui.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseLazyFragment;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.bean.GetcourselistBean;
import com.welvitec.student.databinding.FragmentQualityBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.WcHLogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class QualityFragment extends BaseLazyFragment<FragmentQualityBinding> {
    private HomeCourseAdapter homeCourseAdapter;
    private final List<String> stringList = new ArrayList<>();
    /**
     * Page number sent as "page", starting at 1. downOnRefresh resets it to 1, and loadMore raises
     * it before requesting.
     */
    private int pages =1;
    private int cid;

    /**
     * The framework recreates fragments through this public no-argument constructor, and cid is
     * then read back from the saved arguments.
     */
    public QualityFragment() {
    }

    /**
     * cid is sent unchanged as the "type" parameter. It is kept in the arguments Bundle, so a
     * fragment the system recreates reads it back too.
     */
    public QualityFragment(int cid) {
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        setArguments(bundle);
    }

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // cid must be set before the first request, because getData sends it.
        cid = getArguments().getInt("cid");
        initRefreshLayout(binding.smartlayout,true);
        getData();
    }

    private void getData() {
        OkHttpUtils.post()
                .url("https://devapi.studyapp.example/course/getcourselist")
                .addHeader("Access-Token",""+ SPhelper.getString("token"))
                .addParams("type",""+cid)
                .addParams("page",""+pages)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String data) {
                        Log.d("QualityFragmentt精品课程",data);
                        GetcourselistBean getcourselistBean = JSON.parseObject(data, GetcourselistBean.class);
                        if (getcourselistBean.getCode()==0){
                            if (getcourselistBean.getData().getList()!=null && getcourselistBean.getData().getList().size()>0){
                                binding.recycleQuality.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // On page 1 a new layout manager and adapter replace whatever was
                                // shown, so a refresh drops the pages loaded earlier.
                                if (pages==1){
                                    binding.recycleQuality.setLayoutManager(new LinearLayoutManager(mContext));
                                    homeCourseAdapter = new HomeCourseAdapter(mContext, getcourselistBean.getData().getList(),R.layout.item_quality_course);
                                    binding.recycleQuality.setAdapter(homeCourseAdapter);
                                }else {
                                    // A later page grows the existing adapter and triggers a full
                                    // redraw. If no adapter exists yet, that page's items are not
                                    // shown.
                                    if (homeCourseAdapter!=null){
                                        homeCourseAdapter.addData(getcourselistBean.getData().getList());
                                        WcHLogUtils.I(homeCourseAdapter.getItemCount());
                                        homeCourseAdapter.notifyDataSetChanged();
                                    }
                                }
                            }else {
                                // For example, while on page 2, loadMore makes pages 3; an empty
                                // reply sets it back to 2 and shows a toast saying there is no
                                // more data. On page 1, the empty view replaces the list instead.
                                if (pages>1){
                                    pages--;
                                    Toast.makeText(mContext,"没有更多数据了",Toast.LENGTH_SHORT).show();
                                }else {
                                    binding.recycleQuality.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // A non-zero code is handled exactly like an empty page.
                            if (pages>1){
                                pages--;
                                Toast.makeText(mContext,"没有更多数据了",Toast.LENGTH_SHORT).show();
                            }else {
                                binding.recycleQuality.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void resumeLoadData() {

    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        pages = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The page is raised before the request, and getData lowers it again if that page turns
        // out to be empty.
        pages++;
        getData();
    }

    /**
     * Binds one course row per ListBean; the click listener captures the item bound to that row.
     */
    class HomeCourseAdapter extends BaseRecyclerAdapter<GetcourselistBean.DataBean.ListBean> {

        public HomeCourseAdapter(Context context, List<GetcourselistBean.DataBean.ListBean> data, int resource) {
            super(context, data, resource);
        }

        @Override
        protected void bindData(CommonViewHolder holder, GetcourselistBean.DataBean.ListBean item, int position) {
            GlideImageView iv_thumb = (GlideImageView) holder.getView(R.id.iv_thumb);
            GlideUtils.showCornerdp5(QualityFragment.this.getContext(), item.getCover(), iv_thumb, R.mipmap.ic_launcher);
            iv_thumb.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Clips the thumbnail to a rounded rectangle with a 16 px radius, computed
                    // from the view's current size.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            iv_thumb.setClipToOutline(true);

            ((TextView)holder.getView(R.id.tv_title)).setText(item.getTitle());
            ((TextView)holder.getView(R.id.tv_desc)).setText(item.getDesc());
            ((TextView)holder.getView(R.id.tv_price)).setText(""+item.getPrice());
            ((TextView)holder.getView(R.id.tv_paynum)).setText(""+item.getPay_num());

            ((LinearLayout)holder.getView(R.id.linear_item)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1 = new Intent(mContext, CourseDetailActivity.class);
                    // The id goes out as the String extra "courseid", the same key that
                    // OrderConfirmActivity reads.
                    intent1.putExtra("courseid",""+item.getId());
                    startActivity(intent1);
                }
            });
        }
    }
}

/*
 * Shows a paged list of study reports that grows as the user scrolls and resets on
 * pull-to-refresh. init sets up the header and back button and loads page 1; downOnRefresh and
 * loadMore change mPage and call getData again. getData posts the page number with the stored
 * token, and its callback either replaces the list (page 1), appends to it (later pages), or shows
 * the empty view. When a later page comes back empty or with a non-zero code, mPage is stepped
 * back so the next load-more asks for the same page again. Tapping a row opens
 * MonthlyReportActivity for that report's id.
 */
package com.welvitec.student.ui.course;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.bean.ReportListBean;
import com.welvitec.student.databinding.ActivityReportBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.WcHLogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {


    /**
     * Created only when page 1 returns rows; later pages append to this same instance.
     */
    private ReporAdapter  reporAdapter;

    private final List<String> stringList = new ArrayList<>();

    /**
     * Current 1-based page, shared by downOnRefresh, loadMore and the getData callback.
     */
    private int mPage = 1;


    @Override
    public void init() {

        // 根据屏幕宽度来设置标题高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Header height is a quarter of the screen width, truncated to int; a 1080px-wide screen
        // gives 270px.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);

        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);

        setStatusBarDarkTheme(false);

        binding.llTitle.tvTitleContent.setText("学习历史报告");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initRefreshLayout(binding.smartlayout, true);

        // mPage is still 1 here, so the response takes the branch that creates the adapter.
        getData();

    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();

        // Back to page 1 so the response builds a fresh adapter instead of appending to the old
        // rows.
        mPage = 1;

        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();

        // Advanced before the request; getData rolls it back if the page has no rows, e.g.
        // requesting page 3 and getting nothing leaves mPage at 2.
        mPage = mPage + 1;

        getData();
    }

    private void getData() {

        OkHttpUtils
                .post()
                .url("https://devapi.eduapp.example/user/getstudyreportlist")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("page", mPage + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("Report月度报告列表", response);
                        ReportListBean bean = JSON.parseObject(response, ReportListBean.class);

                        Log.d("Report月度报告列表", "bean.getCode():" + bean.getCode());
                        // Code 0 is success; any other code is handled like an empty page below.
                        if (bean.getCode() == 0) {

                            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {

                                binding.recycleReport.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);

                                // Page 1 installs a new layout manager and adapter, discarding any
                                // earlier rows.
                                if (mPage == 1) {

                                    binding.recycleReport.setLayoutManager(new LinearLayoutManager(mContext));

                                    reporAdapter = new ReporAdapter(mContext, bean.getData().getList(), R.layout.item_learn_report);

                                    binding.recycleReport.setAdapter(reporAdapter);
                                } else {

                                    // If page 1 never produced rows the adapter is still null, and
                                    // a later page's rows are dropped.
                                    if (reporAdapter != null) {

                                        reporAdapter.addData(bean.getData().getList());

                                        WcHLogUtils.I(reporAdapter.getItemCount());

                                        reporAdapter.notifyDataSetChanged();

                                    }
                                }

                            } else {

                                // An empty page after the first means the end of the list: undo
                                // the increment and show a short toast.
                                if (mPage > 1) {
                                    mPage = mPage - 1;

                                    Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();

                                } else {
                                    binding.recycleReport.setVisibility(View.GONE);
                                    binding.courseNoData.setVisibility(View.VISIBLE);
                                }
                            }


                        } else {

                            // Same rollback and toast as an empty page; on page 1 the empty view
                            // is shown instead.
                            if (mPage > 1) {

                                mPage = mPage - 1;

                                Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();


                            } else {

                                binding.recycleReport.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);


                            }
                        }

                    }
                });


    }


    class ReporAdapter extends BaseRecyclerAdapter<ReportListBean.DataBean.ListBean> {

        public ReporAdapter(Context context, List<ReportListBean.DataBean.ListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, ReportListBean.DataBean.ListBean data, int position) {
            TextView name = (TextView) holder.getView(R.id.tv_reportname);

            // Concatenating with "" turns a null title into the text "null" rather than throwing.
            name.setText("" + data.getTitle());


            RelativeLayout rela_item = (RelativeLayout) holder.getView(R.id.rela_item);

            rela_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, MonthlyReportActivity.class);

                    // The report id is passed under the "id" extra for the detail screen.
                    intent.putExtra("id", data.getId());

                    startActivity(intent);

                }
            });


        }
    }
}

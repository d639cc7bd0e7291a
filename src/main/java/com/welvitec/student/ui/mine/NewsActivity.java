/*
 * Shows the user's notices page by page, marks each as read or unread, opens a notice's details on
 * tap and offers a mark-all-read action. init, pull-to-refresh and load-more set mPage and call
 * getData. Its callback builds a new adapter for page 1 or appends later pages, then stores the
 * settled page in mLoadedPage for the next load-more. The mark-all-read text calls getNotice,
 * which on success reloads from page 1 so the read markers are redrawn from the server.
 */
package com.welvitec.student.ui.mine;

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
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.bean.NoticeListBean;
import com.welvitec.student.databinding.ActivityNewsBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.UiUtils;
import com.welvitec.student.utils.WcHLogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class NewsActivity extends BaseActivity<ActivityNewsBinding> {

    /**
     * Null until a page-1 answer with rows arrives; each page-1 answer replaces it, and later
     * pages append to it.
     */
    private NewsAdapter mNewsAdapter;
    /**
     * Page sent with the next notice request; refresh and a successful mark-all-read set it back
     * to 1.
     */
    private int mPage = 1;
    // The page that the last answered list request settled on.
    private int mLoadedPage = 1;
    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Sets the title height to a quarter of the screen width, e.g. 270 px on a 1080 px wide
        // screen.
        layoutParams1.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams1);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("消息");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("全部已读");
        binding.llTitle.tvTitleRight.setTextColor(getResources().getColor(R.color.color_primary));
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        initRefreshLayout(binding.smartlayout, true);
        // The right title text serves as the mark-all-read button.
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNotice();
            }
        });

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // Page 1 makes getData's callback replace the adapter instead of appending duplicate rows.
        mPage = 1;
        getData();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // mPage follows the last page that got an answer, so a request that never reached
        // paseData is asked for again. paseData lowers it when the result is empty or the code
        // is non-zero.
        mPage = mLoadedPage + 1;
        getData();
    }

    /**
     * Sends only the token, with no page or notice id, so the server applies it to all of the
     * user's notices. On code 0 it reloads page 1; otherwise it shows the server's message.
     */
    private void getNotice() {
        OkHttpUtils.post().url("https://devapi.example/index/allviewnotice")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("NewsActivity全部已读", response);
                        CodeBean bean = JSON.parseObject(response, CodeBean.class);
                        if (bean.getCode() == 0) {
                            mPage = 1;
                            getData();
                        }else {
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Requests notice page mPage with the token. Rows on page 1 rebuild the adapter and rows on
     * later pages are appended. An empty or failed later page steps mPage back with a toast, and
     * an empty or failed page 1 shows the no-data view.
     */
    private void getData() {
        OkHttpUtils.post().url("https://devapi.example/index/getnoticelist")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("page", "" + mPage)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("NewsActivity消息通知", response);
                NoticeListBean bean = JSON.parseObject(response, NoticeListBean.class);
                if (bean.getCode() == 0) {
                    if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        binding.recycleNews.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        // A new layout manager and adapter on each page-1 answer drop every row
                        // shown before, which the refresh and mark-all-read reloads rely on.
                        if (mPage == 1) {
                            binding.recycleNews.setLayoutManager(new LinearLayoutManager(mContext));
                            mNewsAdapter = new NewsAdapter(mContext, bean.getData().getList(), R.layout.item_mine_news);
                            binding.recycleNews.setAdapter(mNewsAdapter);
                        } else {
                            if (mNewsAdapter != null) {
                                mNewsAdapter.addData(bean.getData().getList());
                                WcHLogUtils.I(mNewsAdapter.getItemCount());
                                mNewsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Example: load-more asks for page 4 and gets no rows. mPage goes back to
                        // 3 and mLoadedPage becomes 3, so the next load-more asks for page 4
                        // again.
                        if (mPage > 1) {
                            mPage--;
                            Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            binding.recycleNews.setVisibility(View.GONE);
                            binding.courseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (mPage > 1) {
                        mPage--;
                        Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.recycleNews.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                    }
                }
                // Set after every branch, so loadMore builds on the last page that produced rows.
                mLoadedPage = mPage;
            }
        });
    }

    /**
     * Binds one notice row: title, creation time and read state, and opens the notice's details on
     * tap.
     */
    class NewsAdapter extends BaseRecyclerAdapter<NoticeListBean.DataBean.ListBean> {

        public NewsAdapter(Context context, List<NoticeListBean.DataBean.ListBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, NoticeListBean.DataBean.ListBean data, int position) {
            RelativeLayout relaItem = (RelativeLayout) holder.getView(R.id.rela_item);
            relaItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is sent as a String extra under "noticeid".
                    Intent intent = new Intent(mContext,NewsDetailsActivity.class);
                    intent.putExtra("noticeid",""+data.getId());
                    startActivity(intent);
                }
            });
            TextView tvNewsTitle = (TextView) holder.getView(R.id.tv_news_title);
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            View viewEss = (View) holder.getView(R.id.view_ess);
            tvNewsTitle.setText(""+data.getTitle());
            tvTime.setText(""+data.getCreate_time());
            // Isview 1 hides view_ess and uses text_9 for the title; any other value shows
            // view_ess and uses text_0.
            if (data.getIsview() == 1){
                viewEss.setVisibility(View.GONE);
                tvNewsTitle.setTextColor(UiUtils.getColor(R.color.text_9));
            }else {
                viewEss.setVisibility(View.VISIBLE);
                tvNewsTitle.setTextColor(UiUtils.getColor(R.color.text_0));
            }

        }
    }
}

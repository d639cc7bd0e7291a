/*
 * Shows a month calendar of daily check-in tasks and the task list for the chosen day. init sizes
 * the title bar, registers this activity as the CalendarView's select, long-click and year
 * listeners, wires the month arrows and requests the current month. getSignin posts the month
 * number, caches the returned per-day list in mList with its month in mListMonth, and shows the
 * selected day's jobs through TaskApater. onCalendarSelect requests the newly selected month and,
 * for a clicked day not after today, shows that day's jobs at once from the cache when the cached
 * month matches. TaskApater draws each job's icon, progress and completion button, and an
 * unfinished job's button opens MainActivity.
 */
package com.welvitec.student.ui.course;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.bean.SignindataBean;
import com.welvitec.student.databinding.ActivityCheckBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.ui.main.MainActivity;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.UiUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckActivity extends BaseActivity<ActivityCheckBinding> implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarLongClickListener,
        CalendarView.OnYearChangeListener{
    List<String> dataBeans=new ArrayList<>();

    private TaskApater mTaskApater;
    private final int checkint=0;
    /**
     * One entry per day of the month, indexed by day minus one; filled only from a successful
     * getSignin reply.
     */
    private List<SignindataBean.DataBean.ListBean> mList;
    /**
     * Month number of the reply stored in mList; no year is stored, so the cache check in
     * onCalendarSelect compares months only.
     */
    private int mListMonth;

    @Override
    public void init() {
        // The cast requires the title view's parent to be a RelativeLayout; on a screen 1080 px
        // wide the title becomes 270 px tall.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.llTitle.tvTitleContent.getLayoutParams();
        //标题高度为屏幕宽度的1/4
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        //设置动态参数
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setImmBar(false);

        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnYearChangeListener(this);

        //长按日历
        binding.calendarView.setOnCalendarLongClickListener(this, false);

        //添加标题头
        binding.llTitle.tvTitleContent.setText("签到打卡");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        int curYear = binding.calendarView.getCurYear();
        // Only the month of today's date is used for the first request; the server receives no
        // year.
        int curMonth = binding.calendarView.getCurMonth();
        DensityUtil.getStringToDate("" + binding.calendarView.getCurYear() + "-" + binding.calendarView.getCurMonth() + "-" +  binding.calendarView.getCurDay(), "yyyy-MM-dd");
        binding.tvMonthDay.setText(  binding.calendarView.getCurYear()+"年"+     binding.calendarView.getCurMonth() +"月");

        binding.ivTopre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            binding.calendarView.scrollToPre();
            }
        });
        binding.ivTonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToNext();
            }
        });
        //请求签到数据
        getSignin(curMonth);
    }

    /**
     * Sends the month as a number from 1 to 12 in the "month" parameter; the reply's list is later
     * indexed by day of month.
     */
    private void getSignin(int month) {
        OkHttpUtils
                .post()
                .url("https://devapi.studyhub.example/user/getsignindata")
                .addHeader("Access-Token", SPhelper.getString("token")+"")
                .addParams("month", ""+month)
                .build()
                .execute(new MyCallback(mContext) {

                    @Override
                    public void paseData(String content) {
                        Log.d("Check打卡详情", content);
                        SignindataBean bean = JSON.parseObject(content, SignindataBean.class);
                        Log.d("Check打卡详情", "bean.getCode():" + bean.getCode());
                        if (bean.getCode() == 0) {
                            mList = bean.getData().getList();
                            // Saved together with the list so that onCalendarSelect reuses the
                            // cache only for the month it was fetched for.
                            mListMonth = month;
                            // Entry 0 is the 1st of the month, so the selected day's entry is one below
                            // its day of month.
                            List<SignindataBean.DataBean.ListBean.JobBean> job = bean.getData().getList().get(binding.calendarView.getSelectedCalendar().getDay() - 1).getJob();

                            // Each successful reply installs a new layout manager and adapter,
                            // replacing whatever list was shown before.
                            binding.recycleTask.setLayoutManager(new LinearLayoutManager(mContext));
                            mTaskApater = new TaskApater(mContext, job, R.layout.item_check_task);
                            binding.recycleTask.setAdapter(mTaskApater);
                        } else if (bean.getCode() == 10006) {
                            OneKeyLogin.OneKeyLogin(mContext);

                        } else {
                            ToastUtils.showCenterToast(bean.getMessage(), false);
                        }
                    }
                });
    }
    /**
     * Returns a new Calendar set to the given date and carrying the scheme colour and text, the
     * fields CalendarView reads when marking a date.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();

        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The header follows the selected date, so arrow scrolls and taps both update it.
        binding.tvMonthDay.setText(  calendar.getYear()+"年"+     calendar.getMonth() +"月");
        //获取日历选择月份请求对应数
        getSignin(calendar.getMonth());
        if (isClick){
            // Year, month and day are compared, so any date after today is refused.
            if(calendar.getYear() * 10000 + calendar.getMonth() * 100 + calendar.getDay()
                    > binding.calendarView.getCurYear() * 10000 + binding.calendarView.getCurMonth() * 100 + binding.calendarView.getCurDay()){
                ToastUtils.showCenterToast("只能查看当天或之前的任务", false);

            }else if (mList != null && mListMonth == calendar.getMonth()){
                binding.recycleTask.setLayoutManager(new LinearLayoutManager(mContext));
                // mList holds whatever the last finished response stored. The request sent just
                // above is asynchronous.
                mTaskApater = new TaskApater(mContext, mList.get(calendar.getDay() - 1).getJob(), R.layout.item_check_task);
                binding.recycleTask.setAdapter(mTaskApater);
                //刷新任务
                mTaskApater.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {

    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {

    }
    //任务列表适配器
    class TaskApater extends BaseRecyclerAdapter<SignindataBean.DataBean.ListBean.JobBean> {
        /**
         * Takes the job list of one day; the row layout passed in must contain every view id that
         * bindData looks up.
         */
        public TaskApater(Context context, List<SignindataBean.DataBean.ListBean.JobBean> data, int layoutRes) {
            super(context, data, layoutRes);
        }
        @Override
        protected void bindData(CommonViewHolder holder, SignindataBean.DataBean.ListBean.JobBean data, int position) {
            ImageView ivTask = (ImageView) holder.getView(R.id.iv_task);
            // Icons are chosen by row position only: rows 0, 1 and 2 get the three task icons, and
            // any later row keeps the image its layout or recycled view already has.
            if (position == 0) {
                //签到任务
                ivTask.setImageResource(R.mipmap.ic_check_task);
            }else if(position==1){
                //学习任务
                ivTask.setImageResource(R.mipmap.ic_mine_study);
            }
            if(position==2){
                //练习签到
                ivTask.setImageResource(R.mipmap.ic_mine_practice);
            }
            //文本描述
            TextView tvSecond = (TextView) holder.getView(R.id.tv_second);
            //加分
            TextView tvPlus = (TextView) holder.getView(R.id.tv_plus);
            //总数
            TextView tvZongshu = (TextView) holder.getView(R.id.tv_zongshu);
            //已完成
            TextView tvComplete = (TextView) holder.getView(R.id.tv_complete);
            //完成状态按钮
            TextView tvShifouwanc = (TextView) holder.getView(R.id.tv_shifouwanc);
            //进度条
            ProgressBar pbProgressbar = (ProgressBar) holder.getView(R.id.pb_progressbar);

            //根据完成情况显示相应UI
            pbProgressbar.setMax(data.getNeed_num());
            pbProgressbar.setProgress(data.getComplete_num());
            tvSecond.setText(""+data.getTitle());
            tvPlus.setText(""+data.getReward());
            tvZongshu.setText("/"+data.getNeed_num() );
            tvComplete.setText(""+data.getComplete_num());
            // A job counts as finished only when the two counts are exactly equal; need 3 with 2
            // done shows "去完成".
            if (data.getNeed_num()==data.getComplete_num()){
                tvShifouwanc.setBackgroundResource(R.drawable.course_check_task12);
                tvShifouwanc.setTextColor(UiUtils.getColor(R.color.text_task));

                tvShifouwanc.setText("已完成");
            }else{
                tvShifouwanc.setBackgroundResource(R.drawable.learn_adjusttarget_shape12);
                tvShifouwanc.setTextColor(UiUtils.getColor(R.color.white));

                tvShifouwanc.setText("去完成");
            }
            // The listener captures this row's job at bind time and repeats the equality test when
            // the button is clicked.
            tvShifouwanc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getNeed_num()==data.getComplete_num()){
                        Toast.makeText(mContext, "任务已完成", Toast.LENGTH_SHORT).show();
                    }else{
                //跳到首页的课堂
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // Opens MainActivity with the int extra "item" set to 2.
                        intent.putExtra("item", 2);
                        startActivity(intent);
                    }
                }
            });
        }
    }
}

/*
 * Shows a live-course calendar. init sets up the title bar and the calendar view, then makes one
 * request for live data. The callback marks days on the calendar, using the year and month current
 * at startup. It then fills a list of today's live sessions, or shows an empty view when there are
 * none.
 */
package com.welvitec.student.ui.course;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.bean.CardABean;
import com.welvitec.student.databinding.ActivityCardBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.UiUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡片
 */

public class CardActivity extends BaseActivity<ActivityCardBinding> implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarLongClickListener, CalendarView.OnYearChangeListener {

    List<String> dataBeans = new ArrayList<>();
    private final List<String> stringList = new ArrayList<>();


    @Override
    public void init() {
        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) binding.relaTitle.getLayoutParams();
        // The title bar height is a quarter of the screen width, so a 1080-pixel-wide screen gives
        // 270.
        textParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.relaTitle.setLayoutParams(textParams);
        setImmBar(false);
        //日历设置
        binding.calendarView.setMonthViewScrollable(false);
        // The activity registers itself for selection, year-change and long-press events, but all
        // of those handlers are empty.
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnCalendarLongClickListener(this, false);
        binding.tvTitleContent.setText("直播日历");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        // The right-hand title is the current year, then 年, then the current month and 月. The
        // month is an int concatenated as-is, so it has no zero padding.
        binding.tvTitleRight.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        binding.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Year and month are captured here and passed to getData, whose callback closes over them
        // when it builds the marked days.
        int year = binding.calendarView.getCurYear();
        int month = binding.calendarView.getCurMonth();
        DensityUtil.getStringToDate(binding.calendarView.getCurYear()
                + "-" + binding.calendarView.getCurMonth()
                + "-" + binding.calendarView.getCurDay(), "yyyy-MM-dd");
        //网络请求
        getData(year, month);
    }

    private void getData(int year, int month) {
        Log.d("HomeFragmentTOKEN", SPhelper.getString("token"));
        // The course_major int stored in SPhelper is sent as the type parameter. The request
        // itself carries no year or month.
        OkHttpUtils//
                .post()//
                .url("https://devapi.example/course/getlivecalendar")//
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("type", "" + SPhelper.getInt("course_major"))
                .build()//
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("CardActivity直播日历", s);
                        CardABean bean = JSON.parseObject(s, CardABean.class);
                        Log.d("CardActivity直播日历", "bean.getCode():" + bean.getCode());
                        if (bean.getCode() == 0) {
                            // The monthday list is read by position: index i stands for day i + 1
                            // of the captured month, so index 0 is day 1 and index 4 is day 5.
                            List<CardABean.DataBean.ListBean.MonthdayBean> list = bean.getData().getList().getMonthday();
                            Map<String, Calendar> map = new HashMap<>();
                            for (int i = 0; i < list.size(); i++) {
                                // A day whose liveing is 1 gets a Calendar with scheme color -1
                                // and empty scheme text. The map key is that Calendar's own
                                // toString.
                                if (list.get(i).getLiveing() == 1) {
                                    map.put(getSchemeCalendar(year, month, i + 1, -1, "").toString(),
                                            getSchemeCalendar(year, month, i + 1, -1, ""));
                                }
                                // A day whose is_today is 1 gets color -545746. This entry is put
                                // after the live one, so when both Calendars give the same
                                // toString key, the today entry replaces the live entry.
                                if (list.get(i).getIs_today() == 1) {
                                    map.put(getSchemeCalendar(year, month, i + 1, -545746, "").toString(),
                                            getSchemeCalendar(year, month, i + 1, -545746, ""));

                                }
                            }

                            binding.calendarView.setSchemeDate(map);
                            // A non-empty todaylivelist shows the card list and builds its
                            // adapter. An empty one hides the list and shows the no-data view
                            // instead.
                            if (bean.getData().getList().getTodaylivelist().size() > 0) {
                                binding.linearCard.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                getCard(bean.getData().getList().getTodaylivelist());
                            } else {
                                binding.linearCard.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getCode() == 10006) {
                            OneKeyLogin.OneKeyLogin(mContext);
                        } else {
                            ToastUtils.showCenterToast(bean.getMessage(), false);
                        }
                    }

                });

    }

    private void getCard(List<CardABean.DataBean.ListBean.TodaylivelistBean> list) {
        // Each call installs a new layout manager and a new adapter over the given list, replacing
        // any set earlier.
        binding.recycleCard.setLayoutManager(new LinearLayoutManager(mContext));
        CardAdapter adapter = new CardAdapter(mContext, list, R.layout.item_course_card);
        binding.recycleCard.setAdapter(adapter);
    }

    /**
     * 自定义显示圆点
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * The callbacks from here through onYearChange have empty bodies, so out-of-range picks,
     * selections, long presses and year changes do nothing on this screen.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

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

    //适配器
    class CardAdapter extends BaseRecyclerAdapter<CardABean.DataBean.ListBean.TodaylivelistBean> {

        /**
         * Adapter for today's live sessions. getCard passes item_course_card as the row layout,
         * and bindData fills each row from one session.
         */
        public CardAdapter(Context context, List<CardABean.DataBean.ListBean.TodaylivelistBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        /**
         * The start time is formatted with the pattern yyyy-MM-dd HH:mm:ss and prefixed with 上课时间.
         * The title and description are appended to an empty string before being set.
         */
        @Override
        protected void bindData(CommonViewHolder holder, CardABean.DataBean.ListBean.TodaylivelistBean response, int position) {

            ((TextView) holder.getView(R.id.tv_begintime)).setText("上课时间：" + DensityUtil.getTime(response.getStarttimes(), "yyyy-MM-dd HH:mm:ss"));
            ((TextView) holder.getView(R.id.tv_title)).setText(response.getTitle() + "");
            ((TextView) holder.getView(R.id.tv_desc)).setText(response.getDesc() + "");
            ((TextView) holder.getView(R.id.tv_paynum)).setText(response.getLooknum());
            TextView tvLive = (TextView) holder.getView(R.id.tv_live);
            // The status is chosen in order. A non-null, non-empty liveplayurl shows 直播中.
            // Otherwise, islive equal to 1 with a non-null ali_videoid shows 录播生产中. Anything else
            // shows 回放, which is the only case that uses the text_video color.
            if (response.getLiveplayurl() != null && !(response.getLiveplayurl().equals(""))) {
                tvLive.setText("直播中");
                tvLive.setTextColor(UiUtils.getColor(R.color.text_islive));
            } else if (response.getIslive() == 1 && response.getAli_videoid() != null) {
                tvLive.setText("录播生产中");
                tvLive.setTextColor(UiUtils.getColor(R.color.text_islive));
            } else {
                tvLive.setText("回放");
                tvLive.setTextColor(UiUtils.getColor(R.color.text_video));
            }
        }
    }


}

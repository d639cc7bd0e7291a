/*
 * Builds the study tab. It shows a calendar with study days marked, an overall progress
 * percentage, a course list, a pager of live lessons with dot indicators, a major switcher popup
 * and five entry buttons that need a login. getData drives the screen. Its answer fills the
 * calendar and the live pager, and it either shows the user's own course list or falls back to
 * getCourse, a paged catalog. The major chosen in the popup is stored as course_major and
 * major_name and sent as the type of later requests. mPage and mLoadedPage carry paging state
 * between loadMore and getCourse. EventBus login and sign-out messages reload or blank the list.
 */
package com.welvitec.student.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.adapter.CagegoryViewPagerAdapter;
import com.welvitec.student.adapter.LiveListAdapter;
import com.welvitec.student.adapter.StudyCourseAdapter;
import com.welvitec.student.base.BaseLazyFragment;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.bean.CourseBean;
import com.welvitec.student.bean.GetcourselistBean;
import com.welvitec.student.bean.LivelistBean;
import com.welvitec.student.bean.StudyTypeBean;
import com.welvitec.student.databinding.FragmentCourseBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.course.CardActivity;
import com.welvitec.student.ui.course.CheckActivity;
import com.welvitec.student.ui.course.CourseDetailActivity;
import com.welvitec.student.ui.course.LearningTodayActivity;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.ui.question.TheYearsRealQuestionActivity;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.IsLoginUtil;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.WcHLogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the three calendar listener interfaces. Only the required callbacks are present, and
 * each of them has an empty body.
 */
public class CourseFragment extends BaseLazyFragment<FragmentCourseBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener, CalendarView.OnYearChangeListener {

    private final List<String> stringList = new ArrayList<>();
    /**
     * Set by showDialog before the popup is shown, so the close view and MajorAdapter rows can
     * always dismiss it through this field.
     */
    private PopupWindow mPopupWindow;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // The check stops a second call from registering the same instance twice, which EventBus
        // rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initRefreshLayout(binding.smartlayout, true);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.calendarLayout.getLayoutParams();
        // The calendar area is a quarter of the screen width, for example 1080 px wide gives a
        // height of 270 px.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.calendarLayout.setLayoutParams(layoutParams);
        //注册日历布局点击事件监听
        binding.calendarView.setMonthViewScrollable(false);//禁止日历左右滑动
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnCalendarLongClickListener(this, false);

        // All five entry buttons follow one rule: if logged in, open the screen, otherwise start
        // one-key login. The cast means mContext must be an Activity.
        binding.linDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    startActivity(new Intent(mContext, DataDownloadActivity.class));
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        binding.linCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    startActivity(new Intent(mContext, CardActivity.class));
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        binding.linLearningtoday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    startActivity(new Intent(mContext, LearningTodayActivity.class));
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        binding.linCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    startActivity(new Intent(mContext, CheckActivity.class));
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
        binding.linYears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    startActivity(new Intent(mContext, TheYearsRealQuestionActivity.class));
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });

        // Captured once here. Refresh and load-more reuse these values, while the login event and
        // a major change read the calendar's current date again.
        mYear = binding.calendarView.getCurYear();
        mMonth = binding.calendarView.getCurMonth();
        DensityUtil.getStringToDate(binding.calendarView.getCurYear()
                + "-" + binding.calendarView.getCurMonth()
                + "-" + binding.calendarView.getCurDay(), "yyyy-MM-dd");


        // The two requests are independent. The major switcher becomes clickable only once
        // getMajor answers.
        getData(mYear, mMonth);
        getMajor();
        String major_name = SPhelper.getString("major_name");
        // major_name is saved when a row in the major popup is picked. Until then the default
        // label is shown.
        if (major_name.equals("")) {
            binding.tvMajorname.setText("专升本");
        } else {
            binding.tvMajorname.setText("" + major_name);
        }
    }


    /**
     * Both lazy-load hooks are empty, so loading starts only from onCreateFragment and the event
     * and refresh paths.
     */
    @Override
    public void loadDataStart() {
    }

    @Override
    public void resumeLoadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateFragment so the bus no longer holds this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        // A pull-to-refresh restarts paging at page 1 before reloading.
        mPage = 1;
        getData(mYear, mMonth);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // A request that never got an answer is asked for again.
        mPage = mLoadedPage + 1;
        // For example, after page 2 is answered mLoadedPage is 2, so this asks for 3. getData
        // passes mPage on only through getCourse, which runs only when the study list is empty;
        // otherwise getData resets mPage to 1.
        getData(mYear, mMonth);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        // "OneKeyLogin" reloads the screen and the major list for the new token. "SignOut" only
        // swaps the list for the empty view without any request.
        if (msgEvent.getObject().equals("OneKeyLogin")) {
            int curYear = binding.calendarView.getCurYear();
            int curMonth = binding.calendarView.getCurMonth();
            DensityUtil.getStringToDate(binding.calendarView.getCurYear() + "-" + binding.calendarView.getCurMonth() + "-" + binding.calendarView.getCurDay(), "yyyy-MM-dd");
            getData(curYear, curMonth);
            getMajor();

        } else if (msgEvent.getObject().equals("SignOut")) {
            binding.rcCourse.setVisibility(View.GONE);
            binding.courseNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    //年份改变事件
    @Override
    public void onYearChange(int year) {

    }

    /**
     * Equals the number of live lessons, because each page holds HOME_ENTRANCE_PAGE_SIZE items.
     */
    private int pageCount;        // 总页数
    /**
     * Index of the dot currently drawn as selected. setOvalLayout resets it to 0 whenever the
     * pager is rebuilt.
     */
    private int curIndex = 0;     // 当前滑动到的页面id
    private int lastLabelIndex;

    private LayoutInflater inflater;
    private HomeCourseAdapter mHomeCourseAdapter;

    /**
     * One live lesson per pager page, and also the span count of each page's grid, so every page
     * is a single column.
     */
    public static final int HOME_ENTRANCE_PAGE_SIZE = 1;
    private List<com.welvitec.student.bean.LivelistBean> homeEntrances;
    private StudyCourseAdapter studyCourseAdapter;
    private int mYear;
    private int mMonth;
    /**
     * mPage is the catalog page being requested, and getCourse can roll it back.
     */
    private int mPage = 1;
    // The page that the last answered course list request settled on.
    private int mLoadedPage = 1;

    /**
     * The request sends only the token and course_major. year and month serve only to build the
     * calendar marks from the answer. Nothing happens on a non-zero code.
     */
    private void getData(int year, int month) {
        OkHttpUtils.post().url("https://devapi.example/course/getstudyindex")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("type", "" + SPhelper.getInt("course_major"))
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("CourseFragment学习数据", result);
                CourseBean courseBean = JSON.parseObject(result, CourseBean.class);
                if (courseBean.getCode() == 0) {
                    List<CourseBean.DataBean.ListBean.LivelistBean> livelist = new ArrayList<>();//直播列表
                    CourseBean.DataBean.ListBean dataBeanList = courseBean.getData().getList();
                    List<CourseBean.DataBean.ListBean.WeekdataBean> weekdata = dataBeanList.getWeekdata();
                    Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
                    // Matches each day number against weekdata day strings. For example, day 5
                    // matches "5" but not "05", because String.valueOf adds no leading zero.
                    for (int i = 1; i <= DensityUtil.getCurrentMonthLastDay(); i++) {
                        for (int j = 0; j < weekdata.size(); j++) {
                            if (String.valueOf(i).equals(weekdata.get(j).getDay())) {
                                // istoday 0 and 1 get different scheme colours. Any other value
                                // leaves the day unmarked. The map key is the calendar's toString,
                                // built from an equal second instance.
                                if (weekdata.get(j).getIstoday() == 0) {
                                    map.put(getSchemeCalendar(year, month, i, -1, "").toString(),
                                            getSchemeCalendar(year, month, i, -1, ""));
                                } else {
                                    if (weekdata.get(j).getIstoday() == 1) {
                                        map.put(getSchemeCalendar(year, month, i, -545746, "").toString(),
                                                getSchemeCalendar(year, month, i, -545746, ""));
                                    }
                                }
                            }
                        }
                    }
                    // Sets the marks from this map, built fresh on every answer.
                    binding.calendarView.setSchemeDate(map);
                    binding.tvYiguankan.setText(dataBeanList.getAll_study_speed() + "%");
                    // A non-empty study list wins and resets paging. Otherwise the catalog from
                    // getCourse fills the same RecyclerView.
                    if (dataBeanList.getCourselist() != null && dataBeanList.getCourselist().size() != 0) {
                        binding.rcCourse.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        mPage = 1;
                        getCourselist(dataBeanList.getCourselist());

                    } else {
                        getCourse();
                    }
                    // Live lessons rebuild the pager and dots. An empty or missing list shows the
                    // placeholder layout instead.
                    if (dataBeanList.getLivelist() != null && dataBeanList.getLivelist().size() != 0) {
                        binding.relatLivees.setVisibility(View.VISIBLE);
                        binding.linLivees.setVisibility(View.GONE);
                        livelist = dataBeanList.getLivelist();
                        initHomeEnter(livelist);
                    } else {
                        binding.relatLivees.setVisibility(View.GONE);
                        binding.linLivees.setVisibility(View.VISIBLE);
                    }


                }


            }
        });


    }

    /**
     * Loads one page of the catalog, selected by mPage, for the stored major.
     */
    private void getCourse() {

        OkHttpUtils.post().url("https://devapi.example/course/getcourselist")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("type", "" + SPhelper.getInt("course_major"))
                .addParams("page", "" + mPage)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("QualityFragmentt精品课程", result);
                GetcourselistBean courselistBean = JSON.parseObject(result, GetcourselistBean.class);
                if (courselistBean.getCode() == 0) {
                    if (courselistBean.getData().getList() != null && courselistBean.getData().getList().size() > 0) {
                        binding.rcCourse.setVisibility(View.VISIBLE);
                        binding.courseNoData.setVisibility(View.GONE);
                        // Page 1 installs a new layout manager and adapter, replacing any study
                        // list adapter. Later pages append to the existing catalog adapter and are
                        // dropped if there is none.
                        if (mPage == 1) {
                            binding.rcCourse.setLayoutManager(new LinearLayoutManager(mContext));
                            mHomeCourseAdapter = new HomeCourseAdapter(mContext, courselistBean.getData().getList(), R.layout.item_quality_course);
                            binding.rcCourse.setAdapter(mHomeCourseAdapter);
                        } else if (mHomeCourseAdapter != null) {
                            mHomeCourseAdapter.addData(courselistBean.getData().getList());
                            WcHLogUtils.I(mHomeCourseAdapter.getItemCount());
                            mHomeCourseAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // An empty page past the first moves mPage back, so the next load-more
                        // asks for the same number again. An empty first page shows the empty
                        // view.
                        if (mPage > 1) {
                            --mPage;
                            Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                        } else {
                            binding.rcCourse.setVisibility(View.GONE);
                            binding.courseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A non-zero code is handled the same way as an empty page.
                    if (mPage > 1) {
                        --mPage;
                        Toast.makeText(mContext, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.rcCourse.setVisibility(View.GONE);
                        binding.courseNoData.setVisibility(View.VISIBLE);
                    }
                }
                // Runs on every answered request, including rollbacks. For example, if page 3
                // comes back empty, mPage drops to 2 and mLoadedPage becomes 2.
                mLoadedPage = mPage;
            }
        });
    }

    /**
     * Copies each response item into the bean type LiveListAdapter takes, then builds one
     * RecyclerView page per pageCount and hands them to the ViewPager.
     */
    private void initHomeEnter(List<com.welvitec.student.bean.CourseBean.DataBean.ListBean.LivelistBean> livelist) {
        homeEntrances = new ArrayList<>();
        if (livelist.size() <= 0) {
            binding.relatLivees.setVisibility(View.GONE);
            binding.linLivees.setVisibility(View.VISIBLE);
        } else {
            binding.relatLivees.setVisibility(View.VISIBLE);
            binding.linLivees.setVisibility(View.GONE);
        }

        for (int x = 0; x < livelist.size(); x++) {
            homeEntrances.add(new LivelistBean(livelist.get(x).getId(),
                    livelist.get(x).getIslive(),
                    livelist.get(x).getType(),
                    livelist.get(x).getTitle(),
                    livelist.get(x).getCover(),
                    livelist.get(x).getDesc(),
                    livelist.get(x).getAli_videoid(),
                    livelist.get(x).getStarttime(),
                    livelist.get(x).getCourse_id(),
                    livelist.get(x).getLiveplayurl(),
                    livelist.get(x).getIsbuy(),
                    livelist.get(x).getStarttimes(),
                    livelist.get(x).getLooknum()));

        }
        inflater = LayoutInflater.from(getActivity());
        // 计算页数，图标数/一页的item个数
        pageCount = (int) Math.ceil(homeEntrances.size() * 1.0 / HOME_ENTRANCE_PAGE_SIZE);
        // 每页一个RecyclerView,显示该页的items
        List<View> pageViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // Inflated against the pager for layout params but not attached, because the pager
            // adapter adds the page itself.
            RecyclerView recycleHomeEntrance = (RecyclerView) inflater.inflate(R.layout.item_home_entrance_vp,
                    binding.recycleHomeEntranceVp, false);
            recycleHomeEntrance.setLayoutManager(new GridLayoutManager(getActivity(), HOME_ENTRANCE_PAGE_SIZE));
            // Each page's adapter gets the whole list along with its own page index and the page
            // size.
            recycleHomeEntrance.setAdapter(new LiveListAdapter(getActivity(), homeEntrances, i, HOME_ENTRANCE_PAGE_SIZE));
            pageViews.add(recycleHomeEntrance);
        }
        // 展示
        CagegoryViewPagerAdapter mVpAdapter = new CagegoryViewPagerAdapter(pageViews);
        binding.recycleHomeEntranceVp.setAdapter(mVpAdapter);
        // Must run after pageCount is set, since the dot count comes from it.
        setOvalLayout();

    }


    private void setOvalLayout() {
        // Clears the dots from any earlier build, because every getData answer rebuilds the pager.
        binding.recycleLlDot.removeAllViews();
        curIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            binding.recycleLlDot.addView(inflater.inflate(R.layout.dot, null));
        }
        // The first dot starts selected, matching curIndex 0 and the pager's first page.
        binding.recycleLlDot.getChildAt(0).findViewById(R.id.v_dot).setVisibility(View.GONE);
        binding.recycleLlDot.getChildAt(0).findViewById(R.id.v_dot_sel).setVisibility(View.VISIBLE);
        // 给导航设置监听
        binding.recycleHomeEntranceVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index) {
                // 当先前的页面取消时将底部导航小灰点显示 ，当前页面选中的时候将底部导航小灰点隐藏
                binding.recycleLlDot.getChildAt(curIndex).findViewById(R.id.v_dot).setVisibility(View.VISIBLE);
                binding.recycleLlDot.getChildAt(curIndex).findViewById(R.id.v_dot_sel).setVisibility(View.GONE);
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
     * Builds a new adapter on each call. The click handler reads the list captured here by
     * position.
     */
    private void getCourselist(List<CourseBean.DataBean.ListBean.CourselistBean> courselist) {
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(mContext));
        studyCourseAdapter = new StudyCourseAdapter(courselist);
        binding.rcCourse.setAdapter(studyCourseAdapter);
        studyCourseAdapter.notifyDataSetChanged();
        studyCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (IsLoginUtil.isLogin()) {
                    Intent intent = new Intent(mContext, CourseDetailActivity.class);
                    // The course id is passed as a string extra under "courseid".
                    intent.putExtra("courseid", "" + courselist.get(position).getId());
                    startActivity(intent);
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });
    }

    class HomeCourseAdapter extends BaseRecyclerAdapter<GetcourselistBean.DataBean.ListBean> {
        public HomeCourseAdapter(Context context, List<GetcourselistBean.DataBean.ListBean> dataList, int layoutId) {
            super(context, dataList, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, GetcourselistBean.DataBean.ListBean data, int position) {
            GlideImageView imageView = (GlideImageView) holder.getView(R.id.iv_thumb);
            GlideUtils.showCornerdp5(CourseFragment.this.getContext(), data.getCover(), imageView, R.mipmap.ic_launcher);
            imageView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline is rounded with a 16 px radius, and setClipToOutline below makes
                    // the image follow it.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            imageView.setClipToOutline(true);
            ((TextView) holder.getView(R.id.tv_title)).setText( data.getTitle());
            ((TextView) holder.getView(R.id.tv_desc)).setText( data.getDesc());
            ((TextView) holder.getView(R.id.tv_price)).setText("" + data.getPrice());
            ((TextView) holder.getView(R.id.tv_paynum)).setText("" + data.getPay_num());
        }
    }

    /**
     * Filled by getMajor, where entry i holds the name under key i+1. The same list object is
     * handed to the popup.
     */
    List<String> major = new ArrayList<>();

    /**
     * The code is read through fastjson. Then the raw text is parsed with org.json, because
     * data.list is an object keyed by number rather than an array.
     */
    private void getMajor() {
        OkHttpUtils.post().url("https://devapi.example/course/getStudyType")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String result) {
                Log.d("CourseFragment专业列表", result);
                StudyTypeBean studyTypeBean = JSON.parseObject(result, StudyTypeBean.class);
                if (studyTypeBean.getCode() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        //解析data数据
                        String data = jsonObject.getString("data");
                        JSONObject dataJson = new JSONObject(data);
                        String dataList = dataJson.getString("list");
                        Log.d("JSONObjectdata", "data:" + dataList);
                        JSONObject jsonObjectIds = new JSONObject(dataList);
                        // Cleared before refilling, so a reload after login does not duplicate
                        // entries.
                        major.clear();
                        // keys are numbered from "1"; the loop ends when a key is missing and getString throws
                        for (int i = 0; i < dataList.length(); i++) {
                            String name = jsonObjectIds.getString("" + (i + 1));
                            major.add(name);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // Wired after the try block, so the switcher opens even if parsing stopped
                    // early and shows whatever names were added.
                    binding.linQiehuan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(major);
                        }
                    });

                }

            }
        });
    }

    /**
     * A new focusable popup is built on every click and shown below linDingbu. A touch outside or
     * a tap on view_class closes it.
     */
    private void showDialog(List<String> major) {
        View popupView = getLayoutInflater().inflate(R.layout.pop_course_major, null);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view_class = popupView.findViewById(R.id.view_class);
        RecyclerView recycle_major = popupView.findViewById(R.id.recycle_major);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        MajorAdapter majorAdapter = new MajorAdapter(mContext, major, R.layout.item_course_major);
        recycle_major.setLayoutManager(layoutManager);
        recycle_major.setAdapter(majorAdapter);

        view_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(binding.linDingbu);

    }

    class MajorAdapter extends BaseRecyclerAdapter<String> {
        public MajorAdapter(Context context, List<String> dataList, int layoutId) {
            super(context, dataList, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, String data, int position) {
            TextView tv_major = (TextView) holder.getView(R.id.tv_major);
            ImageView iv_major = (ImageView) holder.getView(R.id.iv_major);
            RelativeLayout rela_major = (RelativeLayout) holder.getView(R.id.rela_major);

            tv_major.setText("" + data);
            int position1 = SPhelper.getInt("course_major");
            // course_major is 1-based while positions start at 0. For example, a stored 2 shows
            // the check mark on the row at position 1.
            if (position1 == (position + 1)) {
                iv_major.setVisibility(View.VISIBLE);
            } else {
                iv_major.setVisibility(View.GONE);
            }

            rela_major.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves position+1, matching the key numbering read in getMajor. The getData
                    // that follows sends this new type, then the popup closes.
                    SPhelper.save("course_major", position + 1);
                    SPhelper.save("major_name", data);
                    binding.tvMajorname.setText("" + data);
                    int curYear = binding.calendarView.getCurYear();
                    int curMonth = binding.calendarView.getCurMonth();
                    getData(curYear, curMonth);

                    mPopupWindow.dismiss();

                }
            });


        }
    }

    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Restores full window opacity through backgroundAlpha.
            backgroundAlpha(1f);
        }
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host Activity's whole window, so getActivity must be non-null
        // here.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    //自定义标记
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a mark for one date with the given colour and text. getData calls it twice per
        // day, once for the map key and once for the value.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 长按日历时触发
     */
    @Override
    public void onCalendarLongClick(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Like the other calendar callbacks, this is required by its interface and does nothing.
     */
    @Override
    public void onCalendarLongClickOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * 日历选择监听
     *
     * @param calendar calendar
     * @param isClick  是否是点击选择日期引起的变化
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
    }

}

/*
 * Tests the study tools of the 学习 tab and 我的课程 by seeding the test server with HTTP posts (`post`,
 * `watch`) under the login token, launching screens with Robolectric, and waiting on what they
 * show. `open` and `studyTile` reach a screen the way a user would: a tile is clicked and the
 * started intent is launched. `row` forces a layout so that list rows exist to read, and `lives`
 * works out from the server's seed which lives fall on a given day. The tests share
 * `server.state()`, the values stored by `SPhelper`, and the queue of started activities; `open`
 * empties that queue first so the next intent it reads is the one its click produced.
 */
package com.welvitec.student.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.AppTestCase;
import com.welvitec.student.R;
import com.welvitec.student.ui.login.LoginActivity;
import com.welvitec.student.ui.main.CourseFragment;
import com.welvitec.student.ui.main.MainActivity;
import com.welvitec.student.ui.main.MineFragment;
import com.welvitec.student.ui.main.QuestionBankFragment;
import com.welvitec.student.ui.mine.MyCourseActivity;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;

import apiserver.State;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The study tools of the 学习 tab and 我的课程. */
public class StudyJobsTest extends AppTestCase {

    /** The chosen major is stored; the study home, the live calendar and the question bank ask for it. */
    @Test
    public void switchingMajorChangesWhatTheStudyScreensShow() throws Exception {
        // The main screen starts before login, so the tab's first load is a logged-out one.
        MainActivity main = launch(MainActivity.class);
        View home = tab(main, CourseFragment.class).getView();
        View switcher = home.findViewById(R.id.lin_qiehuan);
        // `performClick` on a view with no listener does nothing, so the test waits until the
        // switcher has one before going on.
        waitUntil(switcher::hasOnClickListeners);
        // logging in while on the tab reloads it, majors included, as the login screens do
        login();
        // `login()` only changes the session; this event, the one the login screens post, is what
        // makes the tab already on screen reload.
        EventBus.getDefault().post(new MsgEvent("OneKeyLogin"));
        settle();
        switcher.performClick();
        idle();
        // The major picker is the latest popup window known to the application's shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> findText(popup, "教师招聘") != null);
        // The seed offers four majors in the picker's list.
        assertEquals(4, ((RecyclerView) popup.findViewById(R.id.recycle_major)).getAdapter().getItemCount());
        ((View) findText(popup, "教师招聘").getParent().getParent()).performClick();

        // Picking a major stores both its id (2 here) and its name, and the other screens below
        // read these stored values.
        assertEquals(2, SPhelper.getInt("course_major"));
        assertEquals("教师招聘", SPhelper.getString("major_name"));
        assertEquals("教师招聘", ((TextView) home.findViewById(R.id.tv_majorname)).getText().toString());
        // the catalogue of the type comes a round trip after the study index (its live names the same course)
        waitUntil(() -> texts(home).contains("教师招聘面试公开课"));
        // The catalogue of the previous major must be gone, so the list was replaced and not added
        // to.
        assertFalse(texts(home).contains("专升本英语全程班"));
        // one page (dot) a coming live: 教师招聘 has one
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.recycle_ll_dot)).getChildCount());

        // `open` clears the queue of older intents first, so the intent checked here is the one
        // from the calendar tile.
        CardActivity calendar = open(home.findViewById(R.id.lin_card), CardActivity.class);
        // Today's expected titles come from the seed; the calendar shows either the first of them
        // or the empty-state text when there are none.
        List<String> lives = lives(2, LocalDate.now());
        waitUntil(() -> texts(calendar.getWindow().getDecorView()).contains(lives.isEmpty() ? "暂无数据" : lives.get(0)));
        // A live title of the other major must not be listed.
        assertFalse(texts(calendar.getWindow().getDecorView()).contains("高频词汇"));

        // the question bank asks for the stored major when it next loads
        View bank = tab(launch(MainActivity.class), QuestionBankFragment.class).getView();
        // A fresh main screen's question bank must show the first chapter of major 2 and not the
        // first chapter of major 1.
        waitUntil(() -> texts(bank).contains("第一章 教育学基础"));
        assertFalse(texts(bank).contains("第一章 英语词汇与语法"));
    }

    /** Every day of this month with a live of the major is marked (today too), and today's lives are listed. */
    @Test
    public void liveCalendarMarksLiveDaysAndListsTodaysLives() throws Exception {
        login();
        // The calendar tile is opened from a newly started main screen.
        CardActivity calendar = open(studyTile(R.id.lin_card), CardActivity.class);
        LocalDate today = LocalDate.now();
        List<Integer> liveDays = new ArrayList<>();
        // Walks every day from 1 to the month's length (1 to 30 in a 30-day month) and keeps the
        // days that have at least one live of major 1.
        for (int d = 1; d <= today.lengthOfMonth(); d++) {
            if (!lives(1, today.withDayOfMonth(d)).isEmpty()) liveDays.add(d);
        }
        View root = calendar.getWindow().getDecorView();
        // `get(0)` expects the seed to place at least one major-1 live on today; if it places
        // none, `get(0)` throws before the wait starts.
        waitUntil(() -> texts(root).contains(lives(1, today).get(0)));
        for (String title : lives(1, today)) assertTrue(title, texts(root).contains(title));

        ViewGroup month = calendar.findViewById(R.id.calendarView);
        // The loop starts at child 1, so the month view's first child is not checked as a week.
        for (int row = 1; row < month.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) month.getChildAt(row);
            for (int col = 0; col < week.getChildCount(); col++) {
                View cell = week.getChildAt(col);
                // Only cells tagged with an Integer day number are checked.
                if (cell.getTag() == null) continue;
                int day = (Integer) cell.getTag();
                // A cell has a background exactly when its day has a live or is today; with lives
                // on the 3rd and 17th and today the 10th, only cells 3, 10 and 17 have one.
                assertEquals("day " + day, liveDays.contains(day) || day == today.getDayOfMonth(), cell.getBackground() != null);
            }
        }
    }

    /** Today's tasks with the user's progress; 去完成 opens the 题库 tab, a done task only says so. */
    @Test
    public void checkInShowsTodaysTasks() throws Exception {
        String token = login();
        // 600 seconds of lesson 301 make 10 minutes, which the second task shows as 10 /30 and its
        // progress bar as 10.
        watch(token, 301, 600);
        CheckActivity check = open(studyTile(R.id.lin_check), CheckActivity.class);
        RecyclerView tasks = check.findViewById(R.id.recycle_task);
        // The adapter is created later than the screen, so both its presence and its three rows
        // are awaited.
        waitUntil(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 3);

        assertEquals("每日签到 +2积分 1 /1 已完成", task(row(tasks, 0)));
        assertEquals("观看课程（分钟） +5积分 10 /30 去完成", task(row(tasks, 1)));
        assertEquals(10, ((ProgressBar) row(tasks, 1).findViewById(R.id.pb_progressbar)).getProgress());
        assertEquals("完成练习题 +5积分 0 /10 去完成", task(row(tasks, 2)));
        // The icons are checked in row order through the resource id each drawable was created
        // from.
        int[] icons = {R.mipmap.ic_check_task, R.mipmap.ic_mine_study, R.mipmap.ic_mine_practice};
        for (int i = 0; i < 3; i++) {
            ImageView icon = row(tasks, i).findViewById(R.id.iv_task);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // A finished task only shows a toast; `nextStarted()` being null proves no screen was
        // started.
        row(tasks, 0).findViewById(R.id.tv_shifouwanc).performClick();
        assertEquals("任务已完成", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        // An unfinished task starts `MainActivity` with `item` 2, the extra checked below.
        row(tasks, 2).findViewById(R.id.tv_shifouwanc).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("item", 0));

        // the 1st of next month is still to come
        check.findViewById(R.id.iv_tonext).performClick();
        // On the next month's page the cell reading "1" is after today, so the tap is refused with
        // a toast.
        tap(check.findViewById(R.id.calendarView), "1");
        assertEquals("只能查看当天或之前的任务", ShadowToast.getTextOfLatestToast());
    }

    /** A day tapped before the month's tasks have come shows its tasks when they come. */
    @Test
    public void aDayTappedBeforeTheTasksComeShowsThem() throws Exception {
        login();
        CheckActivity check;
        // the server answers nothing while its state is held: the tap comes before the first answer
        synchronized (server.state()) {
            check = launch(CheckActivity.class);
            // The day is tapped while the server is held, so the selection exists before any tasks
            // arrive; the wait below shows the late tasks still fill that day.
            tap(check.findViewById(R.id.calendarView), "" + LocalDate.now().getDayOfMonth());
        }
        RecyclerView tasks = check.findViewById(R.id.recycle_task);
        waitUntil(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 3);
        assertEquals("每日签到 +2积分 1 /1 已完成", task(row(tasks, 0)));
    }

    /** The user's totals, ranking and goal; a goal set in 调整目标 is what the screen shows next. */
    @Test
    public void studyDataShowsFiguresAndTheNewGoal() throws Exception {
        String token = login();
        // 600 plus 1200 seconds make 1800 seconds, or 30 minutes, which is why total, ranking and
        // today's time all read 30.
        watch(token, 301, 600);
        watch(token, 302, 1200);
        LearningTodayActivity data = open(studyTile(R.id.lin_learningtoday), LearningTodayActivity.class);
        RecyclerView ranking = data.findViewById(R.id.recycle_ranking);
        // One wait covers both the goal text and the single ranking row, so the checks below run
        // only once both are shown.
        waitUntil(() -> text(data, R.id.tv_target).equals("目标30天，每天学习30分钟") && ranking.getChildCount() == 1);
        assertEquals("学员小明", ((TextView) ranking.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("30分钟", ((TextView) ranking.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("30", text(data, R.id.tv_totaltime));
        // A single day of study gives 1 day in total, a streak of 1 and rank 1.
        assertEquals("1", text(data, R.id.tv_totalday));
        assertEquals("1", text(data, R.id.tv_lianxu));
        assertEquals("1", text(data, R.id.tv_mingci));
        assertEquals("30分钟", text(data, R.id.tv_time));

        AdjusttargetActivity adjust = open(data.findViewById(R.id.tv_adjusttarget), AdjusttargetActivity.class);
        ((EditText) adjust.findViewById(R.id.edit_day)).setText("60");
        ((EditText) adjust.findViewById(R.id.edit_time)).setText("45");
        // Submitting 60 days and 45 minutes must reach the server's user record, and the screen
        // finishes after saving.
        adjust.findViewById(R.id.tv_plan).performClick();
        waitUntil(adjust::isFinishing);
        assertEquals(60, server.state().users.get(0).planDays);
        assertEquals(45, server.state().users.get(0).planMinutes);

        // A newly launched screen reads the goal back from the server, so it must show the new
        // values.
        LearningTodayActivity next = launch(LearningTodayActivity.class);
        waitUntil(() -> text(next, R.id.tv_target).equals("目标60天，每天学习45分钟"));
    }

    /** The months the user studied are listed; a month opens its report. */
    @Test
    public void reportsListMonthsAndOpenOne() throws Exception {
        String token = login();
        // 1200 seconds make 20 minutes, the figure expected below for the total, the average and
        // the leader.
        watch(token, 301, 1200);
        LearningTodayActivity data = open(studyTile(R.id.lin_learningtoday), LearningTodayActivity.class);
        ReportActivity reports = open(data.findViewById(R.id.tv_title_right), ReportActivity.class);
        YearMonth month = YearMonth.now();
        // The title is built from `YearMonth.now()` with the month number not padded.
        String title = month.getYear() + "年" + month.getMonthValue() + "月学习报告";
        waitUntil(() -> findText(reports.getWindow().getDecorView(), title) != null);

        MonthlyReportActivity report = open(reports.findViewById(R.id.rela_item), MonthlyReportActivity.class);
        // A report id is year times 100 plus month, so month 3 of year Y gives Y*100+3.
        assertEquals(month.getYear() * 100 + month.getMonthValue(), report.getIntent().getIntExtra("id", 0));
        waitUntil(() -> text(report, R.id.tv_attendance).equals("第1名"));
        assertEquals("学员小明", text(report, R.id.tv_mine));
        // With the user as the only learner, the report gives rank 1 and 100%.
        assertEquals("100%", text(report, R.id.tv_baifen));
        assertEquals("20", text(report, R.id.tv_zong));
        assertEquals("20", text(report, R.id.tv_pingjun));
        assertEquals("20", text(report, R.id.tv_diyi));
    }

    /** The user's courses, latest first, with the share watched; a course opens its detail. */
    @Test
    public void myCoursesListTheUsersCoursesWithProgress() throws Exception {
        String token = login();
        // The free channel enrols the user directly through the API, and `post` asserts code 0 for
        // each call.
        post("/user/createcourseorder", token, "courseid", "3", "paychannel", "free");
        post("/user/createcourseorder", token, "courseid", "6", "paychannel", "free");
        // 600 seconds of lesson 601 make course 6 read 50.0%, while course 3 stays at 0.0%.
        watch(token, 601, 600);
        MainActivity main = launch(MainActivity.class);
        MyCourseActivity mine = open(tab(main, MineFragment.class).getView().findViewById(R.id.tv_mycurriculum), MyCourseActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycle_mycourse);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Course 6 was ordered later and comes first; the rendered title text ends with a newline.
        assertTrue(texts(row(list, 0)).contains("专升本英语写作专项\n"));
        // The text shows one decimal place, while the progress bar holds the whole number 50.
        assertEquals("50.0%", ((TextView) row(list, 0).findViewById(R.id.tv_jindu)).getText().toString());
        assertEquals(50, ((ProgressBar) row(list, 0).findViewById(R.id.pb_progressbar)).getProgress());
        assertTrue(texts(row(list, 1)).contains("专升本大学语文公开课\n"));
        assertEquals("0.0%", ((TextView) row(list, 1).findViewById(R.id.tv_jindu)).getText().toString());

        // Clicking the row opens the detail of course 6.
        row(list, 0).performClick();
        assertEquals("6", nextStarted().getStringExtra("courseid"));
    }

    /** With nothing studied or taken yet the lists say so; refused goals, missing reports and lost sessions are shown. */
    @Test
    public void emptyListsRefusalsAndLostSession() throws Exception {
        login();
        ReportActivity reports = launch(ReportActivity.class);
        MyCourseActivity courses = launch(MyCourseActivity.class);
        // A user with no study and no courses sees the no-data view on both screens, and the lists
        // are hidden.
        waitUntil(() -> reports.findViewById(R.id.course_no_data).isShown() && courses.findViewById(R.id.course_no_data).isShown());
        assertFalse(reports.findViewById(R.id.recycle_report).isShown());
        assertFalse(courses.findViewById(R.id.recycle_mycourse).isShown());

        Intent month = new Intent(RuntimeEnvironment.getApplication(), MonthlyReportActivity.class);
        // The current month's id is passed, but with nothing studied the screen only shows a
        // toast.
        launch(MonthlyReportActivity.class, month.putExtra("id", YearMonth.now().getYear() * 100 + YearMonth.now().getMonthValue()));
        waitUntil(() -> "该月暂无学习报告".equals(ShadowToast.getTextOfLatestToast()));

        AdjusttargetActivity adjust = launch(AdjusttargetActivity.class);
        ((EditText) adjust.findViewById(R.id.edit_day)).setText("0");
        ((EditText) adjust.findViewById(R.id.edit_time)).setText("45");
        adjust.findViewById(R.id.tv_plan).performClick();
        // A goal of 0 days is rejected with the 1 to 999 range message; the screen stays open and
        // the server keeps the default of 30.
        waitUntil(() -> "请输入1到999之间的目标天数".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(adjust.isFinishing());
        assertEquals(30, server.state().users.get(0).planDays);

        while (nextStarted() != null) ;
        // With the intent queue emptied just above, a token the server does not know makes
        // `CardActivity` send the user to `LoginActivity`.
        SPhelper.save("token", "expired");
        launch(CardActivity.class);
        // `peek` waits without taking the intent, so `nextStarted()` below still returns it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- steps ----

    private static <F extends Fragment> F tab(FragmentActivity main, Class<F> type) {
        // Returns the first fragment of the requested type among the activity's support fragments,
        // or fails with the type's name.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A tile of the 学习 tab of a freshly started main screen. */
    private View studyTile(int id) {
        // Each call launches a new `MainActivity`, so every tile comes from a fresh study home.
        return tab(launch(MainActivity.class), CourseFragment.class).getView().findViewById(id);
    }

    /** Taps the view and starts the screen the app asked for, which must be of the type. */
    private <A extends Activity> A open(View view, Class<A> type) {
        while (nextStarted() != null) ;
        // Because the queue was emptied just before, the intent read next is the one the click
        // started; if the click starts nothing, `next` is null and `getComponent` throws.
        view.performClick();
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    /**
     * Reads a `TextView` of the activity as a plain string.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list's row at the position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // `scrollToPosition` only records the request; measuring and laying out the list at its
        // current size binds the row, so the view holder lookup finds it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // A position that is not bound gives a null holder, and reading `itemView` then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A task row as it reads: task, reward, done, /needed, state. */
    private static String task(View row) {
        // Joins five fields with spaces and trims the last one, giving for example "task reward 10
        // /30 state".
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.tv_second, R.id.tv_plus, R.id.tv_complete, R.id.tv_zongshu, R.id.tv_shifouwanc}) {
            out.append(((TextView) row.findViewById(id)).getText()).append(' ');
        }
        return out.toString().trim();
    }

    /** The titles of the major's lives that start on the day, as the server's seed and start time place them. */
    private List<String> lives(int type, LocalDate day) {
        List<String> titles = new ArrayList<>();
        State state = server.state();
        for (State.Course course : state.seed.courses) {
            // Only courses of the requested major type are searched.
            if (course.type != type) continue;
            for (State.CourseChapter chapter : course.chapters) {
                for (State.Section s : chapter.sections) {
                    // Keeps live sections (`islive` == 1) whose start, counted in minutes after
                    // `state.started`, falls on the day; a start 1500 minutes after a midnight
                    // start lands on the next day.
                    if (s.islive == 1 && state.started.plusMinutes(s.start).toLocalDate().equals(day)) titles.add(s.title);
                }
            }
        }
        return titles;
    }

    /** Reports seconds of a lesson watched today, as the player does. */
    private void watch(String token, int lesson, int seconds) throws Exception {
        // Sends what the player reports after watching: `starttime` 0 and `endtime` equal to the
        // seconds watched, with `islive` set to "2".
        post("/user/reportstudydata", token, "islive", "2", "videoid", "" + lesson, "starttime", "0", "endtime", "" + seconds, "isdrag", "");
    }

    private void post(String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come in name and value pairs; an odd count would make `fields[i + 1]` throw.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        // The token travels in the `Access-Token` header, as the app sends it.
        Request request = new Request.Builder().url(server.baseUrl() + path).header("Access-Token", token).post(form.build()).build();
        // The response is closed after use, and its JSON `code` must be 0.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(0, JSON.parseObject(response.body().string()).getIntValue("code"));
        }
    }
}

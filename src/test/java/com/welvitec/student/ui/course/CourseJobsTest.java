package com.welvitec.student.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvitec.student.AppTestCase;
import com.welvitec.student.R;
import com.welvitec.student.ui.login.LoginActivity;
import com.welvitec.student.ui.main.MainActivity;

import apiserver.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The 专升本 page, the teacher-exam sections, 精品课程 and the course detail. */
public class CourseJobsTest extends AppTestCase {

    /** 首页's 专升本 tile opens the page with the server's lives and courses; a course opens its detail. */
    @Test
    public void zsbTileShowsLivesAndCoursesAndOpensACourse() throws Exception {
        login();
        tap(launch(MainActivity.class), "专升本");
        Intent zsb = nextStarted();
        assertEquals(ZsbMainActivity.class.getName(), zsb.getComponent().getClassName());

        ZsbMainActivity page = launch(ZsbMainActivity.class, zsb);
        waitUntil(() -> ((RecyclerView) page.findViewById(R.id.rc_course)).getAdapter() != null);
        String shown = shown(page.getWindow().getDecorView());
        for (State.Course c : server.state().seed.courses) {
            assertEquals(c.title, c.type == 1, shown.contains(c.title + "\n"));
        }
        // lives on air and coming; the one that ended is gone
        assertTrue(shown.contains("直播中\n专升本英语全程班\n直播：高频词汇串讲"));
        assertTrue(shown.contains("待直播\n专升本高等数学精讲\n直播：导数专题"));
        assertFalse(shown.contains("直播：时政热点"));

        tap(page, "专升本高等数学精讲");
        Intent detail = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("courseid"));
    }

    /** A teacher-exam tile opens one tab per type, each showing that type's courses. */
    @Test
    public void teacherTileShowsOneTabPerTypeWithItsCourses() throws Exception {
        login();
        tap(launch(MainActivity.class), "教师资格");
        JszgActivity page = launch(JszgActivity.class, nextStarted());
        SlidingTabLayout tab = page.findViewById(R.id.tab);
        waitUntil(() -> tab.getTabCount() == 3 && loaded(page, R.id.rc_course, 3));
        assertEquals("教师资格", text(page, R.id.tv_title_content));

        List<String> majors = server.state().seed.majors;
        for (int i = 0; i < 3; i++) {
            int type = majors.indexOf(tab.getTitleView(i).getText().toString()) + 1;
            assertEquals(i + 2, type);
            String shown = shown(fragments(page).get(i).getView());
            for (State.Course c : server.state().seed.courses) {
                assertEquals(c.title, c.type == type, shown.contains(c.title + "\n"));
            }
        }
    }

    /** 精品课程 shows each category's courses, a pull up loads the next page. */
    @Test
    public void qualityShowsEachCategoryAndLoadsTheNextPage() throws Exception {
        tap(launch(MainActivity.class), "精品课程");
        QualityActivity page = launch(QualityActivity.class, nextStarted());
        waitUntil(() -> loaded(page, R.id.recycle_quality, 4));

        List<Fragment> tabs = fragments(page);
        for (int type = 1; type <= 4; type++) {
            String shown = rows(tabs.get(type - 1).getView().findViewById(R.id.recycle_quality));
            int rows = 0;
            for (State.Course c : server.state().seed.courses) {
                if (c.type == type && ++rows <= 5) {
                    assertTrue(c.title, shown.contains(c.title + "\n"));
                } else {
                    assertFalse(c.title, shown.contains(c.title + "\n"));
                }
            }
        }

        RecyclerView zsb = tabs.get(0).getView().findViewById(R.id.recycle_quality);
        pullUp(zsb);
        waitUntil(() -> zsb.getAdapter().getItemCount() == 6);
        assertTrue(rows(zsb).contains("专升本英语写作专项\n"));
    }

    /**
     * Logged out (精品课程 opens the detail without a login): title, price and counts from
     * the server, the catalogue by 回放/直播, the teachers; a section of a course not bought does not play.
     */
    @Test
    public void courseDetailShowsCourseCatalogueAndTeachers() throws Exception {
        QualityActivity quality = launch(QualityActivity.class);
        waitUntil(() -> loaded(quality, R.id.recycle_quality, 4));
        tap(quality, "专升本英语全程班");
        CourseDetailActivity detail = launch(CourseDetailActivity.class, nextStarted());
        waitUntil(() -> findText(detail.getWindow().getDecorView(), "专升本英语全程班") != null);
        assertEquals("399.00", text(detail, R.id.tv_price));
        assertEquals("128", text(detail, R.id.tv_pay_num));
        assertEquals("4", text(detail, R.id.tv_totalsesection));
        assertEquals("立即报名", text(detail, R.id.tv_buy));

        ExpandableListView catalogue = detail.findViewById(R.id.ex_list);
        waitUntil(() -> catalogue.getAdapter() != null);
        String replays = expandAll(catalogue);
        assertTrue(replays.contains("第一章 词汇\n词汇记忆方法\n第二章 语法\n时态与语态\n"));
        assertFalse(replays.contains("直播："));

        tap(detail, "直播");
        waitUntil(() -> !expandAll(catalogue).equals(replays));
        assertTrue(shown(catalogue).contains("第一章 词汇\n直播：高频词汇串讲\n第二章 语法\n直播：语法专题答疑\n"));

        tap(detail, "直播：高频词汇串讲");
        assertEquals("请购买课程", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        WebView intro = page(detail, CourseWebViewFragment.class).getView().findViewById(R.id.webView);
        assertEquals(server.state().seed.courses.get(0).context, shadowOf(intro).getLastLoadDataWithBaseURL().data);
        String teachers = shown(page(detail, IntroduceFragment.class).getView());
        assertTrue(teachers.contains("王晓梅\n李建国\n"));

        // a course with no lessons yet lists its teachers too
        server.state().seed.courses.get(1).chapters.clear();
        CourseDetailActivity empty = launch(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseid", "2"));
        waitUntil(() -> findText(empty.getWindow().getDecorView(), "专升本高等数学精讲") != null);
        assertTrue(shown(page(empty, IntroduceFragment.class).getView()).contains("张明远\n"));
    }

    /** Recreated by the system (a turn, or a restore after the process died), each tab of 精品课程 and of a teacher-exam section keeps its type. */
    @Test
    public void tabPagesKeepTheirTypeWhenRecreated() throws Exception {
        ActivityController<QualityActivity> quality = Robolectric.buildActivity(QualityActivity.class).setup();
        waitUntil(() -> loaded(quality.get(), R.id.recycle_quality, 4));
        QualityActivity page = quality.recreate().get();
        settle();
        String[] firsts = {"专升本英语全程班", "教师招聘教育综合知识", "教师资格证综合素质", "特岗教师笔试通关班"};
        for (int i = 0; i < 4; i++) {
            assertTrue(firsts[i], shown(fragments(page).get(i).getView()).contains(firsts[i] + "\n"));
        }

        ActivityController<JszgActivity> jszg = Robolectric.buildActivity(JszgActivity.class).setup();
        waitUntil(() -> loaded(jszg.get(), R.id.rc_course, 3));
        JszgActivity teacher = jszg.recreate().get();
        settle();
        for (int i = 0; i < 3; i++) {
            String shown = shown(fragments(teacher).get(i).getView());
            for (State.Course c : server.state().seed.courses) {
                assertEquals(c.title, c.type == i + 2, shown.contains(c.title + "\n"));
            }
        }
    }

    /** Recreated by the system, the course detail still shows its catalogue, introduction and teachers. */
    @Test
    public void courseDetailKeepsItsPagesWhenRecreated() throws Exception {
        ActivityController<CourseDetailActivity> controller = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseid", "1")).setup();
        settle();
        CourseDetailActivity detail = controller.recreate().get();
        settle();
        ExpandableListView catalogue = detail.findViewById(R.id.ex_list);
        assertTrue(expandAll(catalogue).contains("第一章 词汇\n词汇记忆方法\n"));
        WebView intro = page(detail, CourseWebViewFragment.class).getView().findViewById(R.id.webView);
        assertEquals(server.state().seed.courses.get(0).context, shadowOf(intro).getLastLoadDataWithBaseURL().data);
        assertTrue(shown(page(detail, IntroduceFragment.class).getView()).contains("王晓梅\n李建国\n"));
    }

    // ---- rules the jobs rest on ----

    /** The tiles need a login: logged out, 专升本 opens the login instead. */
    @Test
    public void tilesAskForALoginFirst() {
        tap(launch(MainActivity.class), "专升本");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A live on air opens the player on its lesson; one still to come opens its course's detail. */
    @Test
    public void liveItemsOpenThePlayerOrTheirCourse() throws Exception {
        login();
        ZsbMainActivity page = launch(ZsbMainActivity.class);
        waitUntil(() -> ((RecyclerView) page.findViewById(R.id.rc_course_live)).getAdapter() != null);

        tap(page, "直播：高频词汇串讲");
        Intent play = nextStarted();
        assertEquals(CoursePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("102", play.getStringExtra("sesectionid"));
        assertEquals("1", play.getStringExtra("islive"));
        assertEquals(server.baseUrl() + "/live/102.flv", play.getStringExtra("liveUrl"));

        tap(page, "直播：导数专题");
        Intent detail = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("courseid"));
    }

    /** A bought course (billing is a stand-in: the test marks it paid) offers 立即学习 and plays its sections. */
    @Test
    public void aBoughtCoursePlaysItsSections() throws Exception {
        login();
        for (State.User u : server.state().users) {
            if (u.phone.equals(PHONE)) {
                u.courses.add(1);
            }
        }
        CourseDetailActivity detail = launch(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseid", "1"));
        waitUntil(() -> "立即学习".equals(text(detail, R.id.tv_buy)));
        assertEquals("129", text(detail, R.id.tv_pay_num));

        ExpandableListView catalogue = detail.findViewById(R.id.ex_list);
        waitUntil(() -> catalogue.getAdapter() != null);
        expandAll(catalogue);
        tap(detail, "时态与语态");
        Intent play = nextStarted();
        assertEquals(CoursePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("103", play.getStringExtra("sesectionid"));
        assertEquals("2", play.getStringExtra("islive"));
    }

    /** Past the last page 精品课程 says so and keeps its rows; a pull down starts again at page 1. */
    @Test
    public void qualityEndsAtTheLastPageAndRefreshesFromTheFirst() throws Exception {
        QualityActivity page = launch(QualityActivity.class);
        waitUntil(() -> loaded(page, R.id.recycle_quality, 4));
        RecyclerView zsb = fragments(page).get(0).getView().findViewById(R.id.recycle_quality);
        pullUp(zsb);
        waitUntil(() -> zsb.getAdapter().getItemCount() == 6);

        ShadowToast.reset();
        pullUp(zsb);
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(6, zsb.getAdapter().getItemCount());

        zsb.scrollToPosition(0);
        idle();
        drag((View) zsb.getParent(), 100, 400);
        waitUntil(() -> zsb.getAdapter().getItemCount() == 5);
    }

    // ---- helpers ----

    /** Taps the shown text's clickable view (or its nearest clickable parent, or its list row). */
    private static void tap(Activity activity, String label) {
        View view = findText(activity.getWindow().getDecorView(), label);
        assertNotNull(label + " is not on the screen", view);
        while (!view.isClickable() && !(view.getParent() instanceof ExpandableListView)) {
            view = (View) view.getParent();
        }
        if (view.isClickable()) {
            view.performClick();
        } else {
            ExpandableListView list = (ExpandableListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen's pages (Glide adds a fragment of its own). */
    private static List<Fragment> fragments(FragmentActivity activity) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getPackage().getName().startsWith("com.welvitec")) {
                pages.add(f);
            }
        }
        return pages;
    }

    private static Fragment page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : fragments(activity)) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Whether each of the pages has its list from the server. */
    private static boolean loaded(FragmentActivity activity, int list, int pages) {
        List<Fragment> fragments = fragments(activity);
        if (fragments.size() < pages) {
            return false;
        }
        for (Fragment f : fragments) {
            if (f.getView() == null || ((RecyclerView) f.getView().findViewById(list)).getAdapter() == null) {
                return false;
            }
        }
        return true;
    }

    /** Opens every chapter as a user would and returns the texts shown. */
    private String expandAll(ExpandableListView list) {
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            list.expandGroup(i);
        }
        idle();
        return shown(list);
    }

    /** The texts shown, one a line, blank ones left out. */
    private static String shown(View view) {
        return texts(view).replaceAll("\n+", "\n");
    }

    /** The texts of every row of the list, scrolled through as a user would. */
    private String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            out.append(shown(list));
        }
        return out.toString();
    }

    /** A finger drag upwards at the end of the list, as to see more. */
    private void pullUp(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        drag((View) list.getParent(), 400, 100);
    }

    /** A finger drag, a second after the last one ended (the list's pull state clears after a second). */
    private static void drag(View view, float fromY, float toY) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}

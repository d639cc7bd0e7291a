/*
 * Robolectric tests cover the first screens and MainActivity's tabs against the test server,
 * checking what they show and which screen each click starts. The welcome tests follow the consent
 * dialog, the stored agreement flag and the delayed start of MainActivity, including leaving
 * before the delay ends. The tab tests find each tab's view through MainActivity's fragment
 * manager with tab, then compare the text found there with the server's seed data: courses,
 * chapters, banners and users. Gated entries are checked twice, first logged out, when
 * LoginActivity is started, then after login.
 */
package com.welvitec.student.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvitec.student.AppTestCase;
import com.welvitec.student.R;
import com.welvitec.student.ui.course.CourseDetailActivity;
import com.welvitec.student.ui.login.LoginActivity;
import com.welvitec.student.ui.login.WebViewActivity;
import com.welvitec.student.utils.SPhelper;

import apiserver.State;

import java.util.Comparator;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartJobsTest extends AppTestCase {

    /** The agreement shows on first start; 确定 stores the consent and opens MainActivity. */
    @Test
    public void firstStartAsksForConsentThenOpensMain() throws Exception {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // On first start the consent dialog is already showing right after launch.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The 《用户协议》 link in the dialog starts WebViewActivity, passing the page address in the
        // url extra.
        findText(dialog.getWindow().getDecorView(), "《用户协议》").performClick();
        Intent agreement = nextStarted();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("https://devapi.example/html/xieyi.html", agreement.getStringExtra("url"));

        // 确定 stores agreement as 1, starts MainActivity and finishes the welcome screen in the
        // same click.
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        assertEquals(1, SPhelper.getInt("agreement"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // the next start skips the dialog and opens MainActivity after its delay
        launch(WelcomeActivity.class);
        // The latest dialog is still the first one, so the second start showed no dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        // MainActivity is started only after the delay, so the test waits for the intent.
        waitUntil(() -> peekStarted() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * 取消 finishes the welcome screen, leaves agreement at 0 and starts nothing.
     */
    @Test
    public void declinedConsentLeavesTheApp() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        assertTrue(welcome.isFinishing());
        assertEquals(0, SPhelper.getInt("agreement"));
        assertNull(nextStarted());
    }

    /** A user who leaves the splash screen within its delay is not taken into the app after it. */
    @Test
    public void leavingTheSplashScreenEarlyOpensNothing() throws Exception {
        // With consent already stored, the dialog is skipped and only the delayed start remains to
        // check.
        SPhelper.save("agreement", 1);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        welcome.get().onBackPressed();
        // The back press and the full teardown both happen within the delay.
        welcome.pause().stop().destroy();
        Thread.sleep(3500);   // the delay runs on a timer's own thread
        // idle runs whatever the timer posted to the main thread; nothing may have been started.
        idle();
        assertNull(peekStarted());
    }

    /** 首页 shows the server's banners, open and top courses; a course opens behind the login gate. */
    @Test
    public void homeShowsCoursesAndGatesTheirDetail() throws Exception {
        View home = tab(launch(MainActivity.class), HomeFragment.class);
        // The expected top course is the course with the highest pay_num among those not priced
        // 0.00; the open course is the first priced 0.00.
        State.Course top = server.state().seed.courses.stream().filter(c -> !c.price.equals("0.00"))
                .max(Comparator.comparingInt(c -> c.pay_num)).get();
        State.Course open = server.state().seed.courses.stream().filter(c -> c.price.equals("0.00")).findFirst().get();
        waitUntil(() -> findText(home, top.title) != null);
        assertNotNull(findText(home, open.title));
        long banners = server.state().seed.banners.stream().filter(b -> b.section.equals("home")).count();
        // The banner pager holds one page per seeded banner whose section is home.
        assertEquals(banners, pager(home.findViewById(R.id.banner_home)).getAdapter().getCount());

        RecyclerView courses = home.findViewById(R.id.rc_course);
        // Logged out, the first course row starts LoginActivity; logged in, the same row starts
        // CourseDetailActivity with the top course's id as a string.
        courses.getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        login();
        courses.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(top.id), detail.getStringExtra("courseid"));
    }

    /** 学习 and 题库 show what the server holds for the chosen major. */
    @Test
    public void studyAndQuestionTabsFollowTheChosenMajor() throws Exception {
        // Major 3 is stored before launch, so both tabs load for it.
        SPhelper.save("course_major", 3);
        MainActivity main = launch(MainActivity.class);
        View study = tab(main, CourseFragment.class), bank = tab(main, QuestionBankFragment.class);
        String course = titlesOf(3).get(0);
        waitUntil(() -> findText(study, course) != null);
        // No course of type 1 may show, and passing the title as the message makes a failure name
        // it.
        for (String other : titlesOf(1)) {
            assertNull(other, findText(study, other));
        }
        State.Chapter chapter = server.state().seed.chapters.stream().filter(c -> c.type == 3).findFirst().get();
        waitUntil(() -> findText(bank, chapter.name) != null);
        assertNull(findText(bank, server.state().seed.chapters.stream().filter(c -> c.type == 1).findFirst().get().name));
        // With no answers recorded, the accuracy reads 0%.
        assertEquals("0%", ((android.widget.TextView) bank.findViewById(R.id.tv_accuracy)).getText().toString());
    }

    /** 我的 shows the logged-in user's nick from the server; logged out, its entries open the login screen. */
    @Test
    public void mineShowsTheUserOrGatesItsEntries() throws Exception {
        View mine = tab(launch(MainActivity.class), MineFragment.class);
        assertNotNull(findText(mine, "登录/注册"));
        mine.findViewById(R.id.tv_myorder).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login();
        State.User user = server.state().users.get(0);
        // The avatar is set on the server's user after login, so only the relaunched tab can pick
        // it up; both it and the nick must also be saved in SPhelper.
        user.avatar = server.baseUrl() + "/img/me.png";
        View again = tab(launch(MainActivity.class), MineFragment.class);
        waitUntil(() -> findText(again, user.nickname) != null);
        assertEquals(user.avatar, SPhelper.getString("avatar"));
        assertEquals(user.nickname, SPhelper.getString("nick"));
    }

    /**
     * Returns the view of the first fragment of the given class; a missing tab fails the test.
     */
    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not a tab");
    }

    private static ViewPager pager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        // Searches depth first in child order; the loop ends at once for a view that is not a
        // ViewGroup, and null means no ViewPager was found below.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private java.util.List<String> titlesOf(int type) {
        // Titles of the seeded courses of the given type, in seed order.
        return server.state().seed.courses.stream().filter(c -> c.type == type).map(c -> c.title).collect(Collectors.toList());
    }
}

package com.welvitec.student.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvitec.student.AppTestCase;
import com.welvitec.student.R;
import com.welvitec.student.adapter.MyFragmentStateAdapter;
import com.welvitec.student.ui.main.MainActivity;
import com.welvitec.student.utils.SPhelper;

import apiserver.State;

import java.time.Duration;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Practice from the question bank, graded by the server replacement. */
public class PracticeJobsTest extends AppTestCase {

    private State.User user;

    @Before
    public void loggedIn() throws Exception {
        login();
        SPhelper.save("course_major", 1);                          // as MainActivity does on start
        user = server.state().users.stream().filter(u -> u.phone.equals(PHONE)).findFirst().get();
    }

    /** A chapter's questions answered and submitted; the summary shows the server's score, again after 重新练习; 错题解析 keeps the wrong ones. */
    @Test
    public void chapterPracticeIsGradedAndWrongParsingShowsTheWrongOnes() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("item", 2));
        waitUntil(() -> findText(main.getWindow().getDecorView(), "第一章 英语词汇与语法") != null);
        tap(main.getWindow().getDecorView(), "第一章 英语词汇与语法");
        DoExamActivity exam = openExam();
        answerTheChapter(exam);

        QuestionSummaryActivity summary = openSummary();
        assertEquals("7", text(summary, R.id.tv_fenshu));
        assertEquals("分/10分", text(summary, R.id.tv_zongfen));
        assertEquals("2", text(summary, R.id.tv_dacuo));
        assertEquals(1, server.state().records.size());
        assertEquals(3, server.state().records.get(0).correct);
        assertEquals(Set.of(2, 4), user.wrong.keySet());

        // 重新练习 (再做一次): the second submit shows its summary too, with the exam still behind it
        tap(summary.getWindow().getDecorView(), "重新练习");
        back(exam, summary);
        settle();
        answerTheChapter(exam);
        summary = openSummary();
        assertFalse(exam.isFinishing());

        tap(summary.getWindow().getDecorView(), "错题解析");
        back(exam, summary);
        assertEquals(2, exam.mExamQuestionEntityList.size());
        assertEquals("1/2", text(exam, R.id.tv_page_num));
        assertNotNull(findText(page(exam), "The book ___ on the desk is mine."));
        assertEquals("B", ((TextView) page(exam).findViewById(R.id.tv_true_answer)).getText().toString());
        assertEquals("A", ((TextView) page(exam).findViewById(R.id.tv_mine_answer)).getText().toString());
        // back in the analysis closes the screen
        exam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(exam.isFinishing());
    }

    /** Daily practice, high-frequency, simulation and past papers list the server's sets and open them. */
    @Test
    public void setsListedByTheServerOpenInTheExam() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("item", 2));
        View bank = main.getWindow().getDecorView();

        tap(bank, "每日一练");
        DailypracticeActivity daily = launch(DailypracticeActivity.class, nextStarted());
        RecyclerView days = daily.findViewById(R.id.recycle_daily);
        waitUntil(() -> days.getAdapter() != null);
        assertEquals(7, days.getAdapter().getItemCount());
        days.getChildAt(0).performClick();
        DoExamActivity exam = openExam();
        assertEquals(server.state().seed.dailyCount, exam.mExamQuestionEntityList.size());
        // one right answer, then left: the record is the day's, though a chapter and a past paper have the same questions
        tap(page(exam), exam.mExamQuestionEntityList.get(0).getOptions().stream().filter(o -> o.getCorrect() == 1).findFirst().get().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        leave(exam);
        assertEquals(1, server.state().records.get(0).correct);
        assertTrue(server.state().records.get(0).usetime >= 59);  // the minute spent, in seconds, less the first tick's delay
        assertEquals(((TextView) days.getChildAt(0).findViewById(R.id.tv_dailytitle)).getText().toString(), server.state().records.get(0).name);

        tap(bank, "高频题库");
        View must = launch(HighfrequencyActivity.class, nextStarted()).getWindow().getDecorView();
        waitUntil(() -> findText(must, "高频真题·高等数学") != null);
        assertNotNull(findText(must, "高频真题·英语语法"));
        tap(must, "高频真题·高等数学");
        exam = openExam();
        assertEquals(3, exam.mExamQuestionEntityList.size());
        assertNotNull(findText(page(exam), "函数 y = x² 在 x = 1 处的导数是（ ）"));

        tap(bank, "模拟考试");
        View tests = launch(SimulationActivity.class, nextStarted()).getWindow().getDecorView();
        waitUntil(() -> findText(tests, "2024年") != null);
        assertNotNull(findText(tests, "模拟考试"));
        assertEquals("0", correctTotal(tests, "2024年专升本模拟卷（一）"));
        tapInRow(tests, "2024年专升本模拟卷（一）", "练习");
        exam = openExam();
        assertEquals(5, exam.mExamQuestionEntityList.size());

        View years = launch(TheYearsRealQuestionActivity.class).getWindow().getDecorView();
        waitUntil(() -> findText(years, "2022") != null);
        assertEquals("0", correctTotal(years, "2023年专升本英语真题"));
        assertEquals("0", correctTotal(years, "2022年专升本高等数学真题"));
        tapInRow(years, "2022年专升本高等数学真题", "练习");
        exam = openExam();
        assertEquals(5, exam.mExamQuestionEntityList.size());
        assertNotNull(findText(page(exam), "函数 y = x² 在 x = 1 处的导数是（ ）"));
        tap(page(exam), "2");                                      // right
        leave(exam);
        View again = launch(TheYearsRealQuestionActivity.class).getWindow().getDecorView();
        waitUntil(() -> findText(again, "2022") != null);
        assertEquals("1", correctTotal(again, "2022年专升本高等数学真题"));
    }

    /** A question marked as favourite shows in 收藏 and leaves it when unmarked; night mode from the settings applies. */
    @Test
    public void favouritesFollowTheMarkAndNightModeApplies() throws Exception {
        DoExamActivity exam = openExam(chapter());
        exam.findViewById(R.id.ll_fav_question).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Set.of(1), user.favourites);

        exam.findViewById(R.id.ll_exam_set).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "夜间");
        int night = ContextCompat.getColor(exam, R.color.night_color);
        assertEquals(night, ((ColorDrawable) exam.findViewById(R.id.ll_root_parent).getBackground()).getColor());
        assertEquals(night, ((ColorDrawable) page(exam).findViewById(R.id.ll_parent_single_choice).getBackground()).getColor());

        exam = practiseTheOneSingleChoice(CollectionActivity.class, "顺序练习");
        assertNotNull(findText(page(exam), "She ___ to school every day."));
        exam.findViewById(R.id.ll_fav_question).performClick();
        waitUntil(() -> user.favourites.isEmpty());

        CollectionActivity again = launch(CollectionActivity.class);
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.recyc_collection)).getAdapter() != null);
        assertNull(findText(again.getWindow().getDecorView(), "单选题"));
    }

    /** A wrong answer goes to the wrong book, which practises it again; the font size from the settings applies. */
    @Test
    public void wrongAnswerIsInTheWrongBookAndPractisedAgain() throws Exception {
        DoExamActivity exam = openExam(chapter());
        tap(page(exam), "go");
        leave(exam);
        assertEquals(Set.of(1), user.wrong.keySet());

        exam = practiseTheOneSingleChoice(WrongActivity.class, "随机练习");

        exam.findViewById(R.id.ll_exam_set).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "大");
        float sp = exam.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(18 * sp, ((TextView) page(exam).findViewById(R.id.tv_question_topic)).getTextSize(), 0.1);
        assertEquals(18 * sp, ((TextView) exam.findViewById(R.id.tv_page_num)).getTextSize(), 0.1);

        tap(page(exam), "goes");
        tap(page(exam), "提交");
        QuestionSummaryActivity summary = openSummary();
        assertEquals("2", text(summary, R.id.tv_fenshu));
        assertEquals("分/2分", text(summary, R.id.tv_zongfen));
    }

    /** An unfinished record resumes with its answers and is completed in place; a finished one opens in review. */
    @Test
    public void unfinishedRecordResumesAndFinishedOneOpensInReview() throws Exception {
        DoExamActivity exam = openExam(new Intent(RuntimeEnvironment.getApplication(), DoExamActivity.class)
                .putExtra("nodeid", "501").putExtra("module", "9").putExtra("contenttype", "ai"));
        tap(page(exam), "goes");
        leave(exam);

        View history = launch(RecordActivity.class).getWindow().getDecorView();
        waitUntil(() -> findText(history, "答题：1/3道") != null);
        assertNotNull(findText(history, "高频真题·英语语法"));
        tap(history, "继续");
        exam = openExam();
        assertEquals("B", ((TextView) page(exam).findViewById(R.id.tv_mine_answer)).getText().toString());
        next(exam);
        tap(page(exam), "lying");
        next(exam);
        tap(page(exam), "错误");
        tap(page(exam), "提交");
        assertEquals("5", text(openSummary(), R.id.tv_fenshu));
        assertEquals(1, server.state().records.size());
        assertEquals(3, server.state().records.get(0).answers.size());

        View finished = launch(RecordActivity.class).getWindow().getDecorView();
        waitUntil(() -> findText(finished, "答题：3/3道") != null);
        tap(finished, "查看");
        exam = openExam();
        assertEquals(View.GONE, exam.findViewById(R.id.ll_time).getVisibility());
        assertEquals("B", ((TextView) page(exam).findViewById(R.id.tv_true_answer)).getText().toString());
        assertNotNull(findText(page(exam), "下一题"));

        // started again while on top (singleTop) with a chapter: its questions, to be answered
        DoExamActivity review = exam;
        review.onNewIntent(chapter());
        waitUntil(() -> review.mExamQuestionEntityList.size() == 5);
        assertEquals(View.VISIBLE, review.findViewById(R.id.ll_time).getVisibility());
    }

    /** Auto-next moves on after a right answer and submits on the last; a faultless run has no wrong parsing; an empty set closes. */
    @Test
    public void autoNextPerfectRunAndEmptySet() throws Exception {
        DoExamActivity exam = openExam(new Intent(RuntimeEnvironment.getApplication(), DoExamActivity.class)
                .putExtra("nodeid", "501").putExtra("module", "9").putExtra("contenttype", "ai"));
        exam.findViewById(R.id.ll_exam_set).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.switch_auto_next).performClick();
        tap(page(exam), "goes");
        pause();
        assertEquals("2/3", text(exam, R.id.tv_page_num));
        tap(page(exam), "lying");
        pause();
        tap(page(exam), "错误");
        QuestionSummaryActivity summary = openSummary();
        assertEquals("0", text(summary, R.id.tv_dacuo));
        tap(summary.getWindow().getDecorView(), "错题解析");
        assertEquals("你太优秀了没有错题", ShadowToast.getTextOfLatestToast());
        assertFalse(summary.isFinishing());

        DoExamActivity empty = launch(DoExamActivity.class, new Intent(RuntimeEnvironment.getApplication(), DoExamActivity.class)
                .putExtra("typeid", "2").putExtra("contenttype", "ct").putExtra("module", "2").putExtra("mode", "1"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "试题数据异常") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        assertTrue(empty.isFinishing());
    }

    /** The first chapter's five questions answered and submitted: three right (7 of 10 points), two wrong. */
    private void answerTheChapter(DoExamActivity exam) {
        assertEquals("1/5", text(exam, R.id.tv_page_num));
        tap(page(exam), "goes");                                   // single choice, right
        next(exam);
        tap(page(exam), "lie");                                    // single choice, wrong
        next(exam);
        tap(page(exam), "提交");                                    // multi choice, nothing chosen yet
        assertEquals("请作答", ShadowToast.getTextOfLatestToast());
        assertEquals("3/5", text(exam, R.id.tv_page_num));
        tap(page(exam), "happiness");                              // multi choice, right
        tap(page(exam), "teacher");
        tap(page(exam), "提交");
        next(exam);
        tap(page(exam), "正确");                                    // true/false, wrong
        next(exam);
        ((EditText) page(exam).findViewById(R.id.et_answer)).setText("child");   // fill in, right
        tap(page(exam), "提交");
        tap(page(exam), "提交");
    }

    /** What 题库 sends for the first chapter. */
    private static Intent chapter() {
        return new Intent(RuntimeEnvironment.getApplication(), DoExamActivity.class).putExtra("nodeid", "11")
                .putExtra("nodename", "第一章 英语词汇与语法").putExtra("contenttype", "chapter").putExtra("module", "1");
    }

    /** Back, then 确认: the unfinished practice is submitted to the history and the screen closes. */
    private void leave(DoExamActivity exam) throws Exception {
        exam.findViewById(R.id.ll_back).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitUntil(exam::isFinishing);
    }

    /** Opens the list (wrong book or favourites), whose one row is a single-choice question, and practises it in the order. */
    private DoExamActivity practiseTheOneSingleChoice(Class<? extends Activity> list, String order) throws Exception {
        View rows = launch(list).getWindow().getDecorView();
        waitUntil(() -> findText(rows, "共1题") != null);
        assertNotNull(findText(rows, "单选题"));
        tap(rows, "练习");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), order);
        DoExamActivity exam = openExam();
        assertEquals(1, exam.mExamQuestionEntityList.size());
        return exam;
    }

    /** Taps the label inside the list row that shows the title. */
    private void tapInRow(View root, String title, String label) {
        View row = findText(root, title);
        assertNotNull(title, row);
        tap((View) row.getParent(), label);
    }

    /** The count of right answers that the paper's row shows. */
    private static String correctTotal(View root, String title) {
        return ((TextView) ((View) findText(root, title).getParent()).findViewById(R.id.tv_correctTotal)).getText().toString();
    }

    private DoExamActivity openExam() throws Exception {
        return openExam(nextStarted());
    }

    private DoExamActivity openExam(Intent intent) throws Exception {
        DoExamActivity exam = launch(DoExamActivity.class, intent);
        waitUntil(() -> page(exam) != null);
        return exam;
    }

    private QuestionSummaryActivity openSummary() throws Exception {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return launch(QuestionSummaryActivity.class, nextStarted());
    }

    /** The summary's result handed back to the exam screen, as Android does when the summary finishes. */
    private void back(DoExamActivity exam, QuestionSummaryActivity summary) {
        assertTrue(summary.isFinishing());
        shadowOf(exam).receiveResult(summary.getIntent(), shadowOf(summary).getResultCode(), shadowOf(summary).getResultIntent());
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown question's page. */
    private static View page(DoExamActivity exam) {
        ViewPager pager = exam.findViewById(R.id.vp_do_exam);
        return pager.getAdapter() == null || pager.getAdapter().getCount() == 0 ? null
                : ((MyFragmentStateAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private void next(DoExamActivity exam) {
        tap(page(exam), "下一题");
        pause();
    }

    /** Lets the exam's delayed page switch run. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}

/*
 * Runs the mock-exam flow of the question screens against the test server: contest page, paper
 * details, the timed answering screen with its answer sheet, submission, the past-mocks list and
 * the per-question analysis. Screens are launched from the intents the previous screen started, so
 * each step also checks the extras that are passed on. Past attempts that a test needs beforehand
 * are posted directly to the server with submitPaper. The timer tests advance the main looper with
 * idleFor instead of waiting in real time.
 */
package com.welvitec.student.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welvitec.student.AppTestCase;
import com.welvitec.student.R;
import com.welvitec.student.ui.main.MainActivity;
import com.welvitec.student.utils.SPhelper;

import apiserver.State.Record;

import java.time.Duration;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MockJobsTest extends AppTestCase {

    /** Contest → details → timed mock with answer sheet → submit → scored attempt in 往期模考. */
    @Test
    public void timedMockIsScoredAndListedInPastMocks() throws Exception {
        login();
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.lin_paperLatest).performClick();
        Intent toContest = nextStarted();
        PaperLatestActivity contest = launch(PaperLatestActivity.class, toContest);
        waitUntil(() -> shows(contest, "2024年专升本第一次模考大赛"));
        assertNotNull(findText(root(contest), "考试时间：2024-06-15 09:00"));
        assertNotNull(findText(root(contest), "2. 请独立完成，交卷后可查看解析"));

        tap(root(contest), "开始考试");
        Intent toDetails = nextStarted();
        // The contest's paper id is passed as the courseid string that the details screen loads.
        assertEquals("801", toDetails.getStringExtra("courseid"));
        ModelDetailsActivity details = launch(ModelDetailsActivity.class, toDetails);
        waitUntil(() -> shows(details, "90分钟"));
        assertNotNull(findText(root(details), "8道"));
        assertNotNull(findText(root(details), "16分"));

        tap(root(details), "开始考试");
        Intent toMock = nextStarted();
        // The countdown is in seconds: the 90 minutes shown on the details screen are 90 × 60 =
        // 5400.
        assertEquals(5400, toMock.getIntExtra("tempcountdown", 0));
        DoMockQuestionActivity mock = launch(DoMockQuestionActivity.class, toMock);
        waitUntil(() -> shows(mock, "goes"));
        assertEquals("01:30:00", text(mock, R.id.tv_time));
        // Advancing the main looper by ten seconds runs the countdown's ticks without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Only the tens digit is fixed, since the ticks may drift by a second or more.
        assertTrue(text(mock, R.id.tv_time).startsWith("01:29:5"));

        tap(root(mock), "goes");
        tap(root(mock), "答题卡");
        // Answer-sheet cell 7 jumps to page index 6, as pages are counted from 0.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "7");
        idle();
        assertEquals(6, ((ViewPager) mock.findViewById(R.id.vp_mock)).getCurrentItem());
        assertEquals("多选题", text(mock, R.id.tv_question_type));
        tap(root(mock), "y = x³");
        tap(root(mock), "y = sin x");

        tap(root(mock), "交卷");
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Eight questions with two answered leave six unanswered, which the prompt reports.
        assertNotNull(findText(prompt.getWindow().getDecorView(), "您还有6道题未做，确定交卷么？"));
        // Nothing is recorded before the prompt is confirmed.
        assertTrue(server.state().records.isEmpty());
        tap(prompt.getWindow().getDecorView(), "确定交卷");
        waitUntil(mock::isFinishing);
        assertEquals(MockResultActivity.class.getName(), nextStarted().getComponent().getClassName());

        Record attempt = server.state().records.get(0);
        assertEquals(801, attempt.paper);
        // About ten seconds were advanced before submitting, and the bounds allow for tick drift.
        assertTrue(attempt.usetime >= 9 && attempt.usetime <= 11);
        // Keys are question ids; only the two answered questions appear.
        assertEquals(Map.of(1, "B", 8, "AC"), attempt.answers);
        assertEquals(5.0, attempt.score, 0);

        tap(root(contest), "往期模考");
        MymodeltestActivity past = launch(MymodeltestActivity.class, nextStarted());
        waitUntil(() -> shows(past, "5分"));
        assertNotNull(findText(root(past), "2024年专升本第一次模考大赛"));
    }

    /** 查看 on a past attempt shows each question's right answer beside the user's. */
    @Test
    public void pastMockOpensItsAnalysis() throws Exception {
        String token = login();
        SPhelper.save("course_major", 1);
        // Seeds one attempt for paper 801 through the API, so the past-mocks list has an entry to
        // open.
        submitPaper(token, "[{\"questionid\":1,\"useranswer\":\"A\"},{\"questionid\":3,\"useranswer\":\"CA\"}]");
        MymodeltestActivity past = launch(MymodeltestActivity.class);
        waitUntil(() -> shows(past, "3分"));

        tap(root(past), "查看");
        Intent toAnalysis = nextStarted();
        assertEquals("allanalysis", toAnalysis.getStringExtra("type"));
        DoMockQuestionActivity analysis = launch(DoMockQuestionActivity.class, toAnalysis);
        waitUntil(() -> shows(analysis, "goes"));
        // The first fragment is the page of the first question, whose answers are compared with
        // the submitted ones.
        View page = analysis.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("B", text(page, R.id.tv_true_answer));
        assertEquals("A", text(page, R.id.tv_mine_answer));
        assertEquals("主语是第三人称单数，一般现在时的动词要加 -s。", text(page, R.id.tv_question_parsing));
        // In analysis mode there is no 交卷 button and the timer row is hidden.
        assertNull(findText(root(analysis), "交卷"));
        assertEquals(View.GONE, analysis.findViewById(R.id.ll_time).getVisibility());
    }

    /** When the time runs out the paper is handed in without the unanswered prompt. */
    @Test
    public void timeUpSubmitsWithoutThePrompt() throws Exception {
        login();
        // A three-second countdown lets the timer run out within a short idle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoMockQuestionActivity.class)
                .putExtra("aieid", "801").putExtra("type", "").putExtra("module", "7")
                .putExtra("tempcountdown", 3).putExtra("paper_type", "2");
        DoMockQuestionActivity mock = launch(DoMockQuestionActivity.class, intent);
        waitUntil(() -> shows(mock, "goes"));
        tap(root(mock), "going");
        // each tick is posted a second after the last one ran, so the ticks drift a little
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog timeUp = ShadowDialog.getLatestDialog();
        assertNotNull(findText(timeUp.getWindow().getDecorView(), "答题时间到，请确认交卷"));
        tap(timeUp.getWindow().getDecorView(), "确定");
        waitUntil(mock::isFinishing);
        Record attempt = server.state().records.get(0);
        // The recorded time is the full countdown, not the idled five seconds.
        assertEquals(3, attempt.usetime);
        assertEquals(0.0, attempt.score, 0);
        // All eight questions are stored even though none was answered.
        assertEquals(8, attempt.questions.size());
    }

    /** Server rules the screens rest on: an unknown paper is refused with its message; 往期模考 sums the best score per paper. */
    @Test
    public void unknownPaperIsRefusedAndBestScoresAreSummed() throws Exception {
        String token = login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModelDetailsActivity.class)
                .putExtra("courseid", "999");
        launch(ModelDetailsActivity.class, intent);
        // The server's refusal message for an unknown paper reaches the user as a toast.
        waitUntil(() -> "试卷不存在".equals(ShadowToast.getTextOfLatestToast()));

        SPhelper.save("course_major", 1);
        // Two attempts at the same paper; the list must total the better one, not both.
        submitPaper(token, "[{\"questionid\":1,\"useranswer\":\"B\"},{\"questionid\":8,\"useranswer\":\"AC\"}]");
        submitPaper(token, "[{\"questionid\":1,\"useranswer\":\"B\"},{\"questionid\":8,\"useranswer\":\"A\"}]");
        MymodeltestActivity past = launch(MymodeltestActivity.class);
        waitUntil(() -> shows(past, "2分"));
        assertEquals("5分", text(past, R.id.tv_correctttal));
    }

    /**
     * Posts answers for paper 801 with the session's Access-Token header and a fixed use time of
     * 100, then fails the test unless the JSON reply carries code 0.
     */
    private void submitPaper(String token, String answers) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/question/postPaperAnswer").header("Access-Token", token)
                .post(new FormBody.Builder().add("answerInfo", answers).add("type", "1").add("paperid", "801")
                        .add("usetime", "100").add("paper_type", "2").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }

    /**
     * True when any view under the activity's root shows exactly that label.
     */
    private static boolean shows(Activity activity, String label) {
        return findText(root(activity), label) != null;
    }

    private static String text(Activity activity, int id) {
        return text(root(activity), id);
    }

    /**
     * Throws if the id is absent or the view is not a TextView, which fails the test at that
     * point.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

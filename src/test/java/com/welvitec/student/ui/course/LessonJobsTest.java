package com.welvitec.student.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.welvitec.student.AppTestCase;
import com.welvitec.student.ui.login.LoginActivity;
import com.welvitec.student.ui.main.MainActivity;
import com.welvitec.student.utils.SPhelper;

import apiserver.State;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Watching a recorded and a live lesson in CoursePlayActivity. */
public class LessonJobsTest extends AppTestCase {

    /** A bought course's first lesson plays from the stored position, at the chosen speed, and leaving reports the span. */
    @Test
    public void recordedLessonPlaysResumesChangesSpeedAndReportsTheWatchedSpan() throws Exception {
        login();
        State.User user = server.state().users.get(0);
        user.courses.add(1);
        SPhelper.save("sp_key_video_position_9101", 120);
        CourseDetailActivity detail = launch(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseid", "1"));
        waitUntil(() -> findText(root(detail), "立即学习") != null);
        findText(root(detail), "立即学习").performClick();
        CoursePlayActivity player = launch(CoursePlayActivity.class, nextStarted());

        waitUntil(() -> findText(root(player), "王晓梅") != null);
        assertNotNull(findText(root(player), "词汇记忆方法"));
        tap(root(player), "继续播放");                        // the host is on mobile data
        assertEquals("9101", ((VidSts) source(player)).getVid());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // the player ticks each second
        assertNotNull(findText(root(player), "02:03"));

        tap(root(player), "设置");
        tap(root(player), "倍速");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2.0X");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(findText(root(player), "02:13"));

        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> server.state().studies.size() == 1);
        State.Study study = server.state().studies.get(0);
        assertEquals(101, study.section);
        assertEquals(13, study.seconds);
        assertEquals(user.id, study.user);
    }

    /** Full screen: the back key turns the lesson back to portrait and does not leave it. */
    @Test
    public void backKeyInLandscapeReturnsToPortrait() throws Exception {
        login();
        server.state().users.get(0).courses.add(1);
        RuntimeEnvironment.setQualifiers("+land");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class)
                .putExtra("sesectionid", "101").putExtra("islive", "");
        CoursePlayActivity player = launch(CoursePlayActivity.class, intent);
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(player.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
    }

    /** Logged out: the player's gate opens the login screen; after login the video loads. */
    @Test
    public void loggedOutThePlayerAsksForLoginThenLoadsTheVideo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayActivity.class)
                .putExtra("sesectionid", "101").putExtra("islive", "");
        CoursePlayActivity player = launch(CoursePlayActivity.class, intent);
        Intent login = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        login();
        server.state().users.get(0).courses.add(1);
        shadowOf(player).receiveResult(login, Activity.RESULT_OK, null);
        waitUntil(() -> findText(root(player), "王晓梅") != null);
    }

    /** A live item of the 学习 tab opens the player on its live URL, or its course when it is still to come. */
    @Test
    public void liveItemOpensThePlayerOnItsLiveUrl() throws Exception {
        login();
        MainActivity main = launch(MainActivity.class);
        tap(root(main), "学习");
        waitUntil(() -> findText(root(main), "直播：高频词汇串讲") != null);
        tap(root(main), "直播：高频词汇串讲");
        CoursePlayActivity player = launch(CoursePlayActivity.class, nextStarted());
        waitUntil(() -> findText(root(player), "继续播放") != null);
        tap(root(player), "继续播放");
        assertEquals(server.baseUrl() + "/live/102.flv", ((UrlSource) source(player)).getUri());

        // a live still to come opens its course's detail
        tap(root(main), "直播：导数专题");
        assertEquals("2", nextStarted().getStringExtra("courseid"));
    }

    /** Recreated by the system (the process died in the background), the player still lists the lesson's attachments. */
    @Test
    public void attachmentsStillListedWhenThePlayerIsRecreated() throws Exception {
        login();
        server.state().users.get(0).courses.add(1);
        ActivityController<CoursePlayActivity> controller = Robolectric.buildActivity(CoursePlayActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), CoursePlayActivity.class).putExtra("sesectionid", "101").putExtra("islive", "")).setup();
        waitUntil(() -> findText(root(controller.get()), "核心词汇表.pdf") != null);
        CoursePlayActivity player = controller.recreate().get();
        waitUntil(() -> findText(root(player), "核心词汇表.pdf") != null);
    }

    /** What the player (a stand-in for the native player) was given to play. */
    private static Object source(CoursePlayActivity player) throws Exception {
        Field field = player.aliyunVodPlayer.getClass().getDeclaredField("source");
        field.setAccessible(true);
        return field.get(player.aliyunVodPlayer);
    }
}

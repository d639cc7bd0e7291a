package com.welvitec.student;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.utils.ClickUtils;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import apiserver.ApiServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Base of the job tests: a fresh API server replacement per test with the app pointed at it
 * (api.base.url), and the few steps a user or the host takes: log in, start a screen, tap, wait
 * for the server's replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {

    /** The seeded demo user. */
    protected static final String PHONE = "13800138000", PASSWORD = "123456";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("api.base.url");
        // the next test starts as a new process would: screens of this test must not hear its events,
        // and its first tap is not taken for a double tap
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
        field = ClickUtils.class.getDeclaredField("lastClickTime");
        field.setAccessible(true);
        field.set(null, 0L);
    }

    /** Logs in through the server and stores the token where the login screens store it. */
    protected String login(String phone, String password) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/user/passwordlogin")
                .post(new FormBody.Builder().add("phone", phone).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String token = JSON.parseObject(response.body().string()).getJSONObject("data").getString("ssotoken");
            SPhelper.save("token", token);
            return token;
        }
    }

    protected String login() throws Exception {
        return login(PHONE, PASSWORD);
    }

    protected <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next screen the app asked to start, or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the app asked to start, left in place, or null. */
    protected Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; replies from the server arrive on it. */
    protected void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            Thread.sleep(10);
            idle();
        }
    }

    /** Runs the main looper until no request of the app is under way and none of its replies waits to run. */
    protected void settle() throws InterruptedException {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the shown label as a user would: on the nearest clickable view that holds it. */
    protected void tap(View root, String label) {
        View target = findText(root, label);
        assertNotNull(label, target);
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    /** The shown view whose text is exactly the label, or null. */
    protected static TextView findText(View v, String label) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All texts shown under the view, one per line. */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v.isShown()) {
            if (v instanceof TextView) {
                out.append(((TextView) v).getText()).append('\n');
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}

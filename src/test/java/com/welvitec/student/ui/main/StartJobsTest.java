package com.welvitec.student.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.welvitec.student.AppTestCase;
import com.welvitec.student.ui.login.WebViewActivity;
import com.welvitec.student.utils.SPhelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartJobsTest extends AppTestCase {

    /** Job 1: the agreement shows on first start; 确定 stores the consent and opens MainActivity. */
    @Test
    public void firstStartAsksForConsentThenOpensMain() throws Exception {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        findText(dialog.getWindow().getDecorView(), "《用户协议》").performClick();
        Intent agreement = nextStarted();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("https://devapi.example/html/xieyi.html", agreement.getStringExtra("url"));

        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        assertEquals(1, SPhelper.getInt("agreement"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // the next start skips the dialog and opens MainActivity after its delay
        launch(WelcomeActivity.class);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        waitUntil(() -> peekStarted() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void declinedConsentLeavesTheApp() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        assertTrue(welcome.isFinishing());
        assertEquals(0, SPhelper.getInt("agreement"));
        assertNull(nextStarted());
    }

    private Intent peekStarted() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}

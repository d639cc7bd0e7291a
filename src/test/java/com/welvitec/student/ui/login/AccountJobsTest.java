/*
 * Robolectric tests drive the account screens through their real views against the test server in
 * server, then check both what the screens show and what the server state holds: users, their
 * passwords and the token table. Each test reaches a screen either by launching it directly or by
 * clicking through from MainActivity, where follow takes the last started intent, checks its
 * target class and launches it. Text is entered with type, which sets an EditText's content.
 * Results come some time after a click, so checks wait with waitUntil. The token saved in SPhelper
 * links the device to server.state().tokens, and the tests compare the two to tell who is logged
 * in.
 */
package com.welvitec.student.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvitec.student.AppTestCase;
import com.welvitec.student.R;
import com.welvitec.student.ui.main.MainActivity;
import com.welvitec.student.ui.mine.AccountSecurityActivity;
import com.welvitec.student.ui.mine.CancelAccountActivity;
import com.welvitec.student.ui.mine.ChangePasswordActivity;
import com.welvitec.student.ui.mine.SetupActivity;
import com.welvitec.student.utils.SPhelper;

import apiserver.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account: log in by SMS code or password, register, forgotten password, change password, log out, delete account. */
public class AccountJobsTest extends AppTestCase {

    /**
     * A phone the server has no user for at the start: registering it succeeds while registering
     * PHONE is refused, and an SMS login with it leaves a user without a password.
     */
    private static final String NEW_PHONE = "13900139000";

    /** A gate opens the login screen; the SMS code logs in, 我的 reloads, and the caller gets RESULT_OK. */
    @Test
    public void smsCodeLoginReloadsTheTabs() throws Exception {
        MainActivity main = launch(MainActivity.class);
        assertEquals("登录/注册", text(main, R.id.tv_mine));
        // tv_setup is gated while logged out, so the click starts LoginActivity, and follow fails
        // at once if anything else is started.
        main.findViewById(R.id.tv_setup).performClick();
        LoginActivity login = follow(LoginActivity.class);

        type(login, R.id.et_phone, NEW_PHONE);
        login.findViewById(R.id.tv_login).performClick();
        // The code screen is not started in the same step as the click, so the test waits until an
        // intent is queued before taking it.
        waitUntil(() -> peekStarted() != null);
        // The intent is kept so that at the end it can be handed back to LoginActivity as the
        // result of this start.
        Intent started = nextStarted();
        EntercodeActivity entercode = launch(EntercodeActivity.class, started);
        String code = server.smsCode(NEW_PHONE);
        // Digits are set one at a time, each replacing the field's text, as a user keys them in.
        for (char digit : code.toCharArray()) {
            type(entercode, R.id.et_code, String.valueOf(digit));
        }
        // each typed digit stands in its box, and the resend control is on the screen beside them
        StringBuilder boxes = new StringBuilder();
        for (int box : new int[]{R.id.tv_code1, R.id.tv_code2, R.id.tv_code3, R.id.tv_code4}) {
            assertTrue(wholeOnScreen(entercode.findViewById(box)));
            boxes.append(text(entercode, box));
        }
        // Joining the four boxes in order must give the code itself; for example, code 4821 reads
        // 4, 8, 2, 1 across tv_code1 to tv_code4.
        assertEquals(code, boxes.toString());
        assertTrue(wholeOnScreen(entercode.findViewById(R.id.tv_code)));
        // Nothing is clicked after the last digit: the code screen finishes on its own.
        waitUntil(entercode::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(entercode).getResultCode());
        // The token saved on the device must map, in the server's token table, to the NEW_PHONE
        // user.
        assertEquals(user(NEW_PHONE), server.state().tokens.get(SPhelper.getString("token")));
        assertNull(user(NEW_PHONE).password);
        // The expected label ends in 9000, the last four digits of NEW_PHONE.
        waitUntil(() -> text(main, R.id.tv_mine).equals("学员9000"));

        // Delivering RESULT_OK from the code screen makes LoginActivity finish with RESULT_OK too,
        // which is what its own caller receives.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    /** The right password logs in (RESULT_OK); a wrong one shows the server's message and stays. */
    @Test
    public void passwordLoginRightThenWrong() throws Exception {
        LoginActivity login = passwordLogin(PHONE, PASSWORD);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(PHONE, server.state().tokens.get(SPhelper.getString("token")).phone);

        // Clearing stored values drops the first login's token, so the empty token checked below
        // reflects the failed attempt alone.
        SPhelper.clearAll();
        assertFalse(passwordLogin(PHONE, "654321").isFinishing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPhelper.getString("token"));
    }

    /** 注册 on the login screen registers with an SMS code; the new password then logs in. */
    @Test
    public void registerThenLogIn() throws Exception {
        launch(LoginActivity.class).findViewById(R.id.tv_title_right).performClick();
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.et_phone, NEW_PHONE);
        tap(root(register), "获取验证码");
        // The code exists on the server only after the request is handled, so reading it earlier
        // would give null.
        waitUntil(() -> server.smsCode(NEW_PHONE) != null);
        type(register, R.id.et_code, server.smsCode(NEW_PHONE));
        type(register, R.id.et_pwd, "abc123");
        // ll_login_regi is clicked before 注册 in both register flows of this class.
        register.findViewById(R.id.ll_login_regi).performClick();
        register.findViewById(R.id.tv_register).performClick();
        waitUntil(register::isFinishing);
        assertEquals("abc123", user(NEW_PHONE).password);

        assertTrue(passwordLogin(NEW_PHONE, "abc123").isFinishing());
    }

    /** 忘记密码 on the login screen opens its screen, which requests a code; its 确定 asks for the code. */
    @Test
    public void forgottenPasswordScreenRequestsACode() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // tv_qitafangshi is clicked first, the same step passwordLogin takes before typing a
        // password, and only then is tv_wji clicked.
        login.findViewById(R.id.tv_qitafangshi).performClick();
        login.findViewById(R.id.tv_wji).performClick();
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, PHONE);
        tap(root(forget), "获取验证码");
        waitUntil(() -> server.smsCode(PHONE) != null);
        // The label starting with 重新发送（ shows that the screen has moved into its resend countdown.
        waitUntil(() -> text(forget, R.id.tv_strcode).startsWith("重新发送（"));
        tap(root(forget), "确定");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    /** 我的 → 设置 → 账户安全 → 修改密码; afterwards the old password fails and the new one works. */
    @Test
    public void changePassword() throws Exception {
        login();
        ChangePasswordActivity change = openFromSetup(R.id.lin_change, ChangePasswordActivity.class);
        type(change, R.id.et_oldpwd, PASSWORD);
        type(change, R.id.et_newpwd, "888888");
        type(change, R.id.et_newpwd2, "888888");
        change.findViewById(R.id.tv_ok).performClick();
        waitUntil(change::isFinishing);
        assertEquals("888888", user(PHONE).password);

        // The old password must now be refused with the same message as any wrong password.
        assertFalse(passwordLogin(PHONE, PASSWORD).isFinishing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(passwordLogin(PHONE, "888888").isFinishing());
    }

    /** 设置 → 退出登录 → 确认 ends the login and 我的 shows 登录/注册 again. */
    @Test
    public void logOut() throws Exception {
        login();
        MainActivity main = launch(MainActivity.class);
        // The nick appears only after the profile loads, so the test waits for it before opening
        // 设置.
        waitUntil(() -> text(main, R.id.tv_mine).equals("学员小明"));
        main.findViewById(R.id.tv_setup).performClick();
        SetupActivity setup = follow(SetupActivity.class);
        setup.findViewById(R.id.tv_tuichu).performClick();
        // 退出登录 asks first, and the dialog's 确认 carries out the log-out.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // idle runs the main-thread work queued by the confirmation before the checks.
        idle();
        assertTrue(setup.isFinishing());
        assertEquals("", SPhelper.getString("token"));
        // The 我的 tab of the MainActivity launched earlier updates without being relaunched.
        assertEquals("登录/注册", text(main, R.id.tv_mine));
    }

    /** 注销账号 deletes the user; the kept token is then refused (10006) and the login screen opens. */
    @Test
    public void deleteAccount() throws Exception {
        // The token from login is kept so that the server can be checked for it after deletion.
        String token = login();
        CancelAccountActivity cancel = openFromSetup(R.id.lin_cancel, CancelAccountActivity.class);
        RecyclerView reasons = cancel.findViewById(R.id.rc_delete_reason);
        // A reason must be chosen first; the first row of the list is clicked.
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        cancel.findViewById(R.id.tv_delete).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitUntil(cancel::isFinishing);
        assertNull(user(PHONE));
        assertNull(server.state().tokens.get(token));

        launch(MainActivity.class);
        // MainActivity is launched with the refused token still stored; the wait checks the queued
        // intent's class, not only that an intent exists.
        waitUntil(() -> peekStarted() != null && peekStarted().getComponent().getClassName().equals(LoginActivity.class.getName()));
        assertEquals("", SPhelper.getString("token"));
    }

    /** An empty phone field: its prompt shows and no code is requested. */
    @Test
    public void emptyPhoneShowsItsPromptAndSendsNothing() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_login).performClick();
        // settle lets queued work run, so a request sent late would have been seen.
        settle();
        assertEquals("请输入您的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().smsCodes.isEmpty());
        assertNull(nextStarted());
    }

    /** Refusals show the server's message and change nothing: a wrong SMS code, a taken phone, a wrong old password. */
    @Test
    public void refusalsShowTheServersMessage() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> peekStarted() != null);
        EntercodeActivity entercode = follow(EntercodeActivity.class);
        for (char digit : server.smsCode(PHONE).toCharArray()) {
            // Each digit is shifted by one, wrapping 9 to 0, so every box is wrong; for example,
            // code 4809 is entered as 5910.
            type(entercode, R.id.et_code, String.valueOf((digit - '0' + 1) % 10));
        }
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(entercode.isFinishing());
        assertEquals("", SPhelper.getString("token"));

        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_phone, PHONE);
        tap(root(register), "获取验证码");
        // Waiting for the countdown makes sure the code request was handled before the code is
        // read from the server.
        waitUntil(() -> text(register, R.id.tv_strcode).startsWith("重新发送（"));
        type(register, R.id.et_code, server.smsCode(PHONE));
        type(register, R.id.et_pwd, "abc123");
        register.findViewById(R.id.ll_login_regi).performClick();
        register.findViewById(R.id.tv_register).performClick();
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PASSWORD, user(PHONE).password);

        login();
        // Launched directly after login, so that only the answer to a wrong old password is
        // tested.
        ChangePasswordActivity change = launch(ChangePasswordActivity.class);
        type(change, R.id.et_oldpwd, "000000");
        type(change, R.id.et_newpwd, "888888");
        type(change, R.id.et_newpwd2, "888888");
        change.findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals(PASSWORD, user(PHONE).password);
    }

    /**
     * Returns the screen whether the login succeeded or not; callers tell the two apart by
     * isFinishing and the latest toast.
     */
    private LoginActivity passwordLogin(String phone, String password) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_qitafangshi).performClick();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        // Clearing toasts first keeps a toast from an earlier step from satisfying the wait below.
        ShadowToast.reset();
        login.findViewById(R.id.tv_login).performClick();
        // Waits for either outcome: success finishes the screen, and a refusal shows a toast.
        waitUntil(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    /** 我的 → 设置 → 账户安全 → the row. */
    private <A extends Activity> A openFromSetup(int row, Class<A> type) {
        // Each step clicks one row and follows the started intent, so the test fails if any screen
        // along the way differs.
        launch(MainActivity.class).findViewById(R.id.tv_setup).performClick();
        follow(SetupActivity.class).findViewById(R.id.ll_account_security).performClick();
        follow(AccountSecurityActivity.class).findViewById(row).performClick();
        return follow(type);
    }

    /** Starts the screen the app asked for last, checking it is the expected one. */
    private <A extends Activity> A follow(Class<A> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** The server's user with the phone, or null. */
    private State.User user(String phone) {
        // Reads the current user list on each call, so after a deletion it returns null for that
        // phone.
        return server.state().users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view is drawn whole within the window, not squeezed to nothing or pushed past an edge. */
    private static boolean wholeOnScreen(View v) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when nothing shows; otherwise the visible part must equal
        // the full size, so a 40-pixel box with 10 pixels past the edge shows 30 and fails.
        return v.getGlobalVisibleRect(shown) && shown.width() == v.getWidth() && shown.height() == v.getHeight();
    }
}

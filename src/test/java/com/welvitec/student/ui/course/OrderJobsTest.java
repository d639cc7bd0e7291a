package com.welvitec.student.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welvitec.student.AppTestCase;
import com.welvitec.student.R;

import apiserver.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Enrolling in a free course, buying a priced one. No wallet app is here: the
 * served Alipay SDK answers at once without paying, WeChat reports itself not installed.
 */
public class OrderJobsTest extends AppTestCase {

    private State.User user;

    @Before
    public void logIn() throws Exception {
        login();
        user = server.state().users.get(0);
    }

    /** Gives the user a default receiving address on the server. */
    public static void addAddress(State.User user) {
        State.Address a = new State.Address();
        a.id = 9001;
        a.name = "张三";
        a.phone = "13900139000";
        a.area = "河南省郑州市金水区";
        a.address = "文化路1号";
        user.addresses.add(a);
        user.defaultAddress = a.id;
    }

    private CourseDetailActivity detail(String courseid, String label) throws InterruptedException {
        CourseDetailActivity detail = launch(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("courseid", courseid));
        waitUntil(() -> label.contentEquals(((TextView) detail.findViewById(R.id.tv_buy)).getText()));
        return detail;
    }

    /** From a priced course's detail: 立即报名 opens the order confirmation for it. */
    private OrderConfirmActivity confirm() throws InterruptedException {
        detail("1", "立即报名").findViewById(R.id.tv_buy).performClick();
        Intent intent = nextStarted();
        assertEquals(OrderConfirmActivity.class.getName(), intent.getComponent().getClassName());
        return launch(OrderConfirmActivity.class, intent);
    }

    @Test
    public void enrollingInAFreeCourseMakesItBought() throws Exception {
        CourseDetailActivity detail = detail("3", "免费课程");
        detail.findViewById(R.id.tv_buy).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();

        waitUntil(() -> "立即学习".contentEquals(((TextView) detail.findViewById(R.id.tv_buy)).getText()));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(user.courses.contains(3));
        assertTrue(server.state().orders.isEmpty());

        // the catalogue's page, built anew for the bought course, plays a lesson
        settle();
        ExpandableListView catalogue = detail.findViewById(R.id.ex_list);
        catalogue.expandGroup(0);
        idle();
        tap(root(detail), "先秦散文导读");
        Intent play = nextStarted();
        assertNotNull(ShadowToast.getTextOfLatestToast(), play);
        assertEquals("301", play.getStringExtra("sesectionid"));
    }

    /** An address, an unpaid order, the server's pay parameters handed to the SDK. */
    @Test
    public void buyingAPricedCourseCreatesAnUnpaidOrderAndAsksTheWallet() throws Exception {
        addAddress(user);
        OrderConfirmActivity alipay = confirm();
        waitUntil(() -> "张三".contentEquals(((TextView) alipay.findViewById(R.id.tv_name)).getText()));
        alipay.findViewById(R.id.tv_buy).performClick();

        // the SDK answers without a wallet; the screen's own handling closes it
        waitUntil(alipay::isFinishing);
        assertEquals("alipay", server.state().orders.get(0).channel);

        OrderConfirmActivity wechat = confirm();
        waitUntil(() -> "张三".contentEquals(((TextView) wechat.findViewById(R.id.tv_name)).getText()));
        wechat.findViewById(R.id.lin_no).performClick();
        wechat.findViewById(R.id.tv_buy).performClick();
        waitUntil(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wechat.isFinishing());
        assertEquals("wechatpay", server.state().orders.get(1).channel);

        for (State.Order o : server.state().orders) {
            assertEquals(5, o.status);
            assertEquals(1, o.course);
        }
        assertFalse(user.courses.contains(1));
    }

    /** Switching to WeChat pay while the Alipay order is under way still hands that order to Alipay. */
    @Test
    public void switchingPayWhileTheOrderIsUnderWayKeepsItsChannel() throws Exception {
        addAddress(user);
        OrderConfirmActivity confirm = confirm();
        waitUntil(() -> "张三".contentEquals(((TextView) confirm.findViewById(R.id.tv_name)).getText()));
        confirm.findViewById(R.id.tv_buy).performClick();
        confirm.findViewById(R.id.lin_no).performClick();

        waitUntil(confirm::isFinishing);
        assertEquals("alipay", server.state().orders.get(0).channel);
    }

    @Test
    public void buyingWithoutAnAddressPromptsAndCreatesNothing() throws Exception {
        OrderConfirmActivity confirm = confirm();
        waitUntil(() -> confirm.findViewById(R.id.lin_addressjia).isShown());
        confirm.findViewById(R.id.tv_buy).performClick();
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.state().orders.isEmpty());
        assertFalse(confirm.isFinishing());
    }
}

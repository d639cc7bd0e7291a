/*
 * Robolectric tests place an order for course 1 through OrderConfirmActivity and follow it through
 * the order list and the detail screen, against the test server. Every test starts logged in with
 * an address on the first server user. The order returned by order is the server's own object, so
 * the tests read its status directly and set it to simulate payment. The status values seen here
 * are 5 while unpaid, 4 once cancelled and 1 when paid. confirm checks the question in the latest
 * dialog before pressing 确认.
 */
package com.welvitec.student.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvitec.student.AppTestCase;
import com.welvitec.student.R;
import com.welvitec.student.ui.course.OrderConfirmActivity;
import com.welvitec.student.ui.course.OrderJobsTest;

import apiserver.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders and an order's detail; orders stay unpaid, as no wallet app is here. */
public class MyorderJobsTest extends AppTestCase {

    /**
     * Kept in a field so that the lambdas passed to waitUntil can read order.id.
     */
    private State.Order order;

    @Before
    public void logInWithAnAddress() throws Exception {
        login();
        OrderJobsTest.addAddress(server.state().users.get(0));
    }

    /** Orders course 1 through the confirmation screen, with Alipay or WeChat. */
    private State.Order order(boolean wechat) throws InterruptedException {
        OrderConfirmActivity confirm = launch(OrderConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class).putExtra("courseid", "1"));
        // The screen is ready once the address's name shows in tv_name.
        waitUntil(() -> "张三".contentEquals(((TextView) confirm.findViewById(R.id.tv_name)).getText()));
        if (wechat) {
            // lin_no selects WeChat; without that click the order is placed with Alipay.
            confirm.findViewById(R.id.lin_no).performClick();
        }
        confirm.findViewById(R.id.tv_buy).performClick();
        waitUntil(() -> !server.state().orders.isEmpty());
        // Each test places one order, so the first order in the list is that one.
        return server.state().orders.get(0);
    }

    private MyorderActivity orders(String shown) throws InterruptedException {
        MyorderActivity orders = launch(MyorderActivity.class);
        // Waits until the given status label is on screen, which shows that the list has loaded.
        waitUntil(() -> findText(orders.getWindow().getDecorView(), shown) != null);
        return orders;
    }

    private void confirm(String message) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, message));
        findText(dialog, "确认").performClick();
    }

    @Test
    public void myOrdersListItUnpaidAndCancelDeleteRepayAndDetailWork() throws Exception {
        order = order(false);
        MyorderActivity orders = orders("待付款");
        String row = texts(orders.findViewById(R.id.recy_order));
        assertTrue(row, row.contains("专升本英语全程班") && row.contains("399.00") && row.contains(order.id));

        // continue payment asks the wallet again: the SDK answers, the list closes, still unpaid
        findText(orders.getWindow().getDecorView(), "继续支付").performClick();
        confirm("是否继续支付？");
        waitUntil(orders::isFinishing);
        // The order stays at 5, unpaid, after the wallet was asked again.
        assertEquals(5, order.status);

        // the row opens the order's detail
        orders = orders("待付款");
        orders.findViewById(R.id.linear_item).performClick();
        OrderdetailsActivity details = launch(OrderdetailsActivity.class, nextStarted());
        waitUntil(() -> findText(details.getWindow().getDecorView(), order.id) != null);
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("待付款") && shown.contains("支付宝支付") && shown.contains("专升本英语全程班"));

        // an unpaid order is cancelled first, then deleted
        orders = orders("待付款");
        orders.findViewById(R.id.tv_quxiao).performClick();
        confirm("删除订单？");
        // A separate variable is needed because orders is reassigned, and lambdas need an
        // effectively final one.
        MyorderActivity list = orders;
        waitUntil(() -> findText(list.getWindow().getDecorView(), "已取消") != null);
        // Cancelling moves the order to 4, shown as 已取消, and removes 继续支付.
        assertEquals(4, order.status);
        assertNull(findText(list.getWindow().getDecorView(), "继续支付"));
        // The same button on a cancelled order now deletes it, and the empty view shows once no
        // order is left.
        list.findViewById(R.id.tv_quxiao).performClick();
        confirm("删除订单？");
        waitUntil(() -> list.findViewById(R.id.course_no_data).isShown());
        assertTrue(server.state().orders.isEmpty());
    }

    @Test
    public void theDetailCancelsAnUnpaidOrder() throws Exception {
        order = order(false);
        OrderdetailsActivity details = launch(OrderdetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderdetailsActivity.class).putExtra("orderid", order.id));
        waitUntil(() -> findText(details.getWindow().getDecorView(), order.id) != null);
        details.findViewById(R.id.tv_quxiao).performClick();
        waitUntil(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, order.status);
    }

    @Test
    public void aWechatOrderAsksForWechatAgain() throws Exception {
        order = order(true);
        MyorderActivity orders = orders("待付款");
        findText(orders.getWindow().getDecorView(), "继续支付").performClick();
        confirm("是否继续支付？");
        // The WeChat path ends at this toast, and the order stays at 5.
        waitUntil(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, order.status);
    }

    /** Only test code makes an order paid: the list then shows the server's status and no payment. */
    @Test
    public void aPaidOrderShowsItsStatusAndCanBeDeleted() throws Exception {
        order = order(false);
        // Setting 1 on the server's order makes it paid, and the list shows it as 已支付.
        order.status = 1;
        MyorderActivity orders = orders("已支付");
        assertNull(findText(orders.getWindow().getDecorView(), "继续支付"));
        orders.findViewById(R.id.tv_quxiao).performClick();
        confirm("删除订单？");
        waitUntil(() -> server.state().orders.isEmpty());
    }
}

/*
 * Checks the builder's button handling: a button given a text is shown and, when clicked, closes
 * the dialog before the caller's listener runs, while the left button, given no text, stays
 * hidden.
 */
package com.welvitec.student.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.welvitec.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {

    @Test
    public void aButtonClosesTheDialogThenRunsItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicInteger clicks = new AtomicInteger();
        // The one-slot array lets the anonymous listener reach the dialog that this same statement
        // is still building, which a plain local variable could not do.
        final Dialog[] shown = new Dialog[1];
        shown[0] = new DialogBuilder(activity)
                .title("提示")
                .message("答题时间到，请确认交卷")
                .rightText("确定")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the dialog is already closed when the caller's code runs
                        assertFalse(shown[0].isShowing());
                        clicks.incrementAndGet();
                    }
                })
                .build();
        shown[0].show();
        // Idling the main looper lets the dialog finish showing before its views are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // only the button that was given a text is shown
        assertEquals(View.GONE, shown[0].findViewById(R.id.dialog_builder_left).getVisibility());
        // performClick returns true here because a click listener is attached and ran.
        assertTrue(shown[0].findViewById(R.id.dialog_builder_right).performClick());
        assertEquals(1, clicks.get());
    }
}

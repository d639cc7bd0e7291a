package com.welvitec.student.ui.course;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvitec.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentsActivityTest {

    @Test
    public void withoutTheReaderEngineTheScreenSaysSo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentsActivity.class)
                .putExtra("path", "/sdcard/wxAttach/12_notes.pdf")
                .putExtra("title", "notes");
        DocumentsActivity activity = Robolectric.buildActivity(DocumentsActivity.class, intent).setup().get();

        TextView tip = (TextView) ((RelativeLayout) activity.findViewById(R.id.rl_parent)).getChildAt(0);
        assertTrue(tip.getText().toString().contains("12_notes.pdf"));
    }
}

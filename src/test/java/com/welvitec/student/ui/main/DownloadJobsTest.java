package com.welvitec.student.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.welvitec.student.AppTestCase;
import com.welvitec.student.R;
import com.welvitec.student.ui.course.CoursePlayActivity;
import com.welvitec.student.ui.course.DocumentsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

/** Study materials and a lesson's attachments, downloaded through Aria and opened. */
public class DownloadJobsTest extends AppTestCase {

    @Before
    public void preparePhone() {
        // as a phone has it: INTERNET granted on install, storage allowed by the user, free space
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
    }

    /** 资料下载 lists the materials by class; one downloads, shows done, opens, and is in 我的资料. */
    @Test
    public void materialDownloadsOpensAndIsListedInMyMaterials() throws Exception {
        login();
        MainActivity main = launch(MainActivity.class);
        tap(root(main), "学习");
        tap(root(main), "资料下载");
        DataDownloadActivity screen = launch(DataDownloadActivity.class, nextStarted());
        waitUntil(() -> findText(root(screen), "专升本核心词汇3500.pdf") != null);
        assertNotNull(findText(root(screen), "高等数学"));

        tap(root(screen), "专升本核心词汇3500.pdf");
        waitUntil(() -> findText(root(screen), "已下载") != null);
        assertEquals(Integer.valueOf(1), server.state().downloads.get(1));   // one download, though Aria asks twice from byte 0
        File file = new File(Environment.getExternalStorageDirectory(), "wxAttach/1_专升本核心词汇3500.pdf");
        assertArrayEquals(bytes("/file/data/1.pdf"), Files.readAllBytes(file.toPath()));

        tap(root(screen), "专升本核心词汇3500.pdf");
        waitUntil(() -> peekStarted() != null);   // the permission check answers off the main thread
        DocumentsActivity document = launch(DocumentsActivity.class, nextStarted());
        assertTrue(texts(root(document)).contains(file.getPath()));

        tap(root(screen), "我的资料");
        MyInformationActivity mine = launch(MyInformationActivity.class, nextStarted());
        tap(root(mine), "专升本核心词汇3500.pdf");
        assertEquals(file.getPath(), nextStarted().getStringExtra("path"));
    }

    /** With no material classes on the server, 资料下载 opens on its empty pages. */
    @Test
    public void materialScreenWithoutClassesStaysOpen() throws Exception {
        login();
        server.state().seed.materials.clear();
        ActivityController<DataDownloadActivity> screen = Robolectric.buildActivity(DataDownloadActivity.class).setup();
        settle();
        assertNotNull(findText(root(screen.get()), "最新"));
        screen.pause().stop().destroy();   // left as a user leaves it: Aria drops its pages, and no later download reaches them
    }

    /** A lesson's attachments list shows under the player; one downloads and opens. */
    @Test
    public void lessonAttachmentDownloadsAndOpens() throws Exception {
        login();
        server.state().users.get(0).courses.add(1);
        CoursePlayActivity player = launch(CoursePlayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CoursePlayActivity.class).putExtra("sesectionid", "101").putExtra("islive", ""));
        waitUntil(() -> findText(root(player), "核心词汇表.pdf") != null);

        tap(root(player), "核心词汇表.pdf");
        waitUntil(() -> {
            ImageView icon = ((View) findText(root(player), "核心词汇表.pdf").getParent()).findViewById(R.id.iv_download);
            return icon.isShown() && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_attach_download_yellow;
        });
        tap(root(player), "核心词汇表.pdf");
        waitUntil(() -> peekStarted() != null);   // the permission check answers off the main thread
        DocumentsActivity document = launch(DocumentsActivity.class, nextStarted());
        String path = document.getIntent().getStringExtra("path");
        assertEquals("核心词汇表.pdf", document.getIntent().getStringExtra("title"));
        assertArrayEquals(bytes("/file/annex/101-0.pdf"), Files.readAllBytes(new File(path).toPath()));
        assertTrue(texts(root(document)).contains(path));
    }

    /**
     * Taps the shown label as a user would, a moment after the screen last changed (rows rebound
     * after a download are laid out on the next frame): on the nearest clickable view that holds it.
     */
    @Override
    protected void tap(View root, String label) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        super.tap(root, label);
    }

    private byte[] bytes(String path) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).build()).execute()) {
            return response.body().bytes();
        }
    }
}

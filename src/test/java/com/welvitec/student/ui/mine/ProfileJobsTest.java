/*
 * Drives the 我的 screens of the app through Robolectric against the test server and checks both
 * what the screens show and what the server's state holds afterwards. Most tests start from
 * mine(), which logs in and builds MainActivity, then walk from screen to screen with open(),
 * which taps an entry and launches the activity its intent names. The main activity controller is
 * kept in a field so a test can pause, resume or rebuild 我的. Picker dialogs are driven by
 * collecting their visible NumberPickers with wheels() and moving them with turn(). The Before and
 * After methods swap Glide's URL loader in and out around each test.
 */
package com.welvitec.student.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import com.welvitec.student.AppTestCase;
import com.welvitec.student.R;
import com.welvitec.student.ui.ExhibitionActivity;
import com.welvitec.student.ui.course.OrderConfirmActivity;
import com.welvitec.student.ui.login.WebViewActivity;
import com.welvitec.student.ui.main.MainActivity;
import com.welvitec.student.utils.SPhelper;

import apiserver.State;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Profile, addresses, messages and the other screens of 我的. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest extends AppTestCase {

    /**
     * Controller of the 我的 screen built by mine(); kept so a test can pause and resume it, or
     * replace it with a freshly started one.
     */
    private ActivityController<MainActivity> main;

    /** Images at the hosts the code names come from the server replacement, as api.base.url asks of requests. */
    @Before
    public void imagesFromTheServer() {
        // Replaces the GlideUrl loader in the shared registry, so this has to run before any
        // screen asks Glide for an image.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                        // The stock HTTP loader still does the fetching; the wrapper below only
                        // rewrites the address it is given.
                        HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                        return new ModelLoader<GlideUrl, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                                // Keeps only the encoded path and drops the scheme and host. For
                                // example, a URL ending in /app/license.jpg is fetched from the
                                // api.base.url property followed by /app/license.jpg.
                                String path = Uri.parse(url.toStringUrl()).getEncodedPath();
                                return http.buildLoadData(new GlideUrl(System.getProperty("api.base.url") + path), width, height, options);
                            }

                            @Override
                            public boolean handles(GlideUrl url) {
                                // Claims every GlideUrl, so no image request bypasses the rewrite
                                // to the test server.
                                return true;
                            }
                        };
                    }

                    // The loader holds no resources, so there is nothing to release.
                    @Override
                    public void teardown() {
                    }
                });
    }

    /** The next tests get Glide as it comes. */
    @After
    public void plainGlide() {
        // Dropping the Glide singleton discards the replaced registry; the next Glide.get() builds
        // a fresh one with the default loaders.
        Glide.tearDown();
    }

    /** 我的, logged in, with its header filled from /user/getuserinfo. */
    private View mine() throws Exception {
        // The login must come before the activity is built, so that MainActivity's first user-info
        // request carries the session.
        login();
        // setup() takes the activity through create, start and resume, which is what starts its
        // network requests.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // An empty nickname in SPhelper means the user-info response has not been stored yet; the
        // header is only filled once it has.
        waitUntil(() -> !SPhelper.getString("nick").isEmpty());
        return main.get().getWindow().getDecorView();
    }

    /**
     * The first user in the test server's state, which the tests seed and check as the logged-in
     * account.
     */
    private State.User user() {
        return server.state().users.get(0);
    }

    /** Taps the entry and starts the screen it asks for, as Android would. */
    private <A extends Activity> A open(Class<A> type, View entry) {
        // The click may post work to the main looper, so idle() runs it before the started intent
        // is read.
        entry.performClick();
        idle();
        Intent intent = nextStarted();
        // Fails when the entry starts a different screen than the caller expects, rather than
        // launching the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /**
     * Decor view of the most recently shown dialog, so findText and findViewById search only
     * inside it.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Turns a picker's wheel to the item, as a user's scroll ends. */
    private static void turn(NumberPicker wheel, int item) {
        // NumberPicker.setValue does not notify its value-change listener, so the internal setter
        // is called with notify set to true, which makes the dialog see the change as it would
        // after a scroll.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, item), ClassParameter.from(boolean.class, true));
    }

    /**
     * Walks the view tree depth first and appends each visible NumberPicker in tree order, so
     * index 0 is the first wheel of the dialog. Hidden pickers are left out and do not take up an
     * index.
     */
    private static List<NumberPicker> wheels(View v, List<NumberPicker> into) {
        if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) {
            into.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            // A ViewGroup that is not a visible picker is searched child by child. An invisible
            // picker lands here too, but its children are not pickers, so nothing is added from
            // it.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), into);
            }
        }
        return into;
    }

    /** An album image is cropped and uploaded, and 我的 shows it. */
    @Test
    public void albumImageIsCroppedUploadedAndShownOnMine() throws Exception {
        View mine = mine();
        // Grants the storage permissions up front, so the permission request passes without a
        // system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity info = open(UserInfoActivity.class, mine.findViewById(R.id.iv_avatar));

        info.findViewById(R.id.ll_edit_avatar).performClick();
        findText(dialog(), "从相册选择").performClick();
        waitUntil(() -> shadowOf(info).peekNextStartedActivityForResult() != null);   // the permission check answers off the main thread
        Intent album = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // the gallery hands back an image of the media store
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.jpg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures");
        // Inserts a row into the media store so the gallery result is a real content URI; the DATA
        // column then gives the file path behind that URI.
        Uri picked = info.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor c = info.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            // The album image is blue and the crop output below is red, so a red avatar proves the
            // cropped file, not the original, is the one shown.
            writeJpeg(new File(c.getString(0)), Color.BLUE);
        }
        // Delivers the picked URI to the screen's result handler as if the gallery had returned
        // it.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));

        // the system crop gets that image and writes the square to the output the app names
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
        // The crop output extra is a file URI, so turning it into a java.net.URI gives the path
        // the crop must write to.
        File cropped = new File(new URI(crop.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString()));
        writeJpeg(cropped, Color.RED);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());

        // Waits for the red crop to appear in 个人主页's own avatar before checking the upload.
        waitUntil(() -> isRed(centre(info.findViewById(R.id.iv_avatar))));
        // The server stores uploads by file name, taken here as the last path segment of the
        // user's new avatar URL.
        String name = user().avatar.substring(user().avatar.lastIndexOf('/') + 1);
        // Equal bytes show that the cropped file was uploaded unchanged.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), server.state().avatars.get(name));

        info.finish();
        // Pausing and resuming 我的 makes it refresh, and its header avatar must then show the
        // uploaded red image.
        main.pause().resume();
        ImageView avatar = main.get().findViewById(R.id.iv_avatar);
        waitUntil(() -> isRed(centre(avatar)));
    }

    /** The other source: the camera's shot, where the app asked for it, is cropped and uploaded too. */
    @Test
    public void cameraShotIsCroppedAndUploaded() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfoActivity info = launch(UserInfoActivity.class);
        info.findViewById(R.id.ll_edit_avatar).performClick();
        findText(dialog(), "拍照").performClick();
        waitUntil(() -> shadowOf(info).peekNextStartedActivityForResult() != null);   // the permission check answers off the main thread
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes through the app's FileProvider (external-path "." named "external")
        Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Strips the provider's "/external/" prefix to get a path relative to external storage.
        // For example, "/external/a/b.jpg" becomes the file a/b.jpg under that directory.
        writeJpeg(new File(Environment.getExternalStorageDirectory(), shot.getPath().substring("/external/".length())), Color.BLUE);
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, new Intent());

        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop must be fed the same content URI that the camera wrote to.
        assertEquals(shot, crop.getData());
        File cropped = new File(new URI(crop.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString()));
        writeJpeg(cropped, Color.RED);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitUntil(() -> isRed(centre(info.findViewById(R.id.iv_avatar))));
        // Exactly one upload, so the camera path does not upload the raw shot besides the crop.
        assertEquals(1, server.state().avatars.size());
    }

    private static boolean isRed(int color) {
        // Wide bounds allow for the colour shifts JPEG brings even at quality 100. The low blue
        // limit rules out the blue original, and a view with no picture (0) never counts as red.
        return Color.red(color) > 200 && Color.blue(color) < 50;
    }

    private static void writeJpeg(File file, int color) throws Exception {
        // A solid 150 by 150 image is enough for the centre pixel to carry the colour.
        Bitmap bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The crop and camera paths may point into directories that do not exist yet.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /** The colour at the middle of the image view's picture (0 while it shows none). */
    private static int centre(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            // Returns 0 when the view holds a placeholder or nothing yet, so waits built on it
            // simply keep polling.
            return 0;
        }
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Samples only the middle pixel, which a solid test image makes representative of the
        // whole picture.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Nickname, real name, sex, birth month and region are saved and read back. */
    @Test
    public void personalInfoIsSavedAndReadBack() throws Exception {
        View mine = mine();
        UserInfoActivity info = open(UserInfoActivity.class, mine.findViewById(R.id.iv_avatar));

        EditNickActivity nick = open(EditNickActivity.class, info.findViewById(R.id.ll_edit_nick_name));
        // Saving with an empty field must only show a toast: the server's nickname stays as seeded
        // and the screen stays open.
        nick.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Gives any request the tap might have sent time to arrive, so the unchanged nickname is a
        // real result.
        settle();
        assertEquals("学员小明", user().nickname);
        assertFalse(nick.isFinishing());
        ((EditText) nick.findViewById(R.id.et_nick)).setText("小红");
        nick.findViewById(R.id.tv_title_right).performClick();
        waitUntil(nick::isFinishing);
        // The same EditNickActivity edits the real name when it is opened from the real-name
        // entry.
        EditNickActivity trueName = open(EditNickActivity.class, info.findViewById(R.id.ll_edit_true_name));
        ((EditText) trueName.findViewById(R.id.et_nick)).setText("张红");
        trueName.findViewById(R.id.tv_title_right).performClick();
        waitUntil(trueName::isFinishing);
        assertEquals("小红", user().nickname);
        assertEquals("张红", user().truename);

        // Picks 女; the save below expects it stored as sex 2.
        tap(root(info), "女");
        info.findViewById(R.id.ll_edit_age).performClick();
        List<NumberPicker> date = wheels(dialog(), new ArrayList<>());
        assertEquals(2, date.size());                          // year and month
        // Year item 2000 - 1949 and month item 5 must yield the birthday 2000-06-01, so the year
        // wheel starts at 1949 and month items count from 0.
        turn(date.get(0), 2000 - 1949);
        turn(date.get(1), 5);
        findText(dialog(), "完成").performClick();
        // Computes the age from today's date in the same way as the screen, so the expected text
        // holds whenever the test runs.
        int age = Period.between(LocalDate.of(2000, 6, 1), LocalDate.now()).getYears();
        assertEquals(age + "岁", ((TextView) info.findViewById(R.id.tv_age)).getText().toString());

        info.findViewById(R.id.ll_edit_area).performClick();
        List<NumberPicker> region = wheels(dialog(), new ArrayList<>());
        // The item numbers follow the order of the region picker's data, and this combination
        // gives 江苏省苏州市相城区.
        turn(region.get(0), 2);
        turn(region.get(1), 1);
        turn(region.get(2), 2);
        findText(dialog(), "完成").performClick();
        assertEquals("江苏省苏州市相城区", ((TextView) info.findViewById(R.id.tv_area)).getText().toString());

        info.findViewById(R.id.tv_xiugai).performClick();
        findText(dialog(), "确认").performClick();
        // Nothing is sent until 修改 is confirmed; the wait covers the province, birthday and sex
        // fields together, since all three come from a single save.
        waitUntil(() -> user().province.equals("江苏省") && !user().birthday.isEmpty() && user().sex == 2);
        assertEquals("2000-06-01", user().birthday);
        assertEquals("苏州市", user().city);
        assertEquals("相城区", user().area);
        settle();
        // settle() lets the screen finish after the save reply arrives.
        assertTrue(info.isFinishing());

        // 个人主页 opened again shows the new sex; a new start of 我的 reads the profile back
        info = open(UserInfoActivity.class, mine.findViewById(R.id.iv_avatar));
        assertTrue(((CheckBox) info.findViewById(R.id.checkbox_female)).isChecked());
        // Zeroes the cached age so the wait below can only succeed once a fresh MainActivity has
        // read the profile back from the server.
        SPhelper.save("age", 0);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> SPhelper.getInt("age") == age);
        info = open(UserInfoActivity.class, main.get().findViewById(R.id.iv_avatar));
        assertEquals("小红", ((TextView) info.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("张红", ((TextView) info.findViewById(R.id.tv_true_name)).getText().toString());
        assertEquals(age + "岁", ((TextView) info.findViewById(R.id.tv_age)).getText().toString());
    }

    /**
     * Builds a seeded address with a fixed phone and area. The street is the name plus 家, so a row
     * for 李二 reads 北京市海淀区李二家, the area followed by the street.
     */
    private static State.Address address(int id, String name) {
        State.Address a = new State.Address();
        a.id = id;
        a.name = name;
        a.phone = "13900000000";
        a.area = "北京市海淀区";
        a.address = name + "家";
        return a;
    }

    /** The list, a new default that the order screen then uses, a deletion. */
    @Test
    public void addressesListSetDefaultAndDelete() throws Exception {
        View mine = mine();
        // Addresses are seeded after login but before the list opens, so its first request already
        // returns them.
        user().addresses.add(address(1, "王一"));
        user().addresses.add(address(2, "李二"));
        user().defaultAddress = 1;
        AddressActivity list = open(AddressActivity.class, mine.findViewById(R.id.rela_address));
        RecyclerView rows = list.findViewById(R.id.recycle_address);
        waitUntil(() -> rows.getChildCount() == 2);
        assertNotNull(findText(rows, "王一"));
        assertNotNull(findText(rows, "北京市海淀区李二家"));
        // Address 1 is the default, so the first row's box is the checked one.
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.checkbox)).isChecked());

        rows.getChildAt(1).findViewById(R.id.checkbox).performClick();
        waitUntil(() -> user().defaultAddress == 2);
        // After the list reloads, the two boxes must have swapped, with only the second row
        // checked.
        waitUntil(() -> rows.getChildCount() == 2
                && ((CheckBox) rows.getChildAt(1).findViewById(R.id.checkbox)).isChecked()
                && !((CheckBox) rows.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        // Started directly, the order screen fills its receiver from the server's default address,
        // which is now 李二.
        OrderConfirmActivity order = launch(OrderConfirmActivity.class);
        TextView receiver = order.findViewById(R.id.tv_name);
        waitUntil(() -> receiver.getText().toString().equals("李二"));

        rows.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        // Deleting the first row removes 王一 on the server and then from the list, leaving 李二.
        waitUntil(() -> user().addresses.size() == 1);
        waitUntil(() -> rows.getChildCount() == 1 && findText(rows, "王一") == null);
        assertNotNull(findText(rows, "李二"));
    }

    /** Pulling up the address list asks for the next page, so no row comes twice. */
    @Test
    public void addressListPullUpRepeatsNoRows() throws Exception {
        login();
        user().addresses.add(address(1, "王一"));
        AddressActivity list = launch(AddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycle_address);
        waitUntil(() -> rows.getChildCount() == 1);
        // With one address there is no second page, so the app should report that there is no more
        // data instead of appending page one again.
        list.loadMore();
        waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter still holds a single row after the pull-up.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** A new address, with the sex, 是/否, student type and education a user picks, is stored by 保存. */
    @Test
    public void addingAnAddressStoresItsOptions() throws Exception {
        View mine = mine();
        AddressActivity list = open(AddressActivity.class, mine.findViewById(R.id.rela_address));
        AddReceivingAddressActivity form = open(AddReceivingAddressActivity.class, list.findViewById(R.id.rela_addto));
        ((EditText) form.findViewById(R.id.edit_name)).setText("赵六");
        ((EditText) form.findViewById(R.id.edit_phone)).setText("13700000000");
        ((EditText) form.findViewById(R.id.edit_area)).setText("河北省保定市");
        ((EditText) form.findViewById(R.id.edit_address)).setText("莲池区一号");
        ((EditText) form.findViewById(R.id.edit_major)).setText("会计");
        // The codes checked after saving show 女 and 否 stored as "2".
        tap(root(form), "女");
        tap(root(form), "否");

        tap(root(form), "身份");
        // The student-type wheel at item 1 shows 往届生 and is stored as "2"; the education wheel at
        // item 3 shows 本科 and is stored as "4".
        turn(wheels(dialog(), new ArrayList<>()).get(0), 1);
        findText(dialog(), "完成").performClick();
        tap(root(form), "学历");
        turn(wheels(dialog(), new ArrayList<>()).get(0), 3);
        findText(dialog(), "完成").performClick();
        assertEquals("往届生", ((TextView) form.findViewById(R.id.tv_studenttype)).getText().toString());
        assertEquals("本科", ((TextView) form.findViewById(R.id.tv_education)).getText().toString());

        tap(root(form), "保存");
        waitUntil(form::isFinishing);
        // The user starts with no addresses, so the new one is the first in the list.
        State.Address a = user().addresses.get(0);
        assertEquals("赵六", a.name);
        assertEquals("河北省保定市", a.area);
        assertEquals("2", a.sex);
        assertEquals("2", a.is_sf);
        assertEquals("2", a.studenttype);
        assertEquals("4", a.education);
        assertEquals("会计", a.major);
    }

    /** Unread marks, one message opened, then 全部已读. */
    @Test
    public void messagesShowUnreadOpenOneAndMarkAllRead() throws Exception {
        View mine = mine();
        // Marks notice 1 read before the list loads, leaving three unread dots among the four
        // notices.
        user().readNotices.add(1);
        NewsActivity news = open(NewsActivity.class, mine.findViewById(R.id.tv_news));
        RecyclerView rows = news.findViewById(R.id.recycle_news);
        waitUntil(() -> rows.getChildCount() == 4);
        assertEquals(3, unreadDots(rows));

        // The third row belongs to the third seeded notice, whose id is 3, as the read-mark check
        // below shows.
        NewsDetailsActivity details = open(NewsDetailsActivity.class, rows.getChildAt(2).findViewById(R.id.rela_item));
        TextView content = details.findViewById(R.id.tv_content);
        waitUntil(() -> content.getText().length() > 0);
        assertEquals(server.state().seed.notices.get(2).content, content.getText().toString());
        // Opening the details marks that notice read on the server.
        assertTrue(user().readNotices.contains(3));

        findText(news.getWindow().getDecorView(), "全部已读").performClick();
        waitUntil(() -> unreadDots(rows) == 0 && rows.getChildCount() == 4);
        // 全部已读 leaves every one of the four notices read on the server.
        assertEquals(4, user().readNotices.size());
    }

    /**
     * Counts visible unread dots among the rows the RecyclerView has laid out, not among all items
     * in its adapter.
     */
    private static int unreadDots(RecyclerView rows) {
        int n = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.view_ess).getVisibility() == View.VISIBLE) {
                n++;
            }
        }
        return n;
    }

    /** Daily benefits and its pages, feedback, about us and the school report. */
    @Test
    public void otherScreensOfMineOpenAndShowTheirContent() throws Exception {
        View mine = mine();

        DailyActivity daily = open(DailyActivity.class, mine.findViewById(R.id.rela_dailybenefits));
        // Checks the title, which confirms the daily benefits screen was inflated.
        assertNotNull(findText(daily.getWindow().getDecorView(), "每日福利"));
        PointsmallActivity mall = open(PointsmallActivity.class, daily.findViewById(R.id.lin_duihuan));
        RecyclerView goods = mall.findViewById(R.id.recyc_pointsmall);
        waitUntil(() -> goods.getChildCount() > 0);
        // The child count covers only laid-out rows, so the adapter count is the one checked
        // against the five goods.
        assertEquals(5, goods.getAdapter().getItemCount());
        ConfirmationActivity confirm = open(ConfirmationActivity.class, goods.getChildAt(0).findViewById(R.id.tv_lijiduihuan));
        // Moving on from the confirmation screen closes it, so going back skips it.
        InformationActivity information = open(InformationActivity.class, confirm.findViewById(R.id.tv_exchange));
        assertTrue(confirm.isFinishing());
        // Exchanging on the information screen just finishes it.
        information.findViewById(R.id.tv_exchange).performClick();
        assertTrue(information.isFinishing());
        ExchangeActivity exchange = open(ExchangeActivity.class, findText(mall.getWindow().getDecorView(), "兑换记录"));
        assertEquals(5, ((RecyclerView) exchange.findViewById(R.id.recycle_exchange)).getAdapter().getItemCount());
        DetailedActivity detailed = open(DetailedActivity.class, daily.findViewById(R.id.rela_record));
        assertEquals(5, ((RecyclerView) detailed.findViewById(R.id.recycle_detailed)).getAdapter().getItemCount());

        FeedbackActivity feedback = open(FeedbackActivity.class, mine.findViewById(R.id.lin_feedback));
        RecyclerView types = feedback.findViewById(R.id.recycle_feed);
        waitUntil(() -> types.getChildCount() == 4);
        assertNotNull(findText(types, "题库"));
        ((EditText) feedback.findViewById(R.id.et_detail)).setText("视频卡顿");
        // The counter shows typed characters out of 300; 视频卡顿 is four characters.
        assertEquals("4/300", ((TextView) feedback.findViewById(R.id.tv_count)).getText().toString());
        feedback.findViewById(R.id.tv_submit).performClick();
        findText(dialog(), "确认").performClick();
        // Confirming the dialog closes the feedback screen straight away.
        assertTrue(feedback.isFinishing());

        SetupActivity setup = open(SetupActivity.class, mine.findViewById(R.id.tv_setup));
        AccountSecurityActivity security = open(AccountSecurityActivity.class, setup.findViewById(R.id.ll_account_security));
        AboutusActivity about = open(AboutusActivity.class, security.findViewById(R.id.lin_aboutus));
        ExhibitionActivity licence = open(ExhibitionActivity.class, about.findViewById(R.id.lin_license));
        assertNotNull(findText(licence.getWindow().getDecorView(), "营业执照"));
        Bitmap served;
        // Reads the licence image straight from the test server so the test can compare it with
        // what the screen shows.
        try (InputStream in = new URL(server.baseUrl() + "/app/license.jpg").openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        ImageView image = licence.findViewById(R.id.iv_sstitle);
        // The pixel match shows that the picture came through Glide's rewritten loader and not
        // from a placeholder.
        waitUntil(() -> centre(image) == served.getPixel(80, 45));
        // the licence fills the screen's width at its own aspect
        waitUntil(() -> image.getHeight() == image.getWidth() * served.getHeight() / served.getWidth());
        assertEquals(root(licence).getWidth(), image.getWidth());
        ExhibitionActivity network = open(ExhibitionActivity.class, about.findViewById(R.id.lin_network));
        assertNotNull(findText(network.getWindow().getDecorView(), "网络文化经营许可证"));
        WebViewActivity agreement = open(WebViewActivity.class, about.findViewById(R.id.lin_after));
        assertEquals("https://api.example/html/xieyi.html", agreement.getIntent().getStringExtra("url"));
        WebViewActivity privacy = open(WebViewActivity.class, about.findViewById(R.id.lin_privacy));
        assertEquals("隐私政策", privacy.getIntent().getStringExtra("title"));

        SchoolReportActivity report = open(SchoolReportActivity.class, mine.findViewById(R.id.rela_schoolreport));
        assertNotNull(findText(report.getWindow().getDecorView(), "我的成绩"));
    }
}

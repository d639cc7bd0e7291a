package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Stand-in for the Android device that starts the app (the host is Robolectric): it starts the API
 * server replacement, points the app at it (system property api.base.url), lets Robolectric create
 * the Application named in the manifest, starts the manifest's launcher activity and runs its main
 * looper. After the start and after each tap given in -Dstart.taps (labels, comma-separated, tapped
 * in order on the top window, as a user would) it prints the texts the screen shows on its visible part and writes a PNG
 * of it to target/start/. Run: mvn -q test -Dtest=AppHost [-Dstart.taps=确定,学习]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    private final File out = new File("target/start");
    private int shots;
    private Activity current;

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(Integer.getInteger("api.port", 0));
        System.setProperty("api.base.url", server.baseUrl());
        out.mkdirs();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launch);
            for (String label : System.getProperty("start.taps", "").split(",")) {
                if (label.isEmpty()) {
                    continue;
                }
                View target = find(topWindow(), label.trim());
                System.out.println("\n>>> tap " + label + (target == null ? ": not on the screen" : ""));
                if (target == null) {
                    break;
                }
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                settle();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    open(next);
                } else {
                    show();
                }
            }
        } finally {
            server.stop();
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        show();
    }

    /** Runs the main looper, its clock moving as on a device, while replies from the server arrive. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private View topWindow() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current.getWindow().getDecorView();
    }

    private void show() throws Exception {
        View root = topWindow();
        String name = root == current.getWindow().getDecorView()
                ? current.getClass().getSimpleName() : current.getClass().getSimpleName() + "-dialog";
        // drawing first lets scrolling views (the tab pager) reach the position they show
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("\n=== " + name + " ===");
        for (String t : texts) {
            System.out.println("  " + t);
        }
        File png = new File(out, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("  [" + png + "]");
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private static View find(View v, String label) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

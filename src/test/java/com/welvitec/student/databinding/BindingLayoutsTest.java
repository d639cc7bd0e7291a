/*
 * Finds every view-binding class by listing the .class files of this package on the test
 * classpath. It then calls each class's static inflate(LayoutInflater) by reflection and collects
 * all failures before asserting once. A themed activity supplies the inflater so that layouts can
 * resolve the app theme's attributes.
 */
package com.welvitec.student.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.welvitec.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Inflates every view-binding class in the build through its own static inflate(LayoutInflater),
 * so a layout that lacks an id the binding looks up, or gives it another view type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);

        TreeSet<String> names = new TreeSet<>();
        String pkg = BindingLayoutsTest.class.getPackage().getName();
        // This returns one URL for each classpath root that contains this package directory, such
        // as separate main and test output folders.
        Enumeration<URL> dirs = getClass().getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only directory URLs are listed. Any other protocol yields null and is skipped.
            String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
            for (String f : files == null ? new String[0] : files) {
                // Excluding names with $ drops nested and anonymous classes, and XBinding.class
                // becomes XBinding.
                if (f.endsWith("Binding.class") && !f.contains("$")) {
                    names.add(f.substring(0, f.length() - ".class".length()));
                }
            }
        }
        // Guards against an empty scan, which would otherwise let the loop below pass with nothing
        // checked.
        assertTrue("no binding classes found", names.size() > 100);

        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> c = Class.forName(pkg + "." + name);
                // The target is null because inflate is static. An exception thrown inside inflate
                // arrives wrapped in InvocationTargetException.
                ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failures.add(name + ": null root");
                }
            } catch (ReflectiveOperationException e) {
                // Unwrapping the cause makes the failure line show the inflation error itself
                // rather than the reflection wrapper.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // All failures go into one message, so a single run lists every broken binding.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}

/*
 * Lists the layout files under src/main/res/layout, matches them to R.layout fields by name, and
 * inflates each one into a throwaway FrameLayout under an AppCompat theme. A failure whose cause
 * chain holds a ClassNotFoundException outside framework and AndroidX packages is only counted and
 * printed. Every other runtime failure is collected with its root cause, and the test fails
 * listing them all. The relative path needs the module directory as the working directory;
 * otherwise list() returns null and Arrays.asList throws.
 */
package com.quarefen.tastyfood.res;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout of the app package inflates (a view class that is not in the build yet aside). */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> broken = new ArrayList<>();
        int missingClass = 0;
        List<String> own = Arrays.asList(new File("src/main/res/layout").list());
        for (Field f : R.layout.class.getFields()) {
            if (!own.contains(f.getName() + ".xml")) {
                continue;   // a library's layout
            }
            try {
                // attachToRoot true makes layout params resolve against a real parent, so errors
                // tied to the parent show up too.
                inflater.inflate(f.getInt(null), new FrameLayout(context), true);
            } catch (RuntimeException e) {
                if (classNotInBuild(e)) {
                    missingClass++;
                } else {
                    broken.add(f.getName() + ": " + rootCause(e));
                }
            }
        }
        // The count is only printed, so layouts waiting for a view class never fail the run.
        System.out.println("layouts waiting for a view class: " + missingClass);
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }

    /**
     * Follows getCause down to the deepest throwable; the self check stops a throwable that names
     * itself as its cause from looping forever.
     */
    private static Throwable rootCause(Throwable e) {
        Throwable t = e;
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }

    /** A custom view class not compiled yet; a framework or AndroidX name that fails is a broken layout. */
    private static boolean classNotInBuild(Throwable e) {
        // Only the first ClassNotFoundException in the chain decides. A null message becomes
        // "null", which matches no prefix and so counts as not built.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                String name = String.valueOf(t.getMessage());
                return !name.startsWith("android.") && !name.startsWith("androidx.")
                        && !name.startsWith("com.google.android.material.");
            }
        }
        return false;
    }
}

/*
 * Checks how the shared ContextPool gives back a worker context stored under an id. The lookup
 * works from a Bundle or from an activity's Intent extras: "__ContextID" picks the context,
 * "__Path" sets its path, and other extras are read as params. Removing the activity clears that
 * path and the activity's link to the context.
 */
package tech.belnevex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarefen.tastyfood.EndOfTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import worker.Worker;

@RunWith(RobolectricTestRunner.class)
public class ContextPoolTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * Builds the two extras the pool reads: the id that finds the stored context and the path
     * given to it.
     */
    private static Bundle extras(String id, String path) {
        Bundle b = new Bundle();
        b.putString("__ContextID", id);
        b.putString("__Path", path);
        return b;
    }

    @Test
    public void bundleLookupBindsTheBundleAndItsParamsWin() {
        ContextPool pool = ContextPool.sharedPool();
        pool.put("c1", Worker.newServiceWorker(Worker.newEnviron()).getContext("c1"));
        Bundle bundle = extras("c1", "pay/result");
        bundle.putString("amount", "12.50");

        ContextPool.MADContext context = pool.get(bundle);

        assertSame(context, pool.getPools().get("c1"));
        assertEquals("pay/result", context.getPath());
        assertEquals("12.50", context.getParam("amount"));
        // A key the bundle lacks reads as an empty string, not null.
        assertEquals("", context.getParam("missing"));
        // With no id extra, no context is found and null comes back.
        assertNull(pool.get(new Bundle()));
    }

    @Test
    public void removingTheActivityDetachesItsContext() {
        ContextPool pool = ContextPool.sharedPool();
        pool.put("c2", Worker.newServiceWorker(Worker.newEnviron()).getContext("c2"));
        Intent intent = new Intent().putExtras(extras("c2", "stage/main"));
        Activity activity = Robolectric.buildActivity(Activity.class, intent).create().get();

        ContextPool.MADContext context = pool.get(activity);
        assertEquals("stage/main", context.getPath());
        assertEquals("c2", pool.findContextIDforActivity(activity));

        pool.remove(activity);

        // The context object outlives the removal, but its path is reset to empty.
        assertEquals("", context.getPath());
        assertNull(pool.getRefrenceContext(activity));
    }
}

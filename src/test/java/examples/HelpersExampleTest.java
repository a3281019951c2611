/*
 * Joins one call into each of five helpers into a single line, prints it and compares the whole
 * line in one assertion. A change in any helper's output fails it.
 */
package examples;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.glide.hooks.DefaultAttachHandler;
import coroutines.IntrinsicsKt;
import filter.RejectAllFilter;
import graphics.CanvasCompat;
import logging.TaggedLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One call into each small helper. */
@RunWith(RobolectricTestRunner.class)
public class HelpersExampleTest {
    @Test
    public void run() {
        String line = new TaggedLogger("helpers", "a", "b").format("x=%d", 5)
                + " | accepts=" + RejectAllFilter.getFactory().create(null, false).accepts("x", null)
                + " | saveCount=" + CanvasCompat.saveLayerAlpha(new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)), 0, 0, 4, 4, 128)
                + " | " + IntrinsicsKt.getCoroutineSuspended()
                + " | enabled=" + new DefaultAttachHandler() { }.isEnabled();
        System.out.println("helpers: " + line);
        // The expected text expands as follows: format with context a and b and argument 5 gives
        // "[a,b] x=5". The reject-all filter refuses "x". saveLayerAlpha on a fresh 4×4 canvas
        // reports 1.
        assertEquals("[a,b] x=5 | accepts=false | saveCount=1 | COROUTINE_SUSPENDED | enabled=true", line);
    }
}

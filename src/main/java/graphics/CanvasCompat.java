/*
 * Forwards a translucent layer save with the given bounds and alpha straight to the canvas and
 * returns whatever the canvas returns.
 */
package graphics;

import android.graphics.Canvas;

/**
 * Static helper around {@link android.graphics.Canvas#saveLayerAlpha}.
 */
public abstract class CanvasCompat {
    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right,
                                     float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }
}

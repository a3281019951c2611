package k4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

import java.util.Collection;

/** Stand-in for Glide's MultiTransformation of bitmaps under its minified name; hands on to it. */
public class g_2 extends com.bumptech.glide.load.MultiTransformation<Bitmap> {

    public g_2(Collection<? extends Transformation<Bitmap>> transformations) {
        super(transformations);
    }
}

package app.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

import java.util.Collection;

/** Stand-in for Glide's MultiTransformation of bitmaps under the name the code uses; hands on to it. */
public class MultiTransformation extends com.bumptech.glide.load.MultiTransformation<Bitmap> {

    public MultiTransformation(Collection<? extends Transformation<Bitmap>> transformations) {
        super(transformations);
    }
}

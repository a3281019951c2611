package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/** Stand-in for Glide's Transformation of bitmaps under the name the code uses. */
public interface ImageTransformation extends Transformation<Bitmap> {
}

package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/** Stand-in for Glide's RoundedCorners (a final class) under the name the code uses; hands on to it. */
public class RoundedCorners implements ImageTransformation {

    private final com.bumptech.glide.load.resource.bitmap.RoundedCorners corners;

    public RoundedCorners(int roundingRadius) {
        corners = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(roundingRadius);
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                      int outWidth, int outHeight) {
        return corners.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCorners && corners.equals(((RoundedCorners) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}

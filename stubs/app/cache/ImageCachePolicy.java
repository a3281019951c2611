package app.cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for Glide's DiskCacheStrategy constants under the name the code uses; hands on to them. */
public final class ImageCachePolicy {

    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;

    private ImageCachePolicy() {
    }
}

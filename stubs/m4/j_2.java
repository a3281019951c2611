package m4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for Glide's DiskCacheStrategy constants under their minified name: a = ALL. */
public final class j_2 {

    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private j_2() {
    }
}

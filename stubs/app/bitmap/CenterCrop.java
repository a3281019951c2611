package app.bitmap;

/** Stand-in for Glide's CenterCrop under the name the code uses; hands on to it. */
public class CenterCrop extends com.bumptech.glide.load.resource.bitmap.CenterCrop
        implements ImageTransformation {
}

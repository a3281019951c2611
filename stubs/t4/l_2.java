package t4;

/** Stand-in for Glide's CenterCrop under its minified name; hands on to it. */
public class l_2 extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}

package x6;

/**
 * Stand-in for Play services' {@code Feature} (a named, versioned service capability) under its
 * minified name; it is the real one (play-services-basement).
 */
public class Feature extends com.google.android.gms.common.Feature {
    public Feature(String name, long version) {
        super(name, version);
    }
}

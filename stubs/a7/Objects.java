package a7;

/**
 * Stand-in for Play services' {@code common.internal.Objects} under its minified name; hands on to the
 * real one (play-services-basement): hash = hashCode.
 */
public final class Objects {
    private Objects() {
    }

    public static int hash(Object[] objects) {
        return com.google.android.gms.common.internal.Objects.hashCode(objects);
    }

    public static boolean equal(Object a, Object b) {
        return com.google.android.gms.common.internal.Objects.equal(a, b);
    }
}

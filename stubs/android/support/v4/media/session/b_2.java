package android.support.v4.media.session;

/**
 * Stand-in for an R8-generated helper under a minified name: the code hands it a value it then drops
 * (a cast to a type R8 removed), so it has nothing to do with it.
 */
public final class b_2 {
    private b_2() {
    }

    public static void a(Object value) {
    }
}

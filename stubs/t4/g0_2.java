package t4;

/** Stand-in for Glide's RoundedCorners under its minified name; hands on to it. */
public class g0_2 extends app.bitmap.RoundedCorners {

    public g0_2(int roundingRadius) {
        super(roundingRadius);
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest. build() is the SDK's internal accessor that the
 * app-open loader calls: it gives the request the internal loader takes.
 */
public class AdRequest {
    /** The "no fill" answer: the stand-ins never have an ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest build() {
        return this;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

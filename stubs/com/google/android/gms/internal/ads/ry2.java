package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal (R8 name): told of timed events, a = with a package, b = without. */
public interface ry2 {
    void a(int code, long startTime, String packageName);

    void b(int code, long startTime);
}

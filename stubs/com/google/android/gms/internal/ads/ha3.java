package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal (R8 name): an async function, a = apply, giving a future. */
public interface ha3 {
    lb3 a(Object input) throws Exception;
}

package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal (R8 name): a component storage; no member is called. */
public class oi0 {
}

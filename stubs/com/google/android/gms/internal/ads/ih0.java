package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal (R8 name): the default component processor; no member is called. */
public class ih0 extends xg0 {
}

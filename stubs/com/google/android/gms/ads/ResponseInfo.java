package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ResponseInfo; no member is called. */
public class ResponseInfo {
}

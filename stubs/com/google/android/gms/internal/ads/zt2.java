package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Mobile Ads SDK internal (R8 name): a traced session of one request. G0 = set whether it
 * succeeded; l = end it, giving the finished session.
 */
public class zt2 {
    public final String name;
    public boolean success;
    public long endMillis;

    public zt2(String name) {
        this.name = name;
    }

    public void G0(boolean success) {
        this.success = success;
    }

    public zt2 l() {
        endMillis = System.currentTimeMillis();
        return this;
    }
}

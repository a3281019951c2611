package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Mobile Ads SDK internal (R8 name): the reporter of finished sessions, b = report one. */
public class nu2 {
    public final List<zt2> reported = new ArrayList<>();

    public synchronized void b(zt2 session) {
        reported.add(session);
    }
}

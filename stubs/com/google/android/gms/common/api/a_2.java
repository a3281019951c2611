package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-base's {@code Api} under its minified name (not in play-services-basement):
 * a named API; {@code d()} = getName.
 */
public class a_2 {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    public String d() {
        return name;
    }
}

/*
 * Holds a home page type; a null type becomes CENTER_VIEW, so eHomePager always starts non-null.
 */
package com.az.launcheravan.models;

import v3.LauncherHomeType;

public class LauncherHomeModel {
    String titlePage = "";
    public LauncherHomeType eHomePager;

    public LauncherHomeModel(LauncherHomeType e) {
        if (null == e) {
            e = LauncherHomeType.CENTER_VIEW;
        }
        this.eHomePager = e;
    }
}

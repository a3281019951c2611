/*
 * Pairs an app package, passed through StringUtils.orEmpty, with an int position and a display
 * status that starts at 0.
 */
package com.az.launcheravan.models.for_sql;

import app.util.StringUtils;

public class AlphabetModel {
    public String packageApp;
    public int position;

    public int statusShowView = 0;

    public AlphabetModel(String packageApp, int position) {
        this.packageApp = StringUtils.getInstance().orEmpty(packageApp);
        this.position = position;
    }
}

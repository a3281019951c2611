/*
 * Pairs an app package, passed through StringUtils.orEmpty, with a long click total that starts at
 * 0.
 */
package com.az.launcheravan.models.for_sql;

import app.util.StringUtils;

public class PopularAppsUseModel {
    public String packageApp;
    public long totalClicked;

    public PopularAppsUseModel(String packageApp) {
        this.packageApp = StringUtils.getInstance().orEmpty(packageApp);
    }
}

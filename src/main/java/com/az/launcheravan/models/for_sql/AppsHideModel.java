/*
 * Wraps one app package name, stored after passing through StringUtils.orEmpty.
 */
package com.az.launcheravan.models.for_sql;

import app.util.StringUtils;

public class AppsHideModel {
    public String packageApp;

    public AppsHideModel(String packageApp) {
        this.packageApp = StringUtils.getInstance().orEmpty(packageApp);
    }
}

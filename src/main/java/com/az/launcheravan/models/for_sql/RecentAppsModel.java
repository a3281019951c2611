/*
 * Pairs an app package, passed through StringUtils.orEmpty, with a long time value that starts at
 * 0. Equality needs both to match, so one package recorded at two times gives two distinct entries
 * in a HashSet.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

import app.util.StringUtils;

public class RecentAppsModel {
    public String packageApp;
    public long currentTime;

    public RecentAppsModel(String packageApp) {
        this.packageApp = StringUtils.getInstance().orEmpty(packageApp);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecentAppsModel that = (RecentAppsModel) o;
        return currentTime == that.currentTime &&
                packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentTime, packageApp);
    }
}

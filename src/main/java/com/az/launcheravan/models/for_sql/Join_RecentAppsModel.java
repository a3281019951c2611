/*
 * Holds an app package, name and icon link, each starting as "", plus a long time value. Equality
 * needs all four to match, so the same app at two different times gives two unequal objects;
 * hashCode mixes the same four fields.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

public class Join_RecentAppsModel {
    public String packageApp;
    public String nameApp;
    public String linkIco;
    public long currentTime;

    public Join_RecentAppsModel() {
        this.packageApp = "";
        this.nameApp = "";
        this.linkIco = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Join_RecentAppsModel that = (Join_RecentAppsModel) o;
        return currentTime == that.currentTime &&
                linkIco.equals(that.linkIco) &&
                nameApp.equals(that.nameApp) &&
                packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentTime, linkIco, nameApp, packageApp);
    }
}

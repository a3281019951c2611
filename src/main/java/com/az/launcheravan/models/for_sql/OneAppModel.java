/*
 * Holds an app package and name, both starting as "". Two instances are equal only when both
 * strings match through .equals, and hashCode mixes the same pair.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

public class OneAppModel {
    public String packageApp;
    public String nameApp;

    public OneAppModel() {
        this.packageApp = "";
        this.nameApp = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OneAppModel that = (OneAppModel) o;

        return nameApp.equals(that.nameApp) &&
                packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nameApp, packageApp);
    }
}

/*
 * Holds an app package, name and icon link, all starting as "", so equals' direct .equals calls
 * only meet null if a field is later set to null. Two instances are equal when all three strings
 * match, and hashCode mixes the same three.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

public class Join_AppWithIconModel {
    public String packageApp;
    public String nameApp;
    public String linkIco;

    public Join_AppWithIconModel() {
        this.packageApp = "";
        this.nameApp = "";
        this.linkIco = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Join_AppWithIconModel that = (Join_AppWithIconModel) o;
        return  linkIco.equals(that.linkIco) &&
                nameApp.equals(that.nameApp) &&
                packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkIco, nameApp, packageApp);
    }
}

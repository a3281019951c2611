/*
 * Holds a shortcut index with the package, name and icon link of the app at that index; the
 * strings start as "" and the index as 0. Equality and hashing cover all four fields, and the
 * strings are compared with .equals on this instance's values.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

public class Join_Shortcut_V1AndIcoModel {
    public int indexShortcut;
    public String packageApp;
    public String nameApp;
    public String linkIco;

    public Join_Shortcut_V1AndIcoModel() {
        this.packageApp = "";
        this.nameApp = "";
        this.linkIco = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Join_Shortcut_V1AndIcoModel that = (Join_Shortcut_V1AndIcoModel) o;
        return indexShortcut == that.indexShortcut &&
                linkIco.equals(that.linkIco) &&
                nameApp.equals(that.nameApp) &&
                packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(indexShortcut, linkIco, nameApp, packageApp);
    }
}

/*
 * One category entry with an id, an icon link, an app name and a package, all null until set.
 * Equality and hashCode both cover these four strings, and Objects.equals lets a null field match
 * a null field.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

public class AdapterCategoriesIconServerAndAppsLocalModel {

    public String idCtPent;
    public String linkIco;
    public String nameApp;
    public String packageApp;

    @Override
    public int hashCode() {
        return Objects.hash(idCtPent, linkIco, nameApp, packageApp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterCategoriesIconServerAndAppsLocalModel myData = (AdapterCategoriesIconServerAndAppsLocalModel) obj;
        return Objects.equals(idCtPent, myData.idCtPent) &&
                Objects.equals(linkIco, myData.linkIco) &&
                Objects.equals(nameApp, myData.nameApp) &&
                Objects.equals(packageApp, myData.packageApp);
    }

}

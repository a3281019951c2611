/*
 * Links an app package to an idCtPent value, both stored after StringUtils.orEmpty. Equality and
 * hashing depend on exactly these two fields.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

import app.util.StringUtils;

public class Filter_Categories_App_Model {
    public String idCtPent;
    public String packageApp;

    public Filter_Categories_App_Model(String packageApp, String idCtPent) {
        this.packageApp = StringUtils.getInstance().orEmpty(packageApp);
        this.idCtPent = StringUtils.getInstance().orEmpty(idCtPent);
    }

    /**
     * equals calls idCtPent.equals and packageApp.equals directly, so both fields on this instance
     * must be non-null; a field later set to null throws NullPointerException here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Filter_Categories_App_Model that = (Filter_Categories_App_Model) o;

        // Class String: override method equals() -> nên == không thể dùng dc
        return idCtPent.equals(that.idCtPent) && packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idCtPent, packageApp);
    }
}

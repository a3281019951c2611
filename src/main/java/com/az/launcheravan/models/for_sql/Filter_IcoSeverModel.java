/*
 * Maps an app package to an icon link, with Gson reading the JSON keys "lic" and "pkg" into
 * linkIco and packageApp. Both constructor arguments go through StringUtils.orEmpty, and two
 * instances are equal when both strings are equal.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

public class Filter_IcoSeverModel {
    @SerializedName("lic")
    public String linkIco;
    @SerializedName("pkg")
    public String packageApp;

    public Filter_IcoSeverModel(String linkIco, String packageApp) {
        this.linkIco = StringUtils.getInstance().orEmpty(linkIco);
        this.packageApp = StringUtils.getInstance().orEmpty(packageApp);
    }

    /**
     * Calls .equals on this instance's fields, so both must be non-null here.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Filter_IcoSeverModel other = (Filter_IcoSeverModel) obj;
        if (!linkIco.equals(other.linkIco)) return false;
        if (!packageApp.equals(other.packageApp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkIco, packageApp);
    }
}

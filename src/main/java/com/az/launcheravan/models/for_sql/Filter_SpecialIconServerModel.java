/*
 * Maps an app package to an icon link, with Gson filling linkIco from the JSON key "lic" and
 * packageApp from "pkg". Both constructor arguments pass through StringUtils.orEmpty, and two
 * instances are equal only when link and package both match.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

public class Filter_SpecialIconServerModel {
    @SerializedName("lic")
    public String linkIco;
    @SerializedName("pkg")
    public String packageApp;

    public Filter_SpecialIconServerModel(String linkIco, String packageApp) {
        this.linkIco = StringUtils.getInstance().orEmpty(linkIco);
        this.packageApp = StringUtils.getInstance().orEmpty(packageApp);
    }

    /**
     * Dereferences linkIco and packageApp on this instance, so neither may be null when equals
     * runs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Filter_SpecialIconServerModel other = (Filter_SpecialIconServerModel) obj;
        if (!linkIco.equals(other.linkIco)) return false;
        if (!packageApp.equals(other.packageApp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkIco, packageApp);
    }
}

/*
 * Combines an app package and position with a name, icon link and display status that are filled
 * in later; the constructor sets name and link to "" and status to 0. Equality covers all five
 * fields.
 */
package com.az.launcheravan.models.for_sql;

import java.util.Objects;

import app.util.StringUtils;

public class JoinAlphabetModel {
    public String packageApp;
    public String nameApp;
    public String linkIco;
    public int position;
    public int statusShowView;

    public JoinAlphabetModel(String packageApp, int position) {
        this.packageApp = StringUtils.getInstance().orEmpty(packageApp);
        linkIco = "";
        nameApp = "";
        this.position = position;
        statusShowView = 0;
    }

    /**
     * Strings are compared with .equals, so they must be non-null here; the same package at
     * positions 1 and 2 gives two unequal objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JoinAlphabetModel that = (JoinAlphabetModel) o;
        return position == that.position &&
                statusShowView == that.statusShowView &&
                linkIco.equals(that.linkIco) &&
                nameApp.equals(that.nameApp) &&
                packageApp.equals(that.packageApp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkIco, nameApp, packageApp, position, statusShowView);
    }
}

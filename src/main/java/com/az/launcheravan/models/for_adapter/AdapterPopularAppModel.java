/*
 * App row with an icon path, a name, a package and a click total. Equality and hashCode cover all
 * four fields.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

public class AdapterPopularAppModel {

    public String linkIco = ""; // đường dẫn lưu icon
    public String nameApp = ""; // tên app
    public String packageApp = ""; // tên package

    /**
     * Counted in equality, so the same app with 3 clicks and then 4 clicks compares unequal.
     */
    public long totalClicked;

    @Override
    public int hashCode() {
        return Objects.hash(linkIco, nameApp, packageApp,totalClicked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterPopularAppModel myData = (AdapterPopularAppModel) obj;
        return totalClicked == myData.totalClicked &&
                Objects.equals(linkIco, myData.linkIco) &&
                Objects.equals(nameApp, myData.nameApp) &&
                Objects.equals(packageApp, myData.packageApp);
    }
}

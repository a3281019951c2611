/*
 * Recently used app row with a time, an icon path, a name and a package. Equality and hashCode
 * cover all four fields.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

public class AdapterRecentAppModel {

    /**
     * Part of equality, so the same app recorded with a new time gives an unequal row.
     */
    public long currentTime;

    public String linkIco = ""; // đường dẫn lưu icon
    public String nameApp = ""; // tên app
    public String packageApp = ""; // tên package

    @Override
    public int hashCode() {
        return Objects.hash(currentTime, linkIco, nameApp, packageApp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterRecentAppModel myData = (AdapterRecentAppModel) obj;
        return currentTime == myData.currentTime &&
                Objects.equals(linkIco, myData.linkIco) &&
                Objects.equals(nameApp, myData.nameApp) &&
                Objects.equals(packageApp, myData.packageApp);
    }


}

/*
 * Basic app row with an icon path, a name and a package, each starting as an empty string, so two
 * fresh instances are equal and hash alike. Equality covers exactly these three fields.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

public class AdapterIconAppsChangeModel {
    public String linkIco = ""; // đường dẫn lưu icon
    public String nameApp = ""; // tên app
    public String packageApp = ""; // tên package

    @Override
    public int hashCode() {
        return Objects.hash(linkIco, nameApp, packageApp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterIconAppsChangeModel myData = (AdapterIconAppsChangeModel) obj;
        return Objects.equals(linkIco, myData.linkIco) &&
                Objects.equals(nameApp, myData.nameApp) &&
                Objects.equals(packageApp, myData.packageApp);
    }
}

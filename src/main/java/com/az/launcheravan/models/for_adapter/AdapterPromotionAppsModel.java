/*
 * Promotion entry with an image link, an Android package and a title, all null until set. equals
 * and hashCode both cover exactly these three fields, in an order that differs from the
 * declarations without changing the result.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

public class AdapterPromotionAppsModel {
    public String linkImage;
    public String packageAndroid;
    public String titleApp;

    @Override
    public int hashCode() {
        return Objects.hash(titleApp, linkImage, packageAndroid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterPromotionAppsModel myData = (AdapterPromotionAppsModel) obj;
        return Objects.equals(titleApp, myData.titleApp) &&
                Objects.equals(linkImage, myData.linkImage) &&
                Objects.equals(packageAndroid, myData.packageAndroid);
    }
}

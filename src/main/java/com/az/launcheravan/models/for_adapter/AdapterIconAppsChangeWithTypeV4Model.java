/*
 * Typed row for the icon change list, holding a background colour, an IconItemType, nested app
 * data and a large heading title. Only the type is set on construction; the other three fields
 * stay null until assigned.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

import v3.IconItemType;

public class AdapterIconAppsChangeWithTypeV4Model {
    public String bgColorIco;
    public IconItemType eIcoList;
    public AdapterIconAppsChangeModel iconAppsChangeModel; // model data
    public String titleAlphabet; // tên tiêu dề lớn

    public AdapterIconAppsChangeWithTypeV4Model(IconItemType e) {
        this.eIcoList = e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bgColorIco, eIcoList, iconAppsChangeModel, titleAlphabet);
    }

    @Override
    public boolean equals(Object obj) {
        // The nested model is compared with AdapterIconAppsChangeModel.equals, so rows holding
        // separate but identical app data are equal.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterIconAppsChangeWithTypeV4Model myData = (AdapterIconAppsChangeWithTypeV4Model) obj;
        return Objects.equals(bgColorIco, myData.bgColorIco) &&
                eIcoList == myData.eIcoList &&
                Objects.equals(iconAppsChangeModel, myData.iconAppsChangeModel) &&
                Objects.equals(titleAlphabet, myData.titleAlphabet);
    }

}

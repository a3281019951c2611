/*
 * Row data for a launcher configuration menu: a title, a description and a ConfigLerMenuType.
 * Equality covers all three fields and compares the type by identity, which is exact for enum
 * constants.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

import types.ConfigLerMenuType;

import app.util.StringUtils;

public class AdapterConfigLauncherModel {
    public String description;
    public ConfigLerMenuType eConfigLer;
    public String title;

    /** Both texts are stored as orEmpty results. */
    public AdapterConfigLauncherModel(String title, String description, ConfigLerMenuType e) {

        this.description = StringUtils.getInstance().orEmpty(description);
        // Unlike the texts, the type is stored as given, so it may be null.
        this.eConfigLer = e;
        this.title = StringUtils.getInstance().orEmpty(title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, eConfigLer, title);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterConfigLauncherModel myData = (AdapterConfigLauncherModel) obj;
        return Objects.equals(description, myData.description) &&
                (eConfigLer == myData.eConfigLer) &&
                Objects.equals(title, myData.title);
    }
}

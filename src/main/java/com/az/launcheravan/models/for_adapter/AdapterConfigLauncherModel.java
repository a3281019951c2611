package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

import types.ConfigLerMenuType;

import app.util.StringUtils;

public class AdapterConfigLauncherModel {
    public String description;
    public ConfigLerMenuType eConfigLer;
    public String title;

    /**
     * Note the argument order: str1 is the title and str2 is the description, and both are stored
     * as orEmpty results.
     */
    public AdapterConfigLauncherModel(String str1, String str2, ConfigLerMenuType e) {

        this.description = StringUtils.getInstance().orEmpty(str2);
        this.eConfigLer = e;
        this.title = StringUtils.getInstance().orEmpty(str1);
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
        // Enum fields are compared by identity, which is correct for enum constants.
        return Objects.equals(description, myData.description) &&
                (eConfigLer == myData.eConfigLer) &&
                Objects.equals(title, myData.title);
    }
}

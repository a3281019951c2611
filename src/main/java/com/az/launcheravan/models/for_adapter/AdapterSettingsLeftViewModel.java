/*
 * Row data for the settings left view: a title, a description and a SettingsCategory. Equality
 * compares both texts, and the category by identity, matching the three fields that hashCode
 * hashes.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.Objects;

import v3.SettingsCategory;

import app.util.StringUtils;

public class AdapterSettingsLeftViewModel {
    public SettingsCategory eSettingsLeftView;
    public String description;
    public String title;

    public AdapterSettingsLeftViewModel(String title, String description, SettingsCategory e) {

        this.title = StringUtils.getInstance().orEmpty(title);
        this.description = StringUtils.getInstance().orEmpty(description);
        // A null category becomes SettingsCategory.NONE, so a newly constructed instance never
        // holds a null category.
        this.eSettingsLeftView = e == null ? SettingsCategory.NONE : e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, description,eSettingsLeftView);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterSettingsLeftViewModel myData = (AdapterSettingsLeftViewModel) obj;
        return  Objects.equals(title, myData.title) &&
                Objects.equals(description, myData.description) &&
                (eSettingsLeftView == myData.eSettingsLeftView);
    }
}

/*
 * Titled group of category entries. Two groups are equal when their titles match and their model
 * lists are equal element by element in the same order, using each entry's own equals.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.List;
import java.util.Objects;

public class AdapterCategoriesAppsModel {
    public List<AdapterCategoriesIconServerAndAppsLocalModel> models;
    public String title;

    @Override
    public int hashCode() {
        return Objects.hash(models, title);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterCategoriesAppsModel myData = (AdapterCategoriesAppsModel) obj;
        return Objects.equals(models, myData.models) &&
                Objects.equals(title, myData.title);
    }
}

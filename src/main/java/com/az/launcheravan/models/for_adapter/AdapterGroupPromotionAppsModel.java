/*
 * Titled group of promotion apps. Equality needs the same title and an equal list of
 * AdapterPromotionAppsModel items in the same order, and hashCode covers the same two fields.
 */
package com.az.launcheravan.models.for_adapter;

import java.util.List;
import java.util.Objects;

public class AdapterGroupPromotionAppsModel {
    public List<AdapterPromotionAppsModel> models;
    public String title;

    @Override
    public int hashCode() {
        return Objects.hash(title, models);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdapterGroupPromotionAppsModel myData = (AdapterGroupPromotionAppsModel) obj;
        // Null fields compare as the hash treats them.
        return Objects.equals(title, myData.title) &&
                Objects.equals(models, myData.models);
    }
}

/*
 * Pairs an IconItemType with joined app and icon data; the constructor sets only the type, leaving
 * joinIconAppsChangeModel null.
 */
package com.az.launcheravan.models;

import com.az.launcheravan.models.for_sql.Join_AppWithIconModel;

import v3.IconItemType;

public class IconAppsChangeWithTypeModel {
    public IconItemType eIcoList;
    public Join_AppWithIconModel joinIconAppsChangeModel;

    public IconAppsChangeWithTypeModel(IconItemType e) {
        this.eIcoList = e;
    }
}

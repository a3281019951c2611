/*
 * Holds an app package, name, icon link and click total; strings start as "".
 */
package com.az.launcheravan.models.for_sql;

public class JoinPopularAppsModel {
    public String packageApp;
    public String nameApp;
    public String linkIco;
    public long totalClicked;

    public JoinPopularAppsModel() {
        packageApp = "";
        nameApp = "";
        linkIco = "";
    }
}

package com.az.launcheravan.models.server;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the server icon lists: a package and the link of its icon, under the same keys as
 * the filter rows they become.
 */
public class ResponseIconServerModel {
    @SerializedName("lic")
    public String linkIco;
    @SerializedName("pkg")
    public String packageApp;
}

package com.az.launcheravan.models.server;

import java.util.List;

/**
 * A category (ct) with the packages that belong to it.
 */
public class OneCategoriesAppModel {
    public String ct;
    public List<String> listPackageApps;
}

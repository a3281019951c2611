package com.az.launcheravan.models.server;

import java.util.List;

/**
 * One entry of the server category list.
 */
public class CategoriesAppModel {
    public List<OneCategoriesAppModel> oneCategoriesAppModels;
}

package com.az.launcheravan.activities;

import java.util.List;

import mb.h_2;

import nb.b_2;

import app.util.CrashReporter;

public class ConfigCategoriesCallback implements h_2 {

    public  final  ConfigLerActivity configActivity;

    public ConfigCategoriesCallback(ConfigLerActivity activity){

        this.configActivity=activity;
    }

    @Override
    public void d(b_2 d) {

    }

    @Override
    public void a(Object categories) {

        handleCategories((List) categories);

    }

    public void handleCategories( final List categories){

        CrashReporter.getInstance().logDebug( "Filter_Categories_App_Model:"+categories.size());
        ConfigLerActivity.getViewModel(configActivity).setCategories(categories);
    }

    @Override
    public void b(Throwable e) {

    }
}

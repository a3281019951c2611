package com.az.launcheravan.activities;

import java.util.List;

import mb.h_2;

import nb.b_2;

import app.util.CrashReporter;

public class MainCategoriesCallback implements h_2 {

    public  final MainV3Activity mainActivity;

    public MainCategoriesCallback(MainV3Activity activity){

        this.mainActivity=activity;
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
        MainV3Activity.getFilterViewModel(mainActivity).updateCategories(categories);
    }


    @Override
    public void b(Throwable e) {

    }
}

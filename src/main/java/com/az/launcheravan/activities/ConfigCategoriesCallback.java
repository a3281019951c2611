/*
 * On success, casts the emitted value to a list, logs its size and gives it to setCategories on
 * the ConfigLerActivity view model; the subscription handle is not kept and errors are ignored.
 */
package com.az.launcheravan.activities;

import java.util.List;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import app.util.CrashReporter;

public class ConfigCategoriesCallback implements SingleObserver {

    public  final  ConfigLerActivity configActivity;

    public ConfigCategoriesCallback(ConfigLerActivity activity){

        this.configActivity=activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object categories) {

        handleCategories((List) categories);

    }

    public void handleCategories( final List categories){

        // An empty result logs 0 and is still passed on to the view model.
        CrashReporter.getInstance().logDebug( "Filter_Categories_App_Model:"+categories.size());
        ConfigLerActivity.getViewModel(configActivity).setCategories(categories);
    }

    @Override
    public void onError(Throwable e) {

    }
}

/*
 * Takes the single value emitted by an RxJava source, casts it to a list and passes it to
 * saveIconFilters on the view model of the ConfigLerActivity given at construction.
 */
package com.az.launcheravan.activities;

import java.util.List;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

public class ConfigAppsCallback implements SingleObserver {

    public  final  ConfigLerActivity configActivity;

    public ConfigAppsCallback(ConfigLerActivity activity){

        this.configActivity=activity;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object apps) {
        // The value is cast unchecked to a raw List, so the source has to emit a List.
        handleIconFilters((List) apps);

    }

    /**
     * An error ends the subscription without calling the view model.
     */
    @Override
    public void onError(Throwable e) {

    }

    public void handleIconFilters( final List apps){
        ConfigLerActivity.getViewModel(configActivity).saveIconFilters(apps);

    }



}

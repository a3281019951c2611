/*
 * Takes the list emitted by an RxJava source and passes it to updateIconFilters on the filter view
 * model of the MainV3Activity given at construction, ignoring both the Disposable and any error.
 */
package com.az.launcheravan.activities;

import java.util.List;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

public class MainAppsCallback implements SingleObserver {

    public  final MainV3Activity mainActivity;

    public MainAppsCallback(MainV3Activity activity){

        this.mainActivity=activity;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object apps) {
        // The value is cast unchecked to a raw List, so the source has to emit a List.
        handleIconFilters((List) apps);

    }

    @Override
    public void onError(Throwable e) {

    }

    public void handleIconFilters( final List apps){
        MainV3Activity.getFilterViewModel(mainActivity).updateIconFilters(apps);

    }



}

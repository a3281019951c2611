/*
 * On success, casts the emitted value to a list, logs its size and gives it to updateCategories on
 * the MainV3Activity filter view model. The subscription handle is not kept, and errors do
 * nothing.
 */
package com.az.launcheravan.activities;

import java.util.List;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import app.util.CrashReporter;

public class MainCategoriesCallback implements SingleObserver {

    public  final MainV3Activity mainActivity;

    public MainCategoriesCallback(MainV3Activity activity){

        this.mainActivity=activity;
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
        MainV3Activity.getFilterViewModel(mainActivity).updateCategories(categories);
    }


    @Override
    public void onError(Throwable e) {

    }
}

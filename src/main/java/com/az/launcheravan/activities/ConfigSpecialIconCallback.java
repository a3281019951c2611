/*
 * Receives one emitted value, treats it as a list of special icons, logs how many arrived and
 * hands them to setSpecialIcons on the ConfigLerActivity view model. The Disposable is not kept,
 * and errors are dropped.
 */
package com.az.launcheravan.activities;

import java.util.List;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import app.util.CrashReporter;

public class ConfigSpecialIconCallback implements SingleObserver {

    public  final  ConfigLerActivity configActivity;

    public ConfigSpecialIconCallback(ConfigLerActivity activity){

        this.configActivity=activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object specialIcons) {

        // The unchecked cast requires the source to emit a List.
        handleSpecialIcons((List) specialIcons);

    }


    public void handleSpecialIcons( final List specialIcons){

        CrashReporter.getInstance().logDebug("Filter_SpecialIconServerModel:"+specialIcons.size());
        ConfigLerActivity.getViewModel(configActivity).setSpecialIcons(specialIcons);
    }

    @Override
    public void onError(Throwable e) {

    }
}

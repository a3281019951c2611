package com.az.launcheravan.activities;

import java.util.List;

import mb.h_2;

import nb.b_2;

import app.util.CrashReporter;

public class ConfigSpecialIconCallback implements h_2 {

    public  final  ConfigLerActivity configActivity;

    public ConfigSpecialIconCallback(ConfigLerActivity activity){

        this.configActivity=activity;
    }

    @Override
    public void d(b_2 d) {

    }

    @Override
    public void a(Object specialIcons) {

        handleSpecialIcons((List) specialIcons);

    }


    public void handleSpecialIcons( final List specialIcons){

        CrashReporter.getInstance().logDebug("Filter_SpecialIconServerModel:"+specialIcons.size());
        ConfigLerActivity.getViewModel(configActivity).setSpecialIcons(specialIcons);
    }

    @Override
    public void b(Throwable e) {

    }
}

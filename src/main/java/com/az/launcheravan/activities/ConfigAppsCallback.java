package com.az.launcheravan.activities;

import java.util.List;

import mb.h_2;

import nb.b_2;

public class ConfigAppsCallback implements h_2 {

    public  final  ConfigLerActivity configActivity;

    public ConfigAppsCallback(ConfigLerActivity activity){

        this.configActivity=activity;
    }


    @Override
    public void d(b_2 d) {

    }

    @Override
    public void a(Object apps) {
        handleApps((List) apps);

    }

    @Override
    public void b(Throwable e) {

    }

    public void handleApps( final List apps){
        ConfigLerActivity.getViewModel(configActivity).setApps(apps);

    }



}

package com.az.launcheravan.activities;

import java.util.List;

import mb.h_2;

import nb.b_2;

public class MainAppsCallback implements h_2 {

    public  final MainV3Activity mainActivity;

    public MainAppsCallback(MainV3Activity activity){

        this.mainActivity=activity;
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
        MainV3Activity.getFilterViewModel(mainActivity).updateApps(apps);

    }



}

package com.az.launcheravan.activities;

import java.util.List;

import mb.h_2;

import nb.b_2;

import app.util.CrashReporter;

public class MainSpecialIconCallback implements h_2 {

    public  final  MainV3Activity mainActivity;

    public MainSpecialIconCallback(MainV3Activity activity){

        this.mainActivity=activity;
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
        MainV3Activity.getFilterViewModel(mainActivity).updateSpecialIcons(specialIcons);
    }

    @Override
    public void b(Throwable e) {

    }
}

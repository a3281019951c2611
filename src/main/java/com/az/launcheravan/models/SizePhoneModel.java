/*
 * Plain holder for screen density, pixel width, pixel height and title bar height, filled through
 * setters that perform no checks. Every value reads as 0 until its setter runs. The title bar
 * height is an int, while the other three are floats.
 */
package com.az.launcheravan.models;

public class SizePhoneModel {
    private float density;
    private float heightPixels;
    private int titleBarHeight;
    private float widthPixels;

    public float getDensity() {
        return density;
    }

    public float getHeightPixels() {
        return heightPixels;
    }

    public int getTitleBarHeight() {
        return titleBarHeight;
    }

    public float getWidthPixels() {
        return widthPixels;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setHeightPixels(float heightPixels) {
        this.heightPixels = heightPixels;
    }

    public void setTitleBarHeight(int titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
    }

    public void setWidthPixels(float widthPixels) {
        this.widthPixels = widthPixels;
    }

}

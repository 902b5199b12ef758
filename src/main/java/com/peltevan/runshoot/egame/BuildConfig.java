package com.peltevan.runshoot.egame;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

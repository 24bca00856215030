package com.evrotia.goscreenlock.theme.redflame;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}

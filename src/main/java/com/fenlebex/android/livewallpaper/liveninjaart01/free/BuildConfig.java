package com.fenlebex.android.livewallpaper.liveninjaart01.free;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}

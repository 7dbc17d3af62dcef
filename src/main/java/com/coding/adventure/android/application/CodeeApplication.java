package com.coding.adventure.android.application;

import androidx.work.Configuration;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.engagement.push.EngagementPushManager;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DispatchingAndroidInjector;

public final class CodeeApplication extends DaggerApplication implements Configuration.Provider {
    public DispatchingAndroidInjector<Object> injector;
    public EngagementPushManager engagementPushManager;

    /**
     * Builds the component from this application, injects this instance's fields, then returns the
     * same component as the app injector.
     */
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
       AppComponent appComponent = AppComponentImpl.builder().application(this).build();
       appComponent.inject(this);
       return appComponent;
    }

    /**
     * WorkManager starts on first use. It runs work in this app's own process; the process is named
     * after the package, which hosts that leave ApplicationInfo.processName empty (Robolectric)
     * must be told, or WorkManager takes the process for a secondary one and runs nothing in it.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        engagementPushManager.start();
    }
}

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
     * WorkManager starts on first use, with this configuration. Its default process is named after
     * the package, the app's own process, so WorkManager takes that process for its main one and
     * runs the app's work in it.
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

package com.coding.adventure.android.application;

import androidx.work.Configuration;

import dagger.android.DispatchingAndroidInjector;

import app.di.AppComponent;
import app.engagement.push.EngagementPushManager;
import app.di.AppComponentImpl;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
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
     * WorkManager starts on first use with the default configuration.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        engagementPushManager.start();
    }
}

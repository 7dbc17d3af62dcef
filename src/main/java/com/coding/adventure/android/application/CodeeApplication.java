package com.coding.adventure.android.application;

import dagger.android.DispatchingAndroidInjector;

import app.di.AppComponent;
import app.engagement.push.EngagementPushManager;
import app.di.AppComponentImpl;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
public final class CodeeApplication extends DaggerApplication {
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

    @Override
    public void onCreate() {
        super.onCreate();
        engagementPushManager.start();
    }
}

package com.coding.adventure.android.application;

import d4.AppInjector;

import mc.AndroidInjector;
import mc.DaggerApplication;

import app.di.AppComponent;
import app.di.AppComponentImpl;

public final class CodeeApplication extends DaggerApplication {
    public AppInjector injector;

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
}

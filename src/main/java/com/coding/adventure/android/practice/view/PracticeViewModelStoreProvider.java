/*
 * Wraps a ComponentActivity as a Kotlin no-argument function that returns the activity's
 * ViewModelStore, so Kotlin code expecting a Function0 can be given an activity.
 */
package com.coding.adventure.android.practice.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the given activity's view-model store. The store is read fresh on each call.
 */
public final class PracticeViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public PracticeViewModelStoreProvider(ComponentActivity activity) {
        // The arity passed to Lambda is 0, matching Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // If the activity returns null, this throws here with the name viewModelStore, so null
        // never reaches a Kotlin caller.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}

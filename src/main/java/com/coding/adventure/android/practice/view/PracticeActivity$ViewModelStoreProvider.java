package com.coding.adventure.android.practice.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.g0_2;

import wd.q_2;
import wd.r_2;

/**
 * Supplies the given activity's view-model store. The store is read fresh on each call.
 */
public final class PracticeActivity$ViewModelStoreProvider extends r_2<g0_2> implements vd.a_2<g0_2> {
    final ComponentActivity activity;

    public PracticeActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final g0_2 a() {
        g0_2 store = this.activity.l();
        q_2.d(store, "viewModelStore");
        return store;
    }
}

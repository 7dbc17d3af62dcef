/*
 * Supplies the given activity's ViewModelStore on demand, as the store argument of ViewModelLazy.
 */
package com.coding.adventure.android.billing.paywall.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  final ComponentActivity activity;

  public ViewModelStoreSupplier(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelStore invoke() {
      // The store is fetched on each call rather than captured in the constructor.
      return this.activity.getViewModelStore();
  }
}

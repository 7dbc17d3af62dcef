/*
 * Dagger AndroidInjector for CountdownStateVerifyWorker. The nested Factory is the
 * AndroidInjector.Factory that creates it.
 */
package countdown;

import com.coding.adventure.android.billing.paywall.countdown.CountdownStateVerifyWorker;

import dagger.android.AndroidInjector;

/**
 * Members injector of CountdownStateVerifyWorker.
 */
public interface CountdownWorkerMembersInjector extends AndroidInjector<CountdownStateVerifyWorker> {
    interface Factory extends AndroidInjector.Factory<CountdownStateVerifyWorker> {
    }
}

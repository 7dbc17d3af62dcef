package countdown;

import com.coding.adventure.android.billing.paywall.countdown.CountdownStateVerifyWorker;

import mc.b_2;

/**
 * Интерфейс для CountdownStateVerifyWorker
 */
public interface CountdownWorkerMembersInjector extends b_2<CountdownStateVerifyWorker> {
    /**
     * Both this injector and its factory are bound to CountdownStateVerifyWorker only.
     */
    interface Factory extends b_2.a_2<CountdownStateVerifyWorker> {
    }
}

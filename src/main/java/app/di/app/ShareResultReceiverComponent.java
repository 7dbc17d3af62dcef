/*
 * Declares the member injector for ShareResultReceiver; its Builder creates one from the receiver
 * instance.
 */
package app.di.app;

import com.coding.adventure.android.common.share.analytics.ShareResultReceiver;
import dagger.android.AndroidInjector;

public interface ShareResultReceiverComponent extends AndroidInjector<ShareResultReceiver> {

  interface Builder extends AndroidInjector.Factory<ShareResultReceiver> {}

}

package app.engagement.inject;

import com.coding.adventure.android.engagement.push.EngagementPushTriggerWorker;

import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector, and its Factory, to EngagementPushTriggerWorker as the member type.
 */
public interface EngagementPushTriggerWorkerMembersInjector extends
    AndroidInjector<EngagementPushTriggerWorker> {

  public interface Factory extends AndroidInjector.Factory<EngagementPushTriggerWorker> {
  }
}

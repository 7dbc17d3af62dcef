package app.engagement.inject;

import com.coding.adventure.android.engagement.push.EngagementPushTriggerWorker;

import mc.b_2;

/**
 * Binds b_2, and its Factory, to EngagementPushTriggerWorker as the member type.
 */
public interface EngagementPushTriggerWorkerMembersInjector extends
    b_2<EngagementPushTriggerWorker> {

  public interface Factory extends b_2.a_2<EngagementPushTriggerWorker> {
  }
}

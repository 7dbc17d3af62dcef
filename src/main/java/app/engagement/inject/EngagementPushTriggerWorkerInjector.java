/*
 * Static setters that assign a notification config, a push interval source and a push timestamp
 * store straight into fields of an EngagementPushTriggerWorker; each call writes exactly one field
 * and has no other effect.
 */
package app.engagement.inject;

import app.engagement.EngagementPushTimestampStore;

import com.coding.adventure.android.engagement.push.EngagementPushTriggerWorker;

import support.NotificationConfig;
import app.engagement.PushIntervals;

public final class EngagementPushTriggerWorkerInjector {

  public static void injectNotificationConfig(
      EngagementPushTriggerWorker instance,
      NotificationConfig notificationConfig) {
    instance.notificationConfig = notificationConfig;
  }

  public static void injectEngagementPushDelayRepository(
      EngagementPushTriggerWorker instance,
      PushIntervals pushIntervals) {
    // The PushIntervals argument is stored in the field named engagementPushDelayRepository.
    instance.engagementPushDelayRepository = pushIntervals;
  }

  public static void injectEngagementPushTimestampRepository(
      EngagementPushTriggerWorker instance,
      EngagementPushTimestampStore timestampStore) {
    instance.engagementPushTimestampRepository = timestampStore;
  }
}

/*
 * Wraps EngagementModule.providePushPolicy as a Dagger Factory that takes no dependencies beyond
 * the module.
 */
package app.engagement.di;

import app.engagement.PushIntervals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngagementPushPolicyFactory implements Factory<PushIntervals> {
  private final EngagementModule module;

  public EngagementPushPolicyFactory(EngagementModule module) {

    this.module = module;
  }

  @Override
  public PushIntervals get() {

    return EngagementPushPolicyFactory.provideInstance(module);
  }

  public static EngagementPushPolicyFactory create(EngagementModule module) {
    return new EngagementPushPolicyFactory(module);
  }

  public static PushIntervals provideInstance(EngagementModule module) {
    // Each call returns a new DefaultPushIntervals under the PushIntervals type, and a null result
    // would raise NullPointerException.
    return Preconditions.checkNotNull(module.providePushPolicy());
  }
}

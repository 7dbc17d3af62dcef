package app.injection;

import app.state.StateVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Supplies a StateVerifier. The module builds a new StateVerifierImpl per get(), so no instance is
 * shared unless the binding is scoped.
 */
public final class CountdownVerifierFactory implements Factory<StateVerifier> {
  private final AppProvidersModule module;

  public CountdownVerifierFactory(AppProvidersModule module) {
    this.module = module;
  }

  @Override
  public StateVerifier get() {
    return provideCountdownStateVerifier(module);
  }

  public static CountdownVerifierFactory create(AppProvidersModule module) {
    return new CountdownVerifierFactory(module);
  }

  public static StateVerifier provideCountdownStateVerifier(AppProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountdownStateVerifier());
  }
}

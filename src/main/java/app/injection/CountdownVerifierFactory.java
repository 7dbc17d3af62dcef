package app.injection;

import app.state.StateVerifier;

/**
 * Supplies a StateVerifier. The module builds a new StateVerifierImpl per get(), so no instance is
 * shared unless the binding is scoped.
 */
public final class CountdownVerifierFactory implements oc.c_2<StateVerifier> {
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
    return oc.f_2.e(instance.provideCountdownStateVerifier());
  }
}

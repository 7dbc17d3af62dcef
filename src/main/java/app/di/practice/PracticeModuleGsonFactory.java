/*
 * Exposes PracticeModule.provideGson as a Factory of Gson, with a static proxy that throws
 * NullPointerException on a null result.
 */
package app.di.practice;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeModuleGsonFactory implements Factory<Gson> {
  private final PracticeModule module;

  public PracticeModuleGsonFactory(PracticeModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call builds a new Gson with the LessonStep adapter registered.
    return proxyProvideGson(module);
  }

  public static PracticeModuleGsonFactory create(PracticeModule module) {
    return new PracticeModuleGsonFactory(module);
  }

  public static Gson proxyProvideGson(PracticeModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

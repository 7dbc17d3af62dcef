/*
 * Dagger factory for the Gson from LessonModule.provideGson, which registers the LessonStep
 * adapter; each get() builds a new Gson and throws on a null result.
 */
package app.di.app;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
  private final LessonModule module;

  public GsonProvider(LessonModule module) {
    this.module = module;
  }

  public static GsonProvider create(LessonModule module) {
    return new GsonProvider(module);
  }

  public static Gson provideInstance(LessonModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }
}

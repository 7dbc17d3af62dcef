/*
 * Returns the Gson parser from DataModule, with the Course deserializer registered. No Provider is
 * held because the module method needs no inputs, and each call builds a new Gson.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class JsonParserFactory implements Factory<Gson> {
  private final DataModule module;

  public JsonParserFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideJsonParser(module);
  }

  public static JsonParserFactory create(DataModule module) {
    return new JsonParserFactory(module);
  }

  public static Gson proxyProvideJsonParser(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJsonParser());
  }
}

package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import json.JsonParser;

/**
 * Dagger factory. Each get() builds a new parser with the Course deserializer registered.
 */
public final class JsonParserFactory implements Factory<JsonParser> {
  private final DataModule module;

  public JsonParserFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public JsonParser get() {
    return proxyProvideJsonParser(module);
  }

  public static JsonParserFactory create(DataModule module) {
    return new JsonParserFactory(module);
  }

  public static JsonParser proxyProvideJsonParser(DataModule instance) {
    // A null parser from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonParser());
  }
}

package app.di.app;

/**
 * Builds a new parser with the LessonStep adapter on every get.
 */
public final class GsonProvider implements oc.c_2<ob.f_2> {
  private final LessonModule module;

  public GsonProvider(LessonModule module) {
    this.module = module;
  }

  public static GsonProvider create(LessonModule module) {
    return new GsonProvider(module);
  }

  public static ob.f_2 provideInstance(LessonModule module) {
    return oc.f_2.e(module.provideGson());
  }

  @Override
  public ob.f_2 get() {
    return provideInstance(module);
  }
}

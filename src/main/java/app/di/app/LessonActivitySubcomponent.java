package app.di.app;

import lesson2.LessonFragment;

/**
 * Subcomponent bound to LessonFragment. Its Builder produces instances.
 */
public interface LessonActivitySubcomponent extends mc.b_2<LessonFragment> {

  interface Builder extends mc.b_2.a_2<LessonFragment> {
  }
}

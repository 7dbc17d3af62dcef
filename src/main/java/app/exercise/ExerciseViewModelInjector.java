/*
 * Static setters that place a view model factory, an event logger and a code chunk view factory
 * into the matching fields of an ExerciseFragment; each call assigns one field and does nothing
 * else.
 */
package app.exercise;

import app.lanlerix.view.CodeChunkViewFactory;

import events.EventSink;

import viewmodel.ViewModelFactory;

public final class ExerciseViewModelInjector {

  public static void injectViewModelFactory(
      ExerciseFragment instance,
      ViewModelFactory<ExerciseViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(ExerciseFragment instance, EventSink logger) {
    instance.logger = logger;
  }

  public static void injectCodeChunkViewFactory(
      ExerciseFragment instance,
      CodeChunkViewFactory codeSnippetFactory) {
    instance.codeSnippetFactory = codeSnippetFactory;
  }
}

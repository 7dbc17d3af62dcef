/*
 * Builds the object graph for the practice screen from a PracticeActivity. Launch data flows from
 * the activity's intent into PracticeLaunchArgs, then into PracticeIds, then into LessonIds.
 * Practice content comes from the app assets through a Gson with a LessonStep adapter, into
 * EncryptedPracticeSource, and then into PracticeLoader. providePresenter joins the ids, loader,
 * event relay, step holder and app-level services into a PracticeViewModel. Every method builds or
 * fetches its value anew on each call.
 */
package app.di.practice;

import android.content.res.AssetManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import com.coding.adventure.android.model.LessonStep;
import com.coding.adventure.android.practice.view.PracticeActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.course.LessonIds;
import app.course.PracticeIds;
import app.course.json.LessonStepTypeAdapter;
import app.lesson.event.LessonEvent;
import app.lesson.source.LessonStepHolder;
import app.navigation.AppNavigator;
import app.practice.PracticeLaunchArgs;
import app.practice.PracticeViewModel;
import app.practice.source.EncryptedPracticeSource;
import app.relay.DualEventRelay;
import app.relay.EventRelay;
import app.settings.LessonSettings;
import events.EventSink;
import lesson.fetch.LessonCallbacks;
import practice.fetch.PracticeLoader;
import practice.fetch.PracticeRepository;
import progress.ProgressRepository;
import support.LanguageCodeProvider;

public final class PracticeModule {

  public final PracticeLoader provideGetPracticeDetailsUseCase(PracticeRepository practiceRepository, LanguageCodeProvider languageCodeProvider) {
    return new PracticeLoader(practiceRepository, languageCodeProvider);
  }

  public final LessonCallbacks provideCurrentLessonStepRepository() {
    return new LessonStepHolder();
  }

  public final FragmentManager provideFragmentManager(PracticeActivity practiceActivity) {
    // Returns the activity's own support fragment manager rather than creating one, so fragments
    // added through it belong to that activity.
    return practiceActivity.getSupportFragmentManager();
  }

  public final PracticeRepository providePracticeRepository(AssetManager assetManager, Gson gson) {
    // LessonStep values can be decoded only if the Gson passed here has LessonStepTypeAdapter
    // registered, as the one from provideGson does.
    return new EncryptedPracticeSource(assetManager, gson);
  }

  public final Gson provideGson() {
    // Only LessonStep gets a custom adapter; Gson maps all other types with its default
    // reflection.
    return new GsonBuilder()
        .registerTypeAdapter(LessonStep.class, LessonStepTypeAdapter.INSTANCE)
        .create();
  }

  public final EventRelay<LessonEvent> provideEventBus() {
    // Each call makes a new relay, so parts of the screen see each other's events only if they
    // hold the same instance.
    return new DualEventRelay<>();
  }

  public final LessonIds provideProgressKeys(PracticeIds practiceIds) {
    // The practice id fills the lesson slot, so course "c1" with practice "p7" gives
    // LessonIds("c1", "p7").
    return new LessonIds(practiceIds.getCourseId(), practiceIds.getPracticeId());
  }

  public final Lifecycle provideLifecycle(PracticeActivity practiceActivity) {
    return practiceActivity.getLifecycle();
  }

  public final PracticeLaunchArgs provideArgs(PracticeActivity practiceActivity) {
    // Reads the arguments from the intent that started the activity, so what fromIntent does with
    // missing extras determines what PracticeIds receives.
    return PracticeLaunchArgs.Companion.fromIntent(practiceActivity.getIntent());
  }

  public final PracticeIds providePracticeIds(PracticeLaunchArgs practiceActivityArgs) {
    return new PracticeIds(practiceActivityArgs.getCourseId(), practiceActivityArgs.getPracticeId());
  }

  public final PracticeViewModel providePresenter(
      EventRelay<LessonEvent> eventBus,
      PracticeIds practiceIds,
      PracticeLoader getPracticeDetailsUseCase,
      AppNavigator appCoordinator,
      LessonCallbacks currentLessonStepRepository,
      ProgressRepository progressRepository,
      EventSink logger) {
    // The step holder and progress repository come before the navigator here, which differs from
    // this method's own parameter order; the order matches the PracticeViewModel constructor.
    return new PracticeViewModel(
        eventBus,
        practiceIds,
        getPracticeDetailsUseCase,
        currentLessonStepRepository,
        progressRepository,
        appCoordinator,
        logger
    );
  }

  public final LessonSettings provideStepCompletionHandler() {
    // Pairs a false flag with the shared StepCompletionAction, which is later called with an event
    // relay and a CompositeDisposable.
    return new LessonSettings(
        false,
        StepCompletionAction.INSTANCE
    );
  }
}

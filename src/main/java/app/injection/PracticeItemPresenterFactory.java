/*
 * Supplies PracticeViewModel instances for injection, leaving construction to
 * LessonsNotFinishedModule.provideLessonsNotFinishedHandler. get pulls the click relay and the
 * not-finished lesson store from their providers at call time, in that order. It passes both, with
 * the module, to the static provide method, whose result is null-checked before it is returned.
 */
package app.injection;

import app.model.PracticeItem;

import app.lessons.PracticeViewModel;

import app.relay.EventRelay;

import course.NotFinishedLessonStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PracticeViewModel from the module, the PracticeItem click relay and the
 * not-finished lesson store.
 */
public final class PracticeItemPresenterFactory implements Factory<PracticeViewModel> {
    /**
     * The module that actually builds the view model; this factory only gathers its inputs.
     */
    private final LessonsNotFinishedModule module;

    private final Provider<EventRelay<PracticeItem>> clickEventBusProvider;

    private final Provider<NotFinishedLessonStore> notFinishedLessonStoreProvider;

    public PracticeItemPresenterFactory(
            LessonsNotFinishedModule module,
            Provider<EventRelay<PracticeItem>> clickEventBusProvider,
            Provider<NotFinishedLessonStore> notFinishedLessonStoreProvider) {
        this.module = module;
        this.clickEventBusProvider = clickEventBusProvider;
        this.notFinishedLessonStoreProvider = notFinishedLessonStoreProvider;
    }

    @Override
    public PracticeViewModel get() {
        // Both providers are queried on every get call, so whether the relay and store are shared
        // between view models depends on those providers.
        return provideLessonsNotFinishedHandler(module, clickEventBusProvider.get(), notFinishedLessonStoreProvider.get());
    }

    public static PracticeItemPresenterFactory create(
            LessonsNotFinishedModule module,
            Provider<EventRelay<PracticeItem>> clickEventBusProvider,
            Provider<NotFinishedLessonStore> notFinishedLessonStoreProvider) {
        return new PracticeItemPresenterFactory(module, clickEventBusProvider, notFinishedLessonStoreProvider);
    }

    public static PracticeViewModel provideLessonsNotFinishedHandler(
            LessonsNotFinishedModule instance,
            EventRelay<PracticeItem> clickEventBus,
            NotFinishedLessonStore notFinishedLessonStore) {
        // checkNotNullFromProvides throws if the module returns null, so get never hands out a
        // null view model.
        return Preconditions.checkNotNullFromProvides(instance.provideLessonsNotFinishedHandler(clickEventBus, notFinishedLessonStore));
    }
}

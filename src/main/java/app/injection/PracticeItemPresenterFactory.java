package app.injection;

import app.items.PracticeItem;

import app.lessons.PracticeItemPresenter;

import app.relay.EventRelay;

import course.NotFinishedLessonStore;

import di.InstanceFactory;
import di.ProvisionChecks;

import inject.InstanceProvider;

/**
 * Builds a PracticeItemPresenter from the module, the PracticeItem click relay and the
 * not-finished lesson store.
 */
public final class PracticeItemPresenterFactory implements InstanceFactory<PracticeItemPresenter> {
    private final LessonsNotFinishedModule module;

    private final InstanceProvider<EventRelay<PracticeItem>> clickEventBusProvider;

    private final InstanceProvider<NotFinishedLessonStore> practiceRepositoryProvider;

    public PracticeItemPresenterFactory(
            LessonsNotFinishedModule module,
            InstanceProvider<EventRelay<PracticeItem>> clickEventBusProvider,
            InstanceProvider<NotFinishedLessonStore> practiceRepositoryProvider) {
        this.module = module;
        this.clickEventBusProvider = clickEventBusProvider;
        this.practiceRepositoryProvider = practiceRepositoryProvider;
    }

    @Override
    public PracticeItemPresenter get() {
        // Both providers are read on every get, so each presenter gets whatever those providers
        // return at that moment.
        return providePracticeItem(module, clickEventBusProvider.get(), practiceRepositoryProvider.get());
    }

    public static PracticeItemPresenterFactory create(
            LessonsNotFinishedModule module,
            InstanceProvider<EventRelay<PracticeItem>> clickEventBusProvider,
            InstanceProvider<NotFinishedLessonStore> practiceRepositoryProvider) {
        return new PracticeItemPresenterFactory(module, clickEventBusProvider, practiceRepositoryProvider);
    }

    public static PracticeItemPresenter providePracticeItem(
            LessonsNotFinishedModule instance,
            EventRelay<PracticeItem> clickEventBus,
            NotFinishedLessonStore practiceRepository) {
        // The presenter comes from the module's provideLessonsNotFinishedHandler, so renaming that
        // module method breaks this call.
        return ProvisionChecks.requireProvided(instance.provideLessonsNotFinishedHandler(clickEventBus, practiceRepository));
    }
}

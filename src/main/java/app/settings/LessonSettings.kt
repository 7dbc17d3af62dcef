package app.settings

import app.lesson.event.LessonEvent
import app.relay.EventRelay
import io.reactivex.disposables.CompositeDisposable

/**
 * How the theory step behaves on a screen. actionEnabled: the theory's continue button is enabled
 * (the lesson player; its tap emits THEORY). onStepShown runs when a theory step arrives, with the
 * lesson-event relay and the step subscriptions (the practice marks the theory done at once).
 */
class LessonSettings(
    val actionEnabled: Boolean,
    val onStepShown: (EventRelay<LessonEvent>, CompositeDisposable) -> Unit
)

/*
 * Counts rating-relevant events and shows a rating dialog when the count hits a configured
 * threshold. The stored count is loaded on the io scheduler and added to the in-memory count on
 * the main thread. Unless the trigger is SESSION, each evaluate call increments the count, shows
 * the dialog on an exact threshold match, saves the new count and returns the outcome as a
 * RatingEvent.
 */
package rating;

import android.app.Activity;

import eventcount.EventCountStore;

import events.EventSink;

import app.rating.RatingPrompt;
import app.rating.RatingPromptType;

import com.codemybrainsout.ratingdialog.RatingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class CountingRatingEvaluator implements RatingEvaluator {
    private final RatingPrompt ratingConfig;
    private final EventCountStore eventCountRepository;
    /**
     * Starts at 0; the stored count is added to it when the load emits.
     */
    private int eventCount;
    private final CompositeDisposable disposables;

    public CountingRatingEvaluator(RatingPrompt ratingConfig, EventCountStore eventCountRepository, EventSink logger) {

        Intrinsics.checkNotNullParameter(ratingConfig, "ratingConfig");
        Intrinsics.checkNotNullParameter(eventCountRepository, "getEventCountRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.ratingConfig = ratingConfig;
        this.eventCountRepository = eventCountRepository;

        disposables = new CompositeDisposable();
        disposables.add(
            eventCountRepository.getEventCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> this.eventCount += count.intValue(),
                        ex -> logger.onScreenName("Cannot fetch event count. Exception msg: " + ex.getMessage()))
        );
    }

    private final boolean shouldShowRating() {
        // This is an exact membership test, not a greater-or-equal check: with thresholds [3, 10],
        // the dialog shows when the count reaches 3 and again at 10, but not at 4.
        return ratingConfig.getThresholds().contains(this.eventCount);
    }

    @Override
    public RatingEvent evaluate(Activity activity) {

        Intrinsics.checkNotNullParameter(activity, "activity");

        // A SESSION trigger neither counts nor saves, and it always reports not triggered.
        if (this.ratingConfig.getTrigger() == RatingPromptType.SESSION) {
            return new RatingEvent(false, this.eventCount);
        }

        this.eventCount++;
        boolean shouldShowRating = shouldShowRating();

        if (shouldShowRating) {
            new RatingDialog.Builder(activity)
                .title(this.ratingConfig.getDialogTexts().getTitle())
                .positiveButtonText(this.ratingConfig.getDialogTexts().getPositiveText())
                .negativeButtonText(this.ratingConfig.getDialogTexts().getNegativeText())
                .threshold(this.ratingConfig.getThreshold())
                .build().show();
        }

        // Saved after every counted call, whether or not the dialog was shown.
        this.eventCountRepository.setEventCount(this.eventCount);

        return new RatingEvent(shouldShowRating, this.eventCount);
    }
}

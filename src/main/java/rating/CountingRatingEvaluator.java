package rating;

import android.app.Activity;

import eventcount.EventCountStore;

import events.EventSink;

import l2.g_2;

import ratingconfig.RatingConfig;
import ratingconfig.RatingTrigger;

import wd.q_2;

/**
 * Counts evaluations, shows the rating dialog when the count hits a configured threshold, and
 * stores the count after each call.
 */
public final class CountingRatingEvaluator implements RatingEvaluator {
    private final RatingConfig ratingConfig;
    private final EventCountStore eventCountRepository;
    private int eventCount;
    private final sc.a_2 disposables;

    public CountingRatingEvaluator(RatingConfig ratingConfig, EventCountStore getEventCountRepository, EventSink logger) {

        q_2.e(ratingConfig, "ratingConfig");
        q_2.e(getEventCountRepository, "getEventCountRepository");
        q_2.e(logger, "logger");
        this.ratingConfig = ratingConfig;
        this.eventCountRepository = getEventCountRepository;

        disposables = new sc.a_2();
        // The stored count is added rather than assigned, so evaluations made before it arrives
        // are kept in the total.
        disposables.b(
            getEventCountRepository.getEventCount().l(hd.a_2.c()).h(rc.a_2.a())
                .j(count -> this.eventCount += count.intValue(),
                        ex -> logger.onScreenName("Cannot fetch event count. Exception msg: " + ex.getMessage()))
        );
    }

    private final boolean shouldShowRating() {
        // Exact membership only. With thresholds {3, 10}, the dialog shows at counts 3 and 10 and
        // never in between.
        return ratingConfig.getThresholds().contains(this.eventCount);
    }

    @Override
    public RatingEvent evaluate(Activity activity) {

        q_2.e(activity, "activity");

        // Under the session trigger nothing is counted or stored here; the current count comes
        // back untriggered.
        if (this.ratingConfig.getTrigger() == RatingTrigger.SESSION) {
            return new RatingEvent(false, this.eventCount);
        }

        this.eventCount++;
        boolean shouldShowRating = shouldShowRating();

        if (shouldShowRating) {
            new g_2.c_2(activity)
                .D(this.ratingConfig.getDialogTexts().getTitle())
                .C(this.ratingConfig.getDialogTexts().getPositiveText())
                .E(this.ratingConfig.getDialogTexts().getNegativeText())
                .B(this.ratingConfig.getThreshold())
                .z().show();
        }

        // Stored on every counted call, whether or not the dialog was shown.
        this.eventCountRepository.setEventCount(this.eventCount);

        return new RatingEvent(shouldShowRating, this.eventCount);
    }
}

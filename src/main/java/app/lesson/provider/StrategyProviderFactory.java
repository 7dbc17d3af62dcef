package app.lesson.provider;

import app.lanlerix.view.LanleRixViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StrategyProviderFactory implements Factory<LanleRixViewFactory> {
    @Override
    public LanleRixViewFactory get() {
        // A fresh module per call costs little, because provideStrategy always returns the same
        // shared instance.
        return provideStrategy(new LessonModule());
    }

    public static LanleRixViewFactory provideStrategy(LessonModule instance) {
        // Throws if the module method ever returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideStrategy());
    }
}

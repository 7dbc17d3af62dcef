package app.lesson.provider;

import app.lanlerix.view.CodeChunkViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StrategyProviderFactory implements Factory<CodeChunkViewFactory> {
    @Override
    public CodeChunkViewFactory get() {
        // A fresh module per call costs little, because provideStrategy always returns the same
        // shared instance.
        return provideStrategy(new LessonModule());
    }

    public static CodeChunkViewFactory provideStrategy(LessonModule instance) {
        // Throws if the module method ever returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideStrategy());
    }
}

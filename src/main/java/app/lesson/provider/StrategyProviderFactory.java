package app.lesson.provider;

import app.lanlerix.view.CodeChunkViewFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StrategyProviderFactory implements Factory<CodeChunkViewFactory> {
    @Override
    public CodeChunkViewFactory get() {
        // A fresh module per call costs little, because provideCodeChunkViewFactory always returns the same
        // shared instance.
        return provideCodeChunkViewFactory(new LessonModule());
    }

    public static CodeChunkViewFactory provideCodeChunkViewFactory(LessonModule instance) {
        // Throws if the module method ever returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideCodeChunkViewFactory());
    }
}

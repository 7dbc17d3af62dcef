/*
 * Maps a LessonConfig's repository type to a LessonRepository: both asset-backed types give a new
 * AssetLessonSource that differs only in the encrypted flag, and every other type throws.
 */
package app.lesson.source;

import android.content.res.AssetManager;

import com.google.gson.Gson;

import config.LessonConfig;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import lesson.fetch.LessonRepository;

/**
 * Chooses where lessons are read from, as CourseDataSourceFactory does for courses.
 */
public final class LessonSourceFactory {
    private final AssetManager assetManager;
    private final Gson gson;

    public LessonSourceFactory(AssetManager assetManager, Gson gson) {
        // These checks fail at once on a null argument and name it, rather than failing later on
        // first use.
        Intrinsics.checkNotNullParameter(assetManager, "assets");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.assetManager = assetManager;
        this.gson = gson;
    }

    public final LessonRepository createSource(LessonConfig lessonConfig) {
        Intrinsics.checkNotNullParameter(lessonConfig, "lessonConfig");
        // A null repository type makes this switch throw a NullPointerException.
        switch (lessonConfig.getRepositoryType()) {
            case ENCRYPTED:
                return new AssetLessonSource(assetManager, gson, true);
            case LOCAL:
                return new AssetLessonSource(assetManager, gson, false);
            // NotImplementedError is an Error, so a catch of Exception around createSource does
            // not catch it.
            default:
                // Like the course sources, there is no remote lesson source.
                throw new NotImplementedError("An operation is not implemented: remote lessons");
        }
    }
}

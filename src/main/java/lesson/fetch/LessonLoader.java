/*
 * Loads a lesson by id in the current language: it pairs the id with the language code in a
 * RequestData and returns the repository's Single unchanged.
 */
package lesson.fetch;

import com.coding.adventure.android.model.Lesson;

import app.events.RequestData;

import support.LanguageCodeProvider;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class LessonLoader {

    private final LessonRepository lessonRepository;
    private final LanguageCodeProvider languageCodeProvider;

    public LessonLoader(LessonRepository lessonRepository, LanguageCodeProvider languageCodeProvider) {
        Intrinsics.checkNotNullParameter(lessonRepository, "lessonRepository");
        Intrinsics.checkNotNullParameter(languageCodeProvider, "languageCodeProvider");
        this.lessonRepository = lessonRepository;
        this.languageCodeProvider = languageCodeProvider;
    }


    public Single<Lesson> loadLesson(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The language code is read on each call, not cached; a null id throws before the
        // repository is reached.
        return lessonRepository.fetchLesson(new RequestData(id, languageCodeProvider.getLanguageCode()));
    }
}

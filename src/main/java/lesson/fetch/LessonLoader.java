package lesson.fetch;

import com.coding.adventure.android.model.Lesson;

import app.events.RequestData;

import checks.NullChecks;

import support.LanguageCodeProvider;

import pc.i_2;

public final class LessonLoader {

    private final LessonRepository lessonRepository;
    private final LanguageCodeProvider languageCodeProvider;

    public LessonLoader(LessonRepository lessonRepository, LanguageCodeProvider languageCodeProvider) {
        NullChecks.checkParameterNotNull(lessonRepository, "lessonRepository");
        NullChecks.checkParameterNotNull(languageCodeProvider, "languageCodeProvider");
        this.lessonRepository = lessonRepository;
        this.languageCodeProvider = languageCodeProvider;
    }


    /**
     * Reads the language code at call time, so each load uses the language in effect then; id must
     * be non-null.
     */
    public i_2<Lesson> loadLesson(String id) {
        NullChecks.checkParameterNotNull(id, "id");
        return lessonRepository.fetchLesson(new RequestData(id, languageCodeProvider.getLanguageCode()));
    }
}

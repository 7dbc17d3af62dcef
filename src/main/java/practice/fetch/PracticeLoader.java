/*
 * Loads a practice by id in the current language: it wraps the id and language code in a
 * RequestData and returns the repository's Single as is.
 */
package practice.fetch;

import com.coding.adventure.android.model.Practice;

import app.events.RequestData;

import support.LanguageCodeProvider;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeLoader {

    private final PracticeRepository practiceRepository;
    private final LanguageCodeProvider languageCodeProvider;

    public PracticeLoader(PracticeRepository practiceRepository, LanguageCodeProvider languageCodeProvider) {
        Intrinsics.checkNotNullParameter(practiceRepository, "practiceRepository");
        Intrinsics.checkNotNullParameter(languageCodeProvider, "languageCodeProvider");
        this.practiceRepository = practiceRepository;
        this.languageCodeProvider = languageCodeProvider;
    }

    public Single<Practice> loadPractice(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The language code is fetched anew on each call, so a changed language affects the next
        // load; a null id throws first.
        return practiceRepository.fetchPractice(new RequestData(id, languageCodeProvider.getLanguageCode()));
    }
}

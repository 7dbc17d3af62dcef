package practice.fetch;

import com.coding.adventure.android.model.Practice;

import app.events.RequestData;

import checks.NullChecks;

import support.LanguageCodeProvider;

import pc.i_2;

public final class PracticeLoader {

    private final PracticeRepository practiceRepository;
    private final LanguageCodeProvider languageCodeProvider;

    public PracticeLoader(PracticeRepository practiceRepository, LanguageCodeProvider languageCodeProvider) {
        NullChecks.checkParameterNotNull(practiceRepository, "practiceRepository");
        NullChecks.checkParameterNotNull(languageCodeProvider, "languageCodeProvider");
        this.practiceRepository = practiceRepository;
        this.languageCodeProvider = languageCodeProvider;
    }

    /**
     * Reads the language code on every call, so a language change applies to the next load; id
     * must be non-null.
     */
    public i_2<Practice> loadPractice(String id) {
        NullChecks.checkParameterNotNull(id, "id");
        return practiceRepository.fetchPractice(new RequestData(id, languageCodeProvider.getLanguageCode()));
    }
}

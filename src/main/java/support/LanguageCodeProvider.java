package support;

/**
 * The language code that course content is loaded in.
 */
public interface LanguageCodeProvider {
    String getLanguageCode();
}

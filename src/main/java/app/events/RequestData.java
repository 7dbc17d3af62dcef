package app.events;

import androidx.annotation.NonNull;

/**
 * Identifies requested content by its id and language code
 */

public final class RequestData {

    private final String id;
    private final String languageCode;

    /**
     * Default constructor
     * @param id identity of the requested content.
     * @param languageCode requested language for data content.
     */
    public RequestData(@NonNull String id, @NonNull String languageCode) {
        this.id = id;
        this.languageCode = languageCode;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getLanguageCode() {
        return languageCode;
    }


    /**
     * Two requests are equal only when both id and languageCode match. The class is final, so
     * instanceof acts as an exact type check.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof RequestData))
            return false;


        RequestData data = (RequestData) obj;
        if (!this.id.equals(data.id))
            return false;

        if (!this.languageCode.equals(data.languageCode))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal requests always share a hash code.
        int result = id.hashCode();
        result = result * 31 + languageCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RequestData(id="+id+", languageCode="+languageCode+")";
    }
}

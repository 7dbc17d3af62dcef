package playservices;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

/**
 * A named feature with a version, sent across processes as a Parcelable.
 */
public class Feature extends d8.a_2 {
    @RecentlyNonNull
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    private final String name;
    @Deprecated
    private final int legacyVersion;
    private final long version;

    public Feature(@RecentlyNonNull String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Feature) {
            Feature feature = (Feature) obj;
            // Compares name and effective version only. Feature("x", 3, -1) equals Feature("x",
            // 3L).
            if (((getName() != null && getName().equals(feature.getName())) || (getName() == null && feature.getName() == null)) && getVersion() == feature.getVersion()) {
                return true;
            }
        }
        return false;
    }

    @RecentlyNonNull
    public String getName() {
        return this.name;
    }

    public long getVersion() {
        long version = this.version;
        // A version of -1 means unset and falls back to legacyVersion. The two-argument
        // constructor sets legacyVersion to -1, so an unset version there reports -1.
        return version == -1 ? this.legacyVersion : version;
    }

    @Override
    public final int hashCode() {
        // Built from the same values as equals, so equal features hash alike.
        return c8.d_2.b(getName(), getVersion());
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        c8.d_2.a_2 helper = c8.d_2.c(this);
        helper.a("name", getName());
        helper.a("version", Long.valueOf(getVersion()));
        return helper.toString();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = d8.c_2.a(parcel);
        d8.c_2.r(parcel, 1, getName(), false);
        // The raw legacyVersion goes out at id 2, but the effective version at id 3. Feature("x",
        // 3, -1) writes 3 at both.
        d8.c_2.l(parcel, 2, this.legacyVersion);
        d8.c_2.o(parcel, 3, getVersion());
        d8.c_2.b(parcel, start);
    }

    public Feature(@RecentlyNonNull String name, long version) {
        this.name = name;
        this.version = version;
        this.legacyVersion = -1;
    }
}

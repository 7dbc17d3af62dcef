/*
 * A parcelable pair of a feature name and a version. The effective version is the version field,
 * or the legacy int when that field is -1; equality, hashing, toString and parcelling all use it.
 * The name is compared null-safely. writeToParcel stores the name, the legacy int and the
 * effective version under SafeParcelWriter field ids 1 to 3, and CREATOR holds the FeatureCreator
 * used to read them back.
 */
package playservices;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class Feature extends AbstractSafeParcelable {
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
        // For example, a version of -1 with a legacyVersion of 5 gives 5, and a version of 7 gives
        // 7 whatever the legacy value.
        return version == -1 ? this.legacyVersion : version;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(getName(), getVersion());
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", Long.valueOf(getVersion()));
        return helper.toString();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, getName(), false);
        SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        // The effective version is written here, not the raw field, so a -1 version is written as
        // its legacy value.
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Sets legacyVersion to -1, so getVersion returns the long version as given.
     */
    public Feature(@RecentlyNonNull String name, long version) {
        this.name = name;
        this.version = version;
        this.legacyVersion = -1;
    }
}

/*
 * Reads a ClickProtectionConfigParcel back from a SafeParcelable parcel: tagged fields are
 * consumed up to the header's end offset, then the constructor receives the collected values.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClickProtectionConfigParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel missing either field yields false for the flag or a null binder.
        boolean enabled = false;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                default:
                    // Ids other than 1 and 2 are skipped, so extra fields do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Requires the read position to land exactly on the end offset, and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClickProtectionConfigParcel(enabled, binder);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ClickProtectionConfigParcel[size];
    }
}

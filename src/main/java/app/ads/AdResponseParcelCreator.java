/*
 * Rebuilds an AdResponseParcel from a SafeParcelable parcel by reading tagged fields up to the
 * object's end offset, then passes the collected values to the parcel's package-private
 * constructor.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdResponseParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its default: false for the flag and null for both
        // binders.
        boolean enabled = false;
        IBinder adapterBinder = null;
        IBinder binder = null;
        // Fields are matched by id, not by position, so they may arrive in any order, and a
        // repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    adapterBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                case 3: {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                default:
                    // Ids other than 1 to 3 are skipped, so a parcel carrying extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws a parse exception unless the read position lands exactly on the end offset taken
        // from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdResponseParcel(enabled, adapterBinder, binder);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new AdResponseParcel[size];
    }
}

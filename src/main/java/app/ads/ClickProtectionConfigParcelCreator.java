package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ClickProtectionConfigParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        IBinder binder = null;
        // Fields may arrive in any order. Unknown ids are skipped, and missing ones keep their
        // defaults of false and null.
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                }
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading stops at end, and the position is then checked against it.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ClickProtectionConfigParcel(enabled, binder);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ClickProtectionConfigParcel[size];
    }
}

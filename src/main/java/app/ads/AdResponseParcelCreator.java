package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class AdResponseParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        IBinder adapterBinder = null;
        IBinder binder = null;
        // Fields may arrive in any order. Unknown ids are skipped, and absent fields stay false or
        // null.
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    adapterBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                }
                case 3: {
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                }
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The adapter binder is passed raw here; the constructor does the wrapping.
        return new AdResponseParcel(enabled, adapterBinder, binder);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new AdResponseParcel[size];
    }
}

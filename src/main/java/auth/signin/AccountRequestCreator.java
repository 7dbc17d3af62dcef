/*
 * Rebuilds an AccountRequest from a Parcel in the SafeParcel format. Field 1 is read as an int
 * version and field 2 as a zat parcelable, and any other field id is skipped, so extra fields do
 * not break decoding.
 */
package auth.signin;

import com.google.android.gms.common.internal.zat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        zat account = null;
        // Reads headers until the position reaches the end offset from validateObjectHeader.
        // Absent fields keep their defaults of 0 and null, and ensureAtEnd then checks that
        // reading stopped exactly at that end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountRequest(version, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }
}

package auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int version = 0;
        int statusCode = 0;
        Intent intent = null;
        // Fields are read by id up to the object's end offset, so their order doesn't matter and
        // unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    // Absent fields keep their defaults: version 0, statusCode 0, intent null.
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // After the loop, the position is checked against the end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        return new SignInResponse(version, statusCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}

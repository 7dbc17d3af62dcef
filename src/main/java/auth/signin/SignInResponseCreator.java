/*
 * Decodes a SignInResponse from SafeParcel data. Field 1 is the version, field 2 the status code
 * and field 3 a resolution Intent read with Intent.CREATOR; any other field id is skipped.
 */
package auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        // These defaults apply when a field is absent. A missing status code, for example, stays
        // 0, and the rebuilt response reports Status.RESULT_SUCCESS.
        int statusCode = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the loop consumed the parcel exactly up to the end offset given by the
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResponse(version, statusCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}

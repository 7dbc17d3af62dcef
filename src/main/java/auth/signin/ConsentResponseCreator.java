/*
 * Decodes a ConsentResponse from SafeParcel data: field 1 becomes the scope list, field 2 the
 * token id, and any other field is skipped. The loop stops at the end offset taken from the object
 * header, and ensureAtEnd checks that reading finished there.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConsentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> list = null;
        String tokenId = null;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    list = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    tokenId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing fields stay null. A null tokenId makes getStatus return Status.RESULT_CANCELED.
        return new ConsentResponse(list, tokenId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConsentResponse[size];
    }
}

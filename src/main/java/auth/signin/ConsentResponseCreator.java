package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class ConsentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        ArrayList<String> list = null;
        String tokenId = null;
        // Fields are read by id up to the object end. Unknown ids are skipped, so the two known
        // fields may come in any order.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    list = ParcelReader.readStringList(parcel, header);
                    break;
                case 2:
                    tokenId = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Missing fields stay null. A null tokenId makes getStatus return Status.l.
        return new ConsentResponse(list, tokenId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConsentResponse[size];
    }
}

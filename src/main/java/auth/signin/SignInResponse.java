package auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import results.StatusResult;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class SignInResponse extends ParcelableBase implements StatusResult {
    /**
     * Field ids 1 to 3 written below must match the ids read in SignInResponseCreator.
     */
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    private final int version;
    private int statusCode;
    private Intent resolution;

    public SignInResponse() {
        this(0, null);
    }

    SignInResponse(int version, int statusCode, Intent resolution) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    private SignInResponse(int statusCode, Intent resolution) {
        this(2, 0, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.resolution, flags, false);
        ParcelWriter.finishObject(parcel, start);
    }

    @Override
    public final Status getStatus() {
        // statusCode 0 maps to Status.j. Any other code maps to Status.l.
        return this.statusCode == 0 ? Status.j : Status.l;
    }
}

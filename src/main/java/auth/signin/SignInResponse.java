/*
 * Parcelable sign-in result holding a format version, a status code and an optional resolution
 * Intent. These are written in SafeParcel format as fields 1, 2 and 3 and read back by
 * SignInResponseCreator. getStatus treats only status code 0 as success.
 */
package auth.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import results.Result;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResponse extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
    private final int version;
    private int statusCode;
    private Intent resolution;

    /**
     * A response built this way ends up with version 2, status code 0 and no resolution, so
     * getStatus reports success.
     */
    public SignInResponse() {
        this(0, null);
    }

    /**
     * Package-private constructor that SignInResponseCreator uses to restore all three decoded
     * fields.
     */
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
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        // With writeNull false, a null resolution is left out of the parcel, and the creator then
        // keeps it null.
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Status getStatus() {
        // statusCode 0 maps to Status.RESULT_SUCCESS. Any other code maps to Status.RESULT_CANCELED.
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }
}

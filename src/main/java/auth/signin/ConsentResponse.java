/*
 * Parcelable result holding a list of scope names and a token id, written in SafeParcel format
 * with the scopes as field 1 and the token id as field 2. ConsentResponseCreator reads those ids
 * back. Its status depends only on whether the token id is present.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import results.Result;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConsentResponse extends AbstractSafeParcelable implements Result {
    /**
     * The static CREATOR field is what Android looks up to rebuild this type from a parcel.
     */
    public static final Parcelable.Creator<ConsentResponse> CREATOR = new ConsentResponseCreator();
    private final List<String> scopes;
    private final String tokenId;

    public ConsentResponse(List<String> scopeNames, String tokenId) {
        this.scopes = scopeNames;
        this.tokenId = tokenId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must match the cases in ConsentResponseCreator. With writeNull false,
        // a null list or id is left out, and the reader keeps its null default.
        SafeParcelWriter.writeStringList(parcel, 1, this.scopes, false);
        SafeParcelWriter.writeString(parcel, 2, this.tokenId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Status getStatus() {
        // A non-null tokenId maps to Status.RESULT_SUCCESS and null maps to Status.RESULT_CANCELED, whatever scopes are
        // present.
        return this.tokenId != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }
}

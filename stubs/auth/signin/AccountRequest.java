/*
 * Stand-in for play-services-base's sign-in request parcel (signin.internal SignInRequest, shipped
 * obfuscated with a package-private constructor): a version and the account to resolve
 * (common.internal ResolveAccountRequest), written at field ids 1 and 2, which the library copy
 * auth/signin/AccountRequestCreator reads back.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zat;

public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    private final int version;
    private final zat account;

    public AccountRequest(int version, zat account) {
        this.version = version;
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeParcelable(parcel, 2, account, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

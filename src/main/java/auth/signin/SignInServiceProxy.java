/*
 * Client side of SignInService. signIn writes the request and then the callbacks into a new
 * request parcel and sends it as transaction code 12.
 */
package auth.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zac;

import ipc.RemoteInterfaceProxy;

public final class SignInServiceProxy extends RemoteInterfaceProxy implements SignInService {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void signIn(AccountRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = createRequestParcel();
        zac.zac(parcel, request);
        zac.zad(parcel, callbacks);
        // The reply parcel from transactAndRead is recycled at once, since no result is read from
        // it.
        transactAndRead(12, parcel).recycle();
    }
}

package auth.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelCodec;
import binder.RemoteProxy;

public final class SignInServiceProxy extends RemoteProxy implements SignInService {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void signIn(AccountRequest request, SignInCallbacks callbacks) throws RemoteException {
        // The request is written before the callback binder. The remote side reads them in that
        // order under code 12.
        Parcel parcel = obtainData();
        ParcelCodec.writeTyped(parcel, request);
        ParcelCodec.writeInterface(parcel, callbacks);
        callRemote(12, parcel);
    }
}

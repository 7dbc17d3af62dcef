package auth.signin;

import android.os.Parcel;

import binder.BinderStub;
import binder.ParcelCodec;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import playservices.ConnectionState;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        // This descriptor must match the interface token used by the remote side.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Unpacks the arguments of each incoming transaction code and forwards them to the callback.
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3:
                // Arguments are read in the order the sender wrote them. For code 3, the
                // connection state comes before the response.
                onSignInComplete(ParcelCodec.readTyped(data, ConnectionState.CREATOR), ParcelCodec.readTyped(data, SignInResponse.CREATOR));
                break;
            case 4:
                onDisconnectComplete(ParcelCodec.readTyped(data, Status.CREATOR));
                break;
            case 6:
                onSignOutComplete(ParcelCodec.readTyped(data, Status.CREATOR));
                break;
            case 7:
                onAccountResolved(ParcelCodec.readTyped(data, Status.CREATOR), ParcelCodec.readTyped(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onAccountInfoLoaded(ParcelCodec.readTyped(data, AccountInfoResponse.CREATOR));
                break;
            case 9:
                onScopesResolved(ParcelCodec.readTyped(data, ConsentResponse.CREATOR));
                break;
            default:
                // Unknown codes return false with no reply written, marking the transaction as not
                // handled.
                return false;
        }
        // Handled calls write a no-exception marker into the reply.
        reply.writeNoException();
        return true;
    }
}

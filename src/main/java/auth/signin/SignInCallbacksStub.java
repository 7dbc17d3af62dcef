/*
 * Receiving side of the sign-in callback binder interface, registered under the descriptor passed
 * to InterfaceStub. handleCustomTransact reads the parcel arguments for each known transaction
 * code with zac.zab and calls the matching SignInCallbacks method.
 */
package auth.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zak;

import ipc.InterfaceStub;

public abstract class SignInCallbacksStub extends InterfaceStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Unpacks the arguments of each incoming transaction code and forwards them to the callback.
    @Override
    protected final boolean handleCustomTransact(int code, Parcel data, Parcel reply, int flags) {
        // Codes 3, 4, 6, 7, 8 and 9 are handled; code 5 and any other code reach default and
        // return false, marking the call as not handled here. Arguments are read in the order the
        // sender wrote them; for example, code 7 reads a Status and then a GoogleSignInAccount.
        switch (code) {
            case 3:
                onSignInComplete(zac.zab(data, ConnectionResult.CREATOR), zac.zab(data, SignInResponse.CREATOR));
                break;
            case 4:
                onDisconnectComplete(zac.zab(data, Status.CREATOR));
                break;
            case 6:
                onSignOutComplete(zac.zab(data, Status.CREATOR));
                break;
            case 7:
                onAccountResolved(zac.zab(data, Status.CREATOR), zac.zab(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onAccountInfoLoaded(zac.zab(data, zak.CREATOR));
                break;
            case 9:
                onScopesResolved(zac.zab(data, ConsentResponse.CREATOR));
                break;
            default:
                return false;
        }
        // Written only after a handled callback returns, marking the reply as a normal completion.
        reply.writeNoException();
        return true;
    }
}

/*
 * Binder interface for the callbacks a sign-in service invokes, one method per outcome.
 * SignInCallbacksStub maps incoming transaction codes onto these methods, for example code 9 onto
 * onScopesResolved.
 */
package auth.signin;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {
    void onSignInComplete(ConnectionResult resultSource, SignInResponse response);

    void onSignOutComplete(Status status);

    void onAccountResolved(Status status, GoogleSignInAccount account);

    void onAccountInfoLoaded(zak accountStatus);

    void onDisconnectComplete(Status status);

    void onScopesResolved(ConsentResponse response);
}

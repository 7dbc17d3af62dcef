/*
 * SignInCallbacksStub with every callback an empty final method. Incoming sign-in transactions are
 * decoded and answered by the stub but otherwise ignored. Subclasses cannot override these
 * callbacks and can only add other members.
 */
package auth.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zak;

public class SignInCallbacksAdapter extends SignInCallbacksStub {
    @Override
    public final void onSignInComplete(ConnectionResult resultSource, SignInResponse response) {
    }

    @Override
    public final void onSignOutComplete(Status status) {
    }

    @Override
    public final void onAccountResolved(Status status, GoogleSignInAccount account) {
    }

    @Override
    public final void onAccountInfoLoaded(zak accountStatus) {
    }

    @Override
    public final void onDisconnectComplete(Status status) {
    }

    @Override
    public final void onScopesResolved(ConsentResponse response) {
    }
}

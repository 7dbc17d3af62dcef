/*
 * Binder interface with one call that sends an AccountRequest together with the callbacks that
 * receive the outcome.
 */
package auth.signin;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInService extends IInterface {
    void signIn(AccountRequest request, SignInCallbacks callbacks) throws RemoteException;
}

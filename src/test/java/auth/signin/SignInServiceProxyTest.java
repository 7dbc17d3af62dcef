/*
 * Tests the sign-in binder proxy against an in-process fake of the Play services sign-in service,
 * and tests the callback stub's handling of transactions. The fake takes transaction code 12 and
 * reads the request and the callbacks binder from the parcel. It answers by calling transaction 9
 * on those callbacks with a consent response, then replies without an exception. Both sides are
 * local binders, so the whole exchange has finished by the time signIn returns. The recording
 * callbacks keep only the scopes and disconnect results, which the tests then read.
 */
package auth.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zak;

import ipc.InterfaceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SignInServiceProxyTest {

    /** The Play services side: takes the sign-in call (code 12) and answers through the callbacks. */
    private static final class FakeSignInService extends InterfaceStub {
        AccountRequest request;

        FakeSignInService() {
            // Passes the service interface descriptor to the stub.
            super("com.google.android.gms.signin.internal.ISignInService");
        }

        @Override
        protected boolean handleCustomTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Any other code returns false, which leaves the transaction unhandled.
            if (code != 12) {
                return false;
            }
            // A parcel is read in the order it was written, so the request is read before the
            // callbacks binder.
            request = zac.zab(data, AccountRequest.CREATOR);
            IBinder callbacks = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            Parcel answerReply = Parcel.obtain();
            // The callback parcel opens with the callbacks interface token, as the second test's
            // parcel does.
            answer.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
            zac.zac(answer, new ConsentResponse(Collections.singletonList("email"), "token"));
            // Code 9 reaches onScopesResolved, as the recorded scopes show, and readException
            // rethrows any exception the callback wrote into its reply.
            callbacks.transact(9, answer, answerReply, 0);
            answerReply.readException();
            // Both obtained parcels go back to the pool once they are read.
            answer.recycle();
            answerReply.recycle();
            // Writes the no-exception header into the caller's reply before reporting the code as
            // handled.
            reply.writeNoException();
            return true;
        }
    }

    /**
     * The overrides for the callbacks not under test are empty; only the disconnect and scopes
     * results are kept.
     */
    private static final class RecordingCallbacks extends SignInCallbacksStub {
        ConsentResponse scopes;
        Status disconnected;

        @Override
        public void onSignInComplete(ConnectionResult resultSource, SignInResponse response) {
        }

        @Override
        public void onSignOutComplete(Status status) {
        }

        @Override
        public void onAccountResolved(Status status, GoogleSignInAccount account) {
        }

        @Override
        public void onAccountInfoLoaded(zak accountStatus) {
        }

        @Override
        public void onDisconnectComplete(Status status) {
            disconnected = status;
        }

        @Override
        public void onScopesResolved(ConsentResponse response) {
            scopes = response;
        }
    }

    @Test
    public void signInGoesOverTheBinderAndTheAnswerReachesItsCallback() throws RemoteException {
        FakeSignInService service = new FakeSignInService();
        RecordingCallbacks callbacks = new RecordingCallbacks();
        Account account = new Account("ada@example.com", "com.google");

        new SignInServiceProxy(service).signIn(new AccountRequest(1, new zat(account, 7, null)), callbacks);

        // The consent response arrives with a success status, and no disconnect was reported.
        assertEquals(Status.RESULT_SUCCESS, callbacks.scopes.getStatus());
        assertNull(callbacks.disconnected);
    }

    @Test
    public void unknownCallbackCodesAreNotHandled() throws RemoteException {
        RecordingCallbacks callbacks = new RecordingCallbacks();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");

        // The stub does not handle code 5, so transact returns false.
        assertEquals(false, callbacks.transact(5, data, reply, 0));

        // Rewinds the parcel and writes it again from the start, reusing it for a second call.
        data.setDataPosition(0);
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        zac.zac(data, Status.RESULT_CANCELED);
        // Code 4 carries a Status and is routed to onDisconnectComplete.
        assertEquals(true, callbacks.transact(4, data, reply, 0));
        assertEquals(Status.RESULT_CANCELED, callbacks.disconnected);
    }
}

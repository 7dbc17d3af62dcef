package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for an IPC stub implementation of a binder interface.
 */
public class InterfaceStub extends Binder implements IInterface {

    /**
     * Registers this object as the local interface, so queryLocalInterface with the same
     * descriptor returns it within the process.
     */
    protected InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Final, so subclasses add calls through handleCustomTransact. A token mismatch on a
     * user-range code makes enforceInterface throw SecurityException before any handling.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply,
                                    int flags) throws RemoteException {
        // Codes above the user range are system transactions, offered to Binder first.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            // Calls in the user range must carry this interface's token.
            data.enforceInterface(getInterfaceDescriptor());
        }

        // System codes that Binder did not handle also reach handleCustomTransact.
        return handleCustomTransact(code, data, reply, flags);
    }

    /**
     * Handles custom transactions this stub may deal with.
     * @param code -> The action of this transaction.
     * @param data -> The request data of this transaction.
     * @param reply -> Parcel that will respond to the caller.
     * @param flags -> Additional operation flags.
     *
     * @return true if this transaction was handled.
     */
    protected boolean handleCustomTransact(int code, Parcel data, Parcel reply,
                                           int flags) throws RemoteException {
        // Handles nothing by default; returning false tells Binder the code is unknown.
        return false;
    }

}

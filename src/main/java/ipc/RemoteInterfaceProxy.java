/*
 * Base for client-side binder proxies. A subclass gets a Parcel from createRequestParcel, writes
 * its arguments, sends it with transactAndRead and then reads the result from the returned reply.
 * The interface token written first is what InterfaceStub.onTransact checks for user-range codes.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for an IPC proxy of a remote binder interface.
 */
public class RemoteInterfaceProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected RemoteInterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * The request parcel is recycled in every case, so callers must not reuse it. The reply is
     * recycled only on failure; on success the caller owns it and must recycle it after reading.
     * readException rethrows any exception written by the remote side.
     */
    protected final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException exception) {
            reply.recycle();
            throw exception;
        }
        finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    protected final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}

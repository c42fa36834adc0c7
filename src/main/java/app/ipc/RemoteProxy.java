/*
 * Client side of a Binder interface: it wraps a remote IBinder with its interface descriptor. A
 * caller gets a parcel from createRequest, writes its arguments and hands it to transact.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final IBinder binder;

    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel createRequest() {
        Parcel data = Parcel.obtain();
        // The descriptor token goes first, so the receiving side can check it before it reads any
        // arguments.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final void transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            // This rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            // The finally block recycles both parcels even when the call fails, so the caller must
            // not touch the data parcel after transact.
            data.recycle();
            reply.recycle();
        }
    }
}

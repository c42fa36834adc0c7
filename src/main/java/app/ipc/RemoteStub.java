/*
 * Server side of a Binder interface. It registers itself under a descriptor and routes each
 * incoming transaction to dispatch, which subclasses override to handle their codes.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff are Binder's reserved system codes, so the base class handles them
        // first. Smaller user codes must carry this descriptor's token, and enforceInterface
        // throws if the token does not match.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatch(code, data, reply);
    }

    public boolean dispatch(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }
}

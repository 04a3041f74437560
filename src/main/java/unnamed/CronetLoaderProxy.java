/*
 * Client side of a binder interface: both methods write the same arguments into a parcel, send it
 * with a different transaction code (2 or 3), and turn the returned binder into a RemoteObject.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CronetLoaderProxy extends BinderProxyBase{

    public CronetLoaderProxy(IBinder iBinder, String str, int serviceId) {
        super(iBinder, str, serviceId);
    }

    public final RemoteObject createCronetLoader(RemoteObjectStub wrapper, int i, RemoteObjectStub extraWrapper) throws RemoteException {
        Parcel data = obtainData();
        // Write order is binder, fixed module name string, int, second binder; the receiving side
        // reads by position, so this order must stay the same.
        ParcelUtils.writeBinder(data, wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(i);
        ParcelUtils.writeBinder(data, extraWrapper);
        Parcel reply = transact(data,2);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        // The reply parcel is recycled only after its binder has been read.
        reply.recycle();
        return result;
    }

    public final RemoteObject createCronetEngine(RemoteObjectStub wrapper, int i, RemoteObjectStub extraWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeBinder(data, wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(i);
        ParcelUtils.writeBinder(data, extraWrapper);
        Parcel reply = transact(data,3);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}

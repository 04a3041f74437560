package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for Play services' sign-in button creator proxy (sign-in, not exposed): lets Dispatcher's getSignInButton compile; nothing of the app runs it. */
public final class SignInCreatorProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    private final int code;

    public SignInCreatorProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Asks the remote creator for a button wrapped for the context in the given wrapper. */
    public IObjectWrapper createButton(IObjectWrapper context, zax config) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeStrongBinder(context == null ? null : context.asBinder());
            data.writeInt(1);
            config.writeToParcel(data, 0);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + code, data, reply, 0);
            reply.readException();
            return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

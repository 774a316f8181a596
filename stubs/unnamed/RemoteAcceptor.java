package unnamed;

import android.os.RemoteException;

/** Stand-in for Play services' RemoteCall: runs the call on the connected client. */
public interface RemoteAcceptor {
    void accept(Object client, TaskCompletionSource completionSource) throws RemoteException;
}

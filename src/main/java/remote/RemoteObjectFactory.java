/*
 * Abstract factory pairing an implementation class name with code that wraps a binder into its
 * local interface.
 */
package remote;

import android.os.IBinder;

/** Builds the local interface of a remote object, named by its implementation class. */
public abstract class RemoteObjectFactory {
    public final String className;

    public RemoteObjectFactory(String className) {
        this.className = className;
    }

    public abstract Object getRemoteInterface(IBinder iBinder);
}

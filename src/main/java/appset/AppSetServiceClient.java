/*
 * Connects to a remote app-set service through BaseGmsClient. The base class uses the start action
 * and descriptor returned here to find and bind the service, then passes the resulting binder to
 * asInterface to get a proxy. The feature list and minimum APK version are also reported to the
 * base client.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.velvotor.VelvoTorConstants;

import gmsbase.Feature;

import api.ConnectionCallbacks;
import api.OnConnectionFailedListener;

import gmsinternal.BaseGmsClient;

import settings.ClientSettings;

public final class AppSetServiceClient extends BaseGmsClient {
    @Override
    public final int getMinApkVersion() {
        // Fixed minimum version of the service APK that this client requires.
        return 212800000;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder living in this process returns its local interface here; one from another
        // process gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // Reuses an existing proxy. Null or any other local type fails the check and is wrapped in
        // a new proxy instead.
        if (queryLocalInterface instanceof AppSetServiceProxy) {
            return (AppSetServiceProxy) queryLocalInterface;
        }
        return new AppSetServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        // These are the features reported as this client's API features, taken from the shared
        // constants.
        return VelvoTorConstants.velvoTorScopes;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    /**
     * The integer is passed unchanged to the base constructor along with the settings and both
     * callbacks.
     */
    public AppSetServiceClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}

/*
 * Binder interface for measurement calls made across processes: logging, uploading and flushing
 * events, reading user properties, handling sessions, consent and listeners, and setting default
 * parameters. Most methods take a SessionToken. logEventAtTime, runPayloadQuery,
 * getUserPropertiesByName and getConditionalUserPropertiesByName are keyed by app id or origin
 * strings instead.
 */
package app.events2;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IRemoteMeasurementService extends IInterface {
    void clearStoredData(SessionToken token);

    /**
     * The result comes back through the ResultCallback rather than as a return value.
     */
    void sendEventWithCallback(SessionToken token, Bundle params, ResultCallback callback);

    void initiateRequest(SessionToken token, ConsentSource source, RequestCallback callback);

    void disconnectSession(SessionToken token);

    void logEventAtTime(long timestamp, String name, String origin, String value);

    void setConsentListener(SessionToken token, TaskRunnable listener);

    void setDefaultParams(Bundle params, SessionToken token);

    void resetAnalyticsData(SessionToken token);

    byte[] runPayloadQuery(Payload payload, String appId);

    List getUserPropertiesByName(String appId, String origin, String prefix, boolean includeInternal);

    List getConditionalUserPropertiesByName(String appId, String origin, String prefix);

    void uploadBatch(Payload payload, SessionToken token);

    void flushEvents(SessionToken token);

    void resetSession(SessionToken token);

    String getAppInstanceId(SessionToken token);

    List getConditionalUserProperties(String origin, String prefix, SessionToken token);

    /**
     * The returned object is a BundleParcelable, whose CREATOR is BundleCreator.
     */
    BundleParcelable getSessionBundle(SessionToken token);

    void startSession(SessionToken token);

    List getUserProperties(String origin, String prefix, boolean includeInternal, SessionToken token);

    void registerListener(ListenerHolder listener, SessionToken token);

    void registerEventSink(EventSink sink, SessionToken token);

    void endSession(SessionToken token);
}

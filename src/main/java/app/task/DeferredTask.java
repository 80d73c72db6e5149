/*
 * Runs one of three jobs, chosen by taskType, on the thread that executes it, with four untyped
 * slots whose meaning depends on the job. Type 0 writes session metadata: a user-id JSON file,
 * then keys, then assignments. Type 1 hands a transport event to a registered backend and reports
 * the outcome to a callback. Any other type scrolls a font picker list to its starting entry. The
 * constructor takes the slots in the order payload, context, extra, extraSecond.
 */
package app.task;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.TransportBackend;
import callbacks.ScheduleCallback;
import app.fontpicker5.FontPickerAdapter;
import fontpicker.FontPickerFragment;
import metadata.EnumPref;
import remote.RemoteBackend;
import scheduling.EventScheduler;
import scheduling.SchedulerTask;
import storage.EventStore;
import support.StreamUtils;
import transport.TransportEvent;
import transport.TransportTarget;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;

public final class DeferredTask implements Runnable {
    public final Object context;
    public final Object extra;
    public final Object extraSecond;
    public final Object payload;
    public final int taskType;

    public DeferredTask(Object payload, Object context, Object extra, Object extraSecond, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.context = context;
        this.extra = extra;
        this.extraSecond = extraSecond;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskType = this.taskType;
        Object extraSecond = this.extraSecond;
        Object extra = this.extra;
        Object context = this.context;
        Object payload = this.payload;
        switch (taskType) {
            case 0:
                EnumPref enumPref = (EnumPref) payload;
                String sessionId = (String) context;
                Map map = (Map) extra;
                List list = (List) extraSecond;
                MetadataStore metadataStore = (MetadataStore) enumPref.store;
                // The user-data file is written only when a user id is set, as a JSON object with
                // the single key userId.
                if (((String) ((AtomicMarkableReference) enumPref.userId).getReference()) != null) {
                    String userId = (String) ((AtomicMarkableReference) enumPref.userId).getReference();
                    File file = metadataStore.fileStore.getSessionFile(sessionId, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        JSONObject json = new JsonPayload();
                        json.put("userId", userId);
                        String serialized = json.toString();
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataStore.CHARSET));
                        bufferedWriter.write(serialized);
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        StreamUtils.closeOrLog(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                // Empty key maps and assignment lists cause no write at all.
                if (!map.isEmpty()) {
                    metadataStore.writeKeys(sessionId, map, false);
                }
                if (!list.isEmpty()) {
                    metadataStore.writeAssignments(sessionId, list);
                }
                return;
            case 1:
                EventScheduler scheduler = (EventScheduler) payload;
                TransportTarget transportTarget = (TransportTarget) context;
                String backendName = transportTarget.backendName;
                ScheduleCallback callback = (ScheduleCallback) extra;
                TransportEvent event = (TransportEvent) extraSecond;
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The callback is completed once in each path: null on success, an
                    // IllegalArgumentException naming an unregistered backend, or the caught
                    // exception.
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend != null) {
                        // The decorated event, not the original, is passed to a SchedulerTask run
                        // through the event store's runGuarded.
                        TransportEvent decorated = ((RemoteBackend) backend).decorate(event);
                        EventStore eventStore = (EventStore) scheduler.guard;
                        eventStore.runGuarded(new SchedulerTask(scheduler, transportTarget, decorated, 0));
                        callback.complete(null);
                        return;
                    }
                    String message = "Transport backend '" + backendName + "' is not registered";
                    logger.warning(message);
                    callback.complete(new IllegalArgumentException(message));
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.complete(e);
                    return;
                }
            default:
                Bundle bundle = (Bundle) payload;
                FontPickerFragment picker = (FontPickerFragment) context;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) extra;
                RecyclerView recyclerView = (RecyclerView) extraSecond;
                // Only acts when there is no saved bundle and a start position above 0. A restored
                // state leaves the list where it is.
                if (bundle == null) {
                    if (picker.initialPosition > 0) {
                        // Adds half of P0() minus O0() to the start position, then clamps to the
                        // last font index. For example, P0 10, O0 4 and start 20 give 23.
                        int scrollPosition = (linearLayoutManager.P0() - linearLayoutManager.O0()) / 2 + picker.initialPosition;
                        FontPickerAdapter fontPickerAdapter = picker.predefinedAdapter;
                        if (fontPickerAdapter != null) {
                            recyclerView.i0(Math.min(scrollPosition, ((FontPickerPredefinedFont[]) fontPickerAdapter.predefinedFonts).length - 1));
                            return;
                        } else {
                            // With no adapter, bg.i_2.l is called with the field name; if it
                            // returns, throw null raises a NullPointerException.
                            bg.i_2.l("predefinedAdapter");
                            throw null;
                        }
                    }
                    return;
                }
                int defaultPosition = FontPickerFragment.DEFAULT_POSITION;
                return;
        }
    }
}

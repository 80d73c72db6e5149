/*
 * Holds the state of a screen that previews backups stored under a document-tree root picked by
 * the user. The root URI is read from saved state at construction. createState passes each of the
 * folder repository's emissions through a CacheRefresher in mode 0, merges that stream with a
 * refresh trigger, and passes the merged stream through a second CacheRefresher in mode 1. Decoded
 * thumbnails sit in one memory-bounded cache that is emptied when the view model is cleared.
 * findBackupFolder resolves or creates the named backup directory below the root.
 */
package app.cache;

import app.backup3.BackupService;
import app.backup3.PreviewContext;
import app.widget.setup.InAppPurchasesLauncher;
import backup.BackupAndRestoreListEvents;
import backup2.BackupRestoreListState;
import app.date.format.DefaultConfigurationData;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.collection.LruCache;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.SavedStateHandle;

import java.io.File;
import java.util.LinkedList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import viewmodel.BaseStateViewModel;

import android.content.Context;

public final class BackupPreviewViewModel extends BaseStateViewModel {

    public final BackupService backupIoService;
    public final PreviewContext backupPreviewService;
    public final InAppPurchasesLauncher productSetupConfigRepository;
    public final Flow folderRepository;
    /**
     * Starts with every flag false and every value null; state wraps this same flow read-only, so
     * writes go through this field.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    public final LruCache<String, Bitmap> thumbnailCache;
    public final Lazy<File> lazyBackupFolder;
    /**
     * Replays its most recent value to each new collector, so a trigger emitted before the merged
     * flow is collected still reaches the merge.
     */
    public final MutableSharedFlow refreshTrigger;
    public final Uri rootUri;
    public LinkedList pendingUris;

    public BackupPreviewViewModel(
        BackupService backupIoService,
        PreviewContext backupPreviewService,
        InAppPurchasesLauncher productSetupConfigRepository,
        Flow folderRepository,
        SavedStateHandle savedState
    ) {
        // The initial screen state has a time of 0 and the default configuration.
        super(new BackupRestoreListState(0L, DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(backupIoService, "backupIoService");
        Intrinsics.checkNotNullParameter(backupPreviewService, "backupPreviewService");
        Intrinsics.checkNotNullParameter(productSetupConfigRepository, "productSetupConfigRepository");
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        this.backupIoService = backupIoService;
        this.backupPreviewService = backupPreviewService;
        this.productSetupConfigRepository = productSetupConfigRepository;
        this.folderRepository = folderRepository;
        // The root URI is required: with no "extra_root_uri" entry the constructor throws, so the
        // view model cannot be built without it.
        Object uriString = savedState.get("extra_root_uri");
        if (uriString == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Stored as a string and parsed once here; rootUri is final, so a different root needs a
        // new view model.
        this.rootUri = Uri.parse((String) uriString);
        this.stateFlow = StateFlowKt.MutableStateFlow(
            new BackupAndRestoreListEvents(false, false, null, null, false, null)
        );
        this.state = FlowKt.asStateFlow(this.stateFlow);
        // Cache size in kilobytes: an eighth of the maximum heap.
        int maxMemory = (int) (Runtime
            .getRuntime()
            .maxMemory() / 1024 / 8);
        // With a 256 MiB heap, 268435456 / 1024 / 8 gives a limit of 32768 KB, about 32 MB of
        // bitmaps before the least recently used are evicted.
        this.thumbnailCache = new LruCache<String, Bitmap>(maxMemory) {
            // Entries are weighed in kilobytes, like the maximum size.
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Integer division rounds down, so a bitmap under 1024 bytes weighs 0 towards the
                // limit.
                return bitmap.getByteCount() / 1024;
            }
        };
        // The folder of exported backups to share: "share" in the cache directory, made on first use.
        this.lazyBackupFolder = LazyKt.lazy(() -> {
            // Resolved only when the lazy value is first read; later reads return the same File.
            File file = new File(this.backupIoService.context.getApplicationContext().getCacheDir().getAbsolutePath(), "share");
            // An existing folder is reused as is; only a missing one is created.
            if (!file.exists()) {
                file.mkdir();
            }
            return file;
        });
        this.refreshTrigger = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

    // Returns the backup folder below the chosen root, creating it when it is missing.
    public static final DocumentFile findBackupFolder(BackupPreviewViewModel vm) {
        BackupService backupService = vm.backupIoService;
        Uri rootUri = vm.rootUri;
        // getClass() throws NullPointerException when the view model has no service, before any
        // document is touched.
        backupService.getClass();
        Intrinsics.checkNotNullParameter(rootUri, "backupDirectoryUri");
        // Wraps the root; when the root itself carries the backup name, it is the backup folder
        // and no search is made.
        DocumentFile parent = DocumentFile.fromTreeUri(backupService.context, rootUri);
        if (Intrinsics.areEqual(parent.getName(), "Sample Timepiece Backup")) {
            return parent;
        }

        // Otherwise the first child with the backup name is taken; later children with the same
        // name are ignored.
        DocumentFile[] children = parent.listFiles();
        int childLength = children.length;
        DocumentFile backupFolder = null;
        for (int i = 0; i < childLength; i++) {
            DocumentFile match = children[i];
            if ("Sample Timepiece Backup".equals(match.getName())) {
                backupFolder = match;
                break;
            }
        }
        // No such child exists, so a directory is created under the root's document URI with the
        // directory MIME type.
        if (backupFolder == null) {
            Context context = backupService.context;

            Uri newDir = null;
            try {
                newDir = DocumentsContract.createDocument(
                    context.getContentResolver(),
                    parent.getUri(),
                    "vnd.android.document/directory",
                    "Sample Timepiece Backup"
                );
            } catch (Exception ignored) {
            }
            // Any failure while creating is swallowed and gives null, the same result as a
            // provider that returns no URI.
            return newDir != null ? DocumentFile.fromTreeUri(context, newDir) : null;
        }

        // The folder exists, so the children are listed again and the first match is returned, or
        // null if the new listing has none.
        DocumentFile[] childFolders = parent.listFiles();
        for (int i = 0; i < childFolders.length; i++) {
            DocumentFile folder = childFolders[i];
            if ("Sample Timepiece Backup".equals(folder.getName())) {
                return folder;
            }
        }
        return null;
    }

    @Override
    public final void onCleared() {
        // Drops all cached thumbnails when the view model ends, so the cache no longer holds the
        // bitmaps.
        this.thumbnailCache.evictAll();
    }

    @Override
    public final Flow createState() {
        // Rebuilt from both sources, so a refresh trigger reruns the folder lookup without a new
        // root. Each tick clears the previews and stamps the time, a refresh counts as time 0; each
        // lists the backups.
        Flow ticks = new Flow() {
            @Override
            public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
                // Each folder emission goes to a CacheRefresher in mode 0 that writes to the
                // merge's collector.
                return folderRepository.collect(new CacheRefresher(collector, BackupPreviewViewModel.this, 0), continuation);
            }
        };
        // Folder emissions and refresh triggers are interleaved in arrival order, and either kind
        // reaches the outer refresher.
        Flow combined = FlowKt.merge(ticks, this.refreshTrigger);
        return new Flow() {
            @Override
            public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
                // The outer refresher, in mode 1, receives each merged value and writes to the
                // collector of the returned flow.
                return combined.collect(new CacheRefresher(collector, BackupPreviewViewModel.this, 1), continuation);
            }
        };
    }
}

package app.cache;

import app.async.AsyncOperation;
import app.backup3.BackupPreviewService;
import app.backup3.BackupService;
import app.dispatch.DispatchSupplier;
import app.date.format.DefaultConfigurationData;
import app.flow.CombinedFlow;
import app.flow.EventFlow;
import app.flow.FlowBuilders;
import app.flow.FolderRepository;
import app.flow.IntRangePref;
import app.flow.ItemType;
import app.flow.ReadOnlyStateFlow;
import app.widget.setup.InAppPurchasesLauncher;
import backup.BackupAndRestoreListEvents;
import backup2.BackupRestoreListState;
import documents.DocumentNode;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.appcompat.widget.c2_2;
import androidx.lifecycle.a_2;
import androidx.lifecycle.t0_2;

import intrinsics.Intrinsics;

import java.util.LinkedList;

import kotlin.Lazy;

import stdlib.LazyKt;

/**
 * Lists the contents of the backup folder found under a root URI taken from saved state.
 */
public final class BackupPreviewViewModel extends a_2 {

    public final BackupService backupIoService;
    public final BackupPreviewService backupPreviewService;
    public final InAppPurchasesLauncher productSetupConfigRepository;
    public final FolderRepository folderRepository;
    public final IntRangePref stateFlow;
    public final ReadOnlyStateFlow state;
    public final c2_2 thumbnailCache;
    public final Lazy lazyBackupFolder;
    public final EventFlow refreshTrigger;
    public final Uri rootUri;
    public LinkedList pendingUris;

    public BackupPreviewViewModel(
        BackupService backupIoService,
        BackupPreviewService backupPreviewService,
        InAppPurchasesLauncher productSetupConfigRepository,
        FolderRepository folderRepository,
        t0_2 savedState
    ) {
        super(new BackupRestoreListState(0L, DefaultConfigurationData.INSTANCE));
        Intrinsics.e(backupIoService, "backupIoService");
        Intrinsics.e(backupPreviewService, "backupPreviewService");
        Intrinsics.e(productSetupConfigRepository, "productSetupConfigRepository");
        Intrinsics.e(savedState, "savedState");
        this.backupIoService = backupIoService;
        this.backupPreviewService = backupPreviewService;
        this.productSetupConfigRepository = productSetupConfigRepository;
        this.folderRepository = folderRepository;
        // The root URI is required. If it is missing, construction throws before any flow or cache
        // is created.
        Object uriString = savedState.a("extra_root_uri");
        if (uriString == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.rootUri = Uri.parse((String) uriString);
        this.stateFlow = FlowBuilders.mutableStateFlow(
            new BackupAndRestoreListEvents(false, false, null, null, false, null)
        );
        this.state = new ReadOnlyStateFlow(this.stateFlow);
        // Cache size in kilobytes: an eighth of the maximum heap.
        int maxMemory = (int) (Runtime
            .getRuntime()
            .maxMemory() / 1024 / 8);
        // For example, a 256 MiB heap gives 268435456 / 1024 / 8 = 32768 kilobytes.
        this.thumbnailCache = new c2_2(maxMemory, 1);
        this.lazyBackupFolder = LazyKt.V(new DispatchSupplier(27, this));
        // Combined with the folder source in e(), so each emission here recomputes the list.
        this.refreshTrigger = FlowBuilders.mutableSharedFlow(1, 6);
    }

    // Returns the backup folder below the chosen root, creating it when it is missing.
    public static final DocumentNode findBackupFolder(BackupPreviewViewModel vm) {
        BackupService backupService = vm.backupIoService;
        Uri rootUri = vm.rootUri;
        // Throws NullPointerException here when the service is null, before the folder is read.
        backupService.getClass();
        Intrinsics.e(rootUri, "backupDirectoryUri");
        DocumentNode parent = DocumentNode.fromTreeUri(backupService.context, rootUri);
        // If the chosen root is itself the backup folder, it is returned without listing children.
        if (Intrinsics.a(parent.getName(), "Sample Timepiece Backup")) {
            return parent;
        }

        DocumentNode[] children = parent.listFiles();
        int childLength = children.length;
        DocumentNode backupFolder = null;
        for (int i = 0; i < childLength; i++) {
            DocumentNode match = children[i];
            if ("Sample Timepiece Backup".equals(match.getName())) {
                backupFolder = match;
                break;
            }
        }
        // No child has the backup name, so the folder is created. Any exception from
        // createDocument is swallowed and leaves newDir null.
        if (backupFolder == null) {
            Context context = parent.context;

            Uri newDir = null;
            try {
                newDir = DocumentsContract.createDocument(
                    context.getContentResolver(),
                    parent.uri,
                    "vnd.android.document/directory",
                    "Sample Timepiece Backup"
                );
            } catch (Exception ignored) {
            }
            // Returns null when creation failed, so callers must handle a missing folder.
            return newDir != null ? new DocumentNode(context, newDir) : null;
        }

        // Reads the children a second time. If the match is gone by then, null is returned.
        DocumentNode[] childFolders = parent.listFiles();
        for (int i = 0; i < childFolders.length; i++) {
            DocumentNode folder = childFolders[i];
            if ("Sample Timepiece Backup".equals(folder.getName())) {
                return folder;
            }
        }
        return null;
    }

    @Override
    public final void d() {
        this.thumbnailCache.g(-1);
    }

    @Override
    public final ItemType e() {
        // Rebuilt from both sources, so a refresh trigger reruns the folder lookup without a new
        // root.
        CombinedFlow combined = FlowBuilders.combine(new AsyncOperation(this.folderRepository, this, 12), this.refreshTrigger);
        return new AsyncOperation(combined, this, 13);
    }
}

/*
 * Builds the explicit intent that opens BackupAndRestoreActivity for a chosen root location. The
 * constructor rejects a null remote config and createIntent rejects a null root.
 */
package app.backup4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.task.SessionHolder;

import kotlin.jvm.internal.Intrinsics;

import remoteconfig.RemoteConfigRepository;

import sk.quarofen.lornevia.backup.activity.system.BackupAndRestoreActivity;

public final class BackupAndRestoreIntentFactory {
    public final Context context;
    public final SessionHolder backupSettings;
    public final RemoteConfigRepository appRemoteConfig;

    public BackupAndRestoreIntentFactory(SessionHolder backupSettings, RemoteConfigRepository appRemoteConfig,
            Context context) {
        Intrinsics.checkNotNullParameter(appRemoteConfig, "appRemoteConfig");
        this.context = context;
        this.backupSettings = backupSettings;
        this.appRemoteConfig = appRemoteConfig;
    }

    public final Intent createIntent(Uri root) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intent intent = new Intent(context, BackupAndRestoreActivity.class);
        // The Uri travels in its string form under extra_root_uri, so the receiving screen has to
        // parse it back.
        intent.putExtra("extra_root_uri", root.toString());
        return intent;
    }
}

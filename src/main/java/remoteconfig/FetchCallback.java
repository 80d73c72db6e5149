/*
 * Reacts to a finished remote config task by kind. Kind 0 logs the task result and then every
 * config value on success, or a warning with the task's exception on failure. Any other kind,
 * which RemoteConfigRepository uses after setting defaults, logs every value whether or not the
 * task succeeded.
 */
package remoteconfig;

import app.log.AppLogHolder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;


public final class FetchCallback implements OnCompleteListener {
    public final int kind;
    public final RemoteConfigRepository repository;

    @Override // tasks.TaskCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    AppLogHolder.logger.setTag("AppRemoteConfigRepository:");
                    AppLogHolder.logger.debug("updated, result=" + task.getResult());
                    this.repository.logConfigValues();
                    return;
                }
                AppLogHolder.logger.setTag("AppRemoteConfigRepository:");
                // getException gives the failure cause, and it is null if the task was cancelled
                // rather than failed.
                AppLogHolder.logger.warn(task.getException(), "update task failed!");
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                this.repository.logConfigValues();
                return;
        }
    }

    public FetchCallback(RemoteConfigRepository remoteConfigRepository, int i) {
        this.kind = i;
        this.repository = remoteConfigRepository;
    }
}

/*
 * When the linked binder dies, it locks the service's C, takes the recipient stored there under
 * the callback's binder, unlinks it, and removes that binder from C.
 */
package service.ipc;

import android.os.IBinder;
import android.os.IInterface;

import androidx.browser.customtabs.CustomTabsService;

import java.util.NoSuchElementException;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {

    public final ViewFlowBuilder flowBuilder;

    public final StringFormat stringFormat;

    public ServiceDeathRecipient(ViewFlowBuilder flowBuilder, StringFormat stringFormat) {
        this.flowBuilder = flowBuilder;
        this.stringFormat = stringFormat;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        ViewFlowBuilder flowBuilder = this.flowBuilder;
        CustomTabsService customTabsService = flowBuilder.service;
        StringFormat stringFormat = this.stringFormat;
        // Throws NullPointerException at once if the service is null.
        customTabsService.getClass();
        try {
            synchronized (customTabsService.C) {
                IInterface callback = stringFormat.callback;
                // A null callback, or one with no binder, leaves C untouched.
                IBinder binder = callback == null ? null : callback.asBinder();
                if (binder != null) {
                    binder.unlinkToDeath((IBinder.DeathRecipient) customTabsService.C.get(binder), 0);
                    customTabsService.C.remove(binder);
                }
            }
        } catch (NoSuchElementException ignored) {
        }
    }
}

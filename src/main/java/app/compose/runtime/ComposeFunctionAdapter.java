/*
 * Adapts one of four single-argument calls to the Function1 interface, choosing the call by the
 * kind value set at construction. The first seven constructor arguments pass unchanged to h_2.
 * invoke casts both its argument and this.D to the types its branch expects, so a kind paired with
 * the wrong receiver or argument fails with a ClassCastException.
 */
package app.compose.runtime;

import androidx.compose.ui.platform.AndroidComposeView;

import b0.e_2;

import bg.h_2;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import jobs.ErrorReporter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mf.l_2;

import registry.ApiHelper;
import registry.ResourceRegistry;

public final class ComposeFunctionAdapter extends h_2 implements Function1 {
    // selects which wrapped function reference this instance stands for
    public final int kind;

    public ComposeFunctionAdapter(int i10, Object obj, Class cls, String str, String str2, int i11, int i12, int i13) {
        super(i10, obj, cls, str, str2, i11, i12);
        this.kind = i13;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 returns whatever loadApplications2 returns for the given continuation. Kinds 1
        // and 2 return Unit, and any kind outside 0 to 2 falls through to the default branch.
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation) obj;
                return AppListViewModel.loadApplications2((AppListViewModel) this.D, continuation);
            case 1:
                Function0 function0 = (Function0) obj;
                e_2 observers = ((AndroidComposeView) this.D).V0;
                if (!observers.i(function0)) {
                    observers.b(function0);
                }
                return Unit.INSTANCE;
            case 2:
                ((ErrorReporter) this.D).report((Throwable) obj);
                return Unit.INSTANCE;
            default:
                Set set = (Set) obj;
                // The set argument is null-checked here but is not read afterward. The work below
                // reads the registry instead.
                Intrinsics.checkNotNullParameter(set, "p0");
                ResourceRegistry resourceRegistry = (ResourceRegistry) this.D;
                ReentrantLock reentrantLock = resourceRegistry.lock;
                // The registry's values are passed to l_2.p0 while the lock is held, and the lock
                // is released in finally. The loop below therefore walks that result with no lock
                // held.
                reentrantLock.lock();
                Iterable entries;
                try {
                    entries = l_2.p0(resourceRegistry.entries.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (Object entry : entries) {
                    ((ApiHelper) entry).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}

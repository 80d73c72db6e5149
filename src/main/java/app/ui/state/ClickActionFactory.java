/*
 * Four-argument function object that turns a click action, a launch-app string and a read-aloud
 * setting into a new ClickActionSetup. The fourth argument, a continuation, is ignored, and the
 * result is returned without suspending. WidgetConfigurationState passes INSTANCE to combine as
 * its transform.
 */
package app.ui.state;

import app.model.format.ClickActionSetup;

import app.date.format.ConfigurationDataReadAloud;
import app.date.format.QuickAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function4;

public final class ClickActionFactory extends AdaptedFunctionReference implements Function4 {
    public static final ClickActionFactory INSTANCE = new ClickActionFactory(4, ClickActionSetup.class, "<init>(Lcom/example/lornevia/base/data/EnumClickAction;Ljava/lang/String;Lcom/example/lornevia/base/data/ConfigurationDataReadAloud;)V");

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each cast throws ClassCastException if combine supplies another type, so the first input
        // must already be a QuickAction.
        QuickAction clickAction = (QuickAction) p1;
        String launchApp = (String) p2;
        ConfigurationDataReadAloud readAloud = (ConfigurationDataReadAloud) p3;
        Continuation continuation = (Continuation) p4;
        return new ClickActionSetup(clickAction, launchApp, readAloud);
    }

    public ClickActionFactory(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 4);
    }
}

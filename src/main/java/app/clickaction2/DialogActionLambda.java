package app.clickaction2;

import android.app.Activity;

import app.widget.setup.InAppPurchasesLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm action of the click-action screen's premium-feature dialog (kind 2): opens the in-app
 * purchases screen from the given activity.
 */
public final class DialogActionLambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DialogActionLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        ((InAppPurchasesLauncher) this.receiver).openInAppPurchases((Activity) this.argument);
        return Unit.INSTANCE;
    }
}

/*
 * Bundles several zero-argument actions into one Kotlin function reference, chosen by actionKind
 * and run against the bound receiver D when invoke() is called. The backup settings dialog builds
 * it with kind 0 and the fragment as receiver, so confirming later opens the directory picker.
 * Kinds 5, 8 and 9 act on a widget view model, a custom-date view model and an activity, and every
 * branch returns Unit.
 */
package app.backup;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.review.WidgetConfigViewModel;

import kotlin.Unit;

import app.customdate2.CustomDateViewModel;

public final class ActionDispatcher extends FunctionReferenceImpl implements Function0 {
    public final int actionKind;
    // The bound receiver (the reference's receiver, under the name the cases read).
    public final Object D;

    /**
     * Only tail reaches the superclass as its flags; actionKind selects the branch in invoke(),
     * and receiver is also kept in D so the branches can cast it.
     */
    public ActionDispatcher(int arity, Object receiver, Class ownerClass, String name, String signature, int length, int tail, int actionKind) {
        super(arity, receiver, ownerClass, name, signature, tail);
        this.actionKind = actionKind;
        this.D = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.actionKind) {
            case 0:
                BaseConfigFragment baseConfigFragment = (BaseConfigFragment) this.D;
                // The fragment's activityViewModelDelegate field holds the launcher, which hands
                // the picker's result to the callback it was registered with.
                ActivityResultLauncher directoryPickerLauncher = baseConfigFragment.activityViewModelDelegate;
                // Asks the system document-tree picker for a folder; the flags and the
                // SHOW_ADVANCED extra must be set before launch() so they travel with the request.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                intent.addFlags(64);
                intent.addFlags(1);
                intent.addFlags(2);
                intent.addFlags(128);
                intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                Unit unit = Unit.INSTANCE;
                directoryPickerLauncher.launch(intent);
                return unit;
            case 5:
                WidgetConfigViewModel widgetConfigViewModel = (WidgetConfigViewModel) this.D;
                // getClass() throws a NullPointerException on a null receiver, so a missing view
                // model fails here rather than inside the reset.
                widgetConfigViewModel.getClass();
                widgetConfigViewModel.resetWidgetConfigurationToDefaults();
                return Unit.INSTANCE;
            case 8:
                ((CustomDateViewModel) this.D).saveCustomDate();
                return Unit.INSTANCE;
            case 9:
                ((FragmentActivity) this.D).finish();
                return Unit.INSTANCE;
            default:
                // The other kinds of this merged reference were library code (Compose, Room,
                // ComponentActivity); no program code builds them.
                return Unit.INSTANCE;
        }
    }
}

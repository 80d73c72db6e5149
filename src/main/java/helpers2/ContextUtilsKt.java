/*
 * Static Android helpers that build Hilt view-model factories, read the high-text-contrast secure
 * setting, open Play Store pages, show Material alert dialogs and read a Room table's schema. The
 * dialog builders take bit flags that swap chosen arguments for fixed defaults before the builder
 * is made. The buttons and the cancel listener then run the resulting callbacks. The Play Store
 * helpers catch a missing handler activity and write it to the shared logger in AppLogHolder.tree,
 * tagging it first.
 */
package helpers2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.config.menu.ConfigActivityAction;
import app.log.AppLogHolder;
import app.log.Logger2;

import dialogs.ButtonClickListener;
import dialogs.CancelListener;
import dialogs.DialogClickListener;
import dialogs.UnitAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class ContextUtilsKt {

    public static ViewModelProvider.Factory provideActivityViewModel(ComponentActivity componentActivity, ViewModelProvider.Factory delegateFactory) {
        // Hilt's factory for the activity's view models; a null delegateFactory throws before the
        // factory is built.
        return DefaultViewModelFactories.getActivityFactory(componentActivity, delegateFactory);
    }

    /**
     * Works like the activity version but wraps the delegate in Hilt's fragment-scoped factory.
     */
    public static ViewModelProvider.Factory provideFragmentViewModel(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /**
     * Gives true only on API 28 or later when the secure setting holds exactly 1, so 0, any other
     * value, an absent setting or an older device give false.
     */
    public static final boolean isHighTextContrastEnabled(Context context) {
        int sdk_int_ = Build.VERSION.SDK_INT;

        if (sdk_int_ >= 28) {
            try {
                int visibility = Settings.Secure.getInt(
                        context.getContentResolver(),
                        "high_text_contrast_enabled");
                return visibility == 1;
            } catch (Throwable th2) {
                return false;
            }
        }

        return false;
    }

    /**
     * Opens the listing through the caller's launcher, so any result goes to the callback that
     * launcher was registered with. If no activity handles the intent, the exception is logged and
     * not rethrown.
     */
    public static void openPlayStoreListing(ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts"));
            // Pinning the package means only the Play Store app may resolve the intent, and
            // without it installed launch throws ActivityNotFoundException.
            intent.setPackage("com.android.vending");
            activityResultLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            Logger2 tree = AppLogHolder.tree;
            tree.setTag("DeviceHelper:");
            tree.error(e, "ActivityNotFoundException for ACTION_VIEW(uri=https://play.google.com/store/apps/details?id=com.google.android.tts)");
        }
    }

    /**
     * Opens any URI string in the Play Store app from the fragment. Only path is null-checked, and
     * the failure log includes the URI.
     */
    public static void openStoreLink(Fragment fragment, String path) {
        Intrinsics.checkNotNullParameter(path, "dataPath");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(path));
            intent.setPackage("com.android.vending");
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            final String str = path;
            Logger2 tree = AppLogHolder.tree;
            tree.setTag("DeviceHelper:");

            tree.error(e, "ActivityNotFoundException for ACTION_VIEW(uri=" + str + ')');
        }
    }

    /**
     * Positive runs confirmCallback, negative runs rejectCallback and cancelling runs the dismiss
     * action. For example defaultFlags 37 (1+4+32) drops the title, labels the positive button OK
     * and makes reject a no-op, while the negative label and dismiss action stay as passed.
     */
    public static void showConfirmDialog(Context context,
            Integer iconRes,
            int messageRes,
            int positiveButtonRes,
            int negativeButtonRes,
            Function0 confirmCallback,
            Function0 rejectCallback,
            ConfigActivityAction dismissCallback,
            int defaultFlags) {

        // Held as a Function0 so the flag-64 no-op can replace it.
        Function0 dismissAction = dismissCallback;

        // Flag bits pick defaults: 1 drops the title, 4 and 8 use the system OK and Cancel labels,
        // and 32 and 64 replace the reject and dismiss callbacks with no-ops.
        Integer iconRes_ = (defaultFlags & 1) != 0 ? null : iconRes;

        MaterialAlertDialogBuilder dialogBuilder;

        if ((defaultFlags & 4) != 0) {
            positiveButtonRes = android.R.string.ok;
        }

        if ((defaultFlags & 8) != 0) {
            negativeButtonRes = android.R.string.cancel;
        }

        if ((defaultFlags & 32) != 0) {
            rejectCallback = UnitAction.unit0;
        }

        if ((defaultFlags & 64) != 0) {
            dismissAction = UnitAction.unit1;
        }

        // The builder is made only after every flag substitution, so it sees the final values.
        dialogBuilder = new MaterialAlertDialogBuilder(context);

        if (iconRes_ != null) {
            // (iconRes is the title: callers pass the dialogs' *_title strings.)
            dialogBuilder.setTitle(iconRes_.intValue());
        }

        dialogBuilder.setMessage(messageRes);
        dialogBuilder.setPositiveButton(positiveButtonRes,
                new ButtonClickListener(0, confirmCallback));

        dialogBuilder.setNegativeButton(negativeButtonRes,
                new ButtonClickListener(1, rejectCallback));


        // Runs on cancel, such as the back key or a touch outside, not on the two buttons.
        CancelListener permissionCancelListener = new CancelListener(0, dismissAction);
        dialogBuilder.setOnCancelListener(permissionCancelListener);

        dialogBuilder.show();
    }

    /**
     * Shows a single-choice list whose selection goes to selectionCallback, and flag bit 1 drops
     * the title. A checkedItemIndex of -1 leaves no item checked, and the Cancel button runs only
     * a fixed no-op.
     */
    public static void showItemsDialog(Context context,
            Integer iconResId,
            String[] items,
            int checkedItemIndex,
            Function1 selectionCallback,
            int flags) {

        Integer iconResId_ = (flags & 1) != 0 ? null : iconResId;

        UnitAction dismissLambda = UnitAction.unit2;
        Intrinsics.checkNotNullParameter(items, "items");

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);

        if (iconResId_ != null) {
            dialogBuilder.setTitle(iconResId_.intValue());
        }

        // Array covariance makes a String[] a CharSequence[], so this cast cannot fail.
        CharSequence[] cSeqItems = (CharSequence[]) items;

        DialogClickListener listenerOutput = new DialogClickListener(0, selectionCallback);

        // A single-choice list with the current item checked.
        // Choosing an item closes the dialog.
        dialogBuilder.setSingleChoiceItems(cSeqItems, checkedItemIndex, listenerOutput);

        dialogBuilder.setNegativeButton(android.R.string.cancel,
                new ButtonClickListener(2, dismissLambda));


        dialogBuilder.show();
    }

    /**
     * Shows a message with a single Cancel button and no title. Flag 8 makes the button a no-op in
     * place of confirmCallback, and flag 16 does the same for the cancel action in place of
     * rejectCallback, so 24 silences both.
     */
    public static void showMessageDialog(Context context,
            int messageRes,
            ConfigActivityAction confirmCallback,
            final ConfigActivityAction rejectCallback,
            int flags) {

        Function0 negativeAction = ((flags & 8) != 0)
                ? UnitAction.unit4
                : confirmCallback;

        final Function0 dismissCallback = ((flags & 16) != 0)
                ? UnitAction.unit5
                : rejectCallback;

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);

        dialogBuilder.setMessage(messageRes);

        // The Cancel button runs negativeAction, which is confirmCallback unless flag 8 was set.
        ButtonClickListener listener_ = new ButtonClickListener(3, negativeAction);

        dialogBuilder.setNegativeButton(android.R.string.cancel, listener_);

        CancelListener permissionCancelListener = new CancelListener(1, dismissCallback);
        dialogBuilder.setOnCancelListener(permissionCancelListener);

        dialogBuilder.show();
	}

    /** The table's schema as the database has it (= Room's TableInfo.read). */
    public static androidx.room.util.TableInfo readTableInfo(androidx.sqlite.SQLiteConnection connection, String tableName) {
        // Reads the table's columns, foreign keys and indices through the connection.
        return androidx.room.util.TableInfo.read(connection, tableName);
    }
}

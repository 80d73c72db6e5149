/*
 * Handles clicks for several unrelated screens through one listener type. The integer kind, fixed
 * at construction, picks a branch of onClick, and the target and extra objects are cast to
 * whatever that branch expects. The branches open a library link, pick a clock delimiter, report
 * purchase state in a toast, return a chosen app package, store a locale, forward font picks to
 * handlers, or request pinning of a home-screen widget. Callers must pair each kind with objects
 * of the matching types, since every branch casts without checking and a mismatch raises
 * ClassCastException. The adapter in this package creates kind 0 for library rows and kind 8 for
 * widget rows.
 */
package adapters;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextClock;
import android.widget.Toast;

import app.analytics2.FirebaseEventLogger;

import kotlin.jvm.internal.Intrinsics;

import app.res.ViewIds;

import app.fontpicker5.PickedFile;

import app.fontpicker5.DiskFontAdapter;
import app.fontpicker5.FontPickerAdapter;
import app.fontpicker5.FontPickerNavigationHandler;
import app.fontpicker5.FontPickerSelectionHandler;
import app.fontpicker5.LegacyFileListItem;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import libraries.LibraryInfo;


import ui.picker.PickerAdapter;

import app.ui.locale.LocaleSettingsFragment;

import app.locale.LocaleViewModel;

import kotlin.collections.MapsKt;

import app.ui.picker.ApplicationPickerListItem;

import app.picker.ui.ApplicationPickerViewModel;

import app.purchases.InAppPurchasesStateDetails;

import app.product.PurchaseState;

import app.resources.StringResources;

import sk.quarofen.lornevia.config.ui.databinding.DialogPreferenceDelimiterBinding;

import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment;
import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;
import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;
import sk.quarofen.lornevia.widget.receiver.WidgetPinningCallbackReceiver;

import app.widget4.WidgetHelperService;

import app.widget.picker.WidgetPickerItem;
import app.widget.picker.WidgetSize;

import app.widget.picker2.WidgetPickerDialogFragment;

import app.widget.setup.WidgetClassResolver;
import app.layout.DispatchLambda;
import screenbinding.ReliabilityBinding;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector, read once per click. Values 0 to 7 have their own case, and any other
     * value, such as the 8 used for widget rows, runs the widget-pinning default branch.
     */
    public final int kind;
    /**
     * Primary object for most branches: the holder, fragment or adapter whose state the click
     * reads or changes. In case 2 the roles are swapped, and target carries the purchase state
     * while extra holds the fragment.
     */
    public final Object target;
    /**
     * Per-row data such as the library entry, chosen app, locale, font, file or widget item; for
     * case 1 it is the dialog's view binding instead.
     */
    public final Object extra;

    public ActionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View rv) {
        // kind selects which click action this shared listener performs
        int p = kind;
        Object other = extra;
        Object owner = target;
        // Every case ends with return, so exactly one branch runs per click.
        switch (p) {
            case 0: {
                LibItemHolder self = (LibItemHolder) owner;
                LibraryInfo item = (LibraryInfo) other;
                Function1 launcher = self.launcher;
                Uri uri = Uri.parse(item.url);
                // The holder's launcher function receives a VIEW intent for the library's URL; the
                // function the holder was built with decides how it is started.
                launcher.invoke(new Intent("android.intent.action.VIEW", uri));

                return;
            }
            case 1: {
                PreferenceDelimiterDialogFragment self = (PreferenceDelimiterDialogFragment) owner;
                DialogPreferenceDelimiterBinding binding = (DialogPreferenceDelimiterBinding) other;
                // Buttons are matched by view id in a fixed order. An id that matches none of them
                // leaves the previous delimiter in place, yet the preview below is still
                // refreshed.
                int idx = rv.getId();
                int id = ViewIds.dialogDelimiterBtn1;
                if (idx == id) {
                    self.delimiter = ":";
                }
                else {
                    id = ViewIds.dialogDelimiterBtn2;
                    if (idx == id) {
                        self.delimiter = "-";
                    }
                    else {
                        id = ViewIds.dialogDelimiterBtn3;
                        if (idx == id) {
                            self.delimiter = "/";
                        }
                        else {
                            id = ViewIds.dialogDelimiterBtn4;
                            if (idx == id) {
                                // Stored as the word itself rather than as a character, as is the
                                // next choice.
                                self.delimiter = "Space";
                            }
                            else {
                                id = ViewIds.dialogDelimiterBtn5;
                                if (idx == id) {
                                    self.delimiter = "Empty";
                                }
                                else {
                                    id = ViewIds.dialogDelimiterBtn7;
                                    if (idx == id) {
                                        self.delimiter = ".";
                                    }
                                    else {
                                        id = ViewIds.dialogDelimiterBtn8;
                                        if (idx == id) {
                                            self.delimiter = "\ua789";
                                        }
                                        else {
                                            id = ViewIds.dialogDelimiterBtn9;
                                            if (idx == id) {
                                                self.delimiter = "\u205a";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The preview clock is refreshed after every click so it shows whatever delimiter
                // is now current.
                TextClock textClock = binding.dialogDelimiterPreviewTxtClock;
                Intrinsics.checkNotNullExpressionValue(textClock, "dialogDelimiterPreviewTxtClock");
                self.updateClockFormat(textClock);

                return;
            }
            case 2: {
                InAppPurchasesStateDetails stateDetails = (InAppPurchasesStateDetails) owner;
                InAppPurchasesFragment self = (InAppPurchasesFragment) other;
                // Only the first feature pack's state decides the message: purchased shows the
                // already-purchased text, and any other state shows the trial text. Duration 0 is
                // Toast.LENGTH_SHORT.
                if (stateDetails.featurePack1 == PurchaseState.PURCHASE_PURCHASED) {
                    Toast.makeText(self.requireContext(), StringResources.pref_upgrade_already_purchased, 0).show();
                }
                else {
                    Toast.makeText(self.requireContext(), StringResources.pref_upgrade_enjoy_trial, 0).show();
                }

                return;
            }
            case 3: {
                ApplicationPickerListFragment listFragment = (ApplicationPickerListFragment) owner;
                ApplicationPickerListItem item = (ApplicationPickerListItem) other;
                String packageName = item.applicationInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                ApplicationPickerListFragment self = listFragment;
                self.getClass();
                Activity activity = self.requireActivity();
                // The result carries the key the picker was opened with plus the chosen package,
                // so the caller can tell which request it answers. RESULT_OK (-1) is set before
                // finish so that the result is delivered.
                Intent result = new Intent();
                ApplicationPickerViewModel applicationPickerViewModel = (ApplicationPickerViewModel) self.viewModel.getValue();
                result.putExtra("res_key", applicationPickerViewModel.argKey);
                result.putExtra("res_package_name", packageName);

                activity.setResult(-1, result);
                activity.finish();

                return;
            }
            case 4: {
                PickerAdapter localeAdapter = (PickerAdapter) owner;
                Locale locale = (Locale) other;
                // The adapter's listener must be the locale settings fragment. The chosen locale
                // is saved through its view model's store, and the activity then closes without
                // setting a result.
                LocaleSettingsFragment self = (LocaleSettingsFragment) localeAdapter.listener;
                ((LocaleViewModel) self.viewModelDelegate.getValue()).localeDepotRepository.localeStore.set(locale);
                Activity activity = self.requireActivity();
                activity.finish();
                return;
            }
            case 5: {
                FontPickerAdapter fontPickerAdapter = (FontPickerAdapter) owner;
                FontPickerPredefinedFont font = (FontPickerPredefinedFont) other;
                // Case 5 forwards a predefined font to the adapter's selection handler. Case 6
                // forwards a file list item to the handler held in the adapter's predefinedFonts
                // field. Case 7 hands a picked disk file to the disk adapter's onItemClick
                // function.
                FontPickerSelectionHandler handler = (FontPickerSelectionHandler) fontPickerAdapter.clickListener;
                handler.invoke(font);
                return;
            }
            case 6: {
                FontPickerAdapter fontPickerAdapter = (FontPickerAdapter) owner;
                LegacyFileListItem item = (LegacyFileListItem) other;
                FontPickerNavigationHandler handler = (FontPickerNavigationHandler) fontPickerAdapter.predefinedFonts;
                handler.invoke(item);
                return;
            }
            case 7: {
                DiskFontAdapter diskFontAdapter = (DiskFontAdapter) owner;
                PickedFile entry = (PickedFile) other;
                diskFontAdapter.onItemClick.invoke(entry);
                return;
            }
            // Reached for kind 8 from widget rows and for any other kind not listed above.
            default: {
                WidgetPickerDialogFragment self = (WidgetPickerDialogFragment) owner;
                WidgetSize widgetSize = ((WidgetPickerItem) other).size;
                FirebaseEventLogger firebaseEventLogger = self.analyticsTracker;
                // Both injected properties must be set before a click. A missing one throws an
                // exception naming the property rather than failing later on a null dereference.
                if (firebaseEventLogger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                String string = widgetSize.toString();
                // Logged before pinning, so the selection is recorded even if the pin request does
                // not succeed.
                firebaseEventLogger.logEvent("widgets_list_widget_selected", MapsKt.mapOf(new Pair("widget_size_selected", string)));
                WidgetHelperService widgetHelperService = self.widgetRepository;
                if (widgetHelperService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetHelperService");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
                Context context = widgetHelperService.context;
                widgetHelperService.productSetupWidgetRepository.getClass();
                // The widget provider class depends only on the size, so each size pins its own
                // provider component.
                Class widgetClass = WidgetClassResolver.widgetClassFor(widgetSize);
                ComponentName componentName = new ComponentName(context, widgetClass);
                AppWidgetManager appWidgetManager = widgetHelperService.appWidgetManager;
                int i = WidgetPinningCallbackReceiver.pinCallbackId;
                // The broadcast carries the size as WIDGET_SIZE so the callback receiver can tell
                // which widget was pinned.
                Intent intent = new Intent(context, WidgetPinningCallbackReceiver.class);
                Bundle bundle = new Bundle();
                bundle.putString("WIDGET_SIZE", widgetSize.toString());
                intent.putExtras(bundle);
                // The request code is the same for every size, so all pin requests share one
                // PendingIntent identity. On API 31 and later, an additional flag bit is OR-ed
                // onto the flag used everywhere.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 19005, intent, Build.VERSION.SDK_INT >= 31 ? 33554432 | 134217728 : 134217728);
                Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
                // No configuration options are passed, and the dialog is dismissed right after the
                // request whatever its outcome.
                appWidgetManager.requestPinAppWidget(componentName, null, broadcast);
                self.dismiss();
                return;
            }
        }
    }
}

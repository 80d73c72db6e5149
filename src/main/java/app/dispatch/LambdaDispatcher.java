/*
 * Routes many small callbacks through one Function1. The tag given at construction picks a switch
 * branch, payload is the object captured with it (an activity, fragment, service or Function0),
 * and arg is whatever invoke receives. Every handled branch casts payload and arg to the types it
 * expects, performs its side effect and returns Unit.INSTANCE, so a mismatched type for a tag
 * fails with ClassCastException. Tags with no case throw IllegalStateException.
 */
package app.dispatch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ads.AdViewModel;
import app.billing4.BillingViewModel;
import app.config.about.AboutLibsFragment;
import app.events3.LoadedAd;
import app.events3.MainConfigEvents;
import app.fontpicker4.FontPickerPreviewDialogFragment;
import app.fontpicker4.LoadFailed;
import app.fontpicker4.LoadSuccess;
import app.fontpicker4.PreviewLoading;
import app.log.AppLogHolder;
import app.purchase.InAppDetailBaseFragment;
import app.resources.StringResources;
import app.screensaver2.ScreenSaverViewModel;

import colorpicker2.ColorPickerClickListener;

import ui.binding.LoadingBinding;

import sk.quarofen.SimpleLorneViaWidget.config.features.configmain.system.MainConfigFragment;
import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;
import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseFeaturePack1Fragment;
import sk.quarofen.lornevia.readaloud.system.ReadAloudService;
import sk.quarofen.lornevia.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch taken by invoke and is fixed for the instance's lifetime.
     */
    public final int tag;
    /**
     * Captured receiver whose type depends on tag; each branch casts it differently.
     */
    public final Object payload;

    public LambdaDispatcher(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (tag) {
            // Handles a rewarded ad preload result. arg may be null when nothing loaded, and that
            // null is stored as is, replacing any earlier ad.
            case 1: {
                var activity = (InAppPurchasesActivity) payload;
                RewardedAd ad = (RewardedAd) arg;
                // Sets the shared logger's tag just before logging, so the message carries this
                // screen's tag.
                AppLogHolder.logger.setTag("InAppPurchasesActivity:");
                AppLogHolder.logger.debug("Rewarded ad pre-loaded, result=" + (ad != null));
                ((BillingViewModel) activity.viewModel.getValue()).rewardedAd = ad;
                return Unit.INSTANCE;
            }
            // Publishes a loaded native ad into the ad view model's state flow.
            case 3: {
                var nativeAd = (NativeAd) arg;
                var fragment = (MainConfigFragment) payload;
                AdViewModel adViewModel = fragment.getAdViewModel();
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                MutableStateFlow state = adViewModel.state;
                // Compare-and-set retry loop: if another writer replaces the state between
                // getValue and compareAndSet, a new state is built and tried again, so this update
                // is not dropped. The new state ignores the old one apart from the null check.
                while (true) {
                    Object value = state.getValue();
                    ((MainConfigEvents) value).getClass();
                    LoadedAd loadedAd = new LoadedAd(nativeAd);
                    if (state.compareAndSet(value, new MainConfigEvents(loadedAd))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Back-press handler that forwards to the captured Function0 after a null check on the
            // callback.
            case 4: {
                OnBackPressedCallback callback = (OnBackPressedCallback) arg;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                ((Function0) payload).invoke();
                return Unit.INSTANCE;
            }
            // Same as tag 1, but for the feature-pack detail fragment after a reload; a null ad
            // also overwrites the stored one.
            case 5: {
                RewardedAd ad = (RewardedAd) arg;
                InAppDetailBaseFragment fragment = (InAppPurchaseFeaturePack1Fragment) payload;
                AppLogHolder.logger.setTag("InAppPurchaseFeaturePack1Fragment:");
                AppLogHolder.logger.debug("Rewarded ad re-loaded, result=" + (ad != null));
                fragment.getBillingViewModel().rewardedAd = ad;
                return Unit.INSTANCE;
            }
            // Renders the font preview state: PreviewLoading, LoadSuccess or LoadFailed. Any other
            // value throws NoWhenBranchMatchedException, so a new state type needs its own branch
            // here.
            case 13: {
                Object state = arg;
                var fragment = (FontPickerPreviewDialogFragment) payload;
                Intrinsics.checkNotNullParameter(state, "it");
                if (state == PreviewLoading.INSTANCE) {
                    var binding = fragment.dialogBinding;
                    // Each branch throws if dialogBinding was never assigned, so this must run
                    // only after the dialog's binding exists.
                    if (binding==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    binding.progress.show();
                }else if (state instanceof LoadSuccess) {
                    var binding = fragment.dialogBinding;
                    if (binding==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    LoadingBinding loadingBinding = binding;
                    TextView textView;
                    TextView textView2;
                    TextView textView3;

                    textView = loadingBinding.subtitleText;
                    textView2 = loadingBinding.statusText;
                    textView3 = loadingBinding.titleText;

                    // The title shows today in the device's short date format, and the subtitle
                    // shows the full weekday name from pattern EEEE, e.g. Monday in an English
                    // locale.
                    String dateString = DateFormat.getDateFormat(fragment.requireContext()).format(new Date(System.currentTimeMillis()));
                    textView3.setText(dateString);
                    String dayString = new SimpleDateFormat("EEEE", Locale.getDefault()).format(Calendar.getInstance().getTime());
                    textView.setText(dayString);
                    Typeface typeface = ((LoadSuccess) state).typeface;
                    // statusText gets only the loaded typeface; its text is left unchanged.
                    textView2.setTypeface(typeface);
                    textView3.setTypeface(typeface);
                    textView.setTypeface(typeface);

                    // Success swaps the spinner for the preview: the scroll view becomes VISIBLE
                    // (0) and the error text GONE (8).
                    loadingBinding.progress.hide();
                    LoadingBinding loadingBinding2 = loadingBinding;
                    Intrinsics.checkNotNullExpressionValue(loadingBinding2.scrollView, "fontPreviewTextBox");
                    loadingBinding2.scrollView.setVisibility(0);
                    View view4 = loadingBinding2.summaryText;
                    Intrinsics.checkNotNullExpressionValue(loadingBinding2.summaryText, "fontPickerPreviewErrorTxt");
                    view4.setVisibility(8);
                }else {
                    if (!(state instanceof LoadFailed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LoadingBinding loadingBinding3 = (LoadingBinding) fragment.dialogBinding;
                    if (loadingBinding3==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    LoadingBinding loadingBinding4 = loadingBinding3;
                    // Failure mirrors success: the preview becomes GONE and the error text
                    // VISIBLE, with the spinner hidden in both cases.
                    loadingBinding4.progress.hide();
                    LoadingBinding loadingBinding5 = loadingBinding4;
                    Intrinsics.checkNotNullExpressionValue(loadingBinding5.scrollView, "fontPreviewTextBox");
                    loadingBinding5.scrollView.setVisibility(8);
                    View view5 = loadingBinding5.summaryText;
                    Intrinsics.checkNotNullExpressionValue(loadingBinding5.summaryText, "fontPickerPreviewErrorTxt");
                    view5.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                var service = (ReadAloudService) payload;
                ((Integer) arg).getClass();
                service.stopService();
                return Unit.INSTANCE;
            }
            case 18: {
                OnBackPressedCallback callback = (OnBackPressedCallback) arg;
                var colorPicker = (ColorPickerActivity) payload;
                int classTag = ColorPickerActivity.classTag;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // The arg_color extra defaults to -1 when absent, so without the extra any
                // initialColor other than -1 counts as changed. A change opens the save/discard
                // dialog instead of closing the activity.
                if (colorPicker.initialColor != colorPicker.getIntent().getIntExtra("arg_color", -1)) {
                    MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(colorPicker);
                    int common_res_save_changes = StringResources.common_res_save_changes;
                    alertBuilder.setMessage(common_res_save_changes);
                    // Save and discard use one listener class, told apart by the second argument:
                    // 0 for save, 1 for discard. No negative button is set.
                    alertBuilder.setPositiveButton(StringResources.common_res_save, new ColorPickerClickListener(colorPicker, 0));
                    alertBuilder.setNeutralButton(StringResources.common_res_discard, new ColorPickerClickListener(colorPicker, 1));
                    alertBuilder.show();
                } else {
                    colorPicker.finish();
                }
                return Unit.INSTANCE;
            }
            // Opens the given intent. A missing handler activity is logged with the intent's data
            // URI and swallowed, while other exceptions propagate.
            case 20: {
                var intent = (Intent) arg;
                Fragment fragment = (AboutLibsFragment) payload;
                Intrinsics.checkNotNullParameter(intent, "it");
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    AppLogHolder.logger.setTag("ConfigAboutLibsFragment:");
                    AppLogHolder.logger.error(e2, "ActivityNotFoundException for ACTION_VIEW(uri=" + intent.getData() + ")");
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // arg is an ordinal into EnumScreenSaverClockSize.values(), e.g. 0 selects the
                // first constant. A null arg fails on unboxing, and an out-of-range index throws
                // ArrayIndexOutOfBoundsException before preferences change.
                var index = (int) arg;
                var fragment = (ScreenSaverConfigFragment) payload;
                ScreenSaverViewModel viewModel = fragment.getViewModel();
                EnumScreenSaverClockSize clockSize = EnumScreenSaverClockSize.values()[index];
                Intrinsics.checkNotNullParameter(clockSize, "clockSize");
                viewModel.preferences.set(clockSize);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LambdaDispatcher: no program body for tag " + tag);
        }
    }
}

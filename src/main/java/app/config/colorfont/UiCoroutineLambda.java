/*
 * Runs the bodies of many coroutine blocks for the configuration, reliability-tip, in-app purchase
 * and widget-configuration screens through one SuspendLambda class, with the int kind choosing the
 * body in invoke, create and invokeSuspend. A caller builds a template instance from a kind and
 * the object the body needs: a fragment, an activity, a snapshot or a file path. When the
 * coroutine machinery calls invoke with a value, create makes a fresh instance of the same kind,
 * and for the state-collecting kinds it stores that value in argument. invokeSuspend then runs the
 * chosen body straight through without suspending. Each body either renders a state object into
 * views or starts an activity, picker, dialog, billing flow, file copy or preference write, then
 * returns Unit.
 */
package app.config.colorfont;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.billing4.BillingLaunchLambda;
import app.fontpicker5.BillingProductInfo;
import app.date.format.LoadedConfigurationData;
import app.state.AppListState;
import sk.quarofen.lornevia.purchases.ui.databinding.FragmentInAppPurchasesBinding;
import app.delegate.FontPref;
import app.delegate.IntRangePref;
import app.helpers.WidgetHelpers;
import kotlin.collections.ArraysKt;
import colorpicker.intent.ColorPickerIntentFactory;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;


import app.launcher.AppListAdapter;
import app.config.background.ConfigBackground;
import background.ConfigBackgroundViewModel;
import app.ui.backgroundwork.BackgroundWorkFragment;
import androidx.fragment.app.Fragment;
import app.product.BillingStatus;
import app.product.PurchaseState;
import app.billing4.BillingViewModel;
import app.model.format.ColorAndTransparency;
import app.model.format.DateClockFormatInputs;
import app.model.format.GradientColorsAndPositions;
import app.util.AppUtils;
import app.configstate.ConfigDataViewModel;
import app.configstate.ConfigViewModelState;
import app.config3.ConfigMibeDex;
import app.mibedex.ConfigMibeDexViewModel;
import app.util2.DateTimeUtils;
import app.config.date.DateParameters;
import app.background2.PredefinedFonts;
import app.font.manager.FontManagerState;
import app.log.AppLogHolder;
import app.log.Logger2;
import app.analytics2.FirebaseEventLogger;
import reliability.ReliabilityTipsService;
import sk.quarofen.lornevia.alretia.features.xiaomiappautostart.presentation.XiaomiAppAutostartGuideFragmentViewModel;
import sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.presentation.XiaomiBatteryOptimizationGuideFragmentViewModel;
import app.backup.BaseConfigFragment;

import app.date.format.ConfigurationData;
import app.date.format.DateCapitalisation;
import app.date.format.DefaultConfigurationData;
import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;
import app.date.format.GradientPositions;
import app.date.format.VerticalPosition;

import java.io.File;
import kotlin.io.FilesKt;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;


import kotlin.Unit;



import app.delegate.BooleanPref;
import app.billing3.ProductDetailsEntity;
import app.purchases3.UpgradeClickListener;
import app.billing.InAppPurchaseDetailState;
import app.purchase.InAppDetailBaseFragment;
import adapters.ActionClickListener;
import app.purchases.InAppPurchasesState;
import app.purchases.InAppPurchasesStateDetails;
import reliabilitystate.AlreTiaState;
import app.reliability.AlreTia;
import app.resources.AttrRes;
import app.resources.StringResources;
import app.ui.alretia.SamsungBattOptGuideFragment;
import app.scale.ConfigScale;
import config.ConfigurationSnapshot;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;
import sk.quarofen.lornevia.config.ui.features.datesettings.system.ConfigDateParametersFragment;
import sk.quarofen.lornevia.config.ui.features.scale.system.ConfigScaleFragment;
import sk.quarofen.lornevia.config.view.BasePreferenceView;
import sk.quarofen.lornevia.config.view.PreferenceBackgroundGradientView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;
import sk.quarofen.lornevia.config.view.PreferenceFontDateView;
import sk.quarofen.lornevia.config.view.ReliabilityAlertView;
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;
import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;
import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseDetailNoAdsFragment;
import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseFeaturePack1Fragment;
import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;
import sk.quarofen.lornevia.alretia.activity.system.AlreTiaActivity;
import sk.quarofen.lornevia.alretia.features.main.system.AlreTiaMainFragment;
import sk.quarofen.lornevia.alretia.features.systembattoptimization.system.SystemBatteryOptimizationGuideFragment;
import sk.quarofen.lornevia.alretia.features.xiaomiappautostart.system.XiaomiAppAutostartGuideFragment;
import sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.system.XiaomiBatteryOptimizationGuideFragment;
import sk.quarofen.lornevia.welletro.features.main.system.WelleTroFragment;
import sk.quarofen.lornevia.widget.widgetconfig.activity.system.WidgetConfigActivity;

import app.widget.config2.WidgetConfigHolder;
import app.widget.config4.ActivityFinishState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.MapsKt;
import app.widget.config4.WidgetConfigActivityViewModel;

import androidx.fragment.app.Fragment;

/**
 * Suspend lambdas of several screens in one class; {@link #kind} selects the body.
 */
public final class UiCoroutineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses the branch taken in invoke, create and invokeSuspend. It is final, and each create
     * branch passes its own case constant to the new instance, so a coroutine keeps the kind it
     * was built with from construction to completion.
     */
    public final int kind;
    /**
     * Not final because create assigns it after construction. For the state-collecting kinds (0,
     * 4, 6, 9, 11, 16, 17, 20, 21, 23) it holds the value handed to invoke, which is the state
     * being rendered. The other kinds keep the view, button, holder or path they were constructed
     * with and ignore the incoming value.
     */
    public Object argument;
    /**
     * The object the body acts on. For most kinds this is the owning fragment or activity, for
     * kind 24 the ConfigurationSnapshot and for kind 26 the destination path. create copies it
     * unchanged into every new instance.
     */
    public final Object captured;

    /**
     * Constructor for the kinds whose argument is a View, either a preference view or a Button.
     * The view goes into argument and the fragment into captured. Arity 2 counts the single value
     * parameter plus the continuation, matching the Function2 shape of invoke.
     */
    public UiCoroutineLambda(View view, kotlin.coroutines.Continuation continuation, Fragment fragment, int kind) {
        super(2, continuation);
        this.kind = kind;
        argument = view;
        captured = fragment;
    }

    /**
     * Kind 24 copies each field of the captured ConfigurationSnapshot into the matching preference
     * of the holder's widget configuration repository, one write per field, in a fixed order. Each
     * setter (set, setInt, setColor, setEnum, setString, setText, setFont, setLocale,
     * setPositions) follows the preference's value type. A snapshot field with no line here is not
     * written by this method, so its preference keeps whatever it held before.
     */
    private final Object bindAppearanceSettings(Object result) {
        AppUtils.throwIfError(result);
        WidgetConfigHolder holder = (WidgetConfigHolder) argument;
        BooleanPref showSecondsPref = holder.widgetConfigurationRepository.showSecondsPref;
        ConfigurationSnapshot snapshot = (ConfigurationSnapshot) captured;
        showSecondsPref.set(snapshot.showSeconds);
        holder.widgetConfigurationRepository.showHour2ChPref.set(snapshot.showHour2Ch);
        holder.widgetConfigurationRepository.showAmPmPref.set(snapshot.showAmPm);
        holder.widgetConfigurationRepository.show12Pref.set(snapshot.show12);
        holder.widgetConfigurationRepository.showDatePref.set(snapshot.showDate);
        holder.widgetConfigurationRepository.showAlarmPref.set(snapshot.showAlarm);
        holder.widgetConfigurationRepository.verticalCenteringPref.set(snapshot.verticalCentering);
        // The output locale, the delimiter strings and the time offset use their own typed
        // setters. A value whose type does not match the preference's setter would not compile,
        // which keeps snapshot and repository types in step.
        holder.widgetConfigurationRepository.outputLocalePref.setLocale(snapshot.outputLocale);
        holder.widgetConfigurationRepository.avoidDelayedTimePref.set(snapshot.avoidDelayedTime);
        holder.widgetConfigurationRepository.timeDelimiterMinutesPref.setString(snapshot.timeDelimiterMinutes);
        holder.widgetConfigurationRepository.timeDelimiterSecondsPref.setString(snapshot.timeDelimiterSeconds);
        holder.widgetConfigurationRepository.timeOffsetPref.setInt(snapshot.timeOffset);
        holder.widgetConfigurationRepository.timeFontPref.setFont(snapshot.timeFont);
        holder.widgetConfigurationRepository.timeColorPref.setColor(snapshot.timeColor);
        holder.widgetConfigurationRepository.timeColorTransparencyPref.setInt(snapshot.timeColorTransparency);
        holder.widgetConfigurationRepository.timeEnableOutlinesPref.set(snapshot.timeEnableOutlines);
        holder.widgetConfigurationRepository.timeOutlinesWidthPref.setInt(snapshot.timeOutlinesWidth);
        holder.widgetConfigurationRepository.timeOutlinesColorPref.setColor(snapshot.timeOutlinesColor);
        holder.widgetConfigurationRepository.timeEnableShadowPref.set(snapshot.timeEnableShadow);
        holder.widgetConfigurationRepository.timeEnableOutlinesShadowPref.set(snapshot.timeEnableOutlinesShadow);
        holder.widgetConfigurationRepository.timeEnableCustomShadowColorPref.set(snapshot.timeEnableCustomShadowColor);
        holder.widgetConfigurationRepository.timeCustomShadowColorPref.setColor(snapshot.timeCustomShadowColor);
        holder.widgetConfigurationRepository.timeShadowRadiusPref.setInt(snapshot.timeShadowRadius);
        holder.widgetConfigurationRepository.timeShadowOffsetXPref.setInt(snapshot.timeShadowOffsetX);
        holder.widgetConfigurationRepository.timeShadowOffsetYPref.setInt(snapshot.timeShadowOffsetY);
        // The enum-valued settings go through setEnum: date format, date position, capitalisation,
        // am/pm letter case and position, background type, gradient direction and the four click
        // actions.
        holder.widgetConfigurationRepository.dateFormatPref.setEnum(snapshot.dateFormat);
        holder.widgetConfigurationRepository.dateEnableCustomFormatPref.set(snapshot.dateEnableCustomFormat);
        holder.widgetConfigurationRepository.dateCustomFormatPref.setString(snapshot.dateCustomFormat);
        holder.widgetConfigurationRepository.datePositionPref.setEnum(snapshot.datePosition);
        holder.widgetConfigurationRepository.dateUppercaseLettersPref.set(snapshot.dateUppercaseLetters);
        holder.widgetConfigurationRepository.dateCapitalisationPref.setEnum(snapshot.dateCapitalisation);
        holder.widgetConfigurationRepository.dateFontPref.setFont(snapshot.dateFont);
        holder.widgetConfigurationRepository.dateColorPref.setColor(snapshot.dateColor);
        holder.widgetConfigurationRepository.dateColorTransparencyPref.setInt(snapshot.dateColorTransparency);
        holder.widgetConfigurationRepository.dateEnableOutlinesPref.set(snapshot.dateEnableOutlines);
        holder.widgetConfigurationRepository.dateOutlinesWidthPref.setInt(snapshot.dateOutlinesWidth);
        holder.widgetConfigurationRepository.dateOutlinesColorPref.setColor(snapshot.dateOutlinesColor);
        holder.widgetConfigurationRepository.dateEnableShadowPref.set(snapshot.dateEnableShadow);
        holder.widgetConfigurationRepository.dateEnableOutlinesShadowPref.set(snapshot.dateEnableOutlinesShadow);
        holder.widgetConfigurationRepository.dateEnableCustomShadowColorPref.set(snapshot.dateEnableCustomShadowColor);
        holder.widgetConfigurationRepository.dateCustomShadowColorPref.setColor(snapshot.dateCustomShadowColor);
        holder.widgetConfigurationRepository.dateShadowRadiusPref.setInt(snapshot.dateShadowRadius);
        holder.widgetConfigurationRepository.dateShadowOffsetXPref.setInt(snapshot.dateShadowOffsetX);
        holder.widgetConfigurationRepository.dateShadowOffsetYPref.setInt(snapshot.dateShadowOffsetY);
        holder.widgetConfigurationRepository.ampmEnableCustomPref.set(snapshot.ampmEnableCustom);
        holder.widgetConfigurationRepository.ampmColorPref.setColor(snapshot.ampmColor);
        holder.widgetConfigurationRepository.ampmColorTransparencyPref.setInt(snapshot.ampmColorTransparency);
        holder.widgetConfigurationRepository.ampmEnableShadowPref.set(snapshot.ampmEnableShadow);
        holder.widgetConfigurationRepository.ampmEnableCustomShadowColorPref.set(snapshot.ampmEnableCustomShadowColor);
        holder.widgetConfigurationRepository.ampmCustomShadowColorPref.setColor(snapshot.ampmCustomShadowColor);
        holder.widgetConfigurationRepository.ampmShadowRadiusPref.setInt(snapshot.ampmShadowRadius);
        holder.widgetConfigurationRepository.ampmShadowOffsetXPref.setInt(snapshot.ampmShadowOffsetX);
        holder.widgetConfigurationRepository.ampmShadowOffsetYPref.setInt(snapshot.ampmShadowOffsetY);
        holder.widgetConfigurationRepository.ampmLetterCasePref.setEnum(snapshot.ampmLetterCase);
        holder.widgetConfigurationRepository.ampmPositionPref.setEnum(snapshot.ampmPosition);
        holder.widgetConfigurationRepository.backgroundEnablePref.set(snapshot.backgroundEnable);
        holder.widgetConfigurationRepository.backgroundEnableBitmapPref.set(snapshot.backgroundEnableBitmap);
        holder.widgetConfigurationRepository.backgroundTypePref.setEnum(snapshot.backgroundType);
        holder.widgetConfigurationRepository.backgroundColorPref.setColor(snapshot.backgroundColor);
        holder.widgetConfigurationRepository.backgroundColorOpacityPref.setInt(snapshot.backgroundColorOpacity);
        holder.widgetConfigurationRepository.backgroundGradient1ColorPref.setColor(snapshot.backgroundGradient1Color);
        holder.widgetConfigurationRepository.backgroundGradient2ColorPref.setColor(snapshot.backgroundGradient2Color);
        holder.widgetConfigurationRepository.backgroundGradientDirectionPref.setEnum(snapshot.backgroundGradientDirection);
        // The two gradient positions travel as one value and are written through a single
        // setPositions call rather than as two separate ints.
        holder.widgetConfigurationRepository.backgroundGradientPositionsPref.setPositions(snapshot.backgroundGradientPositions);
        holder.widgetConfigurationRepository.backgroundRoundedCornersPref.setInt(snapshot.backgroundRoundedCorners);
        holder.widgetConfigurationRepository.backgroundForceRoundedCornersPref.set(snapshot.backgroundForceRoundedCorners);
        holder.widgetConfigurationRepository.scaleWidgetResizePref.setInt(snapshot.scaleWidgetResize);
        holder.widgetConfigurationRepository.scaleRotatePref.setInt(snapshot.scaleRotate);
        holder.widgetConfigurationRepository.scaleResizeTimePref.setInt(snapshot.scaleResizeTime);
        holder.widgetConfigurationRepository.scaleResizeDatePref.setInt(snapshot.scaleResizeDate);
        holder.widgetConfigurationRepository.scaleResizeAmPmPref.setInt(snapshot.scaleResizeAmPm);
        // The four click slots are written as parallel groups (action, app to launch, text to read
        // aloud) numbered 1 to 4, so slot n's three values always come from the snapshot fields
        // with the same number.
        holder.widgetConfigurationRepository.clickAction1Pref.setEnum(snapshot.clickAction1);
        holder.widgetConfigurationRepository.clickAction2Pref.setEnum(snapshot.clickAction2);
        holder.widgetConfigurationRepository.clickAction3Pref.setEnum(snapshot.clickAction3);
        holder.widgetConfigurationRepository.clickAction4Pref.setEnum(snapshot.clickAction4);
        holder.widgetConfigurationRepository.clickLaunchApp1Pref.setString(snapshot.clickLaunchApp1);
        holder.widgetConfigurationRepository.clickLaunchApp2Pref.setString(snapshot.clickLaunchApp2);
        holder.widgetConfigurationRepository.clickLaunchApp3Pref.setString(snapshot.clickLaunchApp3);
        holder.widgetConfigurationRepository.clickLaunchApp4Pref.setString(snapshot.clickLaunchApp4);
        holder.widgetConfigurationRepository.clickReadAloud1Pref.setText(snapshot.clickReadAloud1);
        holder.widgetConfigurationRepository.clickReadAloud2Pref.setText(snapshot.clickReadAloud2);
        holder.widgetConfigurationRepository.clickReadAloud3Pref.setText(snapshot.clickReadAloud3);
        holder.widgetConfigurationRepository.clickReadAloud4Pref.setText(snapshot.clickReadAloud4);
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 logs an analytics event and then starts the first intent from the service's
     * autostart intent array that the service reports as resolvable. If startActivity throws
     * ActivityNotFoundException, the error is logged under the fragment's tag and a short toast
     * tells the user the settings could not be opened. The method returns Unit on both paths.
     */
    private final Object launchXiaomiAutostartSettings(Object result) {
        XiaomiAppAutostartGuideFragment fragment = (XiaomiAppAutostartGuideFragment) captured;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(result);
        try {
            // The event is logged before the intent search, so it is recorded even when no
            // settings screen can be opened.
            FirebaseEventLogger.logEventWithoutParams(fragment.getAnalytics(), "reliability_tips_xiaomi_app_autostart");
            ReliabilityTipsService service = ((XiaomiAppAutostartGuideFragmentViewModel) fragment.viewModel.getValue()).alreTiaService;
            // Dereferencing the service makes a null service fail here with NullPointerException,
            // before the static intent array is read.
            service.getClass();
            Intent[] intents = ReliabilityTipsService.xiaomiAutostartIntents;
            int length = intents.length;
            int index = 0;
            Intent intent;
            // A linear scan in array order, so earlier entries take precedence. For an empty
            // array, or one where nothing resolves, intent ends as null. Example: with three
            // intents where only the second resolves, index goes 0, then 1, and the loop breaks
            // holding intents[1].
            while (true) {
                if (index >= length) {
                    intent = null;
                    break;
                }
                intent = intents[index];
                if (service.isResolvable(intent)) {
                    break;
                }
                index++;
            }
            // The catch below handles only ActivityNotFoundException, so this
            // IllegalArgumentException leaves invokeSuspend and reaches the coroutine that runs
            // the lambda.
            if (intent == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Started from the fragment, so the settings screen opens on top of the guide screen's
            // activity.
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2 logger = AppLogHolder.logger;
            logger.setTag("XiaomiAppAutostartGuideFragment:");
            logger.error(e, "Cannot start getXiaomiAutoStartSettingsIntent() intent");
            // The duration 0 is Toast.LENGTH_SHORT. The message is the shared cannot-open-settings
            // string that the other settings-opening kinds also use.
            Toast.makeText(fragment.requireContext(), StringResources.pref_reliability_error_cannot_open_settings, 0).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28 follows the same steps as kind 25 (log the event, pick the first resolvable intent,
     * start it, or log and toast on ActivityNotFoundException) but with the service's
     * battery-optimization intent array, its own event name and its own log tag.
     */
    private final Object launchXiaomiBatterySettings(Object result) {
        XiaomiBatteryOptimizationGuideFragment fragment = (XiaomiBatteryOptimizationGuideFragment) captured;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(result);
        try {
            FirebaseEventLogger.logEventWithoutParams(fragment.getAnalytics(), "reliability_tips_xiaomi_batt_opt");
            ReliabilityTipsService service = ((XiaomiBatteryOptimizationGuideFragmentViewModel) fragment.viewModel.getValue()).alreTiaService;
            service.getClass();
            Intent[] intents = ReliabilityTipsService.xiaomiBatteryOptimizationIntents;
            int length = intents.length;
            int index = 0;
            Intent intent;
            // Same first-match scan as kind 25. With no resolvable entry, intent becomes null and
            // the IllegalArgumentException below escapes the catch.
            while (true) {
                if (index >= length) {
                    intent = null;
                    break;
                }
                intent = intents[index];
                if (service.isResolvable(intent)) {
                    break;
                }
                index++;
            }
            if (intent == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2 logger = AppLogHolder.logger;
            logger.setTag("XiaomiBatteryOptimizationGuideFragment:");
            logger.error(e, "Cannot start getXiaomiBatteryOptimizationSettingsIntent() intent");
            Toast.makeText(fragment.requireContext(), StringResources.pref_reliability_error_cannot_open_settings, 0).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point called with the incoming value and the continuation. Each accepted kind makes a
     * fresh instance through create, so the template's own argument is never overwritten, and runs
     * its body at once with Unit as the resume result.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        // The result of invokeSuspend is discarded and Unit.INSTANCE returned.
        switch (kind) {
            // Every listed case has the same body. The switch only decides which kinds are
            // accepted, and an unlisted kind falls through to the exception after it.
            case 0: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 22: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 23: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 24: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 25: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 26: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 28: {
                UiCoroutineLambda lambda = (UiCoroutineLambda) create(value, (kotlin.coroutines.Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
        // Kinds 3, 7, 8, 27 and the default (29) were library lambdas merged into this class
        // (lifecycle whenStateAtLeast, ads signal builders, navigation back stack check,
        // runInterruptible); no program code builds them.
        throw new IllegalStateException("UiCoroutineLambda kind " + kind);
    }

    /**
     * Builds the per-call instance used by invoke. State-collecting kinds use the three-argument
     * constructor and then store value in argument. View and Button kinds copy this.argument and
     * ignore value. Kinds 24 and 26 copy both data objects through the four-argument Object
     * constructor. The casts check that argument and captured have the types each kind expects, so
     * a mismatched template fails here with ClassCastException.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                // The value becomes the state the body renders, here the ConfigViewModelState that
                // case 0 of invokeSuspend reads from argument.
                UiCoroutineLambda lambda = new UiCoroutineLambda((ConfigMibeDexFragment) captured, continuation, 0);
                lambda.argument = value;
                return lambda;
            }
            case 1:
                // A PreferenceFontDateView and a ConfigMibeDexFragment select the View/Fragment
                // constructor, so the view stays in argument and the fragment stays in captured.
                return new UiCoroutineLambda((PreferenceFontDateView) argument, continuation, (ConfigMibeDexFragment) captured, 1);
            case 2:
                return new UiCoroutineLambda((PreferenceColorTransparencyView) argument, continuation, (ConfigMibeDexFragment) captured, 2);
            case 4: {
                UiCoroutineLambda lambda = new UiCoroutineLambda((WidgetConfigActivity) captured, continuation, 4);
                lambda.argument = value;
                return lambda;
            }
            case 5:
                return new UiCoroutineLambda((ReliabilityAlertView) argument, continuation, (BaseConfigFragment) captured, 5);
            case 6: {
                UiCoroutineLambda lambda = new UiCoroutineLambda((InAppPurchasesActivity) captured, continuation, 6);
                lambda.argument = value;
                return lambda;
            }
            case 9: {
                UiCoroutineLambda lambda = new UiCoroutineLambda((AlreTiaMainFragment) captured, continuation, 9);
                lambda.argument = value;
                return lambda;
            }
            case 11: {
                UiCoroutineLambda lambda = new UiCoroutineLambda((ConfigBackgroundFragment) captured, continuation, 11);
                lambda.argument = value;
                return lambda;
            }
            case 12:
                return new UiCoroutineLambda((PreferenceColorView) argument, continuation, (ConfigBackgroundFragment) captured, 12);
            case 13:
                return new UiCoroutineLambda((PreferenceColorTransparencyView) argument, continuation, (ConfigBackgroundFragment) captured, 13);
            case 14:
                return new UiCoroutineLambda((Button) argument, continuation, (BackgroundWorkFragment) captured, 14);
            case 15:
                return new UiCoroutineLambda((Button) argument, continuation, (SamsungBattOptGuideFragment) captured, 15);
            case 16: {
                UiCoroutineLambda lambda = new UiCoroutineLambda((ConfigDateParametersFragment) captured, continuation, 16);
                lambda.argument = value;
                return lambda;
            }
            case 17: {
                UiCoroutineLambda lambda = new UiCoroutineLambda((InAppDetailBaseFragment) captured, continuation, 17);
                lambda.argument = value;
                return lambda;
            }
            case 18:
                return new UiCoroutineLambda((Button) argument, continuation, (InAppPurchaseDetailNoAdsFragment) captured, 18);
            case 19:
                return new UiCoroutineLambda((Button) argument, continuation, (InAppPurchaseFeaturePack1Fragment) captured, 19);
            case 20: {
                UiCoroutineLambda lambda = new UiCoroutineLambda((WelleTroFragment) captured, continuation, 20);
                lambda.argument = value;
                return lambda;
            }
            case 21: {
                UiCoroutineLambda lambda = new UiCoroutineLambda((InAppPurchasesFragment) captured, continuation, 21);
                lambda.argument = value;
                return lambda;
            }
            case 22:
                return new UiCoroutineLambda((Button) argument, continuation, (SystemBatteryOptimizationGuideFragment) captured, 22);
            case 23: {
                UiCoroutineLambda lambda = new UiCoroutineLambda((ConfigScaleFragment) captured, continuation, 23);
                lambda.argument = value;
                return lambda;
            }
            case 24:
                // Selects the Object constructor: the holder whose repository receives the values
                // stays in argument, and the snapshot supplying them stays in captured.
                return new UiCoroutineLambda((WidgetConfigHolder) argument, (ConfigurationSnapshot) captured, continuation, 24);
            case 25:
                return new UiCoroutineLambda((Button) argument, continuation, (XiaomiAppAutostartGuideFragment) captured, 25);
            case 26:
                // The source path stays in argument and the destination path in captured. Case 26
                // reads them back in that same order.
                return new UiCoroutineLambda((String) argument, (String) captured, continuation, 26);
            case 28:
                return new UiCoroutineLambda((Button) argument, continuation, (XiaomiBatteryOptimizationGuideFragment) captured, 28);
        }
        // Kinds 3, 7, 8, 27 and the default (29) were library lambdas merged into this class
        // (lifecycle whenStateAtLeast, ads signal builders, navigation back stack check,
        // runInterruptible); no program code builds them.
        throw new IllegalStateException("UiCoroutineLambda kind " + kind);
    }

    /**
     * Runs the body for kind using argument and captured. result is the value the coroutine
     * resumes with, which is Unit when called through invoke. Every branch either finishes and
     * returns Unit or throws, and none returns the suspended marker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            // Kind 0 renders ConfigMibeDex data for the date text style: the font row, the colour
            // and transparency previews, and the checked and enabled flags of the shadow and
            // outline rows. When extractData yields null, every view is left as it was.
            case 0: {
                ConfigViewModelState state = (ConfigViewModelState) argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ConfigMibeDexFragment fragment = (ConfigMibeDexFragment) captured;
                kotlin.reflect.KProperty[] properties = ConfigMibeDexFragment.bindingProperties;
                fragment.getViewModel();
                ConfigMibeDex data = (ConfigMibeDex) ConfigDataViewModel.extractData(state);
                if (data != null) {
                    ColorAndTransparency colorAndTransparency = data.dateColorAndTransparency;
                    PreferenceFontDateView fontPref = fragment.getBinding().dateFontPref;
                    DateClockFormatInputs clockFormat = data.dateClockFormatInputs;
                    // setDate receives every input that affects how the date reads: the format,
                    // the custom-format flag and pattern, the output locale, the font, the
                    // uppercase flag and the capitalisation.
                    fontPref.setDate(clockFormat.dateFormat, clockFormat.dateEnableCustomFormat, clockFormat.dateCustomFormat,
                            clockFormat.outputLocale, data.dateFont, data.dateUppercaseLetters, data.dateCapitalisation);
                    PreferenceColorTransparencyView transparencyPref = fragment.getBinding().dateColorTransparencyPref;
                    int color = colorAndTransparency.color;
                    int transparency = colorAndTransparency.transparency;
                    transparencyPref.setColorTransparencyPreview(color, transparency);
                    // This row is enabled by its own flag, dateCustomShadowColorEnabled, not by
                    // dateShadowEnabled. It can therefore be disabled while the custom shadow
                    // switch above it is enabled.
                    fragment.getBinding().customShadowColorPref.setEnabled(data.dateCustomShadowColorEnabled);
                    boolean shadowEnabled = data.dateShadowEnabled;
                    // The custom shadow colour switch, radius and X and Y offset rows are all enabled by the
                    // same flag, dateShadowEnabled.
                    fragment.getBinding().customShadowColorSwitchPref.setEnabled(shadowEnabled);
                    fragment.getBinding().shadowRadiusPref.setEnabled(shadowEnabled);
                    fragment.getBinding().shadowOffsetXPref.setEnabled(shadowEnabled);
                    fragment.getBinding().shadowOffsetYPref.setEnabled(shadowEnabled);
                    fragment.getBinding().dateFontPref.setSubtitle(data.dateFont);
                    fragment.getBinding().dateFontPref.setPreviewTypeface(data.dateTypeface);
                    PreferenceColorView colorPref = fragment.getBinding().dateColorPref;
                    colorPref.setColorPreview(colorAndTransparency.color);
                    boolean outlinesEnabled = data.dateEnableOutlines;
                    // The outlines switch state also drives whether the width row, the colour row
                    // and the outlines shadow switch are enabled.
                    fragment.getBinding().outlinesPref.setChecked(outlinesEnabled);
                    fragment.getBinding().outlinesWidthPref.setEnabled(outlinesEnabled);
                    fragment.getBinding().outlinesColorPref.setEnabled(outlinesEnabled);
                    fragment.getBinding().outlinesShadowPref.setEnabled(outlinesEnabled);
                    // The outline colour preview shows dateOutlinesColor, which is separate from
                    // the text colour shown a few lines above.
                    PreferenceColorView outlinesColorPref = fragment.getBinding().outlinesColorPref;
                    outlinesColorPref.setColorPreview(data.dateOutlinesColor);
                    fragment.getBinding().outlinesShadowPref.setChecked(data.dateEnableOutlinesShadow);
                    fragment.getBinding().customShadowColorSwitchPref.setChecked(data.dateEnableCustomShadowColor);
                    fragment.getBinding().shadowPref.setChecked(data.dateEnableShadow);
                    PreferenceColorView customShadowColorPref = fragment.getBinding().customShadowColorPref;
                    customShadowColorPref.setColorPreview(data.dateCustomShadowColor);
                }
                return Unit.INSTANCE;
            }
            // Kind 1 opens the font picker for the date font. From the current ConfigMibeDex data
            // it builds an Intent for FontPickerActivity carrying a title, the answer key, a
            // storage path for a picked file, the predefined fonts, and the current selection
            // described four ways. Only the field matching the font's type is filled and the rest
            // are empty. With no data, no intent is built and nothing is launched.
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ConfigMibeDexFragment fragment = (ConfigMibeDexFragment) captured;
                kotlin.reflect.KProperty[] properties = ConfigMibeDexFragment.bindingProperties;
                ConfigMibeDexViewModel viewModel = fragment.getViewModel();
                ConfigMibeDex data = (ConfigMibeDex) viewModel.currentData();
                Intent intent;
                if (data != null) {
                    int titleRes = StringResources.pref_057;
                    FontConfiguration font = data.dateFont;
                    // The date font preference's name is the picker's answer key.
                    String key = ((FontPref) viewModel.depotRepository.fontSizeFlow).name;
                    Context context = viewModel.navigationService.context;
                    // The file name fontDateLocalCopy.ttf is fixed, so for a given context the
                    // picker always receives the same storage path for the date font.
                    String localCopyPath = WidgetHelpers.localCopyPath(context, "fontDateLocalCopy.ttf");
                    ArrayList predefinedFonts = PredefinedFonts.fonts;
                    // The predefined list is turned into an array twice: once for the extra and
                    // once for the search below. Both arrays come from the same list in the same
                    // order.
                    FontPickerPredefinedFont[] fonts = (FontPickerPredefinedFont[]) predefinedFonts.toArray(new FontPickerPredefinedFont[0]);
                    String title = context.getString(titleRes);
                    // Only a FontPredefined selection carries a value key. For every other font
                    // type predefinedKey is null.
                    FontPredefined predefined = (FontPredefined) (font instanceof FontPredefined ? font : null);
                    String predefinedKey = predefined != null ? predefined.predefinedFontValueKey : null;
                    int index = 0;
                    FontPickerPredefinedFont[] searchedFonts = (FontPickerPredefinedFont[]) predefinedFonts.toArray(new FontPickerPredefinedFont[0]);
                    int length = searchedFonts.length;
                    FontPickerPredefinedFont selectedFont;
                    // Finds the first predefined font whose value keys contain predefinedKey.
                    // Example: if the key appears only in the third font's keys, the loop stops at
                    // index 2 and that font is selected. When predefinedKey is null, only a font
                    // whose key array contains a null element would match; otherwise selectedFont
                    // ends as null.
                    while (true) {
                        if (index >= length) {
                            selectedFont = null;
                            break;
                        }
                        selectedFont = searchedFonts[index];
                        if (ArraysKt.contains(selectedFont.getValueKeys(), predefinedKey)) {
                            break;
                        }
                        index++;
                    }
                    // A legacy card font supplies a file path, a scoped one a URI, and a
                    // downloadable one a family and a variant. Each of these lookups yields null
                    // for the other font types.
                    FontFromCardLegacy legacy = (FontFromCardLegacy) (font instanceof FontFromCardLegacy ? font : null);
                    String filePath;
                    if (legacy != null) {
                        filePath = legacy.fontFromCard;
                    } else {
                        filePath = null;
                    }
                    String empty = "";
                    // Null fields become empty strings, so all four selection extras are always
                    // present as strings. Example: for a FontDownloadable, the file path and URI
                    // extras are both empty while the family and variant carry its values.
                    if (filePath == null) {
                        filePath = "";
                    }
                    FontFromCardScoped scoped = (FontFromCardScoped) (font instanceof FontFromCardScoped ? font : null);
                    String fileUri;
                    if (scoped != null) {
                        fileUri = scoped.fontFromUri;
                    } else {
                        fileUri = null;
                    }
                    if (fileUri == null) {
                        fileUri = "";
                    }
                    boolean isDownloadable = font instanceof FontDownloadable;
                    FontDownloadable downloadable = (FontDownloadable) (isDownloadable ? font : null);
                    String family;
                    if (downloadable != null) {
                        family = downloadable.family;
                    } else {
                        family = null;
                    }
                    if (family == null) {
                        family = "";
                    }
                    FontDownloadable downloadableVariant = (FontDownloadable) (!isDownloadable ? null : font);
                    String variant;
                    if (downloadableVariant != null) {
                        variant = downloadableVariant.variant;
                    } else {
                        variant = null;
                    }
                    // A downloadable font whose variant is null also sends an empty string, the
                    // same value sent for non-downloadable fonts.
                    String selectedVariant = variant != null ? variant : empty;
                    intent = new Intent(context, FontPickerActivity.class);
                    intent.putExtra("arg_title", title);
                    intent.putExtra("arg_key", key);
                    intent.putExtra("arg_path_for_storing_font_file", localCopyPath);
                    // The cast selects the Parcelable-array overload of putExtra, so the fonts
                    // travel as a Parcelable array extra.
                    intent.putExtra("arg_predefined_fonts", (Parcelable[]) fonts);
                    intent.putExtra("arg_selected_file_path", filePath);
                    intent.putExtra("arg_selected_file_uri", fileUri);
                    intent.putExtra("arg_selected_font_downloadable_family", family);
                    intent.putExtra("arg_selected_font_downloadable_variant", selectedVariant);
                    // The cast selects the Parcelable overload of putExtra. When no predefined
                    // font matched, the extra is stored with a null value.
                    intent.putExtra("arg_selected_font_predefined", (Parcelable) selectedFont);
                } else {
                    intent = null;
                }
                if (intent != null) {
                    // The fade pair is applied immediately after the launch, so it replaces the
                    // default transition of the activity being started.
                    fragment.fontPrefsDelegate.launch(intent);
                    fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return Unit.INSTANCE;
            }
            // Kind 2 navigates to a range dialog for the date colour transparency, seeded with the
            // preference's key name, the current transparency and the preference's units and
            // defaults. With no data the direction stays null and navigateToFragment receives
            // null.
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ConfigMibeDexFragment fragment = (ConfigMibeDexFragment) captured;
                kotlin.reflect.KProperty[] properties = ConfigMibeDexFragment.bindingProperties;
                ConfigMibeDexViewModel viewModel = fragment.getViewModel();
                ConfigMibeDex data = (ConfigMibeDex) viewModel.currentData();
                ActionFromMibeDexToRangeDialogArgs direction;
                if (data != null) {
                    int titleRes = StringResources.pref_113;
                    // The IntRangePref comes from the repository field dateFormatFlow. Its key
                    // name and its defaults are what the dialog receives.
                    IntRangePref transparencyPref = (IntRangePref) viewModel.depotRepository.dateFormatFlow;
                    String key = transparencyPref.key.getName();
                    int transparency = data.dateColorAndTransparency.transparency;
                    IntRangeUnitsAndDefaults defaults = transparencyPref.defaults;
                    direction = ColorPickerIntentFactory.newIntRangeEntry(titleRes, key, transparency, defaults);
                } else {
                    direction = null;
                }
                AppUtils.navigateToFragment(fragment, direction, null);
                return Unit.INSTANCE;
            }
            // Kind 4 reacts to an ActivityFinishState. When shouldFinish is set, it returns a
            // result for the widget id, finishes the activity, and then resets the view model's
            // state to a not-finish value so the same finish request is not acted on again. When
            // shouldFinish is false, nothing happens.
            case 4: {
                WidgetConfigActivity activity = (WidgetConfigActivity) captured;
                ActivityFinishState state = (ActivityFinishState) argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                if (state.shouldFinish) {
                    Intent intent = activity.getIntent();
                    BaseBundle extras;
                    int appWidgetId;
                    // A missing intent or missing extras gives id 0, and 0 is then both logged and
                    // returned in the result.
                    if (intent != null && (extras = intent.getExtras()) != null) {
                        appWidgetId = extras.getInt("appWidgetId", 0);
                    } else {
                        appWidgetId = 0;
                    }
                    Logger2 logger = AppLogHolder.logger;
                    logger.setTag("WidgetConfigActivity:");
                    logger.debug("finishing foreground activity, appWidgetId=" + appWidgetId);
                    // -1 is Activity.RESULT_OK. The result echoes appWidgetId, as the app widget
                    // configuration flow expects before the widget is placed.
                    activity.setResult(-1, new Intent().putExtra("appWidgetId", appWidgetId));
                    activity.finish();
                    // finish() only schedules the close, so the state reset below still runs in
                    // this same call.
                    MutableStateFlow stateFlow = ((WidgetConfigActivityViewModel) activity.viewModel.getValue()).mutableState;
                    Object current;
                    // A compare-and-set retry loop. It reads the current value and swaps in
                    // ActivityFinishState(false), and if another writer changed the value between
                    // the read and the swap, it reads again and retries. The old value is only
                    // dereferenced, never otherwise used.
                    do {
                        current = stateFlow.getValue();
                        ((ActivityFinishState) current).getClass();
                    } while (!stateFlow.compareAndSet(current, new ActivityFinishState(false)));
                }
                return Unit.INSTANCE;
            }
            // Kind 5 records the start of the reliability tips with source main_screen and opens
            // AlreTiaActivity from the fragment's activity. The ReliabilityAlertView held in
            // argument is not read.
            case 5: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                BaseConfigFragment fragment = (BaseConfigFragment) captured;
                // The event carries one parameter naming where the tips were started from, here
                // the main screen.
                fragment.getAnalytics().logEvent("reliability_tips_start",
                        MapsKt.mapOf(new kotlin.Pair("reliability_tips_start_source", "main_screen")));
                FragmentActivity activity = fragment.requireActivity();
                activity.startActivity(new Intent(activity, AlreTiaActivity.class));
                return Unit.INSTANCE;
            }
            // Kind 6 receives the purchases state held by the purchases activity and returns Unit
            // in every case.
            case 6: {
                InAppPurchasesActivity activity = (InAppPurchasesActivity) captured;
                InAppPurchasesState state = (InAppPurchasesState) argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                // Details are null until the purchase details are known, so the null check runs
                // before noAds is read.
                InAppPurchasesStateDetails details = state.inAppPurchasesStateDetails;
                if (details != null && details.noAds) {
                    ((BillingViewModel) activity.viewModel.getValue()).preferences.getClass();
                }
                return Unit.INSTANCE;
            }
            // Kind 9 shows or hides each reliability tip card from the AlreTia result. Two cards
            // follow boolean flags, and the other four show only when their matching settings
            // intent was found, that is, is non-null. When tips is null, every card keeps its
            // current visibility.
            case 9: {
                AlreTiaState state = (AlreTiaState) argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                AlreTia tips = state.tips;
                if (tips != null) {
                    AlreTiaMainFragment fragment = (AlreTiaMainFragment) captured;
                    View samsungTip = fragment.getBinding().reliabilityTipBatteryOptimizationSamsung;
                    // 0 is View.VISIBLE and 8 is View.GONE, the pair used for every visibility
                    // toggle in this class.
                    samsungTip.setVisibility(tips.isSamsungDevice ? 0 : 8);
                    View xiaomiBatteryTip = fragment.getBinding().reliabilityTipBatteryOptimizationXiaomi;
                    // This card and the autostart card below it appear only when a settings intent
                    // was found for them. Example: a null xiaomiManagerIntent gives 8, so the card
                    // is removed from layout.
                    xiaomiBatteryTip.setVisibility(tips.xiaomiManagerIntent != null ? 0 : 8);
                    View xiaomiAutostartTip = fragment.getBinding().reliabilityTipAppAutoStartXiaomi;
                    xiaomiAutostartTip.setVisibility(tips.xiaomiAutostartIntent != null ? 0 : 8);
                    View dontKillMyAppTip = fragment.getBinding().reliabilityTipDontKillMyApp;
                    dontKillMyAppTip.setVisibility(tips.alreTiaEnableDontKillMyApp ? 0 : 8);
                    View genericBatteryTip = fragment.getBinding().reliabilityTipBatteryOptimizationGeneric;
                    genericBatteryTip.setVisibility(tips.powerManagerIntent != null ? 0 : 8);
                    View genericAutostartTip = fragment.getBinding().reliabilityTipAppAutoStartGeneric;
                    genericAutostartTip.setVisibility(tips.autostartIntent != null ? 0 : 8);
                }
                return Unit.INSTANCE;
            }
            // Kind 11 renders ConfigBackground data. The enable switch gates every other row, the
            // resolved source chooses which one of three sections is visible, and the previews
            // show the colour, transparency and gradient. The forced-rounded-corners row is shown
            // only on API 31 and above, and it changes how the rounded-corners row is enabled.
            case 11: {
                ConfigViewModelState state = (ConfigViewModelState) argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) captured;
                kotlin.reflect.KProperty[] properties = ConfigBackgroundFragment.bindingProperties;
                fragment.getViewModel();
                ConfigBackground data = (ConfigBackground) ConfigDataViewModel.extractData(state);
                if (data != null) {
                    boolean forceRoundedCorners = data.backgroundForceRoundedCorners;
                    ColorAndTransparency colorAndTransparency = data.backgroundColorAndTransparency;
                    // Every background row, including the source selector, is enabled or disabled
                    // together with the master switch.
                    boolean enabled = data.backgroundEnable;
                    fragment.getBinding().enablePref.setChecked(enabled);
                    fragment.getBinding().sourcePref.setEnabled(enabled);
                    fragment.getBinding().colorPref.setEnabled(enabled);
                    fragment.getBinding().colorTransparencyPref.setEnabled(enabled);
                    fragment.getBinding().imagePref.setEnabled(enabled);
                    fragment.getBinding().gradientPref.setEnabled(enabled);
                    fragment.getBinding().roundedCornersPref.setEnabled(enabled);
                    // The resolved source picks the one visible section: colour, image or gradient.
                    switch (data.backgroundSourceCompat) {
                        case BACKGROUND_COLOR:
                            fragment.getBinding().sourcePref.setColorBackgroundAsChecked();
                            fragment.getBinding().gradientSection.setVisibility(8);
                            fragment.getBinding().imageSection.setVisibility(8);
                            fragment.getBinding().colorSection.setVisibility(0);
                            break;
                        case BACKGROUND_IMAGE:
                            fragment.getBinding().sourcePref.setImageBackgroundAsChecked();
                            fragment.getBinding().gradientSection.setVisibility(8);
                            fragment.getBinding().imageSection.setVisibility(0);
                            fragment.getBinding().colorSection.setVisibility(8);
                            break;
                        case BACKGROUND_GRADIENT:
                            fragment.getBinding().sourcePref.setGradientBackgroundAsChecked();
                            fragment.getBinding().gradientSection.setVisibility(0);
                            fragment.getBinding().imageSection.setVisibility(8);
                            fragment.getBinding().colorSection.setVisibility(8);
                            break;
                        default:
                            // Any source value other than the three handled ones throws
                            // NoWhenBranchMatchedException before the previews are set.
                            throw new NoWhenBranchMatchedException();
                    }
                    PreferenceColorView colorPref = fragment.getBinding().colorPref;
                    colorPref.setColorPreview(colorAndTransparency.color);
                    PreferenceColorTransparencyView transparencyPref = fragment.getBinding().colorTransparencyPref;
                    transparencyPref.setColorTransparencyPreview(colorAndTransparency.color, colorAndTransparency.transparency);
                    PreferenceBackgroundGradientView gradientPref = fragment.getBinding().gradientPref;
                    GradientColorsAndPositions gradient = data.backgroundGradientColorsAndPositions;
                    GradientPositions positions = gradient.positions;
                    // The gradient row receives both colours and both stop positions in one call,
                    // so its preview is drawn from a single consistent set.
                    gradientPref.setGradientColorsAndPositions(gradient.color1, gradient.color2, positions.position1, positions.position2);
                    View forceRoundedCornersView = fragment.getBinding().forceRoundedCornersPref;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 31 is Android 12. Below it the force row is removed from layout,
                    // although its enabled and checked states are still updated below.
                    forceRoundedCornersView.setVisibility(sdkInt >= 31 ? 0 : 8);
                    fragment.getBinding().forceRoundedCornersPref.setEnabled(enabled);
                    fragment.getBinding().forceRoundedCornersPref.setChecked(forceRoundedCorners);
                    BasePreferenceView roundedCornersPref = fragment.getBinding().roundedCornersPref;
                    // Below API 31, roundedCornersEnabled follows the master switch alone. On API
                    // 31 and above it needs both the master switch and the force switch. Example:
                    // on API 33 with enabled true and force false the result is false, while on
                    // API 30 with enabled true the result is true whatever force is.
                    boolean roundedCornersEnabled = true;
                    if (sdkInt < 31) {
                        roundedCornersEnabled = enabled;
                    } else if (!enabled || !forceRoundedCorners) {
                        roundedCornersEnabled = false;
                    }
                    // This overwrites the plain enabled value set on the same row earlier, so the
                    // value computed above is the final state.
                    roundedCornersPref.setEnabled(roundedCornersEnabled);
                }
                return Unit.INSTANCE;
            }
            // Kind 12 opens ColorPickerActivity for the background colour, passing the current
            // colour, the preference key and a title. It launches through the fragment's
            // colorPickerLauncher with a fade transition. With no data, nothing is launched.
            case 12: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) captured;
                kotlin.reflect.KProperty[] properties = ConfigBackgroundFragment.bindingProperties;
                ConfigBackgroundViewModel viewModel = fragment.getViewModel();
                ConfigBackground data = (ConfigBackground) viewModel.currentData();
                Intent intent = null;
                if (data != null) {
                    app.colorpicker.ColorPickerIntentFactory navigator = viewModel.navigationService;
                    int titleRes = StringResources.pref_070;
                    int color = data.backgroundColorAndTransparency.color;
                    // The key is the background colour preference's key name, which the picker
                    // receives as arg_key alongside the colour.
                    String key = viewModel.depotRepository.backgroundColor.key.getName();
                    navigator.getClass();
                    Context context = navigator.context;
                    String title = context.getString(titleRes);
                    intent = new Intent(context, ColorPickerActivity.class);
                    intent.putExtra("arg_color", color);
                    intent.putExtra("arg_key", key);
                    intent.putExtra("arg_title", title);
                }
                if (intent != null) {
                    fragment.colorPickerLauncher.launch(intent);
                    fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return Unit.INSTANCE;
            }
            // Kind 13 navigates to the range dialog for background transparency. The direction is
            // built from the opacity preference's key name, the current transparency and the
            // preference's units and defaults. With no data, navigateToFragment receives a null
            // direction.
            case 13: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) captured;
                kotlin.reflect.KProperty[] properties = ConfigBackgroundFragment.bindingProperties;
                ConfigBackgroundViewModel viewModel = fragment.getViewModel();
                ConfigBackground data = (ConfigBackground) viewModel.currentData();
                app.background.ActionFromBackgroundSettingsToRangeDialog direction;
                if (data != null) {
                    app.colorpicker.ColorPickerIntentFactory navigator = viewModel.navigationService;
                    int titleRes = StringResources.pref_069;
                    app.delegate.IntRangePref transparencyPref = viewModel.depotRepository.opacity;
                    String key = transparencyPref.key.getName();
                    int transparency = data.backgroundColorAndTransparency.transparency;
                    IntRangeUnitsAndDefaults defaults = transparencyPref.defaults;
                    navigator.getClass();
                    direction = new app.background.ActionFromBackgroundSettingsToRangeDialog(titleRes, key, transparency, defaults);
                } else {
                    direction = null;
                }
                AppUtils.navigateToFragment(fragment, direction, null);
                return Unit.INSTANCE;
            }
            // Kind 14 opens the system notification settings page for this app, identifying the
            // app by package name through the EXTRA_APP_PACKAGE key. This body has no
            // ActivityNotFoundException handler, so that exception would propagate out of it.
            case 14: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                Fragment fragment = (BackgroundWorkFragment) captured;
                String packageName = fragment.requireContext().getPackageName();
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Kind 15 opens a vendor battery screen by explicit component, with the same
            // log-and-toast fallback on ActivityNotFoundException as kinds 25 and 28. No resolve
            // check is made first, so a missing activity is reported only through that exception.
            case 15: {
                SamsungBattOptGuideFragment fragment = (SamsungBattOptGuideFragment) captured;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                try {
                    FirebaseEventLogger.logEventWithoutParams(fragment.getAnalytics(), "reliability_tips_samsung_batt_opt");
                    Intent intent = new Intent();
                    // API 27 (Android 8.1) and below use one activity class name, and later
                    // versions use another in the same package.
                    intent.setComponent(Build.VERSION.SDK_INT <= 27
                            ? new ComponentName("com.samsung.android.lool",
                            "com.samsung.android.sm.ui.battery.BatteryActivity")
                            : new ComponentName("com.samsung.android.lool",
                            "com.samsung.android.sm.battery.ui.BatteryActivity"));
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger2 logger = AppLogHolder.logger;
                    logger.setTag("BaseSamsungBatteryOptimizationGuideFragment:");
                    logger.error(e, "Cannot start getSamsungBatteryOptimizationSettingsIntent() intent");
                    Toast.makeText(fragment.requireContext(), StringResources.pref_reliability_error_cannot_open_settings, 0).show();
                }
                return Unit.INSTANCE;
            }
            // Kind 16 renders DateParameters. showDate enables the position, capitalisation and
            // custom-format rows. The subtitles show the chosen capitalisation and position names,
            // the date formatted with the selected format, and the current time formatted with the
            // custom pattern.
            case 16: {
                ConfigViewModelState state = (ConfigViewModelState) argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ConfigDateParametersFragment fragment = (ConfigDateParametersFragment) captured;
                kotlin.reflect.KProperty[] properties = ConfigDateParametersFragment.bindingProperties;
                fragment.getViewModel();
                DateParameters data = (DateParameters) ConfigDataViewModel.extractData(state);
                if (data != null) {
                    Locale locale = data.outputLocale;
                    DateCapitalisation capitalisation = data.dateCapitalisationCompat;
                    boolean showDate = data.showDate;
                    fragment.getBinding().showDatePref.setChecked(showDate);
                    fragment.getBinding().positionPref.setEnabled(showDate);
                    fragment.getBinding().capitalisationPref.setEnabled(showDate);
                    fragment.getBinding().customFormatSwitchPref.setEnabled(showDate);
                    BasePreferenceView capitalisationPref = fragment.getBinding().capitalisationPref;
                    Context context = fragment.requireContext();
                    // Dereferencing capitalisation makes a null value fail here, before the
                    // string-array lookup.
                    capitalisation.getClass();
                    // The string array lists the three resolved capitalisations (default, uppercase,
                    // uppercase first letter) in DateCapitalisation order. A missing entry throws
                    // ArrayIndexOutOfBoundsException.
                    String capitalisationName = context.getResources().getStringArray(AttrRes.dateCapitalisation)[capitalisation.ordinal() - DateCapitalisation.DATE_CAPITALISATION_DEFAULT.ordinal()];
                    capitalisationPref.setSubtitle(capitalisationName);
                    fragment.getBinding().configDateParamEnableCustomFormatPref.setChecked(data.dateEnableCustomFormat);
                    // The pattern row's subtitle is the selected date format applied to the
                    // current moment with the output locale and capitalisation, so it changes from
                    // one render to the next.
                    fragment.getBinding().configDateParamPatternPref.setSubtitle(data.dateFormat.formatNow(locale, capitalisation));
                    BasePreferenceView positionPref = fragment.getBinding().positionPref;
                    VerticalPosition position = data.datePosition;
                    Context positionContext = fragment.requireContext();
                    position.getClass();
                    // Position names are indexed by ordinal with no offset, so the string array
                    // must list VerticalPosition values in their declaration order. A missing
                    // entry throws ArrayIndexOutOfBoundsException.
                    String positionName = positionContext.getResources().getStringArray(AttrRes.datePosition)[position.ordinal()];
                    positionPref.setSubtitle(positionName);
                    BasePreferenceView customFormatPref = fragment.getBinding().customFormatPref;
                    LocalDateTime now = LocalDateTime.now();
                    String pattern = data.dateCustomFormat;
                    // The custom pattern is formatted for LocalDateTime.now() in the output
                    // locale, and the chosen capitalisation is then applied to that text.
                    customFormatPref.setSubtitle(capitalisation.apply(DateTimeUtils.getTimeImage(locale, now, pattern)));
                    // The pattern and custom-pattern rows use their own precomputed flags rather
                    // than showDate, so they can differ from the rows enabled above.
                    fragment.getBinding().configDateParamPatternPref.setEnabled(data.datePatternEnabled);
                    fragment.getBinding().configDateParamCustomPatternPref.setEnabled(data.dateCustomDateEnabled);
                }
                return Unit.INSTANCE;
            }
            // Kind 17 puts the product price into the buy button through the pref_upgrade_get_for
            // format string. Without product details, the button text is left unchanged.
            case 17: {
                InAppPurchaseDetailState state = (InAppPurchaseDetailState) argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ProductDetailsEntity productDetail = state.productDetail;
                if (productDetail != null) {
                    InAppDetailBaseFragment fragment = (InAppDetailBaseFragment) captured;
                    TextView priceText = fragment.getBinding().fragmentInAppPurchaseDetailBuyBtn;
                    int titleRes = StringResources.pref_upgrade_get_for;
                    Object[] formatArgs = {productDetail.price};
                    priceText.setText(fragment.getResources().getString(titleRes, formatArgs));
                }
                return Unit.INSTANCE;
            }
            // Kind 18 starts the no-ads purchase by launching BillingLaunchLambda kind 1 in the
            // billing view model's scope. The flow therefore runs for as long as that view model
            // lives, rather than as part of this short body.
            case 18: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                InAppPurchaseDetailNoAdsFragment fragment = (InAppPurchaseDetailNoAdsFragment) captured;
                BillingViewModel viewModel = fragment.getBillingViewModel();
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this happens before any billing coroutine is started.
                FragmentActivity activity = fragment.requireActivity();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingLaunchLambda(viewModel, activity, null, 1));
                return Unit.INSTANCE;
            }
            // Kind 19 does the same for the feature pack, launching BillingLaunchLambda with kind
            // 0 instead of 1.
            case 19: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                InAppPurchaseFeaturePack1Fragment fragment = (InAppPurchaseFeaturePack1Fragment) captured;
                BillingViewModel viewModel = fragment.getBillingViewModel();
                FragmentActivity activity = fragment.requireActivity();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingLaunchLambda(viewModel, activity, null, 0));
                return Unit.INSTANCE;
            }
            // Kind 20 shows the progress indicator and removes the grid while state.apps is
            // DefaultConfigurationData. For LoadedConfigurationData it replaces the adapter
            // contents, hides the progress indicator and shows the grid. Any other subtype throws
            // NoWhenBranchMatchedException.
            case 20: {
                WelleTroFragment fragment = (WelleTroFragment) captured;
                AppListState state = (AppListState) argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ConfigurationData apps = state.apps;
                if (apps instanceof DefaultConfigurationData) {
                    fragment.getBinding().progress.show();
                    fragment.getBinding().grid.setVisibility(8);
                } else {
                    if (!(apps instanceof LoadedConfigurationData)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ArrayAdapter adapter = (AppListAdapter) fragment.adapter.getValue();
                    List list = (List) ((LoadedConfigurationData) state.apps).data;
                    adapter.getClass();
                    // clear followed by addAll replaces the whole list, so a repeated emission
                    // does not duplicate entries.
                    adapter.clear();
                    adapter.addAll(list);
                    fragment.getBinding().progress.hide();
                    fragment.getBinding().grid.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            // Kind 21 renders the purchases screen. The billing connection status decides which of
            // the error box, the content and the progress indicator is visible. When details are
            // present, each product card gets its price, its owned or not-owned visibility and its
            // click listener.
            case 21: {
                InAppPurchasesState state = (InAppPurchasesState) argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                InAppPurchasesFragment fragment = (InAppPurchasesFragment) captured;
                FragmentInAppPurchasesBinding binding = fragment.getBinding();
                BillingStatus billingStatus = state.billingConnectionStatus;
                InAppPurchasesStateDetails details = state.inAppPurchasesStateDetails;
                // The error box shows only for BILLING_ERROR or BILLING_RECONNECTING, and the
                // content only when connected and details are present. Example: BILLING_CONNECTED
                // with null details hides the error box, the content and the progress indicator
                // alike.
                binding.fragmentInAppPurchasesErrorBox.setVisibility(billingStatus != BillingStatus.BILLING_ERROR && billingStatus != BillingStatus.BILLING_RECONNECTING ? 8 : 0);
                binding.fragmentInAppPurchasesContent.setVisibility(billingStatus == BillingStatus.BILLING_CONNECTED && details != null ? 0 : 8);
                // Progress shows only while not connected or connecting. The three toggles are
                // computed independently, so any other status shows none of them.
                binding.fragmentInAppPurchasesProgressIndicator
                        .setVisibility(billingStatus != BillingStatus.BILLING_NOT_CONNECTED && billingStatus != BillingStatus.BILLING_CONNECTING ? 8
                        : 0);
                if (details != null) {
                    boolean premium = details.premium;
                    boolean noAds = details.noAds;
                    // The feature pack's state counts a trial as owned too.
                    boolean featurePack1 = BillingProductInfo.isPurchased(details.featurePack1);
                    // The prices go on the card buttons: only the premium one through
                    // pref_upgrade_get_for, the no-ads and feature pack prices as plain text.
                    Button premiumButton = binding.fragmentInAppPurchasesPurchasePremiumBtn;
                    premiumButton.setText(fragment.getResources().getString(StringResources.pref_upgrade_get_for, details.premiumProductDetails.price));
                    binding.fragmentInAppPurchasesNoMoreAdsBtn.setText(details.noAdsProductDetails.price);
                    binding.fragmentInAppPurchasesFeaturePack1Btn.setText(details.featurePack1ProductDetails.price);
                    // Owning premium hides its buy button and shows the owned animation. The owned
                    // branch below sets that animation visible a second time.
                    premiumButton.setVisibility(premium ? 8 : 0);
                    binding.fragmentInAppPurchasesPurchasePremiumAlreadyOwnedAnimation.setVisibility(premium ? 0 : 8);
                    // The premium card is made visible on every render that has details, whatever
                    // premium is.
                    binding.fragmentInAppPurchasesPremiumCardView.setVisibility(View.VISIBLE);
                    // The premium card gets listener kind 1 (already purchased) when owned and
                    // kind 2 (buy) when not. The no-ads card uses 3 or 4 (its detail screen), the
                    // feature pack card the purchased/trial toast or 5 (its detail screen).
                    if (premium) {
                        binding.fragmentInAppPurchasesPremiumTitleTxt.setText(fragment.getString(StringResources.pref_upgrade_premium));
                        binding.fragmentInAppPurchasesPurchasePremiumAlreadyOwnedAnimation.setVisibility(View.VISIBLE);
                        binding.fragmentInAppPurchasesPremiumCardView.setOnClickListener(new UpgradeClickListener(fragment, 1));
                    } else {
                        binding.fragmentInAppPurchasesPremiumTitleTxt.setText(fragment.getString(StringResources.pref_upgrade_to_premium));
                        binding.fragmentInAppPurchasesPremiumCardView.setOnClickListener(new UpgradeClickListener(fragment, 2));
                    }
                    // No-ads ownership hides both the buy button and the info text and shows the
                    // owned animation; when not owned, the reverse applies.
                    binding.fragmentInAppPurchasesNoMoreAdsBtn.setVisibility(noAds ? 8 : 0);
                    binding.fragmentInAppPurchasesNoMoreAdsInfo.setVisibility(noAds ? 8 : 0);
                    binding.fragmentInAppPurchasesNoMoreAdsAlreadyOwnedAnimation.setVisibility(noAds ? 0 : 8);
                    if (noAds) {
                        binding.fragmentInAppPurchasesNoAdsCardView.setOnClickListener(new UpgradeClickListener(fragment, 3));
                    } else {
                        binding.fragmentInAppPurchasesNoAdsCardView.setOnClickListener(new UpgradeClickListener(fragment, 4));
                    }
                    // The feature pack uses the same three toggles driven by featurePack1, so a
                    // trial also shows the owned animation.
                    binding.fragmentInAppPurchasesFeaturePack1Btn.setVisibility(featurePack1 ? 8 : 0);
                    binding.fragmentInAppPurchasesFeaturePack1Info.setVisibility(featurePack1 ? 8 : 0);
                    binding.fragmentInAppPurchasesFeaturePack1AlreadyOwnedAnimation.setVisibility(featurePack1 ? 0 : 8);
                    if (featurePack1) {
                        // Once the feature pack is owned (or on trial), its card carries details
                        // for the purchased/trial toast instead of an upgrade listener.
                        binding.fragmentInAppPurchasesFeaturePack1CardView.setOnClickListener(new ActionClickListener(2, details, fragment));
                    } else {
                        binding.fragmentInAppPurchasesFeaturePack1CardView.setOnClickListener(new UpgradeClickListener(fragment, 5));
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 22 opens the system screen listing battery-optimization exemptions, with the
            // same log-and-toast fallback on ActivityNotFoundException as the other
            // settings-opening kinds.
            case 22: {
                SystemBatteryOptimizationGuideFragment fragment = (SystemBatteryOptimizationGuideFragment) captured;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                try {
                    FirebaseEventLogger.logEventWithoutParams(fragment.getAnalytics(), "reliability_tips_system_batt_opt");
                    // A plain action intent with no resolve check, so a device lacking the screen
                    // goes straight to the catch.
                    fragment.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    Logger2 logger = AppLogHolder.logger;
                    logger.setTag("SystemBatteryOptimizationGuideFragment:");
                    logger.error(e, "Cannot start getSystemBatteryOptimizationSettingsIntent() intent");
                    Toast.makeText(fragment.requireContext(), StringResources.pref_reliability_error_cannot_open_settings, 0).show();
                }
                return Unit.INSTANCE;
            }
            // Kind 23 enables the AM/PM resize row only when the scale data has showAMPM set. No
            // other row is touched, and with no data nothing changes.
            case 23: {
                ConfigViewModelState state = (ConfigViewModelState) argument;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ConfigScaleFragment fragment = (ConfigScaleFragment) captured;
                kotlin.reflect.KProperty[] properties = ConfigScaleFragment.bindingDelegates;
                fragment.getViewModel();
                ConfigScale data = (ConfigScale) ConfigDataViewModel.extractData(state);
                if (data != null) {
                    fragment.getBinding().configScaleResizeAmpmPref.setEnabled(data.showAMPM);
                }
                return Unit.INSTANCE;
            }
            // Kind 24 runs in its own method, which bulk-copies the snapshot into the preferences.
            case 24:
                return bindAppearanceSettings(result);
            // Kind 25 runs in its own method, which opens the autostart settings screen.
            case 25:
                return launchXiaomiAutostartSettings(result);
            // Kind 26 copies the font file at the source path to the destination path.
            case 26: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                String source = (String) argument;
                String destination = (String) captured;
                try {
                    // overwrite is false, so an existing destination makes copyTo throw
                    // FileAlreadyExistsException. 8192 is the copy buffer size in bytes.
                    FilesKt.copyTo(new File(source), new File(destination), false, 8192);
                } catch (Exception e) {
                    // Every exception, including a missing source or an existing destination, is
                    // logged and swallowed, so the coroutine still completes with Unit.
                    AppLogHolder.logger.error(e, "Cannot make font file local copy");
                }
                return Unit.INSTANCE;
            }
            // Kind 28 runs in its own method, which opens the battery-optimization settings
            // screen.
            case 28:
                return launchXiaomiBatterySettings(result);
        }
        // Kinds 3, 7, 8, 27 and the default (29) were library lambdas merged into this class
        // (lifecycle whenStateAtLeast, ads signal builders, navigation back stack check,
        // runInterruptible); no program code builds them.
        throw new IllegalStateException("UiCoroutineLambda kind " + kind);
    }

    /**
     * Constructor for kinds 24 and 26, whose two data objects are not views. argument and captured
     * are stored exactly as given.
     */
    public UiCoroutineLambda(Object argument, Object captured, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
        this.captured = captured;
    }

    /**
     * Constructor for the state-collecting kinds. argument starts null and is filled by create
     * with the emitted value before invokeSuspend reads it.
     */
    public UiCoroutineLambda(Object captured, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }
}

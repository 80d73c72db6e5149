package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.Xml;

import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.measurement.a4_2;

import app.ui.util.AppInfoComparator;
import app.util.AppUtils;
import app.util.collections.ChangeLogParser;
import app.review.AppConfigViewModel;
import app.review.ReviewViewModel;
import app.widget3.WidgetBackgroundEngine;
import config.ConfigurationSnapshot;
import app.environment.AppEnvironment;
import app.widget.config2.WidgetConfigHolder;
import app.settings3.WidgetSettings;
import app.settings.defaults.GradientPositionsDefaults;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontConfiguration;
import app.date.format.GradientPositions;
import app.changelog2.ChangeLog;
import app.log.Logger2;
import app.log.holder.AppLogHolder;
import app.picker.ui.ApplicationPickerViewModel;
import app.ui.picker.ApplicationPickerListItem;
import app.pool.PickerItemComparator;
import app.delegate.DelegateHolder;
import app.delegate.InstantValueBooleanPref;
import app.product.PurchaseState;
import ui.productdetail.ProductDetailViewModel;
import ads.ralsatec.RalsaTecViewModel;
import webview.feature.WebViewCallbackHolder;
import io.buffer.MemoryBuffer;
import app.cache.JournalCache;
import app.sqlite.SqlDatabase;
import app.signal.Signal;
import app.applist.AppListItem;
import app.packages.PackageUtils;
import core.lists.ListUtils;
import app.prefs.flow.FontSettingFlow;
import app.prefs.sets.StringSetPref;
import app.prefs.enums.EnumPref;
import helpers2.ContextUtilsKt;
import core.checks.Intrinsics;
import coroutines.scope.AppCoroutineScope;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import core.types.ResultFailure;
import kotlin.Unit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import sk.quarofen.lornevia.base.data.EnumAppTheme;
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;
import sk.quarofen.library.changelog.view.BaseChangeLogRecyclerView;

/**
 * Suspend lambda that runs one of several tasks, selected by taskId, on its target.
 */
public final class SuspendTask extends SuspendLambda implements Function2 {
    public final int taskId;
    public final Object target;

    /**
     * The 2 is the arity passed to SuspendLambda, matching the two-argument invoke.
     */
    public SuspendTask(Object target, Continuation completion, int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * p1 is cast to a per-task type and then ignored by create. A caller passing the wrong type
     * still fails here with a ClassCastException, before any work is done.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (taskId) {
            // Cases that return Unit discard the result of invokeSuspend. Cases 5, 7, 8, 9, 10 and
            // the default pass it through, because those branches return a list, the target or a
            // Typeface.
            case 0:
                SuspendTask diskCacheOp = (SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                diskCacheOp.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendTask setReviewRequested = (SuspendTask) create((EnumAppTheme) p1, (Continuation) p2);
                Unit unit2 = Unit.INSTANCE;
                setReviewRequested.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendTask emit = (SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2);
                Unit unit3 = Unit.INSTANCE;
                emit.invokeSuspend(unit3);
                return unit3;
            case 3:
                SuspendTask emit2 = (SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2);
                Unit unit4 = Unit.INSTANCE;
                emit2.invokeSuspend(unit4);
                return unit4;
            case 4:
                SuspendTask invalidateBackgrounds = (SuspendTask) create((ConfigurationSnapshot) p1, (Continuation) p2);
                Unit unit5 = Unit.INSTANCE;
                invalidateBackgrounds.invokeSuspend(unit5);
                return unit5;
            case 5:
                return ((SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                SuspendTask widgetPageWithContext = (SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2);
                Unit unit6 = Unit.INSTANCE;
                widgetPageWithContext.invokeSuspend(unit6);
                return unit6;
            case 7:
                return ((SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendTask) create((Signal) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                SuspendTask fillDefaultData = (SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2);
                Unit unit10 = Unit.INSTANCE;
                fillDefaultData.invokeSuspend(unit10);
                return unit10;
            case 12:
                SuspendTask initAnalyticsState = (SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2);
                Unit unit11 = Unit.INSTANCE;
                initAnalyticsState.invokeSuspend(unit11);
                return unit11;
            default:
                return ((SuspendTask) create((AppCoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (taskId) {
            case 0:
                // The argument passed in is never stored. Only the target and taskId carry over,
                // so each new instance runs the same branch on the same target as the one that
                // created it.
                return new SuspendTask((AdsHolder) target, continuation, 0);
            case 1:
                return new SuspendTask((AppConfigViewModel) target, continuation, 1);
            case 2:
                return new SuspendTask((ReviewViewModel) target, continuation, 2);
            case 3:
                return new SuspendTask((ProductDetailViewModel) target, continuation, 3);
            case 4:
                return new SuspendTask((WidgetBackgroundEngine) target, continuation, 4);
            case 5:
                return new SuspendTask((AppEnvironment) target, continuation, 5);
            case 6:
                return new SuspendTask((WidgetConfigHolder) target, continuation, 6);
            case 7:
                return new SuspendTask((BaseChangeLogRecyclerView) target, continuation, 7);
            case 8:
                return new SuspendTask((ApplicationPickerViewModel) target, continuation, 8);
            case 9:
                return new SuspendTask((JournalCache) target, continuation, 9);
            case 10:
                return new SuspendTask((Signal) target, continuation, 10);
            case 11:
                return new SuspendTask((SqlDatabase) target, continuation, 11);
            case 12:
                return new SuspendTask((RalsaTecViewModel) target, continuation, 12);
            // Any taskId above 12 lands here and is normalised to 13, so a copy made by create
            // always reports taskId 13 whatever the original value was.
            default:
                return new SuspendTask((FontConfiguration) target, continuation, 13);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (taskId) {
            case 0: {
                AppUtils.throwIfError(obj);
                // Releases the ads settings, if any, and clears the reference. A second run finds
                // null and only clears again.
                AdsHolder adsHolder = (AdsHolder) target;

                AdsSettings adsSettings = adsHolder.adsSettings;
                if (adsSettings != null) {
                    adsSettings.release();
                }
                adsHolder.adsSettings = null;
                return Unit.INSTANCE;
            }
            case 1: {
                AppUtils.throwIfError(obj);

                ((AppConfigViewModel) target).firstLaunch = false;
                return Unit.INSTANCE;
            }
            case 2: {
                AppUtils.throwIfError(obj);

                ReviewViewModel reviewViewModel = (ReviewViewModel) target;
                // Stores the current wall-clock time in milliseconds through the holder's
                // delegate. Case 3 does the same through timestampHolder on a different view
                // model.
                WebViewCallbackHolder webViewCallbackHolder10 = reviewViewModel.appConfiguration.holder;
                long currentTimeMillis4 = System.currentTimeMillis();
                ((d1_2) webViewCallbackHolder10.delegate).t(currentTimeMillis4);
                return Unit.INSTANCE;
            }
            case 3: {
                AppUtils.throwIfError(obj);

                ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) target;
                WebViewCallbackHolder webViewCallbackHolder9 = productDetailViewModel.appConfiguration.timestampHolder;
                long currentTimeMillis3 = System.currentTimeMillis();
                ((d1_2) webViewCallbackHolder9.delegate).t(currentTimeMillis3);
                return Unit.INSTANCE;
            }
            case 4: {
                AppUtils.throwIfError(obj);

                ((WidgetBackgroundEngine) target).invalidateBackgrounds();
                return Unit.INSTANCE;
            }
            case 5: {
                AppUtils.throwIfError(obj);

                AppEnvironment appEnvironment = (AppEnvironment) target;
                PackageManager packageManager = appEnvironment.packageManager;
                Context context = appEnvironment.context;
                List list2 = PackageUtils.installedApps(packageManager);
                ArrayList arrayList = new ArrayList();
                // Only apps with a launch intent are kept. Each kept item gets its context and
                // label set before it is added.
                for (int i = 0; i < list2.size(); i++) {
                    if (appEnvironment.packageManager.getLaunchIntentForPackage(((ApplicationInfo) list2.get(i)).packageName) != null) {
                        AppListItem appListItem = new AppListItem((ApplicationInfo) list2.get(i));
                        appListItem.initContext(context);
                        appListItem.initLabel(context);
                        arrayList.add(appListItem);
                    }
                }
                // Sorting is skipped for empty and single-item lists. Either way the method
                // returns a new list, possibly empty, never null.
                if (arrayList.size() > 1) {
                    ListUtils.sortList(arrayList, new AppInfoComparator(2, appEnvironment));
                }
                return arrayList;
            }
            case 6: {
                AppUtils.throwIfError(obj);

                // Rewrites every widget setting from its own default source. Ranged values come
                // from getDefValue of their IntRangeUnitsAndDefaults, enums from defaultValue, and
                // gradient positions from the two positions held in GradientPositionsDefaults.
                WidgetSettings widgetSettings = ((WidgetConfigHolder) target).widgetConfigurationRepository;
                InstantValueBooleanPref instantValueBooleanPref = widgetSettings.showSeconds;
                ((d1_2) instantValueBooleanPref.stateHolder).t(instantValueBooleanPref.getValue());
                InstantValueBooleanPref instantValueBooleanPref2 = widgetSettings.showHourTwoChars;
                ((d1_2) instantValueBooleanPref2.stateHolder).t(instantValueBooleanPref2.getValue());
                InstantValueBooleanPref instantValueBooleanPref3 = widgetSettings.showAmPm;
                ((d1_2) instantValueBooleanPref3.stateHolder).t(instantValueBooleanPref3.getValue());
                InstantValueBooleanPref instantValueBooleanPref4 = widgetSettings.show12Hour;
                ((d1_2) instantValueBooleanPref4.stateHolder).t(instantValueBooleanPref4.getValue());
                InstantValueBooleanPref instantValueBooleanPref5 = widgetSettings.showDate;
                ((d1_2) instantValueBooleanPref5.stateHolder).t(instantValueBooleanPref5.getValue());
                InstantValueBooleanPref instantValueBooleanPref6 = widgetSettings.showAlarm;
                ((d1_2) instantValueBooleanPref6.stateHolder).t(instantValueBooleanPref6.getValue());
                InstantValueBooleanPref instantValueBooleanPref7 = widgetSettings.verticalCentering;
                ((d1_2) instantValueBooleanPref7.stateHolder).t(instantValueBooleanPref7.getValue());
                StringSetPref stringSetPref = widgetSettings.dateLocale;
                // The date locale is set through a4_2.D with the literal "default", not from a
                // defaults object like the other settings.
                stringSetPref.setValue(a4_2.D("default"));
                InstantValueBooleanPref instantValueBooleanPref8 = widgetSettings.avoidDelayed;
                ((d1_2) instantValueBooleanPref8.stateHolder).t(instantValueBooleanPref8.getValue());
                FontSettingFlow fontSettingFlow = widgetSettings.minutesDelimiter;
                fontSettingFlow.update(fontSettingFlow.read());
                FontSettingFlow fontSettingFlow2 = widgetSettings.secondsDelimiter;
                fontSettingFlow2.update(fontSettingFlow2.read());
                d1_2 stateHolder = widgetSettings.timeOffset;

                stateHolder.r(((IntRangeUnitsAndDefaults) stateHolder.F).getDefValue());
                d1_2 stateHolder4 = widgetSettings.timeFont;
                stateHolder4.s(stateHolder4.e());
                DelegateHolder delegateHolder = widgetSettings.timeColor;

                // Colour settings write the holder's selected index into its target rather than a
                // colour value.
                Integer obj2 = delegateHolder.getSelectedIndex();
                ((d1_2) delegateHolder.target).t(obj2);
                d1_2 stateHolder5 = widgetSettings.timeColorTransparency;
                stateHolder5.r(((IntRangeUnitsAndDefaults) stateHolder5.F).getDefValue());
                InstantValueBooleanPref instantValueBooleanPref10 = widgetSettings.strokeModeTime;
                ((d1_2) instantValueBooleanPref10.stateHolder).t(instantValueBooleanPref10.getValue());
                d1_2 stateHolder6 = widgetSettings.outlinesTimeWidth;
                stateHolder6.r(((IntRangeUnitsAndDefaults) stateHolder6.F).getDefValue());
                DelegateHolder delegateHolder2 = widgetSettings.outlinesTimeColor;

                Integer obj3 = delegateHolder2.getSelectedIndex();
                ((d1_2) delegateHolder2.target).t(obj3);
                InstantValueBooleanPref instantValueBooleanPref11 = widgetSettings.showTimeShadow;
                ((d1_2) instantValueBooleanPref11.stateHolder).t(instantValueBooleanPref11.getValue());
                InstantValueBooleanPref instantValueBooleanPref12 = widgetSettings.showTimeOutlinesShadow;
                ((d1_2) instantValueBooleanPref12.stateHolder).t(instantValueBooleanPref12.getValue());
                InstantValueBooleanPref instantValueBooleanPref13 = widgetSettings.useCustomTimeShadowColor;
                ((d1_2) instantValueBooleanPref13.stateHolder).t(instantValueBooleanPref13.getValue());
                DelegateHolder delegateHolder3 = widgetSettings.timeShadowColor;

                Integer obj4 = delegateHolder3.getSelectedIndex();
                ((d1_2) delegateHolder3.target).t(obj4);
                d1_2 stateHolder7 = widgetSettings.timeShadowRadius;
                stateHolder7.r(((IntRangeUnitsAndDefaults) stateHolder7.F).getDefValue());
                d1_2 stateHolder8 = widgetSettings.timeShadowOffsetX;
                stateHolder8.r(((IntRangeUnitsAndDefaults) stateHolder8.F).getDefValue());
                d1_2 stateHolder9 = widgetSettings.timeShadowOffsetY;
                stateHolder9.r(((IntRangeUnitsAndDefaults) stateHolder9.F).getDefValue());
                EnumPref enumPref = widgetSettings.dateFormat;
                enumPref.write((Enum) enumPref.defaultValue);
                InstantValueBooleanPref instantValueBooleanPref14 = widgetSettings.dateEnableCustomFormat;
                ((d1_2) instantValueBooleanPref14.stateHolder).t(instantValueBooleanPref14.getValue());
                FontSettingFlow fontSettingFlow3 = widgetSettings.customDateFormat;
                fontSettingFlow3.update(fontSettingFlow3.read());
                EnumPref enumPref2 = widgetSettings.datePosition;
                enumPref2.write((Enum) enumPref2.defaultValue);
                InstantValueBooleanPref instantValueBooleanPref15 = widgetSettings.dateUppercaseLetters;
                ((d1_2) instantValueBooleanPref15.stateHolder).t(instantValueBooleanPref15.getValue());
                EnumPref enumPref3 = widgetSettings.dateCapitalisation;
                enumPref3.write((Enum) enumPref3.defaultValue);
                d1_2 stateHolder10 = widgetSettings.dateFont;
                stateHolder10.s(stateHolder10.e());
                DelegateHolder delegateHolder4 = widgetSettings.dateColor;

                Integer obj5 = delegateHolder4.getSelectedIndex();
                ((d1_2) delegateHolder4.target).t(obj5);
                d1_2 stateHolder11 = widgetSettings.dateColorTransparency;
                stateHolder11.r(((IntRangeUnitsAndDefaults) stateHolder11.F).getDefValue());
                InstantValueBooleanPref instantValueBooleanPref16 = widgetSettings.strokeModeDate;
                ((d1_2) instantValueBooleanPref16.stateHolder).t(instantValueBooleanPref16.getValue());
                d1_2 stateHolder12 = widgetSettings.outlinesDateWidth;
                stateHolder12.r(((IntRangeUnitsAndDefaults) stateHolder12.F).getDefValue());
                DelegateHolder delegateHolder5 = widgetSettings.outlinesDateColor;

                Integer obj6 = delegateHolder5.getSelectedIndex();
                ((d1_2) delegateHolder5.target).t(obj6);
                InstantValueBooleanPref instantValueBooleanPref17 = widgetSettings.showDateShadow;
                ((d1_2) instantValueBooleanPref17.stateHolder).t(instantValueBooleanPref17.getValue());
                InstantValueBooleanPref instantValueBooleanPref18 = widgetSettings.showDateOutlinesShadow;
                ((d1_2) instantValueBooleanPref18.stateHolder).t(instantValueBooleanPref18.getValue());
                InstantValueBooleanPref instantValueBooleanPref19 = widgetSettings.useCustomDateShadowColor;
                ((d1_2) instantValueBooleanPref19.stateHolder).t(instantValueBooleanPref19.getValue());
                DelegateHolder delegateHolder6 = widgetSettings.dateShadowColor;

                Integer obj7 = delegateHolder6.getSelectedIndex();
                ((d1_2) delegateHolder6.target).t(obj7);
                d1_2 stateHolder13 = widgetSettings.dateShadowRadius;
                stateHolder13.r(((IntRangeUnitsAndDefaults) stateHolder13.F).getDefValue());
                d1_2 stateHolder14 = widgetSettings.dateShadowOffsetX;
                stateHolder14.r(((IntRangeUnitsAndDefaults) stateHolder14.F).getDefValue());
                d1_2 stateHolder15 = widgetSettings.dateShadowOffsetY;
                stateHolder15.r(((IntRangeUnitsAndDefaults) stateHolder15.F).getDefValue());
                InstantValueBooleanPref instantValueBooleanPref20 = widgetSettings.enableCustomAmPm;
                ((d1_2) instantValueBooleanPref20.stateHolder).t(instantValueBooleanPref20.getValue());
                DelegateHolder delegateHolder7 = widgetSettings.ampmColor;

                Integer obj8 = delegateHolder7.getSelectedIndex();
                ((d1_2) delegateHolder7.target).t(obj8);
                d1_2 stateHolder16 = widgetSettings.ampmColorTransparency;
                stateHolder16.r(((IntRangeUnitsAndDefaults) stateHolder16.F).getDefValue());
                InstantValueBooleanPref instantValueBooleanPref21 = widgetSettings.showAmPmShadow;
                ((d1_2) instantValueBooleanPref21.stateHolder).t(instantValueBooleanPref21.getValue());
                InstantValueBooleanPref instantValueBooleanPref22 = widgetSettings.useCustomAmPmShadowColor;
                ((d1_2) instantValueBooleanPref22.stateHolder).t(instantValueBooleanPref22.getValue());
                DelegateHolder delegateHolder8 = widgetSettings.ampmShadowColor;

                Integer obj9 = delegateHolder8.getSelectedIndex();
                ((d1_2) delegateHolder8.target).t(obj9);
                d1_2 stateHolder17 = widgetSettings.ampmShadowRadius;
                stateHolder17.r(((IntRangeUnitsAndDefaults) stateHolder17.F).getDefValue());
                d1_2 stateHolder18 = widgetSettings.ampmShadowOffsetX;
                stateHolder18.r(((IntRangeUnitsAndDefaults) stateHolder18.F).getDefValue());
                d1_2 stateHolder19 = widgetSettings.ampmShadowOffsetY;
                stateHolder19.r(((IntRangeUnitsAndDefaults) stateHolder19.F).getDefValue());
                EnumPref enumPref4 = widgetSettings.ampmLetterCase;
                enumPref4.write((Enum) enumPref4.defaultValue);
                EnumPref enumPref5 = widgetSettings.ampmPosition;
                enumPref5.write((Enum) enumPref5.defaultValue);
                InstantValueBooleanPref instantValueBooleanPref23 = widgetSettings.showBackground;
                ((d1_2) instantValueBooleanPref23.stateHolder).t(instantValueBooleanPref23.getValue());
                InstantValueBooleanPref instantValueBooleanPref24 = widgetSettings.useBitmapBackground;
                ((d1_2) instantValueBooleanPref24.stateHolder).t(instantValueBooleanPref24.getValue());
                EnumPref enumPref6 = widgetSettings.backgroundType;
                enumPref6.write((Enum) enumPref6.defaultValue);
                DelegateHolder delegateHolder9 = widgetSettings.backgroundColor;

                Integer obj10 = delegateHolder9.getSelectedIndex();
                ((d1_2) delegateHolder9.target).t(obj10);
                d1_2 stateHolder20 = widgetSettings.opacity;
                stateHolder20.r(((IntRangeUnitsAndDefaults) stateHolder20.F).getDefValue());
                DelegateHolder delegateHolder10 = widgetSettings.backgroundGradient1Color;

                Integer obj11 = delegateHolder10.getSelectedIndex();
                ((d1_2) delegateHolder10.target).t(obj11);
                DelegateHolder delegateHolder11 = widgetSettings.backgroundGradient2Color;

                Integer obj12 = delegateHolder11.getSelectedIndex();
                ((d1_2) delegateHolder11.target).t(obj12);
                EnumPref enumPref7 = widgetSettings.backgroundGradientDirection;
                enumPref7.write((Enum) enumPref7.defaultValue);
                StringSetPref stringSetPref2 = widgetSettings.backgroundGradientPositions;
                // Each position's value is read as a Number and narrowed to float to build the
                // GradientPositions pair.
                GradientPositionsDefaults gradientPositionsDefaults = (GradientPositionsDefaults) stringSetPref2.defaults;
                stringSetPref2.putValue(new GradientPositions(((Number) gradientPositionsDefaults.position1.value).floatValue(), ((Number) gradientPositionsDefaults.position2.value).floatValue()));
                InstantValueBooleanPref instantValueBooleanPref25 = widgetSettings.backgroundForceRoundedCorners;
                ((d1_2) instantValueBooleanPref25.stateHolder).t(instantValueBooleanPref25.getValue());
                d1_2 stateHolder21 = widgetSettings.roundedCorners;
                stateHolder21.r(((IntRangeUnitsAndDefaults) stateHolder21.F).getDefValue());
                d1_2 stateHolder22 = widgetSettings.scale;
                stateHolder22.r(((IntRangeUnitsAndDefaults) stateHolder22.F).getDefValue());
                d1_2 stateHolder23 = widgetSettings.rotate;
                stateHolder23.r(((IntRangeUnitsAndDefaults) stateHolder23.F).getDefValue());
                d1_2 stateHolder24 = widgetSettings.timeFontSize;
                stateHolder24.r(((IntRangeUnitsAndDefaults) stateHolder24.F).getDefValue());
                d1_2 stateHolder25 = widgetSettings.dateFontSize;
                stateHolder25.r(((IntRangeUnitsAndDefaults) stateHolder25.F).getDefValue());
                d1_2 stateHolder26 = widgetSettings.ampmFontSize;
                stateHolder26.r(((IntRangeUnitsAndDefaults) stateHolder26.F).getDefValue());
                EnumPref enumPref8 = widgetSettings.clickAction;
                enumPref8.write((Enum) enumPref8.defaultValue);
                EnumPref enumPref9 = widgetSettings.clickAction2;
                enumPref9.write((Enum) enumPref9.defaultValue);
                EnumPref enumPref10 = widgetSettings.clickAction3;
                enumPref10.write((Enum) enumPref10.defaultValue);
                EnumPref enumPref11 = widgetSettings.clickAction4;
                enumPref11.write((Enum) enumPref11.defaultValue);
                FontSettingFlow fontSettingFlow4 = widgetSettings.launchApp;
                fontSettingFlow4.update(fontSettingFlow4.read());
                FontSettingFlow fontSettingFlow5 = widgetSettings.launchApp2;
                fontSettingFlow5.update(fontSettingFlow5.read());
                FontSettingFlow fontSettingFlow6 = widgetSettings.launchApp3;
                fontSettingFlow6.update(fontSettingFlow6.read());
                FontSettingFlow fontSettingFlow7 = widgetSettings.launchApp4;
                fontSettingFlow7.update(fontSettingFlow7.read());
                // The four read-aloud click settings are reset by passing each one's current
                // value() to reset.
                StringSetPref stringSetPref3 = widgetSettings.clickReadAloud1;
                stringSetPref3.reset(stringSetPref3.value());
                StringSetPref stringSetPref4 = widgetSettings.clickReadAloud2;
                stringSetPref4.reset(stringSetPref4.value());
                StringSetPref stringSetPref5 = widgetSettings.clickReadAloud3;
                stringSetPref5.reset(stringSetPref5.value());
                StringSetPref stringSetPref6 = widgetSettings.clickReadAloud4;
                stringSetPref6.reset(stringSetPref6.value());
                return Unit.INSTANCE;
            }
            case 7: {
                AppUtils.throwIfError(obj);

                Object parserDefaults = ChangeLogParser.DEFAULT;
                BaseChangeLogRecyclerView baseChangeLogRecyclerView = (BaseChangeLogRecyclerView) target;
                Context context2 = baseChangeLogRecyclerView.getContext();
                Intrinsics.checkNotNull(context2, "context");
                int i2 = baseChangeLogRecyclerView.changeLogResId;
                ChangeLogParser changeLogParser = new ChangeLogParser();
                ChangeLog changeLog = new ChangeLog();
                try {
                    InputStream inputStreamOpenRawResource = context2.getResources().openRawResource(i2);
                    Intrinsics.checkNotNull(inputStreamOpenRawResource, "context.resources.openRa\u2026(changeLogFileResourceId)");
                    XmlPullParser xmlPullParserNewPullParser = Xml.newPullParser();
                    // Namespace processing is turned off, so element and attribute names reach the
                    // parser with any prefix as written.
                    xmlPullParserNewPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                    xmlPullParserNewPullParser.setInput(inputStreamOpenRawResource, null);
                    // Moves to the root start tag before handing over, so parse begins on an
                    // element and not on the XML prolog or whitespace.
                    xmlPullParserNewPullParser.nextTag();
                    changeLogParser.parse(xmlPullParserNewPullParser, changeLog);
                    // The stream is closed here, on the success path, before the parsed releases
                    // are returned.
                    inputStreamOpenRawResource.close();
                    return changeLog.releases;
                } catch (XmlPullParserException e6) {
                    // Both parse and I/O errors are logged and then rethrown unchanged as
                    // unchecked, so invokeSuspend needs no throws clause and the caller sees the
                    // original exception type.
                    AppLogHolder.logger.warn(e6, "XmlParser: XmlPullParseException while parsing changelog file");
                    throw rethrowUnchecked(e6);
                } catch (IOException e7) {
                    AppLogHolder.logger.warn(e7, "XmlParser: Error I/O with changelog.xml");
                    throw rethrowUnchecked(e7);
                }
            }
            case 8: {
                AppUtils.throwIfError(obj);

                ApplicationPickerViewModel applicationPickerViewModel = (ApplicationPickerViewModel) target;
                PackageManager packageManager2 = applicationPickerViewModel.packageManager;
                List list4 = PackageUtils.installedApps(packageManager2);
                ArrayList arrayList5 = new ArrayList();
                for (ApplicationInfo applicationInfo : (Iterable<ApplicationInfo>) list4) {
                    String packageName = applicationPickerViewModel.argPackageName;
                    if (packageManager2.getLaunchIntentForPackage(applicationInfo.packageName) != null) {
                        // An item is marked as the current choice only when argPackageName is
                        // non-null, non-empty and equal to this app's package name. With no
                        // argument, no item is marked.
                        arrayList5.add(new ApplicationPickerListItem(applicationPickerViewModel.context, applicationInfo, (packageName == null || packageName.length() == 0 || !Intrinsics.areEqual(applicationInfo.packageName, packageName)) ? false : true));
                    }
                }
                // Sorting is skipped when there are fewer than two items.
                if (arrayList5.size() > 1) {
                    ListUtils.sortList(arrayList5, new PickerItemComparator(14));
                }
                return arrayList5;
            }
            case 9: {
                AppUtils.throwIfError(obj);

                JournalCache journalCache2 = (JournalCache) target;
                // Everything below runs under the cache lock. A cache that is not yet initialized,
                // or is already closed, is left untouched.
                synchronized (journalCache2.lock) {
                    if (journalCache2.initialized) {
                        if (!journalCache2.closed) {
                            try {
                                // The callee declares no checked exception; this makes the IOException catchable.
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A read failure is recorded in readFailed and not propagated.
                                // Execution still goes on to the rebuild check below.
                                journalCache2.readJournal();
                            } catch (IOException e8) {
                                journalCache2.readFailed = true;
                            }
                            try {
                                // Same device as above, so that the rebuild's IOException can be
                                // caught.
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The journal is rebuilt only once at least 2000 redundant
                                // operations have piled up. Below that count, nothing is written.
                                if (journalCache2.redundantOpCount >= 2000) {
                                    journalCache2.rebuildJournal();
                                }
                            } catch (IOException e9) {
                                // After a failed rebuild, the writer is pointed at an in-memory
                                // buffer. Later journal writes then go there instead of the file,
                                // and rebuildFailed records why.
                                journalCache2.rebuildFailed = true;
                                journalCache2.journalWriter = ContextUtilsKt.asBufferedSink(new MemoryBuffer());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                AppUtils.throwIfError(obj);

                // Returns the target itself, which makes it the coroutine's result.
                return (Signal) target;
            }
            case 11: {
                AppUtils.throwIfError(obj);

                SqlDatabase sqlDatabase = (SqlDatabase) target;
                Object defaultInfo = PurchaseState.defaultInfo;
                Intrinsics.checkParameter(sqlDatabase, "database");
                // Each of the three tables gets one row, with id 1 and purchased set to -1. The
                // inserts run in this order, and each is a separate exec call.
                sqlDatabase.exec("INSERT INTO 'premium' ('id', 'purchased') VALUES(1, -1)");
                sqlDatabase.exec("INSERT INTO 'feature_pack1' ('id', 'purchased') VALUES(1, -1)");
                sqlDatabase.exec("INSERT INTO 'no_ads' ('id', 'purchased') VALUES(1, -1)");
                return Unit.INSTANCE;
            }
            case 12: {
                AppUtils.throwIfError(obj);

                RalsaTecViewModel ralsaTecViewModel = (RalsaTecViewModel) target;
                Context context3 = ralsaTecViewModel.context;
                // Reads the default shared preferences file, named after the package plus
                // "_preferences", in private mode (0).
                String string = context3.getSharedPreferences(context3.getPackageName() + "_preferences", 0).getString("IABTCF_PurposeConsents", "");
                // Consent is turned off only when the stored value is exactly "00000000000". Any
                // other value turns it on, including the fallback returned when the key is
                // missing.
                boolean z = !Intrinsics.areEqual(string, "00000000000");
                Logger2 logger2 = AppLogHolder.logger;
                // The tag is set on the shared logger before this debug call, so it stays on that
                // logger afterwards.
                logger2.setTag("RalsaTecActivityViewModel:");
                logger2.debug("setAnalyticsConsentModeByUMPConsent, IABTCF_PurposeConsents=" + string + ", status=" + z);
                ralsaTecViewModel.setAnalyticsConsent(z);
                return Unit.INSTANCE;
            }
            default: {
                AppUtils.throwIfError(obj);

                String str = ((FontFromCardLegacy) ((FontConfiguration) target)).fontFromCard;
                // fontFromCard is checked for null here, before the path reaches Typeface.Builder.
                Intrinsics.checkParameter(str, "fontFilePath");

                try {
                    // Builds the Typeface from the file path with no fallback. Any Throwable is
                    // turned into a failure value instead of escaping.
                    obj = new Typeface.Builder(str).setFallback(null).build();
                } catch (Throwable th2) {
                    obj = AppUtils.toFailure(th2);
                }
                // A failed build yields null, so callers must handle a missing font rather than
                // catch an exception.
                return (Typeface) (!(obj instanceof ResultFailure) ? obj : null);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so this cast is never checked. The
        // original exception propagates as is. The return type only lets callers write "throw",
        // which marks the branch as ending.
        throw (T) thrown;
    }
}

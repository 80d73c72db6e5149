/*
 * Runs one of several small jobs against a single target object, choosing the job by taskId:
 * recording flags or timestamps, rebuilding widget backgrounds, listing launchable apps, resetting
 * widget settings to defaults, parsing a changelog resource, seeding purchase tables, setting
 * analytics consent, or loading a font file. A caller uses invoke with two arguments, which builds
 * a fresh instance with the same taskId and target through create and then runs invokeSuspend on
 * it with Unit. invokeSuspend casts target to the type its branch expects and does all its work
 * inline. Some branches return Unit, others a list, a release collection or a Typeface, and invoke
 * hands those results back to its caller.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.Xml;



import app.ui.util.AppInfoComparator;
import app.util.AppUtils;
import app.changelog2.ChangeLogParser;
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
import app.log.AppLogHolder;
import app.picker.ui.ApplicationPickerViewModel;
import app.ui.picker.ApplicationPickerListItem;
import ui.productdetail.ProductDetailViewModel;
import ads.ralsatec.RalsaTecViewModel;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.applist.AppListItem;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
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
import app.delegate.DelegateHolder;
import app.delegate.EnumPref;

/**
 * Suspend lambda that runs one of several tasks, selected by taskId, on its target.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create and invokeSuspend, and is copied into each new instance so the
     * fresh copy runs the same job.
     */
    public final int taskId;
    /**
     * Receiver of the job, held untyped; each branch casts it to its own type, so pairing a taskId
     * with the wrong kind of object fails with a ClassCastException when the task runs.
     */
    public final Object target;

    public SuspendTask(Object target, Continuation completion, int taskId) {
        // Arity 2 matches the two-argument invoke from Function2.
        super(2, completion);
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Entry point: casts p1 only as a type check, because create ignores its first argument, then
     * runs the new instance at once. Case 1 expects an EnumAppTheme as p1; every other case
     * expects a CoroutineScope, so a wrong argument type throws ClassCastException before any work
     * happens.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (taskId) {
            // Cases that return Unit discard the result of invokeSuspend. Cases 5, 7, 8, 9, 10 and
            // the default pass it through, because those branches return a list, the target or a
            // Typeface.
            // (Cases 0, 9 and 10 were library code: moved to src/main/library-branches.)
            case 1:
                // Unlike the other branches, this one requires p1 to be an EnumAppTheme even
                // though its value is never read.
                SuspendTask setReviewRequested = (SuspendTask) create((EnumAppTheme) p1, (Continuation) p2);
                Unit unit2 = Unit.INSTANCE;
                setReviewRequested.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendTask emit = (SuspendTask) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit3 = Unit.INSTANCE;
                emit.invokeSuspend(unit3);
                return unit3;
            case 3:
                SuspendTask emit2 = (SuspendTask) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit4 = Unit.INSTANCE;
                emit2.invokeSuspend(unit4);
                return unit4;
            case 4:
                SuspendTask invalidateBackgrounds = (SuspendTask) create((ConfigurationSnapshot) p1, (Continuation) p2);
                Unit unit5 = Unit.INSTANCE;
                invalidateBackgrounds.invokeSuspend(unit5);
                return unit5;
            case 5:
                // The list of launchable apps built in invokeSuspend is returned as is.
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                SuspendTask widgetPageWithContext = (SuspendTask) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit6 = Unit.INSTANCE;
                widgetPageWithContext.invokeSuspend(unit6);
                return unit6;
            case 7:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                SuspendTask fillDefaultData = (SuspendTask) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit10 = Unit.INSTANCE;
                fillDefaultData.invokeSuspend(unit10);
                return unit10;
            case 12:
                SuspendTask initAnalyticsState = (SuspendTask) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit11 = Unit.INSTANCE;
                initAnalyticsState.invokeSuspend(unit11);
                return unit11;
            default:
                // Covers every taskId not listed, which create turns into the font-loading job.
                return ((SuspendTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Returns a new instance bound to the same target and to the given continuation; obj is
     * discarded, so the argument passed to invoke never reaches the job itself.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each cast here checks that target matches the job before the copy is made.
        switch (taskId) {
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
            case 11:
                return new SuspendTask((SupportSQLiteDatabase) target, continuation, 11);
            case 12:
                return new SuspendTask((RalsaTecViewModel) target, continuation, 12);
            default:
                // Any id outside the listed cases maps to 13, so an instance with, say, taskId 0
                // yields a copy whose taskId is 13, and both run the default branch in
                // invokeSuspend.
                return new SuspendTask((FontConfiguration) target, continuation, 13);
        }
    }

    /**
     * Runs the selected job to completion in one call without suspending, after first passing the
     * resume value to AppUtils.throwIfError. The return value is either Unit or the job's result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (taskId) {
            // Clears the firstLaunch flag on the view model; nothing else is touched.
            case 1: {
                AppUtils.throwIfError(obj);

                ((AppConfigViewModel) target).firstLaunch = false;
                return Unit.INSTANCE;
            }
            case 2: {
                AppUtils.throwIfError(obj);

                // Each call overwrites the stored value, so only the most recent request time is
                // kept.
                ReviewViewModel reviewViewModel = (ReviewViewModel) target;
                // Stores the current wall-clock time in milliseconds through the holder's
                // delegate. Case 3 does the same through timestampHolder on a different view
                // model.
                // (The holder is the latest review request date; case 3's is the feature pack trial start.)
                long currentTimeMillis4 = System.currentTimeMillis();
                reviewViewModel.getRateAppConfigurationRepository().latestReviewAskDateStore.set(currentTimeMillis4);
                return Unit.INSTANCE;
            }
            case 3: {
                AppUtils.throwIfError(obj);

                // Same pattern as case 2: the store receives the current wall-clock time and
                // replaces any earlier value.
                ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) target;
                long currentTimeMillis3 = System.currentTimeMillis();
                productDetailViewModel.appConfigurationRepository.featurePackTrialStore.set(currentTimeMillis3);
                return Unit.INSTANCE;
            }
            // Delegates entirely to the engine; nothing is returned besides Unit.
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
                // Flag 0 asks for the default ApplicationInfo fields only, without extra metadata.
                List list2 = packageManager.getInstalledApplications(0);
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < list2.size(); i++) {
                    // Only packages with a launch intent are kept, so services and libraries
                    // without a launcher entry are dropped.
                    if (appEnvironment.packageManager.getLaunchIntentForPackage(((ApplicationInfo) list2.get(i)).packageName) != null) {
                        AppListItem appListItem = new AppListItem((ApplicationInfo) list2.get(i));
                        // Context is set before the label is initialised, following the call order
                        // the item expects.
                        appListItem.initContext(context);
                        appListItem.initLabel(context);
                        arrayList.add(appListItem);
                    }
                }
                // With zero or one item the list is already ordered, so the sort is skipped.
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new AppInfoComparator(2, appEnvironment));
                }
                return arrayList;
            }
            case 6: {
                AppUtils.throwIfError(obj);

                // Resets every widget setting listed below to its own defaultValue, grouped as
                // time, date, am/pm, background, layout and click actions. Each write is a
                // separate call, so an exception partway through leaves the earlier settings reset
                // and the later ones unchanged.
                WidgetSettings widgetSettings = ((WidgetConfigHolder) target).widgetConfigurationRepository;
                widgetSettings.showSeconds.set(widgetSettings.showSeconds.defaultValue);
                widgetSettings.showHourTwoChars.set(widgetSettings.showHourTwoChars.defaultValue);
                widgetSettings.showAmPm.set(widgetSettings.showAmPm.defaultValue);
                widgetSettings.show12Hour.set(widgetSettings.show12Hour.defaultValue);
                widgetSettings.showDate.set(widgetSettings.showDate.defaultValue);
                widgetSettings.showAlarm.set(widgetSettings.showAlarm.defaultValue);
                widgetSettings.verticalCentering.set(widgetSettings.verticalCentering.defaultValue);
                // The default locale is stored as the literal "default".
                widgetSettings.dateLocale.set(widgetSettings.dateLocale.defaultValue);
                widgetSettings.avoidDelayed.set(widgetSettings.avoidDelayed.defaultValue);
                widgetSettings.minutesDelimiter.set(widgetSettings.minutesDelimiter.defaultValue);
                widgetSettings.secondsDelimiter.set(widgetSettings.secondsDelimiter.defaultValue);
                widgetSettings.timeOffset.set(widgetSettings.timeOffset.defaultValue);
                widgetSettings.timeFont.set(widgetSettings.timeFont.defaultValue);

                widgetSettings.timeColor.set(widgetSettings.timeColor.defaultValue);
                widgetSettings.timeColorTransparency.set(widgetSettings.timeColorTransparency.defaultValue);
                widgetSettings.strokeModeTime.set(widgetSettings.strokeModeTime.defaultValue);
                widgetSettings.outlinesTimeWidth.set(widgetSettings.outlinesTimeWidth.defaultValue);
                widgetSettings.outlinesTimeColor.set(widgetSettings.outlinesTimeColor.defaultValue);
                widgetSettings.showTimeShadow.set(widgetSettings.showTimeShadow.defaultValue);
                widgetSettings.showTimeOutlinesShadow.set(widgetSettings.showTimeOutlinesShadow.defaultValue);
                widgetSettings.useCustomTimeShadowColor.set(widgetSettings.useCustomTimeShadowColor.defaultValue);
                widgetSettings.timeShadowColor.set(widgetSettings.timeShadowColor.defaultValue);
                widgetSettings.timeShadowRadius.set(widgetSettings.timeShadowRadius.defaultValue);
                widgetSettings.timeShadowOffsetX.set(widgetSettings.timeShadowOffsetX.defaultValue);
                widgetSettings.timeShadowOffsetY.set(widgetSettings.timeShadowOffsetY.defaultValue);
                // Enum-backed preferences go through write with the default cast to Enum, while
                // every other preference uses set.
                EnumPref enumPref = widgetSettings.dateFormat;
                enumPref.write((Enum) enumPref.defaultValue);
                widgetSettings.dateEnableCustomFormat.set(widgetSettings.dateEnableCustomFormat.defaultValue);
                widgetSettings.customDateFormat.set(widgetSettings.customDateFormat.defaultValue);
                EnumPref enumPref2 = widgetSettings.datePosition;
                enumPref2.write((Enum) enumPref2.defaultValue);
                widgetSettings.dateUppercaseLetters.set(widgetSettings.dateUppercaseLetters.defaultValue);
                EnumPref enumPref3 = widgetSettings.dateCapitalisation;
                enumPref3.write((Enum) enumPref3.defaultValue);
                widgetSettings.dateFont.set(widgetSettings.dateFont.defaultValue);
                widgetSettings.dateColor.set(widgetSettings.dateColor.defaultValue);
                widgetSettings.dateColorTransparency.set(widgetSettings.dateColorTransparency.defaultValue);
                widgetSettings.strokeModeDate.set(widgetSettings.strokeModeDate.defaultValue);
                widgetSettings.outlinesDateWidth.set(widgetSettings.outlinesDateWidth.defaultValue);
                widgetSettings.outlinesDateColor.set(widgetSettings.outlinesDateColor.defaultValue);
                widgetSettings.showDateShadow.set(widgetSettings.showDateShadow.defaultValue);
                widgetSettings.showDateOutlinesShadow.set(widgetSettings.showDateOutlinesShadow.defaultValue);
                widgetSettings.useCustomDateShadowColor.set(widgetSettings.useCustomDateShadowColor.defaultValue);
                widgetSettings.dateShadowColor.set(widgetSettings.dateShadowColor.defaultValue);
                widgetSettings.dateShadowRadius.set(widgetSettings.dateShadowRadius.defaultValue);
                widgetSettings.dateShadowOffsetX.set(widgetSettings.dateShadowOffsetX.defaultValue);
                widgetSettings.dateShadowOffsetY.set(widgetSettings.dateShadowOffsetY.defaultValue);
                // From here the am/pm label settings are reset, followed by its letter case and
                // position enums.
                widgetSettings.enableCustomAmPm.set(widgetSettings.enableCustomAmPm.defaultValue);
                widgetSettings.ampmColor.set(widgetSettings.ampmColor.defaultValue);
                widgetSettings.ampmColorTransparency.set(widgetSettings.ampmColorTransparency.defaultValue);
                widgetSettings.showAmPmShadow.set(widgetSettings.showAmPmShadow.defaultValue);
                widgetSettings.useCustomAmPmShadowColor.set(widgetSettings.useCustomAmPmShadowColor.defaultValue);
                widgetSettings.ampmShadowColor.set(widgetSettings.ampmShadowColor.defaultValue);
                widgetSettings.ampmShadowRadius.set(widgetSettings.ampmShadowRadius.defaultValue);
                widgetSettings.ampmShadowOffsetX.set(widgetSettings.ampmShadowOffsetX.defaultValue);
                widgetSettings.ampmShadowOffsetY.set(widgetSettings.ampmShadowOffsetY.defaultValue);
                EnumPref enumPref4 = widgetSettings.ampmLetterCase;
                enumPref4.write((Enum) enumPref4.defaultValue);
                EnumPref enumPref5 = widgetSettings.ampmPosition;
                enumPref5.write((Enum) enumPref5.defaultValue);
                // Background block: flags, type, solid color, opacity and both gradient colors,
                // direction and positions.
                widgetSettings.showBackground.set(widgetSettings.showBackground.defaultValue);
                widgetSettings.useBitmapBackground.set(widgetSettings.useBitmapBackground.defaultValue);
                EnumPref enumPref6 = widgetSettings.backgroundType;
                enumPref6.write((Enum) enumPref6.defaultValue);
                widgetSettings.backgroundColor.set(widgetSettings.backgroundColor.defaultValue);
                widgetSettings.opacity.set(widgetSettings.opacity.defaultValue);
                widgetSettings.backgroundGradient1Color.set(widgetSettings.backgroundGradient1Color.defaultValue);
                widgetSettings.backgroundGradient2Color.set(widgetSettings.backgroundGradient2Color.defaultValue);
                EnumPref enumPref7 = widgetSettings.backgroundGradientDirection;
                enumPref7.write((Enum) enumPref7.defaultValue);
                widgetSettings.backgroundGradientPositions.set(widgetSettings.backgroundGradientPositions.defaultValue);
                widgetSettings.backgroundForceRoundedCorners.set(widgetSettings.backgroundForceRoundedCorners.defaultValue);
                widgetSettings.roundedCorners.set(widgetSettings.roundedCorners.defaultValue);
                // Whole-widget geometry and the per-part font sizes.
                widgetSettings.scale.set(widgetSettings.scale.defaultValue);
                widgetSettings.rotate.set(widgetSettings.rotate.defaultValue);
                widgetSettings.timeFontSize.set(widgetSettings.timeFontSize.defaultValue);
                widgetSettings.dateFontSize.set(widgetSettings.dateFontSize.defaultValue);
                widgetSettings.ampmFontSize.set(widgetSettings.ampmFontSize.defaultValue);
                // All four click slots are reset together with the app each one launches and its
                // read-aloud flag, so no slot keeps a stale target.
                EnumPref enumPref8 = widgetSettings.clickAction;
                enumPref8.write((Enum) enumPref8.defaultValue);
                EnumPref enumPref9 = widgetSettings.clickAction2;
                enumPref9.write((Enum) enumPref9.defaultValue);
                EnumPref enumPref10 = widgetSettings.clickAction3;
                enumPref10.write((Enum) enumPref10.defaultValue);
                EnumPref enumPref11 = widgetSettings.clickAction4;
                enumPref11.write((Enum) enumPref11.defaultValue);
                widgetSettings.launchApp.set(widgetSettings.launchApp.defaultValue);
                widgetSettings.launchApp2.set(widgetSettings.launchApp2.defaultValue);
                widgetSettings.launchApp3.set(widgetSettings.launchApp3.defaultValue);
                widgetSettings.launchApp4.set(widgetSettings.launchApp4.defaultValue);
                widgetSettings.clickReadAloud1.set(widgetSettings.clickReadAloud1.defaultValue);
                widgetSettings.clickReadAloud2.set(widgetSettings.clickReadAloud2.defaultValue);
                widgetSettings.clickReadAloud3.set(widgetSettings.clickReadAloud3.defaultValue);
                widgetSettings.clickReadAloud4.set(widgetSettings.clickReadAloud4.defaultValue);
                return Unit.INSTANCE;
            }
            case 7: {
                AppUtils.throwIfError(obj);

                BaseChangeLogRecyclerView baseChangeLogRecyclerView = (BaseChangeLogRecyclerView) target;
                // checkNotNull fails fast if the view has no context, since the resource lookup
                // below needs one.
                Context context2 = baseChangeLogRecyclerView.getContext();
                Intrinsics.checkNotNull(context2, "context");
                int i2 = baseChangeLogRecyclerView.changeLogResId;
                ChangeLogParser changeLogParser = new ChangeLogParser();
                ChangeLog changeLog = new ChangeLog();
                // The raw resource is opened inside try-with-resources, so the stream is closed on
                // both the success and the failure path.
                try (InputStream inputStreamOpenRawResource = context2.getResources().openRawResource(i2)) {
                    Intrinsics.checkNotNull(inputStreamOpenRawResource, "context.resources.openRa\u2026(changeLogFileResourceId)");
                    XmlPullParser xmlPullParserNewPullParser = Xml.newPullParser();
                    // Namespace processing is switched off, so the parser reports tag names
                    // exactly as written, prefixes included.
                    xmlPullParserNewPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                    xmlPullParserNewPullParser.setInput(inputStreamOpenRawResource, null);
                    // Moves the parser to the first start tag, skipping the XML declaration and
                    // any whitespace, so parse begins at the root element.
                    xmlPullParserNewPullParser.nextTag();
                    changeLogParser.parse(xmlPullParserNewPullParser, changeLog);
                    inputStreamOpenRawResource.close();
                    // Only the parsed releases are returned; the ChangeLog object itself is not
                    // kept anywhere.
                    return changeLog.releases;
                } catch (XmlPullParserException e6) {
                    AppLogHolder.logger.warn(e6, "XmlParser: XmlPullParseException while parsing changelog file");
                    // The error is logged and then rethrown unchanged; the throw keyword here only
                    // tells Java the branch ends, because rethrowUnchecked never returns.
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
                List list4 = packageManager2.getInstalledApplications(0);
                ArrayList arrayList5 = new ArrayList();
                for (ApplicationInfo applicationInfo : (Iterable<ApplicationInfo>) list4) {
                    // An app is marked selected only when argPackageName is non-null, non-empty
                    // and equal to its package name. For example, with argPackageName "x" only the
                    // app whose package is "x" is selected, and with null or "" no item is
                    // selected.
                    String packageName = applicationPickerViewModel.argPackageName;
                    if (packageManager2.getLaunchIntentForPackage(applicationInfo.packageName) != null) {
                        arrayList5.add(new ApplicationPickerListItem(applicationPickerViewModel.context, applicationInfo, (packageName == null || packageName.length() == 0 || !Intrinsics.areEqual(applicationInfo.packageName, packageName)) ? false : true));
                    }
                }
                if (arrayList5.size() > 1) {
                    // Items are sorted by label with Kotlin's compareValues, which orders a null
                    // label before any non-null one.
                    CollectionsKt.sortWith(arrayList5, (first, second) -> ComparisonsKt.compareValues(((ApplicationPickerListItem) first).label, ((ApplicationPickerListItem) second).label));
                }
                return arrayList5;
            }
            case 11: {
                AppUtils.throwIfError(obj);

                SupportSQLiteDatabase sqlDatabase = (SupportSQLiteDatabase) target;
                // Throws at once if the database is null, before any SQL runs.
                Intrinsics.checkNotNullParameter(sqlDatabase, "database");
                // Each of the three tables gets one row, with id 1 and purchased set to -1. The
                // inserts run in this order, and each is a separate exec call.
                // (-1 is PurchaseState.PURCHASE_UNKNOWN's code.)
                sqlDatabase.execSQL("INSERT INTO 'premium' ('id', 'purchased') VALUES(1, -1)");
                sqlDatabase.execSQL("INSERT INTO 'feature_pack1' ('id', 'purchased') VALUES(1, -1)");
                sqlDatabase.execSQL("INSERT INTO 'no_ads' ('id', 'purchased') VALUES(1, -1)");
                return Unit.INSTANCE;
            }
            case 12: {
                AppUtils.throwIfError(obj);

                RalsaTecViewModel ralsaTecViewModel = (RalsaTecViewModel) target;
                Context context3 = ralsaTecViewModel.context;
                // Reads the app's default shared-preferences file, named after the package with
                // "_preferences" appended, in private mode 0; a missing key gives the empty
                // string.
                String string = context3.getSharedPreferences(context3.getPackageName() + "_preferences", 0).getString("IABTCF_PurposeConsents", "");
                // Consent is false only when the stored string equals that exact literal; any
                // other value, including the empty default for a missing key, gives true.
                boolean z = !Intrinsics.areEqual(string, "00000000000");
                Logger2 logger2 = AppLogHolder.logger;
                // The tag is set on the shared logger held in AppLogHolder, so it remains in
                // effect for later log calls made through the same logger.
                logger2.setTag("RalsaTecActivityViewModel:");
                logger2.debug("setAnalyticsConsentModeByUMPConsent, IABTCF_PurposeConsents=" + string + ", status=" + z);
                ralsaTecViewModel.setAnalyticsConsent(z);
                return Unit.INSTANCE;
            }
            default: {
                AppUtils.throwIfError(obj);

                // The font configuration must really be a FontFromCardLegacy; its file path is
                // then checked for null before loading.
                String str = ((FontFromCardLegacy) ((FontConfiguration) target)).fontFromCard;
                Intrinsics.checkNotNullParameter(str, "fontFilePath");

                Typeface typeface;
                try {
                    // With no fallback family set, a font that cannot be loaded produces null
                    // rather than a substitute typeface.
                    typeface = new Typeface.Builder(str).setFallback(null).build();
                } catch (Throwable th2) {
                    // Any Throwable from building the font, such as a missing or unreadable file,
                    // is swallowed, so callers must handle a null result.
                    typeface = null;
                }
                return typeface;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original checked exception
        // propagates with its type and stack intact while callers need not declare it.
        throw (T) thrown;
    }
}

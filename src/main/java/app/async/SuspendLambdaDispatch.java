/*
 * Packs several two-argument suspend bodies into one SuspendLambda class, with stateIndex choosing
 * the body. A template instance holds the captured values. invoke casts its first argument to the
 * type the body expects, calls create to build a fresh instance bound to that argument and the
 * completion, then runs invokeSuspend once with Unit. Bodies 0 to 5 write settings into a
 * MutablePreferences edit, 6 stores a snapshot and broadcasts, 7 copies a content Uri to a file, 8
 * publishes a support-mail event, 9 and the default refresh screens, and 11 checks an RSA
 * signature. No body suspends, so each returns its result directly.
 */
package app.async;

import app.ui.about.ConfigHelpAndAboutViewModel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.log.AppLogHolder;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import config.ConfigurationSnapshot;

import app.configstate.ConfigDataViewModel;

import app.settings.defaults.FontDefaults;
import app.settings.defaults.GradientPositionsDefaults;
import app.settings.defaults.KeyAndDefault;
import app.settings.defaults.ReadAloudDefaults;

import app.font.manager.FontManagerState;

import app.delegate.EnumPref;
import app.delegate.GradientPositionsPref;
import app.delegate.LocalePref;
import app.delegate.ReadAloudPref;
import androidx.lifecycle.StateHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import a0.g0_2;

import app.locale.LocaleViewModel;

import config.locale.ConfigLocaleParameters;

import app.ui.locale.LocaleSettingsFragment;

import localestate.LocaleScreenState;

import app.log.Logger2;

import app.date.format.ConfigurationDataReadAloud;
import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;
import app.date.format.LoadedConfigurationData;
import app.date.format.GradientPositions;

import ui.picker.PickerAdapter;


import readaloud.ReadAloudConfigFragment;

import app.readaloud.ReadAloudConfig;

import uistate.ReadAloudUiState;


import sk.quarofen.lornevia.config.ui.features.help.system.ConfigHelpAndAboutFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;

import app.readaloud2.ReadAloudViewModel;
import app.readaloud2.TtsInitCallback;

import app.support.mail.ConfigHelpAndAboutEvents;
import app.support.mail.SendSupportMail;

import app.task.TaskRunnable;

import app.tts.TtsSpanFactory;
import app.tts.TtsInitListener;

import app.ui.about.AboutTextState;

/**
 * Holds thirteen two-argument suspend bodies in one class. stateIndex picks the body: 0 to 11 by
 * number, and any other value runs the locale-list body. The three fields carry the captures. For
 * bodies that take an argument, create stores that argument in firstArg.
 * (Body 10 was library code, Coil's animated-drawable callback: moved to src/main/library-branches.)
 */
public final class SuspendLambdaDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int stateIndex;

    /**
     * Per-run argument. For bodies 0 to 6, 9 and the default, create sets it to the invoke
     * argument. For 7, 8 and 11 it holds a captured value instead, and the invoke argument is
     * dropped. It is not final because create assigns it after construction.
     */
    public Object firstArg;
    /**
     * With thirdArg, this holds the captured values. Each body casts them to its own types, so a
     * template built with the wrong types for its stateIndex fails with ClassCastException when it
     * runs.
     */
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Sets all three slots. create uses this constructor for bodies 7 and 11, which take nothing
     * from the invoke argument; the 2 passed to super matches the two parameters of invoke.
     */
    public SuspendLambdaDispatch(Object obj, Object obj2, Object obj3, Continuation continuation, int i10) {
        super(2, continuation);
        this.stateIndex = i10;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

/**
 * Casts p1 to the type each body expects, so a mismatched argument fails here before any body
 * runs. invoke never runs this instance's own body, only the copy that create returns.
 */
@Override
public final Object invoke(Object p1, Object p2) {
    // Any index without its own case, including the 12 that create gives the locale body, goes to
    // default.
    switch (this.stateIndex) {
        case 0:
            return ((SuspendLambdaDispatch) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        case 1:
            return ((SuspendLambdaDispatch) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        case 2:
            return ((SuspendLambdaDispatch) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        case 3:
            return ((SuspendLambdaDispatch) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        case 4:
            return ((SuspendLambdaDispatch) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        case 5:
            return ((SuspendLambdaDispatch) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        case 6:
            return ((SuspendLambdaDispatch) create((ConfigurationSnapshot) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        case 7:
            return ((SuspendLambdaDispatch) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        case 8:
            return ((SuspendLambdaDispatch) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        case 9:
            return ((SuspendLambdaDispatch) create((ReadAloudUiState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        case 11:
            return ((SuspendLambdaDispatch) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        default:
            return ((SuspendLambdaDispatch) create((LocaleScreenState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}

/**
 * Builds the instance that actually runs. It keeps this template's stateIndex and captured values
 * and, where the body needs it, binds p1 as firstArg. The template itself is not modified, so it
 * can be invoked again and each call gets its own frame.
 */
@Override
public final Continuation create(Object p1, Continuation completion) {
    switch (this.stateIndex) {
        case 0:
            SuspendLambdaDispatch suspendLambdaDispatch0 = new SuspendLambdaDispatch((EnumPref) this.secondArg, (Enum) this.thirdArg, completion, 0);
            // The four-argument constructor leaves firstArg unset, so the per-call value is
            // assigned here.
            suspendLambdaDispatch0.firstArg = p1;
            return suspendLambdaDispatch0;
        case 1:
            SuspendLambdaDispatch suspendLambdaDispatch1 = new SuspendLambdaDispatch((StateHolder) this.secondArg, (FontConfiguration) this.thirdArg, completion, 1);
            suspendLambdaDispatch1.firstArg = p1;
            return suspendLambdaDispatch1;
        case 2:
            SuspendLambdaDispatch suspendLambdaDispatch2 = new SuspendLambdaDispatch((GradientPositionsPref) this.secondArg, (GradientPositions) this.thirdArg, completion, 2);
            suspendLambdaDispatch2.firstArg = p1;
            return suspendLambdaDispatch2;
        case 3:
            SuspendLambdaDispatch suspendLambdaDispatch3 = new SuspendLambdaDispatch((LocalePref) this.secondArg, (Locale) this.thirdArg, completion, 3);
            suspendLambdaDispatch3.firstArg = p1;
            return suspendLambdaDispatch3;
        case 4:
            // thirdArg is passed without a cast because body 4 writes it to preferences as it is.
            SuspendLambdaDispatch suspendLambdaDispatch4 = new SuspendLambdaDispatch((StateHolder) this.secondArg, this.thirdArg, completion, 4);
            suspendLambdaDispatch4.firstArg = p1;
            return suspendLambdaDispatch4;
        case 5:
            SuspendLambdaDispatch suspendLambdaDispatch5 = new SuspendLambdaDispatch((ReadAloudPref) this.secondArg, (ConfigurationDataReadAloud) this.thirdArg, completion, 5);
            suspendLambdaDispatch5.firstArg = p1;
            return suspendLambdaDispatch5;
        case 6:
            SuspendLambdaDispatch suspendLambdaDispatch6 = new SuspendLambdaDispatch((FontManagerState) this.secondArg, (Context) this.thirdArg, completion, 6);
            suspendLambdaDispatch6.firstArg = p1;
            return suspendLambdaDispatch6;
        case 7:
            // The activity, source Uri and destination path all come from the template; p1, the
            // CoroutineScope, is not kept.
            return new SuspendLambdaDispatch((FontPickerActivity) this.firstArg, (Uri) this.secondArg, (String) this.thirdArg, completion, 7);
        case 8:
            // The dedicated constructor fixes stateIndex to 8 itself; p1, a Unit event, is
            // dropped.
            return new SuspendLambdaDispatch((PreferenceClickView) this.firstArg, completion, (ConfigHelpAndAboutFragment) this.secondArg, (AboutTextState) this.thirdArg);
        case 9:
            SuspendLambdaDispatch suspendLambdaDispatch7 = new SuspendLambdaDispatch((ReadAloudConfigFragment) this.secondArg, (Bundle) this.thirdArg, completion, 9);
            suspendLambdaDispatch7.firstArg = p1;
            return suspendLambdaDispatch7;
        case 11:
            // Key, signed text and signature bytes all come from the template; the scope argument
            // is not kept.
            return new SuspendLambdaDispatch((PublicKey) this.firstArg, (String) this.secondArg, (byte[]) this.thirdArg, completion, 11);
        default:
            SuspendLambdaDispatch suspendLambdaDispatch8 = new SuspendLambdaDispatch((LocaleSettingsFragment) this.secondArg, (Bundle) this.thirdArg, completion, 12);
            suspendLambdaDispatch8.firstArg = p1;
            return suspendLambdaDispatch8;
    }
}

/**
 * Every branch first calls throwOnFailure, so a failed resume value is rethrown instead of being
 * read as data. All branches except 11 return Unit.
 */
@Override
public final Object invokeSuspend(Object $result) {
    switch (this.stateIndex) {
        case 0:
            ResultKt.throwOnFailure($result);
            MutablePreferences muta = (MutablePreferences) this.firstArg;
            EnumPref enumPref = (EnumPref) this.secondArg;
            // The pref's converter is applied to the captured enum, and its output is written
            // under the pref's key.
            muta.set((Preferences.Key) enumPref.key, ((Function1) enumPref.converter).invoke((Enum) this.thirdArg));
            return Unit.INSTANCE;
        case 1:
            ResultKt.throwOnFailure($result);
            MutablePreferences muta2 = (MutablePreferences) this.firstArg;
            // Every font slot is written on each save. Each flag is true only for its matching
            // subclass, and each value slot falls back to its default when the configuration is
            // another kind or its value is null.
            FontDefaults fontDefaults = (FontDefaults) ((StateHolder) this.secondArg).config;
            // For example, for a FontDownloadable the card and URI flags become false and the
            // downloadable flag true. Family and variant come from it, and the card, URI and
            // predefined value slots get their defaults.
            muta2.set(fontDefaults.defUseFromCard.key, Boolean.valueOf(this.thirdArg instanceof FontFromCardLegacy));
            KeyAndDefault keyAndDefault = fontDefaults.defFontFromCard;
            Preferences.Key preferencesKey = keyAndDefault.key;
            FontConfiguration fontConfiguration = (FontConfiguration) this.thirdArg;
            FontFromCardLegacy fontFromCardLegacy = fontConfiguration instanceof FontFromCardLegacy ? (FontFromCardLegacy) fontConfiguration : null;
            Object obj = fontFromCardLegacy != null ? fontFromCardLegacy.fontFromCard : null;
            Object obj2 = keyAndDefault.defaultValue;
            muta2.set(preferencesKey, obj == null ? obj2 : obj);
            muta2.set(fontDefaults.defUseDownloadable.key, Boolean.valueOf(this.thirdArg instanceof FontDownloadable));
            KeyAndDefault keyAndDefault2 = fontDefaults.defDownloadableFamily;
            Preferences.Key preferencesKey2 = keyAndDefault2.key;
            FontConfiguration fontConfiguration2 = (FontConfiguration) this.thirdArg;
            FontDownloadable fontDownloadable = fontConfiguration2 instanceof FontDownloadable ? (FontDownloadable) fontConfiguration2 : null;
            Object obj3 = fontDownloadable != null ? fontDownloadable.family : null;
            Object obj4 = keyAndDefault2.defaultValue;
            muta2.set(preferencesKey2, obj3 == null ? obj4 : obj3);
            KeyAndDefault keyAndDefault3 = fontDefaults.defDownloadableVariant;
            Preferences.Key preferencesKey3 = keyAndDefault3.key;
            FontConfiguration fontConfiguration3 = (FontConfiguration) this.thirdArg;
            FontDownloadable fontDownloadable2 = fontConfiguration3 instanceof FontDownloadable ? (FontDownloadable) fontConfiguration3 : null;
            Object obj5 = fontDownloadable2 != null ? fontDownloadable2.variant : null;
            Object obj6 = keyAndDefault3.defaultValue;
            muta2.set(preferencesKey3, obj5 == null ? obj6 : obj5);
            muta2.set(fontDefaults.defUseFromUri.key, Boolean.valueOf(this.thirdArg instanceof FontFromCardScoped));
            KeyAndDefault keyAndDefault4 = fontDefaults.defFontFromUri;
            Preferences.Key preferencesKey4 = keyAndDefault4.key;
            FontConfiguration fontConfiguration4 = (FontConfiguration) this.thirdArg;
            FontFromCardScoped fontFromCardScoped = fontConfiguration4 instanceof FontFromCardScoped ? (FontFromCardScoped) fontConfiguration4 : null;
            Object obj7 = fontFromCardScoped != null ? fontFromCardScoped.fontFromUri : null;
            Object obj8 = keyAndDefault4.defaultValue;
            muta2.set(preferencesKey4, obj7 == null ? obj8 : obj7);
            // Predefined fonts have no flag of their own; only their value key is written, or its
            // default for other kinds.
            KeyAndDefault keyAndDefault5 = fontDefaults.defPredefinedFontValueKey;
            Preferences.Key preferencesKey5 = keyAndDefault5.key;
            FontConfiguration fontConfiguration5 = (FontConfiguration) this.thirdArg;
            FontPredefined fontPredefined = fontConfiguration5 instanceof FontPredefined ? (FontPredefined) fontConfiguration5 : null;
            Object obj10 = fontPredefined != null ? fontPredefined.predefinedFontValueKey : null;
            Object obj11 = keyAndDefault5.defaultValue;
            muta2.set(preferencesKey5, obj10 == null ? obj11 : obj10);
            return Unit.INSTANCE;
        case 2:
            ResultKt.throwOnFailure($result);
            MutablePreferences muta3 = (MutablePreferences) this.firstArg;
            GradientPositionsDefaults gradientDefaults = ((GradientPositionsPref) this.secondArg).defaults;
            // Each position goes to the key of its matching default and is boxed as a Float.
            muta3.set(gradientDefaults.defPosition1.key, Float.valueOf(((GradientPositions) this.thirdArg).position1));
            muta3.set(gradientDefaults.defPosition2.key, Float.valueOf(((GradientPositions) this.thirdArg).position2));
            return Unit.INSTANCE;
        case 3:
            ResultKt.throwOnFailure($result);
            MutablePreferences muta4 = (MutablePreferences) this.firstArg;
            Preferences.Key preferencesKey6 = ((LocalePref) this.secondArg).key;
            Locale configuredLocale = (Locale) this.thirdArg;
            String localeValue;
            // A locale equal to the device default at save time is stored as the marker "default"
            // instead of its own form. For example, en_US on an en_US device is stored as the
            // marker, while de_AT is stored as "de_AT" via toString.
            if (configuredLocale.equals(Locale.getDefault())) {
                localeValue = "default";
            } else {
                localeValue = configuredLocale.toString();
            }
            muta4.set(preferencesKey6, localeValue);
            return Unit.INSTANCE;
        case 4:
            // Single-value body: the holder's target serves as the key, and the captured value is
            // written unconverted.
            ResultKt.throwOnFailure($result);
            ((MutablePreferences) this.firstArg).set((Preferences.Key) ((StateHolder) this.secondArg).target, this.thirdArg);
            return Unit.INSTANCE;
        case 5:
            ResultKt.throwOnFailure($result);
            MutablePreferences muta5 = (MutablePreferences) this.firstArg;
            ReadAloudDefaults readAloudDefaults = ((ReadAloudPref) this.secondArg).defaults;
            // The output type is stored by its code string and the language as its raw tag, under
            // the read-aloud default keys.
            String strD = ((ConfigurationDataReadAloud) this.thirdArg).loudOutputType.getCode();
            muta5.set(readAloudDefaults.defType.key, strD);
            muta5.set(readAloudDefaults.defLanguage.key, ((ConfigurationDataReadAloud) this.thirdArg).language);
            return Unit.INSTANCE;
        case 6:
            // The snapshot is stored in the font manager state before the update broadcast is
            // sent, so it is already in place when the broadcast goes out.
            ResultKt.throwOnFailure($result);
            ((FontManagerState) this.secondArg).configSource = (ConfigurationSnapshot) this.firstArg;
            ((Context) this.thirdArg).sendBroadcast(new Intent("com.example.simpleclockwidget.update"));
            return Unit.INSTANCE;
        case 7:
            ResultKt.throwOnFailure($result);
            FontPickerActivity fontPickerActivity = (FontPickerActivity) this.firstArg;
            Uri uri = (Uri) this.secondArg;
            String destination = (String) this.thirdArg;
            // A null destination throws here, outside the try, so it propagates instead of being
            // logged.
            Intrinsics.checkNotNullParameter(destination, "destination");
            try {
                InputStream inputStreamOpenInputStream = fontPickerActivity.getApplicationContext().getContentResolver().openInputStream(uri);
                // openInputStream can return null; then nothing is created or written.
                if (inputStreamOpenInputStream != null) {
                    File file = new File(destination);
                    // createNewFile leaves an existing file in place, and FileOutputStream then
                    // truncates it, so an earlier copy is overwritten.
                    file.createNewFile();
                    // Each stream is closed after use; on failure it is closed with the error attached and the error rethrown.
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // Copies in 8192-byte chunks until the input reaches end of stream.
                            ByteStreamsKt.copyTo(inputStreamOpenInputStream, fileOutputStream, 8192);
                        } catch (Throwable copyError) {
                            CloseableKt.closeFinally(fileOutputStream, copyError);
                            throw copyError;
                        }
                        // On success the output is closed first, then the input.
                        fileOutputStream.close();
                    } catch (Throwable outputError) {
                        CloseableKt.closeFinally(inputStreamOpenInputStream, outputError);
                        throw outputError;
                    }
                    inputStreamOpenInputStream.close();
                }
            } catch (Exception e10) {
                AppLogHolder.logger.error(e10, "Cannot make font file local copy from Uri");
            }
            return Unit.INSTANCE;
        case 8:
            ResultKt.throwOnFailure($result);
            KProperty[] configItemArr = ConfigHelpAndAboutFragment.bindingDelegates;
            ConfigHelpAndAboutViewModel viewModel = ((ConfigHelpAndAboutFragment) this.secondArg).getViewModel();
            // The about text must already be loaded: the cast to LoadedConfigurationData throws
            // for any other data state. The loaded data is used as the paid-features summary
            // string.
            String str = (String) ((LoadedConfigurationData) ((AboutTextState) this.thirdArg).dataState).data;
            Intrinsics.checkNotNullParameter(str, "paidFeaturesSummary");
            MutableStateFlow mutableStateFlow = viewModel.uiStateFlow;
            Object expected;
            SendSupportMail sendSupportMail;
            // Compare-and-set loop. It reads the current event, builds a new one from the remote
            // support address and the summary, and retries if another writer changed the flow in
            // between. The remote value is read again on each retry.
            do {
                expected = mutableStateFlow.getValue();
                String strF = viewModel.configHelpAndAboutNavigationRepository.remoteConfig.remoteConfig.getString("support_mail");
                ((ConfigHelpAndAboutEvents) expected).getClass();
                sendSupportMail = new SendSupportMail(strF, str);
            } while (!mutableStateFlow.compareAndSet(expected, new ConfigHelpAndAboutEvents(sendSupportMail)));
            return Unit.INSTANCE;
        case 9:
            ResultKt.throwOnFailure($result);
            ReadAloudConfigFragment readAloudConfigFragment = (ReadAloudConfigFragment) this.secondArg;
            readAloudConfigFragment.getViewModel();
            // When extractData gives null, the body does nothing.
            ReadAloudConfig readAloudConfig = (ReadAloudConfig) ConfigDataViewModel.extractData((ReadAloudUiState) this.firstArg);
            if (readAloudConfig != null) {
                ConfigurationDataReadAloud configuration = readAloudConfig.configurationDataReadAloud;
                Bundle bundle = (Bundle) this.thirdArg;
                ReadAloudViewModel readAloudViewModel = readAloudConfigFragment.getViewModel();
                // A null saved-state bundle marks a fresh start, and that flag goes to the init
                // callback.
                boolean firstStart = bundle == null;
                String localeTag = configuration.language;
                Intrinsics.checkNotNullParameter(localeTag, "localeTag");
                TextToSpeech textToSpeech = readAloudViewModel.textToSpeech;
                // The previous engine is stopped and shut down before a new one replaces it, so
                // the view model holds a single engine at a time.
                if (textToSpeech != null) {
                    textToSpeech.stop();
                    textToSpeech.shutdown();
                }
                TtsSpanFactory ttsFactory = readAloudViewModel.readAloudHelper;
                // The listener wraps the task built from the locale tag and the callback built
                // from the first-start flag.
                g0_2 onInitTask = new g0_2(6, localeTag, readAloudViewModel);
                TtsInitCallback initCallback = new TtsInitCallback(firstStart, readAloudViewModel);
                readAloudViewModel.textToSpeech = new TextToSpeech(ttsFactory.context, new TtsInitListener(onInitTask, initCallback), "com.google.android.tts");
                // The posted task runs later from the view's message queue, after the label below
                // has already been set.
                readAloudConfigFragment.getBinding().getRoot().post(new TaskRunnable(10, readAloudConfigFragment, readAloudConfig));
                TextView languageView = readAloudConfigFragment.getBinding().languageView;
                readAloudConfigFragment.getViewModel();
                // getDisplayName renders the language name in the device's default locale.
                languageView.setText(ReadAloudViewModel.localeForTag(configuration.language).getDisplayName());
            }
            return Unit.INSTANCE;
        case 11:
            ResultKt.throwOnFailure($result);
            // The result stays false unless verify succeeds; key and signature errors are logged
            // and also report false.
            boolean verified = false;
            try {
                Signature signature = Signature.getInstance("SHA1withRSA");
                signature.initVerify((PublicKey) this.firstArg);
                // The text is verified as its UTF-8 bytes, so it must have been signed with the
                // same encoding.
                Charset charsetCharset = Charsets.UTF_8;
                byte[] bytes = ((String) this.secondArg).getBytes(charsetCharset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                signature.update(bytes);
                boolean verify = signature.verify((byte[]) this.thirdArg);
                if (!verify) {
                    Logger2 logger = AppLogHolder.logger;
                    logger.d("BillingSecurity:");
                    logger.v("Signature verification failed...");
                }
                verified = verify;
            } catch (NoSuchAlgorithmException e11) {
                throw new RuntimeException(e11);
            } catch (InvalidKeyException e) {
                Logger2 logger2 = AppLogHolder.logger;
                logger2.d("BillingSecurity:");
                logger2.v("Invalid key specification.");
            } catch (SignatureException e) {
                Logger2 logger22 = AppLogHolder.logger;
                logger22.d("BillingSecurity:");
                logger22.v("Signature exception.");
            }
            // The boxed Boolean is the body's result and is returned directly.
            return Boolean.valueOf(verified);
        default:
            ResultKt.throwOnFailure($result);
            LocaleSettingsFragment localeSettingsFragment = (LocaleSettingsFragment) this.secondArg;
            PickerAdapter pickerAdapter = localeSettingsFragment.localeAdapter;
            LocaleViewModel localeViewModel = (LocaleViewModel) localeSettingsFragment.viewModelDelegate.getValue();
            ConfigLocaleParameters configLocaleParameters = (ConfigLocaleParameters) ConfigDataViewModel.extractData((LocaleScreenState) this.firstArg);
            if (configLocaleParameters != null) {
                // The main and search adapters get the same locale list. Each one reapplies its
                // filter when a search is active, so filtered rows reflect the new items.
                ArrayList locales = configLocaleParameters.locales;
                Bundle bundle = (Bundle) this.thirdArg;
                pickerAdapter.getClass();
                Intrinsics.checkNotNullParameter(locales, "items");
                pickerAdapter.allItems = locales;
                pickerAdapter.notifyDataSetChanged();
                if (pickerAdapter.filtered) {
                    pickerAdapter.filterLocales();
                }
                PickerAdapter pickerAdapter2 = localeSettingsFragment.searchAdapter;
                pickerAdapter2.getClass();
                pickerAdapter2.allItems = locales;
                pickerAdapter2.notifyDataSetChanged();
                if (pickerAdapter2.filtered) {
                    pickerAdapter2.filterLocales();
                }
                Locale locale = configLocaleParameters.currentLocale;
                pickerAdapter.getClass();
                Intrinsics.checkNotNullParameter(locale, "checked");
                // The selection is set before getSelectedPosition is read, so the row notified is
                // the new locale's position.
                pickerAdapter.selection = locale;
                pickerAdapter.notifyItemChanged(pickerAdapter.getSelectedPosition());
                // The saved-state bundle goes to a task posted on the root view, which runs after
                // this update.
                localeSettingsFragment.getBinding().getRoot().post(new TaskRunnable(19, localeSettingsFragment, bundle));
            }
            return Unit.INSTANCE;
    }
}

    /**
     * Constructor for bodies bound per call: firstArg stays null until create assigns it.
     */
    public SuspendLambdaDispatch(Object obj, Object obj2, Continuation continuation, int i10) {
        super(2, continuation);
        this.stateIndex = i10;
        this.secondArg = obj;
        this.thirdArg = obj2;
    }

    /**
     * Dedicated constructor for body 8. Its parameter order differs from the others, and it sets
     * stateIndex to 8 itself.
     */
    public SuspendLambdaDispatch(PreferenceClickView preferenceClickView, Continuation continuation, ConfigHelpAndAboutFragment configHelpAndAboutFragment, AboutTextState holder) {
        super(2, continuation);
        this.stateIndex = 8;
        this.firstArg = preferenceClickView;
        this.secondArg = configHelpAndAboutFragment;
        this.thirdArg = holder;
    }
}

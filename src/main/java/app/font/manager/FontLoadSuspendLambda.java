/*
 * Loads the typeface chosen in a font configuration and publishes it in FontManagerRepository's
 * state flows. The repository launches one instance per setting: mode 0 reacts to the time font
 * and writes timeTypefaceState, and any other mode reacts to the date font and writes
 * dateTypefaceState. For each emitted configuration, invoke builds a fresh instance holding it and
 * runs invokeSuspend at once, which never suspends. A stored local copy takes priority. Otherwise
 * the configuration's subtype picks a file path, a content URI, a downloadable-font request or a
 * predefined font. When nothing loads, the flow keeps its previous typeface.
 */
package app.font.manager;

import kotlin.ResultKt;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import app.background2.PredefinedFonts;
import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.WidgetHelpers;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;

import sk.quarofen.lornevia.base.font.DownloadableFonts;
import sk.quarofen.lornevia.base.font.PredefinedTypefaces;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import app.util.AppUtils;

public final class FontLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the time font path and every other value selects the date font path, in create,
     * invoke and invokeSuspend alike.
     */
    public final int mode;
    public final FontManagerRepository repository;
    /**
     * The FontConfiguration being handled. It is null on the template instance the repository
     * builds, and create sets it on each per-emission copy.
     */
    public Object config;

    public FontLoadSuspendLambda(FontManagerRepository fontManagerRepository, Continuation completion, int i) {
        super(2, completion);
        this.mode = i;
        this.repository = fontManagerRepository;
    }

    /**
     * Builds the per-emission copy with the same repository, the given completion and the value
     * stored in config. Mode is normalized, so a template built with mode 5 yields copies with
     * mode 1.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.mode) {
            case 0:
                FontLoadSuspendLambda fontLoadSuspendLambda = new FontLoadSuspendLambda(this.repository, completion, 0);
                fontLoadSuspendLambda.config = obj;
                return fontLoadSuspendLambda;
            default:
                FontLoadSuspendLambda fontLoadSuspendLambda2 = new FontLoadSuspendLambda(this.repository, completion, 1);
                fontLoadSuspendLambda2.config = obj;
                return fontLoadSuspendLambda2;
        }
    }

    /**
     * onEach calls this for each emitted configuration. It casts the value to FontConfiguration,
     * so a value of another type throws ClassCastException here. It then makes a copy through
     * create and runs it with Unit as the resume value, so all the work is finished before invoke
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                FontLoadSuspendLambda fontLoadSuspendLambda = (FontLoadSuspendLambda) create((FontConfiguration) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                fontLoadSuspendLambda.invokeSuspend(unit);
                return unit;
            default:
                FontLoadSuspendLambda fontLoadSuspendLambda2 = (FontLoadSuspendLambda) create((FontConfiguration) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                fontLoadSuspendLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    FontConfiguration fontConfiguration = (FontConfiguration) this.config;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the coroutine was resumed with a failure; Unit passes through.
                    ResultKt.throwOnFailure(obj);
                    Context context = this.repository.context;
                    FontManagerRepository fontManagerRepository = this.repository;
                    MutableStateFlow typefaceState = fontManagerRepository.timeTypefaceState;
                    // The local copy wins over every subtype branch below. If useFontLocalCopy is
                    // true but localCopyPath returns null, no other source is tried and the state
                    // is left as it was.
                    if (fontConfiguration.useFontLocalCopy()) {
                        String localCopyPath = WidgetHelpers.localCopyPath(context, "fontTimeLocalCopy.ttf");
                        if (localCopyPath != null) {
                            Object objBuild;
                            try {
                                // With no fallback family, build returns null instead of a default
                                // typeface when the file can't be loaded, so the null check below
                                // covers that case as well as a thrown error.
                                objBuild = new Typeface.Builder(localCopyPath).setFallback(null).build();
                            } catch (Throwable e) {
                                objBuild = AppUtils.toFailure(e);
                            }
                            // A thrown error has become a Result.Failure, which is mapped to null
                            // here. A broken file therefore leaves the previous typeface in place
                            // rather than failing the collection.
                            if (objBuild instanceof Result.Failure) {
                                objBuild = null;
                            }
                            Typeface typeface = (Typeface) objBuild;
                            if (typeface != null) {
                                // getClass() only forces a NullPointerException if the flow were
                                // null. StateFlow skips the emission when the new typeface equals
                                // the current one.
                                typefaceState.getClass();
                                typefaceState.setValue(typeface);
                            }
                        }
                    } else if (fontConfiguration instanceof FontFromCardLegacy) {
                        String str = ((FontFromCardLegacy) fontConfiguration).fontFromCard;
                        // Throws if the stored path is null, and that error leaves through the
                        // outer catch instead of being turned into null.
                        Intrinsics.checkNotNullParameter(str, "fontFilePath");
                        Object objBuild2;
                        try {
                            objBuild2 = new Typeface.Builder(str).setFallback(null).build();
                        } catch (Throwable e) {
                            objBuild2 = AppUtils.toFailure(e);
                        }
                        if (objBuild2 instanceof Result.Failure) {
                            objBuild2 = null;
                        }
                        Typeface typeface2 = (Typeface) objBuild2;
                        if (typeface2 != null) {
                            typefaceState.getClass();
                            typefaceState.setValue(typeface2);
                        }
                    } else if (fontConfiguration instanceof FontFromCardScoped) {
                        String str2 = ((FontFromCardScoped) fontConfiguration).fontFromUri;
                        Intrinsics.checkNotNullParameter(str2, "uri");
                        // openFileDescriptor may return null, and it throws FileNotFoundException
                        // for a URI that can't be opened. That checked exception escapes through
                        // the outer catch and sneakyThrow.
                        ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = context.getApplicationContext().getContentResolver()
                                .openFileDescriptor(Uri.parse(str2), "r");
                        Typeface typeface;
                        if (parcelFileDescriptorOpenFileDescriptor != null) {
                            try {
                                typeface = new Typeface.Builder(parcelFileDescriptorOpenFileDescriptor.getFileDescriptor()).setFallback(null).build();
                            } catch (Throwable e) {
                                // Unlike the path-based branches, a build error here is not turned
                                // into null. The descriptor is closed with the error attached, and
                                // the error propagates out of invokeSuspend into the onEach
                                // collection.
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(parcelFileDescriptorOpenFileDescriptor, e);
                                }
                            }
                            // Typeface.Builder leaves closing a passed file descriptor to the
                            // caller once build() has been called, so it is closed here after a
                            // successful build.
                            parcelFileDescriptorOpenFileDescriptor.close();
                        } else {
                            typeface = null;
                        }
                        if (typeface != null) {
                            typefaceState.getClass();
                            typefaceState.setValue(typeface);
                        }
                    } else if (fontConfiguration instanceof FontDownloadable) {
                        FontDownloadable fontDownloadable = (FontDownloadable) fontConfiguration;
                        // Downloadable fonts load asynchronously, so nothing is written now. The
                        // typeface later reaches timeTypefaceState through timeTypefaceCallback
                        // (FontTypefaceCallback mode 1), or the failure is logged there. The
                        // Handler passed in is bound to the main looper.
                        DownloadableFonts.request(context, fontDownloadable.family, fontDownloadable.variant, fontManagerRepository.timeTypefaceCallback, new Handler(Looper.getMainLooper()));
                    } else if (fontConfiguration instanceof FontPredefined) {
                        FontPredefined predefined = (FontPredefined) fontConfiguration;
                        // Resolves the stored value key against the predefined font list. An
                        // unknown key, or a null from getTypeface, leaves the state unchanged.
                        FontPickerPredefinedFont info = findPredefinedFont(predefined.predefinedFontValueKey);
                        if (info != null) {
                            Typeface predefinedTypeface = PredefinedTypefaces.getTypeface(context, info);
                            if (predefinedTypeface != null) {
                                typefaceState.getClass();
                                typefaceState.setValue(predefinedTypeface);
                            }
                        }
                    }
                    // Also reached by a configuration that matches none of the branches, which
                    // changes nothing.
                    return Unit.INSTANCE;
                }
                default: {
                    // Same steps as mode 0 but for the date font. It writes dateTypefaceState,
                    // reads the local copy named fontDateLocalCopy.ttf and hands downloads to
                    // dateTypefaceCallback, which is FontTypefaceCallback mode 0.
                    FontConfiguration fontConfiguration2 = (FontConfiguration) this.config;
                    CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Context context2 = this.repository.context;
                    FontManagerRepository fontManagerRepository2 = this.repository;
                    MutableStateFlow typefaceState2 = fontManagerRepository2.dateTypefaceState;
                    if (fontConfiguration2.useFontLocalCopy()) {
                        String localCopyPath2 = WidgetHelpers.localCopyPath(context2, "fontDateLocalCopy.ttf");
                        if (localCopyPath2 != null) {
                            Object objBuild3;
                            try {
                                objBuild3 = new Typeface.Builder(localCopyPath2).setFallback(null).build();
                            } catch (Throwable e) {
                                objBuild3 = AppUtils.toFailure(e);
                            }
                            if (objBuild3 instanceof Result.Failure) {
                                objBuild3 = null;
                            }
                            Typeface typeface3 = (Typeface) objBuild3;
                            if (typeface3 != null) {
                                typefaceState2.getClass();
                                typefaceState2.setValue(typeface3);
                            }
                        }
                    } else if (fontConfiguration2 instanceof FontFromCardLegacy) {
                        String str5 = ((FontFromCardLegacy) fontConfiguration2).fontFromCard;
                        Intrinsics.checkNotNullParameter(str5, "fontFilePath");
                        Object objBuild4;
                        try {
                            objBuild4 = new Typeface.Builder(str5).setFallback(null).build();
                        } catch (Throwable e) {
                            objBuild4 = AppUtils.toFailure(e);
                        }
                        if (objBuild4 instanceof Result.Failure) {
                            objBuild4 = null;
                        }
                        Typeface typeface4 = (Typeface) objBuild4;
                        if (typeface4 != null) {
                            typefaceState2.getClass();
                            typefaceState2.setValue(typeface4);
                        }
                    } else if (fontConfiguration2 instanceof FontFromCardScoped) {
                        String str6 = ((FontFromCardScoped) fontConfiguration2).fontFromUri;
                        Intrinsics.checkNotNullParameter(str6, "uri");
                        ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor2 = context2.getApplicationContext().getContentResolver()
                                .openFileDescriptor(Uri.parse(str6), "r");
                        Typeface typeface5;
                        if (parcelFileDescriptorOpenFileDescriptor2 != null) {
                            try {
                                // As in mode 0, a build failure closes the descriptor and
                                // propagates instead of becoming null.
                                typeface5 = new Typeface.Builder(parcelFileDescriptorOpenFileDescriptor2.getFileDescriptor()).setFallback(null).build();
                            } catch (Throwable e1) {
                                try {
                                    throw e1;
                                } finally {
                                    CloseableKt.closeFinally(parcelFileDescriptorOpenFileDescriptor2, e1);
                                }
                            }
                            parcelFileDescriptorOpenFileDescriptor2.close();
                        } else {
                            typeface5 = null;
                        }
                        if (typeface5 != null) {
                            typefaceState2.getClass();
                            typefaceState2.setValue(typeface5);
                        }
                    } else if (fontConfiguration2 instanceof FontDownloadable) {
                        FontDownloadable fontDownloadable2 = (FontDownloadable) fontConfiguration2;
                        DownloadableFonts.request(context2, fontDownloadable2.family, fontDownloadable2.variant, fontManagerRepository2.dateTypefaceCallback, new Handler(Looper.getMainLooper()));
                    } else if (fontConfiguration2 instanceof FontPredefined) {
                        FontPredefined predefined2 = (FontPredefined) fontConfiguration2;
                        FontPickerPredefinedFont info2 = findPredefinedFont(predefined2.predefinedFontValueKey);
                        if (info2 != null) {
                            Typeface predefinedTypeface2 = PredefinedTypefaces.getTypeface(context2, info2);
                            if (predefinedTypeface2 != null) {
                                typefaceState2.getClass();
                                typefaceState2.setValue(predefinedTypeface2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves unchanged, so the collector sees the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /** The predefined font whose value keys contain key, or null. */
    private static FontPickerPredefinedFont findPredefinedFont(String key) {
        // Scans PredefinedFonts.fonts in order and returns the first match, so if two fonts listed
        // the same key the earlier one wins. An empty list gives null.
        for (Object font : PredefinedFonts.fonts) {
            if (ArraysKt.contains(((FontPickerPredefinedFont) font).getValueKeys(), key)) {
                return (FontPickerPredefinedFont) font;
            }
        }
        return null;
    }

    // Rethrows checked exceptions from the file descriptor calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

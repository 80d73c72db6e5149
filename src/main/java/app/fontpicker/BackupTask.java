/*
 * Runs one of four background jobs as a two-argument suspend lambda, and the mode field picks the
 * job: loading the bundled web-font list into a FontViewModel, copying a file into the cache
 * directory, writing a backup data set as JSON to a document URI, or writing it to a local file.
 * Each start goes through invoke, which calls create to build a fresh task that holds the same
 * captured values plus the CoroutineScope receiver, and then runs invokeSuspend on that task. The
 * owner and parameter fields are untyped and mean different things in each mode, so the
 * constructors, create and invokeSuspend must agree on the casts for every mode.
 */
package app.fontpicker;

import java.util.Arrays;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function2;
import kotlin.io.TextStreamsKt;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.Result;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import app.log.AppLogHolder;
import android.content.Context;

import app.log.Logger2;



import app.backup3.BackupService;

import backup5.BackupDataSet;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.documentfile.provider.DocumentFile;



import kotlin.jvm.internal.Intrinsics;


import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;




import sk.quarofen.lornevia.fontpicker.data.WebFontItem;
import app.util.AppUtils;
import views.ViewBindings;
import app.dimensions.WidgetDimensions;



public final class BackupTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * In modes 1 to 3, create sets this to the coroutine receiver. In mode 0 it holds the
     * FontViewModel from the second constructor, and create carries it over unchanged.
     */
    public Object result;
    /**
     * BackupService in modes 1 and 2, the target File in mode 3, and the Context in mode 0.
     */
    public final Object owner;
    /**
     * Meaning by mode. In mode 1, suspendCallParams1 is the cache file name and suspendCallParams2
     * is the source path. In mode 2 they are the DocumentFile and the BackupDataSet, and in mode 3
     * the BackupService and the BackupDataSet. In mode 0 they are the category and subset output
     * lists.
     */
    public final Object suspendCallParams2;
    public final Object suspendCallParams1;
    /**
     * 0 loads the font list, 1 copies into the cache, 2 writes to a document, and any other value
     * writes to a local file.
     */
    public final int mode;

    /**
     * Constructor for modes 1 to 3. Result stays unset until create assigns the scope.
     */
    public BackupTask(Object owner, Object suspendCallParams1, Object suspendCallParams2, Continuation continuation, int mode) {

        super(2, continuation);

        this.mode = mode;
        this.owner = owner;
        this.suspendCallParams1 = suspendCallParams1;
        this.suspendCallParams2 = suspendCallParams2;
    }

    /**
     * Constructor for mode 0. The Context takes owner, so the FontViewModel goes in result, and
     * the two lists are filled in place as outputs.
     */
    public BackupTask(FontViewModel fontViewModel, Context context, ArrayList categories, ArrayList subsets, Continuation continuation) {

        super(2, continuation);

        this.mode = 0;
        this.result = fontViewModel;
        this.owner = context;
        this.suspendCallParams1 = categories;
        this.suspendCallParams2 = subsets;
    }

    /**
     * All branches do the same thing. Each builds a fresh task through create with the scope and
     * continuation, then starts it with Unit as the resume value, so this instance is never run or
     * changed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        int mode = this.mode;

        switch (mode) {

            case 0: {

                return ((BackupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            case 1: {

                return ((BackupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            case 2: {

                return ((BackupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            default: {

                return ((BackupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Copies the captured values into a new task of the same mode. Modes 1 to 3 store the scope
     * argument in result. Mode 0 needs result for the FontViewModel and drops the scope.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        int mode = this.mode;

        switch (mode) {

            case 0: {

                BackupTask backupTask = new BackupTask((FontViewModel) this.result, (Context) this.owner, (ArrayList) this.suspendCallParams1, (ArrayList) this.suspendCallParams2, continuation);

                return backupTask;
            }

            case 1: {

                BackupTask backupTask2 = new BackupTask((BackupService) this.owner, (String) this.suspendCallParams1, (String) this.suspendCallParams2, continuation, 1);

                backupTask2.result = obj;
                return backupTask2;
            }

            case 2: {

                BackupTask backupTask3 = new BackupTask((BackupService) this.owner, (DocumentFile) this.suspendCallParams1, (BackupDataSet) this.suspendCallParams2, continuation, 2);

                backupTask3.result = obj;
                return backupTask3;
            }

            default: {

                BackupTask backupTask4 = new BackupTask((File) this.owner, (BackupService) this.suspendCallParams1, (BackupDataSet) this.suspendCallParams2, continuation, 3);

                backupTask4.result = obj;
                return backupTask4;
            }
        }
    }

    /**
     * No branch calls a suspending function, so each one returns its value directly.
     */
    @Override
    public final Object invokeSuspend(Object obj) {

        // checked exceptions are passed on unchecked, as the Kotlin source does
        try {

            int mode = this.mode;
            Object obj3 = null;

            switch (mode) {

                case 0: {

                    // Rethrows the exception if the coroutine was resumed with a failure, before
                    // the asset is opened.
                    ResultKt.throwOnFailure(obj);

                    FontViewModel fontViewModel = (FontViewModel) this.result;
                    Context context = (Context) this.owner;
                    ArrayList arrayList = (ArrayList) this.suspendCallParams1;
                    ArrayList arrayList2 = (ArrayList) this.suspendCallParams2;

                    // Builds the List<WebFontItem> type, so that Moshi returns an adapter for the
                    // whole JSON array instead of one item.
                    Type[] typeArguments = {WebFontItem.class};
                    Type cls = Types.newParameterizedType(List.class, typeArguments);

                    JsonAdapter generatedAdapter = fontViewModel.moshi.adapter(cls);
                    Intrinsics.checkNotNullExpressionValue(generatedAdapter, "adapter(...)");

                    // The bundled asset is decoded as UTF-8 through an 8192-char buffer.
                    InputStream inputStreamOpen = context.getAssets().open("webfonts/webfonts.json");
                    Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");

                    InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, Charsets.UTF_8);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);

                    String strReadText;
                    // If reading throws, closeFinally closes the reader with that throwable and
                    // the error propagates. On success the reader is closed right after reading.
                    try {

                        strReadText = ViewBindings.readText(bufferedReader);
                    } catch (Throwable th) {

                        try {

                            throw th;
                        } finally {

                            CloseableKt.closeFinally(bufferedReader, th);
                        }
                    }
                    bufferedReader.close();

                    // Moshi returns null for a JSON null. In that case webFonts becomes null, the
                    // lists are left untouched, and the task returns null instead of Unit.
                    List list = (List) generatedAdapter.fromJson(strReadText);
                    fontViewModel.webFonts = list;

                    if (list != null) {

                        // Gathers distinct categories and subsets in first-seen order. For
                        // example, categories serif, sans-serif, serif give [serif, sans-serif].
                        // Entries already present in the passed lists are kept and not added
                        // again.
                        for (WebFontItem webFontItem : (List<WebFontItem>) list) {

                            if (!arrayList.contains(webFontItem.category)) {

                                arrayList.add(webFontItem.category);
                            }

                            Iterator<String> it = Arrays.asList(webFontItem.subsets).iterator();

                            while (it.hasNext()) {

                                String next = it.next();

                                if (!arrayList2.contains(next)) {

                                    arrayList2.add(next);
                                }
                            }

                        }

                        obj3 = Unit.INSTANCE;
                    }

                    return obj3;
                }

                case 1: {

                    // Copies the file at path str2 into the app cache directory under the name str
                    // and returns the copy's absolute path.
                    BackupService backupService = (BackupService) this.owner;

                    CoroutineScope appCoroutineScope = (CoroutineScope) this.result;

                    String str = (String) this.suspendCallParams1;
                    String str2 = (String) this.suspendCallParams2;
                    ResultKt.throwOnFailure(obj);

                    File file = new File(WidgetDimensions.cacheDir(backupService.context), str);

                    Object failure;

                    // A null source path yields null without touching the file system.
                    if (str2 != null) {

                        try {

                            // Overwrite is false, so an existing cache file with that name makes
                            // copyTo throw. That error is caught like any other copy error.
                            FilesKt.copyTo(new File(str2), file, false, 8192);
                            failure = file.getAbsolutePath();
                        } catch (Throwable th) {

                            failure = AppUtils.toFailure(th);
                        }

                    } else {

                        failure = null;
                    }

                    // Any failure becomes null, so the caller sees either a path or null.
                    return (String) (failure instanceof Result.Failure ? null : failure);
                }

                case 2: {

                    CoroutineScope appCoroutineScope2 = (CoroutineScope) this.result;

                    ResultKt.throwOnFailure(obj);

                    BackupService backupService2 = (BackupService) this.owner;

                    DocumentFile uriHolder = (DocumentFile) this.suspendCallParams1;
                    BackupDataSet backupDataSet = (BackupDataSet) this.suspendCallParams2;

                    Object failure4;

                    try {

                        // Writes the settings store's JSON for the data set to the document's URI
                        // through the content resolver.
                        OutputStream outputStreamOpenOutputStream = backupService2.contentResolver.openOutputStream(uriHolder.getUri());

                        // If the resolver returns no stream, nothing is written, but the result
                        // below is still TRUE.
                        if (outputStreamOpenOutputStream != null) {

                            try {

                                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStreamOpenOutputStream, Charsets.UTF_8);
                                BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);

                                // On error, writer and stream are closed through closeFinally so
                                // the first throwable is kept. On success they are closed
                                // normally.
                                try {
                                    bufferedWriter.write(backupService2.settingsStore.toJson(backupDataSet));
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(bufferedWriter, th);
                                    }
                                }

                                bufferedWriter.close();

                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(outputStreamOpenOutputStream, th);
                                }
                            }

                            outputStreamOpenOutputStream.close();
                        }

                        failure4 = Boolean.TRUE;
                    } catch (Throwable th) {

                        failure4 = AppUtils.toFailure(th);
                    }

                    final Throwable thExceptionOrNull2 = (failure4 instanceof Result.Failure ? ((Result.Failure) failure4).exception : null);

                    if (thExceptionOrNull2 != null) {

                        // A failure is logged as a warning under the BackupService: tag, and the
                        // caller gets FALSE.
                        final Logger2 logger = AppLogHolder.logger;
                        logger.setTag("BackupService:");
                        logger.warn(thExceptionOrNull2, "Cannot save backup file!");
                    }

                    return failure4 instanceof Result.Failure ? Boolean.FALSE : failure4;
                }

                default: {

                    CoroutineScope appCoroutineScope3 = (CoroutineScope) this.result;

                    ResultKt.throwOnFailure(obj);

                    File file2 = (File) this.owner;

                    BackupService backupService3 = (BackupService) this.suspendCallParams1;
                    BackupDataSet backupDataSet2 = (BackupDataSet) this.suspendCallParams2;

                    // failure2 starts as the target file. A successful write leaves the File as
                    // the value given to ResultBox.boxResult, and a throw replaces it with the
                    // value from toFailure.
                    Object failure2 = file2;

                    try {

                        // FileOutputStream creates the file, or truncates an existing one, before
                        // the JSON is written.
                        OutputStreamWriter outputStreamWriter2 = new OutputStreamWriter(new FileOutputStream(file2), Charsets.UTF_8);
                        BufferedWriter bufferedWriter2 = new BufferedWriter(outputStreamWriter2, 8192);

                        try {
                            bufferedWriter2.write(backupService3.settingsStore.toJson(backupDataSet2));
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {

                                CloseableKt.closeFinally(bufferedWriter2, th);
                            }
                        }

                        bufferedWriter2.close();

                    } catch (Throwable th) {

                        failure2 = AppUtils.toFailure(th);
                    }

                    // A failure is logged with its own message. The file-or-failure value is boxed
                    // and returned in either case.
                    final Throwable thExceptionOrNull = (failure2 instanceof Result.Failure ? ((Result.Failure) failure2).exception : null);

                    if (thExceptionOrNull != null) {

                        final Logger2 logger2 = AppLogHolder.logger;
                        logger2.setTag("BackupService:");
                        logger2.warn(thExceptionOrNull, "Cannot save backup file into cache!");
                    }

                    return ResultBox.boxResult(failure2);
                }
            }
        } catch (Throwable thrown) {
            // A throwable that escapes a branch, such as a failed resume value or an asset read
            // error in mode 0, is rethrown as the same object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is unchecked, so a checked exception leaves without a throws
     * clause. The method never returns, and its RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

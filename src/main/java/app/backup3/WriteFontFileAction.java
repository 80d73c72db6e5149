/*
 * Stores one Base64-encoded file from a backup data set in the app's font directory, chosen by
 * label: 0 the background image as dateOfCreation plus .jpeg, 1 the time font with _time.ttf, and
 * any other label the date font with _date.ttf. Each case records the file's absolute path in the
 * data set, writes only when the file is missing or empty, and removes the file if writing fails.
 * invoke runs a fresh instance from create with Unit, and every finished case returns Unit.
 */
package app.backup3;

import backup5.BackupDataSet;
import app.util.AppUtils;
import app.util2.DateTimeUtils;
import kotlin.io.CloseableKt;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.dimensions.WidgetDimensions;

public final class WriteFontFileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final BackupService owner;
    public final BackupDataSet fontInfo;
    /**
     * Base64 text for the one file this label writes; it is decoded only when a write is needed.
     */
    public final String fontData;

    public WriteFontFileAction(BackupService backupService, BackupDataSet backupDataSet, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.owner = backupService;
        this.fontInfo = backupDataSet;
        this.fontData = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((WriteFontFileAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((WriteFontFileAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WriteFontFileAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The data set and the text carry over; labels above 2 become 2, the date font case.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new WriteFontFileAction(this.owner, this.fontInfo, this.fontData, continuation, 0);
            case 1:
                return new WriteFontFileAction(this.owner, this.fontInfo, this.fontData, continuation, 1);
            default:
                return new WriteFontFileAction(this.owner, this.fontInfo, this.fontData, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    AppUtils.throwIfError(obj);
                    // Files are named after dateOfCreation, so one data set maps to fixed names: a
                    // value of 42 gives 42.jpeg, 42_time.ttf and 42_date.ttf.
                    File file = new File(WidgetDimensions.getFontDir(this.owner.context), this.fontInfo.dateOfCreation + ".jpeg");
                    // The path is stored before the existence check, so the data set points at the
                    // file whether it is written now or was already there.
                    this.fontInfo.backgroundImageFilePath = file.getAbsolutePath();
                    // A non-empty file with that name is kept as it is, so a repeated run skips
                    // the write; a file of length 0 is written over.
                    if (!file.exists() || file.length() == 0) {
                        // If the write fails, the partial file is removed so a later run writes it
                        // again.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            fileOutputStream.write(DateTimeUtils.decodeBase64(this.fontData));
                        } catch (Throwable e) {
                            // closeFinally closes the stream, adding any close error as
                            // suppressed; the delete then runs before the original error is
                            // rethrown.
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream, e);
                                file.delete();
                            }
                        }
                        // This close runs only after a successful write, so an error thrown by
                        // close itself leaves the file in place.
                        fileOutputStream.close();
                    }
                    return Unit.INSTANCE;
                case 1:
                    AppUtils.throwIfError(obj);
                    // The time font goes under the _time.ttf name and is recorded in
                    // timeFontFilePath, with the same keep, write and delete rules as the image
                    // case.
                    File file2 = new File(WidgetDimensions.getFontDir(this.owner.context), this.fontInfo.dateOfCreation + "_time.ttf");
                    this.fontInfo.timeFontFilePath = file2.getAbsolutePath();
                    if (!file2.exists() || file2.length() == 0) {
                        FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                        try {
                            fileOutputStream2.write(DateTimeUtils.decodeBase64(this.fontData));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream2, e);
                                file2.delete();
                            }
                        }
                        fileOutputStream2.close();
                    }
                    return Unit.INSTANCE;
                default:
                    AppUtils.throwIfError(obj);
                    // The date font goes under the _date.ttf name and is recorded in
                    // dateFontFilePath; every label other than 0 and 1 lands here.
                    File file3 = new File(WidgetDimensions.getFontDir(this.owner.context), this.fontInfo.dateOfCreation + "_date.ttf");
                    this.fontInfo.dateFontFilePath = file3.getAbsolutePath();
                    if (!file3.exists() || file3.length() == 0) {
                        FileOutputStream fileOutputStream3 = new FileOutputStream(file3);
                        try {
                            fileOutputStream3.write(DateTimeUtils.decodeBase64(this.fontData));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream3, e);
                                file3.delete();
                            }
                        }
                        fileOutputStream3.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked IO exceptions from any case leave through sneakyThrow as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T hides the checked type; nothing is ever returned.
        throw (T) thrown;
    }
}

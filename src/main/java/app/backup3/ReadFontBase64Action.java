/*
 * Reads one locally stored file whole and returns it as Base64 text, picking the file by label: 0
 * reads the background image at the path the background repository reports, 1 the date font copy,
 * and any other label the time font copy. Each call to invoke builds a fresh instance via create
 * and runs it with Unit, so runs share no state. A read failure closes the stream and propagates
 * unchanged to the awaiting caller.
 */
package app.backup3;

import android.util.Base64;
import app.helpers.WidgetHelpers;
import app.util.AppUtils;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import java.io.FileInputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ReadFontBase64Action extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final BackupService owner;

    public ReadFontBase64Action(BackupService backupService, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.owner = backupService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((ReadFontBase64Action) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ReadFontBase64Action) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReadFontBase64Action) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Labels above 2 collapse to 2, which reads the same file as the default case.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new ReadFontBase64Action(this.owner, continuation, 0);
            case 1:
                return new ReadFontBase64Action(this.owner, continuation, 1);
            default:
                return new ReadFontBase64Action(this.owner, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    AppUtils.throwIfError(obj);
                    // The whole file is read into memory at once; for example, a 3000-byte file
                    // gives 4000 Base64 characters, plus the line breaks added below.
                    FileInputStream fileInputStream = new FileInputStream(this.owner.backgroundImageLocalCopyPathRepository.getBackgroundPath());
                    byte[] bytes;
                    try {
                        bytes = ByteStreamsKt.readBytes(fileInputStream);
                    } catch (Throwable e) {
                        // closeFinally closes the stream, attaching any close failure to the
                        // original error as suppressed, and then the original is rethrown; on
                        // success the close below runs instead.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(fileInputStream, e);
                        }
                    }
                    fileInputStream.close();
                    // Flag 0 is Base64.DEFAULT, which wraps the output into 76-character lines, so
                    // readers must accept embedded newlines.
                    String encodeToString = Base64.encodeToString(bytes, 0);
                    Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
                    return encodeToString;
                case 1:
                    AppUtils.throwIfError(obj);
                    // The date font copy has the fixed name fontDateLocalCopy.ttf in the place
                    // WidgetHelpers.localCopyPath resolves; SaveFontCopyAction writes that name
                    // under its label 2.
                    FileInputStream fileInputStream2 = new FileInputStream(WidgetHelpers.localCopyPath(this.owner.fontManagerRepository.context, "fontDateLocalCopy.ttf"));
                    byte[] bytes2;
                    try {
                        bytes2 = ByteStreamsKt.readBytes(fileInputStream2);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(fileInputStream2, e);
                        }
                    }
                    fileInputStream2.close();
                    String encodeToString2 = Base64.encodeToString(bytes2, 0);
                    Intrinsics.checkNotNullExpressionValue(encodeToString2, "encodeToString(...)");
                    return encodeToString2;
                default:
                    AppUtils.throwIfError(obj);
                    // The same steps apply to the time font copy, which SaveFontCopyAction writes
                    // under label 1, so the two classes number their fonts differently.
                    FileInputStream fileInputStream3 = new FileInputStream(WidgetHelpers.localCopyPath(this.owner.fontManagerRepository.context, "fontTimeLocalCopy.ttf"));
                    byte[] bytes3;
                    try {
                        bytes3 = ByteStreamsKt.readBytes(fileInputStream3);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(fileInputStream3, e);
                        }
                    }
                    fileInputStream3.close();
                    String encodeToString3 = Base64.encodeToString(bytes3, 0);
                    Intrinsics.checkNotNullExpressionValue(encodeToString3, "encodeToString(...)");
                    return encodeToString3;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged; sneakyThrow only hides it
            // from Java's checked-exception rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the throw pass as unchecked; the RuntimeException return
        // type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}

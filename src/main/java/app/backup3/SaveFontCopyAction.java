/*
 * Decodes Base64 text and writes the bytes over one local copy file, chosen by label: 0 the
 * background image at the path the background repository reports, 1 the time font copy, and any
 * other label the date font copy. It writes the same three files ReadFontBase64Action reads,
 * though the two number the fonts differently (there 1 is the date font). invoke runs a fresh
 * instance from create with Unit, and a write or decode failure closes the stream and propagates.
 */
package app.backup3;

import app.helpers.WidgetHelpers;
import app.util.AppUtils;
import app.util2.DateTimeUtils;
import kotlin.io.CloseableKt;
import java.io.FileOutputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFontCopyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final BackupService owner;
    /**
     * Base64 text, passed unchanged to every copy that create makes.
     */
    public final String fontData;

    public SaveFontCopyAction(BackupService backupService, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.owner = backupService;
        this.fontData = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((SaveFontCopyAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SaveFontCopyAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SaveFontCopyAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Labels above 2 become 2, the date font case.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new SaveFontCopyAction(this.owner, this.fontData, continuation, 0);
            case 1:
                return new SaveFontCopyAction(this.owner, this.fontData, continuation, 1);
            default:
                return new SaveFontCopyAction(this.owner, this.fontData, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    AppUtils.throwIfError(obj);
                    String path = this.owner.backgroundImageLocalCopyPathRepository.getBackgroundPath();
                    // A null path skips the write and returns null, while a written file returns
                    // Unit, so the caller can tell the two apart.
                    if (path != null) {
                        // Opening the stream creates the file or truncates an existing one before
                        // any bytes are decoded, so the old content is gone even if decoding then
                        // fails.
                        FileOutputStream fileOutputStream = new FileOutputStream(path);
                        try {
                            fileOutputStream.write(DateTimeUtils.decodeBase64(this.fontData));
                        } catch (Throwable e) {
                            // closeFinally closes the stream, adding any close error to the
                            // original as suppressed, and then the original is rethrown.
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream, e);
                            }
                        }
                        // On success the stream is closed here, and a failure on close propagates
                        // as an exception.
                        fileOutputStream.close();
                        return Unit.INSTANCE;
                    }
                    return null;
                case 1:
                    AppUtils.throwIfError(obj);
                    // The time font copy has the fixed name fontTimeLocalCopy.ttf; writing here
                    // changes what ReadFontBase64Action returns for its default label.
                    String localCopyPath = WidgetHelpers.localCopyPath(this.owner.fontManagerRepository.context, "fontTimeLocalCopy.ttf");
                    if (localCopyPath != null) {
                        FileOutputStream fileOutputStream2 = new FileOutputStream(localCopyPath);
                        try {
                            fileOutputStream2.write(DateTimeUtils.decodeBase64(this.fontData));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream2, e);
                            }
                        }
                        fileOutputStream2.close();
                        return Unit.INSTANCE;
                    }
                    return null;
                default:
                    AppUtils.throwIfError(obj);
                    // The date font copy is fontDateLocalCopy.ttf, which ReadFontBase64Action
                    // reads under label 1.
                    String localCopyPath2 = WidgetHelpers.localCopyPath(this.owner.fontManagerRepository.context, "fontDateLocalCopy.ttf");
                    if (localCopyPath2 != null) {
                        FileOutputStream fileOutputStream3 = new FileOutputStream(localCopyPath2);
                        try {
                            fileOutputStream3.write(DateTimeUtils.decodeBase64(this.fontData));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream3, e);
                            }
                        }
                        fileOutputStream3.close();
                        return Unit.INSTANCE;
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked IO exceptions leave the block unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T makes the throw unchecked; the declared return value is never produced.
        throw (T) thrown;
    }
}

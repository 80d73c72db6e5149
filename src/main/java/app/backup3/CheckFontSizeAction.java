/*
 * Runs one of two checks on a DocumentFile as a coroutine block, chosen by label: label 0 answers
 * whether the file is usable as a font, and any other label returns the file's children sorted by
 * name, newest first. invoke builds a fresh copy through create and runs it with Unit, so each
 * call works on its own instance.
 */
package app.backup3;

import app.util.AppUtils;
import androidx.documentfile.provider.DocumentFile;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckFontSizeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final DocumentFile fontFile;

    public CheckFontSizeAction(DocumentFile fontFile, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.fontFile = fontFile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((CheckFontSizeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CheckFontSizeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Only fontFile and the label carry over; any non-zero label becomes 1, which invokeSuspend
     * handles exactly like every other non-zero label.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new CheckFontSizeAction(this.fontFile, continuation, 0);
            default:
                return new CheckFontSizeAction(this.fontFile, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                AppUtils.throwIfError(obj);
                // Accepted only when it exists, is readable and is smaller than 8 MiB.
                return Boolean.valueOf(this.fontFile.exists() && this.fontFile.canRead() && this.fontFile.length() < 8388608L);
            default:
                AppUtils.throwIfError(obj);
                DocumentFile fontFile = this.fontFile;
                // A null file, or a listing that comes back null, gives null rather than an empty
                // list, so callers must check for null.
                if (fontFile == null) {
                    return null;
                }
                // String.valueOf turns a null name into the text "null", so unnamed entries sort
                // as if named that. Names are compared character by character, not by value: "9"
                // and "10" come out as "9", "10".
                DocumentFile[] children = fontFile.listFiles();
                if (children == null) {
                    return null;
                }
                // Backup files are named after their creation time, so by name, descending, the
                // newest comes first (where a created backup is put).
                return ArraysKt.sortedWith(children, (first, second) -> String.valueOf(second.getName()).compareTo(String.valueOf(first.getName())));
        }
    }
}

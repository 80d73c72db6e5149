/*
 * Suspend body that does one of four jobs on its string field, chosen by kind. Kinds 0 and 3 build
 * a Typeface from a font file path. Kind 0 wraps the result in LoadSuccess or LoadFailed(1), while
 * kind 3 returns the typeface or null. Kind 1 decodes Base64 X.509 bytes into an RSA public key,
 * and kind 2 returns the decoded bytes. Exceptions, checked ones included, reach the caller
 * unchanged.
 */
package app.fontpicker4;

import kotlin.ResultKt;
import android.util.Base64;
import android.graphics.Typeface;




import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import app.util.AppUtils;
import app.util2.DateTimeUtils;

public final class TypefaceLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: preview load result, 1: RSA public key, 2: decoded bytes, otherwise: typeface or null.
    public final int kind;
    /**
     * Holds a font file path for kinds 0 and 3, and Base64 text for kinds 1 and 2.
     */
    public final String fontFilePath;

    public TypefaceLoadContinuation(String str, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fontFilePath = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                // Every branch makes a copy bound to the caller's continuation and runs it; the
                // scope argument is not used.
                return ((TypefaceLoadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TypefaceLoadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TypefaceLoadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TypefaceLoadContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new TypefaceLoadContinuation(this.fontFilePath, continuation, 0);
            case 1:
                return new TypefaceLoadContinuation(this.fontFilePath, continuation, 1);
            case 2:
                return new TypefaceLoadContinuation(this.fontFilePath, continuation, 2);
            default:
                // Kinds above 2 become 3, which matches the default branch of invokeSuspend.
                return new TypefaceLoadContinuation(this.fontFilePath, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object typeface;
            Object typeface2;
            int kind = this.kind;
            String str = this.fontFilePath;
            switch (kind) {
                case 0:
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the coroutine was resumed with a failed Result.
                    ResultKt.throwOnFailure(obj);
                    Intrinsics.checkNotNullParameter(str, "fontFilePath");
                    try {
                        // Any exception while building is turned into a Result failure, which is
                        // then mapped to null.
                        typeface2 = new Typeface.Builder(str).setFallback(null).build();
                    } catch (Throwable th) {
                        typeface2 = AppUtils.toFailure(th);
                    }
                    if (typeface2 instanceof Result.Failure) {
                        typeface2 = null;
                    }
                    Typeface typeface3 = (Typeface) typeface2;
                    // A failed build gives LoadFailed(1) rather than an exception, so the preview
                    // can show its error state.
                    return typeface3 != null ? new LoadSuccess(typeface3) : new LoadFailed(1);
                case 1:
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Base64.DEFAULT accepts line breaks in the input; malformed input throws
                    // IllegalArgumentException.
                    byte[] decodeBase643 = Base64.decode(str, Base64.DEFAULT);
                    // Bytes that are not a valid X.509 RSA key make generatePublic throw
                    // InvalidKeySpecException, which the outer catch rethrows.
                    return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodeBase643));
                case 2:
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    return Base64.decode(str, Base64.DEFAULT);
                default:
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    Intrinsics.checkNotNullParameter(str, "fontFilePath");
                    try {
                        typeface = new Typeface.Builder(str).setFallback(null).build();
                    } catch (Throwable th3) {
                        typeface = AppUtils.toFailure(th3);
                    }
                    if (typeface instanceof Result.Failure) {
                        typeface = null;
                    }
                    // Unlike kind 0, a failed build is returned here as a plain null.
                    return (Typeface) typeface;
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions from KeyFactory unchanged, even though invokeSuspend
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * A two-argument suspending predicate that is true when its value, cast to OutgoingContent, is
 * non-null. invoke casts its first argument to OutgoingContent, and a mismatched type throws
 * there. It then builds a fresh arity-2 instance through create with that value and continuation,
 * and runs it at once with Unit as the result.
 */
package app.serialization;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter$serialize$fromExtension$2", f = "KotlinxSerializationConverter.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SerializeExtensionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object $result) {
        // The cast accepts null, so a null value passes through and the predicate returns false.
        io.ktor.http.content.OutgoingContent value = (io.ktor.http.content.OutgoingContent) this.value;
        ResultKt.throwOnFailure($result);
        return value != null;
    }

    // Always throws; never yields an instance.
    public SerializeExtensionLambda() {
        super(0);
        throw null;
    }

    public SerializeExtensionLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Nothing besides value is carried over, because this class holds no other state.
        SerializeExtensionLambda lambda = new SerializeExtensionLambda(2, completion);
        lambda.value = value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SerializeExtensionLambda) (Object) this.create((io.ktor.http.content.OutgoingContent) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object value;
}

/*
 * A two-argument suspending predicate that is true when its value is non-null or the captured byte
 * channel is closed for reading. invoke builds a fresh instance through create, stores the
 * argument in value, and then runs it at once with Unit as the result. Each call therefore tests
 * its own value against the shared channel.
 */
package app.serialization;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter$deserialize$fromExtension$2", f = "KotlinxSerializationConverter.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DeserializeExtensionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object $result) {
        Object value = this.value;
        // throwOnFailure rethrows if the resume result holds a failure, so the predicate is
        // evaluated only on a successful resume.
        ResultKt.throwOnFailure($result);
        return value != null || this.channel.isClosedForRead();
    }

    public DeserializeExtensionLambda(io.ktor.utils.io.ByteReadChannel channel, kotlin.coroutines.Continuation<? super DeserializeExtensionLambda> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.channel = channel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        DeserializeExtensionLambda lambda = new DeserializeExtensionLambda(this.channel, (kotlin.coroutines.Continuation) completion);
        lambda.value = value;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeserializeExtensionLambda) (Object) this.create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object value;
    public final io.ktor.utils.io.ByteReadChannel channel;
}

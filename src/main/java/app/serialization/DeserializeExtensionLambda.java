package app.serialization;

import je.p_2;

import ud.b0_2;
import ud.o_2;

@be.e_2(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter$deserialize$fromExtension$2", f = "KotlinxSerializationConverter.kt", l = {}, m = "invokeSuspend", v = 1)
public final class DeserializeExtensionLambda extends be.i_2 implements p_2 {

    @Override
    public final Object invokeSuspend(Object $result) {
        Object value = this.value;
        ae.a_2 suspended = ae.a_2.COROUTINE_SUSPENDED;
        o_2.b($result);
        // This is true whenever value is non-null. The channel is queried only when value is null.
        return value != null || this.channel.h();
    }

    public DeserializeExtensionLambda(io.ktor.utils.io.i_2 channel, zd.e_2<? super DeserializeExtensionLambda> completion) {
        super(2, (zd.e_2) completion);
        this.channel = channel;
    }

    @Override
    public final zd.e_2<b0_2> create(Object value, zd.e_2<?> completion) {
        // Each call gets its own lambda carrying the same channel, so concurrent invocations do
        // not share value.
        DeserializeExtensionLambda lambda = new DeserializeExtensionLambda(this.channel, (zd.e_2) completion);
        lambda.value = value;
        return (zd.e_2<b0_2>) (zd.e_2) lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Always builds a fresh instance through create before running it, so this instance's
        // value stays untouched.
        return ((DeserializeExtensionLambda) (Object) this.create(p1, (zd.e_2) p2)).invokeSuspend(b0_2.a);
    }

    public Object value;
    public final io.ktor.utils.io.i_2 channel;
}

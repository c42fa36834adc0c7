package app.serialization;

import je.p_2;

import ud.b0_2;
import ud.o_2;

@be.e_2(c = "io.ktor.serialization.kotlinx.KotlinxSerializationConverter$serialize$fromExtension$2", f = "KotlinxSerializationConverter.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SerializeExtensionLambda extends be.i_2 implements p_2 {

    @Override
    public final Object invokeSuspend(Object $result) {
        xc.d_2 value = (xc.d_2) this.value;
        ae.a_2 suspended = ae.a_2.COROUTINE_SUSPENDED;
        o_2.b($result);
        // The result depends only on whether value is non-null. A non-null p1 of another type
        // fails the cast in invoke first.
        return value != null;
    }

    // Always throws; never yields an instance.
    public SerializeExtensionLambda() {
        super(0);
        throw null;
    }

    public SerializeExtensionLambda(int arity, zd.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final zd.e_2<b0_2> create(Object value, zd.e_2<?> completion) {
        // Arity is always 2, whichever instance create is called on.
        SerializeExtensionLambda lambda = new SerializeExtensionLambda(2, completion);
        lambda.value = value;
        return (zd.e_2<b0_2>) (zd.e_2) lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SerializeExtensionLambda) (Object) this.create((xc.d_2) p1, (zd.e_2) p2)).invokeSuspend(b0_2.a);
    }

    public Object value;
}

package functions;

/** A function without arguments. */
public interface NoArgFunction {
    Object invoke();
}

package app.spec;

/** Parameters of a key pair source. */
public final class Parameters {

    /** The parameter spec KeyPairSource.parameters() outputs. */
    public interface Spec {
    }
}

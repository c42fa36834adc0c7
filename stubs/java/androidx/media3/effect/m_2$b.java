package androidx.media3.effect;

/** Stand-in for an inner class of the media3-effect internal m_2 (obfuscated m_2$b): its outer instance. */
public abstract class m_2$b {
    public m_2 this$0;
}
